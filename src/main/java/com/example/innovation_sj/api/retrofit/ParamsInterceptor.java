/*
 * Adds the common parameters from EnvConfig.getRequestParams to each request and signs them for
 * GET and POST. For those two methods the parameters go on the query string. The existing query
 * values plus the added ones are passed to SignUtils.signTopRequest, and its result is appended as
 * _at. Other methods with a form body get the parameters added to the body without a signature,
 * and any other request goes on unchanged.
 */
package com.example.innovation_sj.api.retrofit;

import com.example.innovation_sj.api.config.EnvConfig;
import com.example.innovation_sj.util.SignUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * ==========================================================
 * 此类自动给每个请求的url加上参数（多次调用addQueryParameter不会有问题）
 * EnvConfig中 的getRequestParams方法按请求url生成参数。
 * =========================================================
 */

public class ParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Map<String, String> params = EnvConfig.getRequestParams(originalRequest.url());

        Request.Builder builder = originalRequest.newBuilder();

        // POST also takes this branch, so a POST form body stays as it is and its fields are not
        // part of the signed map.
        if ("GET".equalsIgnoreCase(originalRequest.method()) || "POST".equalsIgnoreCase(originalRequest.method())) {
            Map<String, String> map = new HashMap<>();
            HttpUrl oldUrl = originalRequest.url();
            int tempSize = originalRequest.url().querySize();
            for (int i = 0; i < tempSize; i++) {
                // Repeated query names keep only their last value in the map, while the URL keeps
                // all of them.
                map.put(oldUrl.queryParameterName(i), oldUrl.queryParameterValue(i));
            }
            HttpUrl.Builder httpUrlBuilder = originalRequest.url().newBuilder();
            for (String key : params.keySet()) {
                // A common parameter with the same name as an existing query value replaces it in
                // the signed map, but the URL then carries both.
                httpUrlBuilder.addQueryParameter(key, params.get(key));
                map.put(key, params.get(key));
            }
            httpUrlBuilder.addQueryParameter("_at", SignUtils.signTopRequest(map));

            HttpUrl url = httpUrlBuilder.build();
            builder.url(url);
        } else if (originalRequest.body() instanceof FormBody) {
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            // The common parameters are added first, so they come before the original fields in
            // the rebuilt body.
            for (String key : params.keySet()) {
                bodyBuilder.add(key, params.get(key));
            }

            FormBody formBody = (FormBody) originalRequest.body();
            int tempSize = formBody.size();
            for (int i = 0; i < tempSize; i++) {
                bodyBuilder.add(formBody.name(i), formBody.value(i));
            }
            builder.method(originalRequest.method(), bodyBuilder.build());
        }

        return chain.proceed(builder.build());
    }
}
