/*
 * Follows the same flow as BaseSubscriber, except that handlerFail receives a CommonResponse
 * instead of a string. This lets subclasses read the server's code and data on a business failure.
 * On a stream error, the exception is mapped to the same readable messages and wrapped in a new
 * CommonResponse. onHandlerFinal runs after each success or failure callback.
 */
package com.example.innovation_sj.api.retrofit;

import android.text.TextUtils;

import com.example.innovation_sj.api.exception.SessionExpiredException;
import com.google.gson.JsonSyntaxException;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * ==========================================================
 * @case 失败时把完整的CommonResponse交给handlerFail
 * =========================================================
 */

public abstract class BaseSubscriber2<T> extends DisposableSubscriber<CommonResponse<T>> {

    public abstract void handlerSuccess(T t);

    public abstract void handlerFail(CommonResponse commonResponse);

    @Override
    public void onNext(CommonResponse<T> tResponse) {
        if (tResponse.isSuccess()) {
            handlerSuccess(tResponse.data);
        } else {
            // The whole response is passed on, including the code and any data the server sent
            // with the failure.
            handlerFail(tResponse);
        }

        onHandlerFinal();
    }

    @Override
    public void onError(Throwable exception) {
        String tempMessage;
        // The messages mirror BaseSubscriber, so both kinds of subscriber show the same text for
        // the same failure.
        if (exception instanceof SessionExpiredException){
            tempMessage = exception.getMessage();
        }else {

            if (exception instanceof SocketTimeoutException) {
                tempMessage = "网络连接超时，请检查您的网络状态，稍后重试";
            } else if (exception instanceof java.net.ConnectException) {
                tempMessage = "网络连接异常，请检查您的网络状态";
            } else if (exception instanceof UnknownHostException) {
                tempMessage = "网络异常，请检查您的网络状态";
            } else if (exception instanceof JsonSyntaxException) {
                tempMessage = "数据解析错误，稍后重试";
            } else {
                tempMessage = exception.getMessage();
            }
        }

        if (TextUtils.isEmpty(tempMessage)) {
            tempMessage = "请求失败，请稍后再试";
        }
        if (!TextUtils.isEmpty(exception.getMessage()))
            Logger.e("OK HTTP ==> ", exception.getMessage());
        else Logger.e("OK HTTP ==> ",tempMessage);
        // Only msg is set on the wrapped response: code stays 0, so isSuccess and isNeedLogin are
        // both false and data is null.
        handlerFail(new CommonResponse<>(tempMessage));
        onHandlerFinal();
    }

    @Override
    public void onComplete() {

    }

    public void onHandlerFinal() {

    }
}
