/*
 * Lazily builds one ApiService on the first request and hands back that same instance on every
 * later call.
 */
package com.dordevik.app.swift.nncloud.network;

import com.dordevik.app.swift.nncloud.Constant;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {

    private static ApiService apiService;

    /**
     * Synchronized so two threads calling at the same time cannot each build a Retrofit; the
     * RxJava2 adapter lets service methods return Flowables.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL)
                    .client(new OkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MyGsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
