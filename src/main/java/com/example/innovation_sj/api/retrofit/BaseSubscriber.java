/*
 * Base RxJava subscriber for calls that return a CommonResponse. Each emitted response goes either
 * to handlerSuccess with its data or to handlerFail with its msg. Each stream error is turned into
 * a readable message and also sent to handlerFail. onHandlerFinal runs after either callback, so
 * subclasses can put shared clean-up there. onComplete does nothing, so all the work happens in
 * onNext and onError.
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
 * class retrofit相关定义
 * =========================================================
 */

public abstract class BaseSubscriber<T> extends DisposableSubscriber<CommonResponse<T>> {

    public abstract void handlerSuccess(T t);

    public abstract void handlerFail(String message);

    @Override
    public void onNext(CommonResponse<T> tResponse) {
        // Only code 10000 counts as success; any other code reaches handlerFail with the server's
        // msg, which may be null.
        if (tResponse.isSuccess()) {
            handlerSuccess(tResponse.data);
        } else {
            handlerFail(tResponse.msg);
        }
        onHandlerFinal();
    }

    @Override
    public void onError(Throwable exception) {
        String tempMessage;
        // Session expiry keeps the server message that the converter put into the exception, while
        // network and parse failures get fixed user-facing text.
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

        // Covers exceptions that have no message, so this path never gives handlerFail null or
        // empty text.
        if (TextUtils.isEmpty(tempMessage)) {
            tempMessage = "请求失败，请稍后再试";
        }
        // The log shows the raw exception message when there is one, and otherwise the text passed
        // to handlerFail; Logger drops it unless logging is enabled.
        if (!TextUtils.isEmpty(exception.getMessage()))
            Logger.e("OK HTTP ==> ", exception.getMessage());
        else Logger.e("OK HTTP ==> ",tempMessage);
        handlerFail(tempMessage);
        onHandlerFinal();
    }

    @Override
    public void onComplete() {

    }

    public void onHandlerFinal() {

    }
}
