/*
 * Retrofit factory that builds a response-body converter for any declared return type: it looks up
 * Gson's adapter for that exact type and wraps it in CommonGsonResponseBodyConverter. It adds no
 * request-body converter.
 */
package com.example.innovation_sj.api.retrofit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * ==========================================================
 * class 响应体转换：按CommonResponse解析，见CommonGsonResponseBodyConverter
 * =========================================================
 */

public class CommonJsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    public static CommonJsonConverterFactory create(Gson gson) {
        return new CommonJsonConverterFactory(gson);
    }

    private CommonJsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Every type is claimed, so converter factories registered after this one never see
        // response bodies.
        return new CommonGsonResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
