/*
 * Builds the Retrofit ApiService used for network calls, backed by an OkHttp disk cache that is
 * shared across calls through a static field. Each call creates a new Gson, OkHttp client and
 * Retrofit instance; only the Cache object is reused. An interceptor rewrites every request's
 * Cache-Control header based on whether the network is available, and adds a version header.
 */
package com.vellaza.baselib;

import android.content.Context;

import com.vellaza.baselib.utils.AppUtils;
import com.vellaza.baselib.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final String tag = Logger.getTag(ApiClient.class);
    private static Cache cache;

    public static ApiService createService() {

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .setLenient()
                .create();

        //Creating OkhttpClient here
        //Override the interceptor to save it for offline
        Context context= AppUtils.getContext();
        // The cache is created once and then reused by later calls; 209715200 bytes is 200 × 1024
        // × 1024, a 200 MiB limit.
        if (cache == null) cache = new Cache(context.getCacheDir(), 209715200);
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder requestBuilder = chain.request().newBuilder();
                        if (AppUtils.isNetworkAvailable()) {
                            // Online, a cached response is accepted only if it is at most 5
                            // seconds old.
                            requestBuilder.header("Cache-Control", "public, max-age=" + 5);
                        } else {
                            // Offline, only-if-cached stops OkHttp from using the network, and
                            // max-stale allows entries up to 604800 seconds (7 days) old; with no
                            // usable entry, OkHttp answers 504.
                            requestBuilder.header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7);
                        }
                        requestBuilder.addHeader("X-Forbinary-VersionName", "1.5.11");
                        return chain.proceed(requestBuilder.build());
                    }
                })
                .build();

        //Now creating and getting instance of retrofit.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(ApiService.class);
    }

}
