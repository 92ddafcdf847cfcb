/*
 * Declares one Retrofit POST that pages merchant records from organization/selectBaseList,
 * filtered by a billboard value and a position, as a Flowable of CommonResponse<MerchantOutMo>.
 */
package com.example.innovation_sj.api.service;

import com.example.innovation_sj.api.retrofit.CommonResponse;
import com.example.innovation_sj.model.MerchantOutMo;

import io.reactivex.Flowable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IRedBlackListService {


    /**
     * The parameter named type is sent as billboard. lng and lat are doubles, so they are always
     * in the query.
     */
    @POST("organization/selectBaseList")
    Flowable<CommonResponse<MerchantOutMo>> getRedBlackList(@Query("page") int page,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("lng") double lng,
                                                            @Query("lat") double lat,
                                                            @Query("billboard") String type);

}
