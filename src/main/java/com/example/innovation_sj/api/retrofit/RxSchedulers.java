/*
 * Reusable compose() step for request streams: the upstream subscribes, and so runs the network
 * call, on the io scheduler, while items, errors and completion arrive on the Android main thread.
 */
package com.example.innovation_sj.api.retrofit;

import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * ==========================================================
 * class 网络请求线程切换：io线程请求，主线程回调
 * =========================================================
 */

public class RxSchedulers {

    public static <T> FlowableTransformer<CommonResponse<T>, CommonResponse<T>> io_main(Context context) {
        return new FlowableTransformer<CommonResponse<T>, CommonResponse<T>>() {
            @Override
            public Publisher<CommonResponse<T>> apply(Flowable<CommonResponse<T>> upstream) {
                // subscribeOn sets where subscription starts wherever it sits in the chain;
                // observeOn moves only the emissions below it.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
