/*
 * Holds the single Retrofit instance used for API calls and a registry of disposables grouped by
 * key. The nested holder class builds the client on the first getInstance call, with optional body
 * logging, the header and parameter interceptors, an optional redirect to the app.server host,
 * Stetho as a network interceptor, and fixed timeouts. Responses are parsed through
 * CommonJsonConverterFactory, and calls return RxJava 2 types. add and remove let callers cancel
 * all subscriptions registered under one key.
 */
package com.example.innovation_sj.api.retrofit;

import android.util.ArrayMap;

import com.example.innovation_sj.api.config.EnvConfig;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.GsonBuilder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * ==========================================================
 * class retrofit管理
 * =========================================================
 */

public class RetrofitManager {

    private static class Instance {
        /**
         * baseUrl is declared before retrofit because static fields initialise in order and
         * getRetrofit reads it; swapping the two would pass null to Retrofit's baseUrl.
         */
        private static String baseUrl = EnvConfig.baseUrl();
        private static Retrofit retrofit = getRetrofit();

        @SuppressWarnings("ConstantConditions")
        private static Retrofit getRetrofit() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // This is read only once, when the holder initialises, so enabling Logger later does
            // not add body logging.
            if (Logger.isEnabled()) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            builder.addInterceptor(new HeaderInterceptor());
            builder.addInterceptor(new ParamsInterceptor());
            // 设置了app.server时，绝对地址的请求也改发到它
            final HttpUrl server = EnvConfig.appServer() == null ? null : HttpUrl.get(EnvConfig.appServer());
            if (server != null) builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url()
                    .newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()).build()));
            builder.addNetworkInterceptor(new StethoInterceptor());
            builder.retryOnConnectionFailure(true);
            // A request can wait up to 5 s to connect, 20 s per write and 10 s per read before it
            // fails.
            builder.connectTimeout(5L, TimeUnit.SECONDS);
            builder.writeTimeout(20L, TimeUnit.SECONDS);
            builder.readTimeout(10L, TimeUnit.SECONDS);

            Retrofit.Builder tempBuilder = new Retrofit.Builder();
            return tempBuilder
                    .baseUrl(baseUrl)
                    .client(builder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(CommonJsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .build();

        }
    }


    public static Retrofit getInstance() {
        return Instance.retrofit;
    }

    /**
     * Maps a caller-chosen key to the composite that owns its subscriptions.
     */
    private static ArrayMap<String, CompositeDisposable> netManager = new ArrayMap<>();

    public static void add(String url, Disposable disposable) {
        if (netManager.containsKey(url)) {
            netManager.get(url).add(disposable);
        } else {
            CompositeDisposable tempCompositeDisposable = new CompositeDisposable();
            tempCompositeDisposable.add(disposable);
            netManager.put(url, tempCompositeDisposable);

        }
    }

    public static void remove(String url) {
        if (netManager.containsKey(url)) {
            // clear disposes every subscription under the key but keeps the composite in the map,
            // so a later add with the same key reuses it.
            netManager.get(url).clear();
        }
    }


}
