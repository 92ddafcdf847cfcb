/*
 * Declares one Retrofit POST to version/getLastVersion that sends organizationId, versionName and
 * versionCode as query values and emits the reply as a Flowable of CommonResponse<UpgradeMo>.
 */
package com.example.innovation_sj.api.service;

import com.example.innovation_sj.api.retrofit.CommonResponse;
import com.example.innovation_sj.model.UpgradeMo;

import io.reactivex.Flowable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * versionCode is an int and is always sent, while a null organizationId or versionName is dropped
 * from the query.
 */
public interface IVersionService {

    /**
     * 获取版本信息
     * @param organizationId
     * @param versionName
     * @param versionCode
     * @return
     */
    @POST("version/getLastVersion")
    Flowable<CommonResponse<UpgradeMo>> getVersionCode(@Query("organizationId") String organizationId,
                                                       @Query("versionName") String versionName,
                                                       @Query("versionCode") int versionCode);
}
