/*
 * OkHttp interceptor that copies the map from EnvConfig.getRequestHeader onto each outgoing
 * request before passing it down the chain.
 */
package com.example.innovation_sj.api.retrofit;

import com.example.innovation_sj.api.config.EnvConfig;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ==========================================================
 * 此类自动给每个请求的header加上参数
 * =========================================================
 */

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Map<String, String> headers = EnvConfig.getRequestHeader();
        if (headers != null) {
            Request.Builder builder = originalRequest.newBuilder();
            for (final String key : headers.keySet()) {
                // addHeader appends rather than replaces, so a request that already has a version
                // header ends up with two values.
                builder.addHeader(key, headers.get(key));
            }
            // The original method and body are set again, so only the headers differ from the
            // incoming request.
            builder.method(originalRequest.method(), originalRequest.body());
            return chain.proceed(builder.build());
        }
        return chain.proceed(originalRequest);
    }
}
