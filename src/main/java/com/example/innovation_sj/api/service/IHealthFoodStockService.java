package com.example.innovation_sj.api.service;

import com.example.innovation_sj.api.retrofit.CommonResponse;
import com.example.innovation_sj.model.HealthFoodStockMo;
import com.example.innovation_sj.model.HealthReportMo;

import io.reactivex.Flowable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 健康食品库 健康报告接口
 */
public interface IHealthFoodStockService {

    /**
     * 获取健康报告
     */
    @POST("healthReport/selectHealthReport")
    Flowable<CommonResponse<HealthReportMo>> getHealthReport(@Query("userId") long userId);

    /**
     * 获取食物分类
     */
    @POST("food/findFoodTypes")
    Flowable<CommonResponse<HealthFoodStockMo>> getTypeList();

    /**
     * 生成健康报告
     * target: 1 减脂 2 保持 3 增肌
     */
    @POST("healthReport/createHealthReport")
    Flowable<CommonResponse<String>> addHealthReport(@Query("height") String height,
                                                     @Query("weight") String weight,
                                                     @Query("target") int target,
                                                     @Query("userId") long userId,
                                                     @Query("sex") String sex,
                                                     @Query("birthday") String birthday);
}
