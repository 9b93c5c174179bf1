/*
 * Base for models: each instance takes the ApiService from RetrofitClient when it is created, and
 * InfoCallBack carries either a result or a failure message back.
 */
package com.dordevik.app.swift.nncloud.base;

import com.dordevik.app.swift.nncloud.network.ApiService;
import com.dordevik.app.swift.nncloud.network.RetrofitClient;

public class BaseModel {

    protected ApiService apiService = RetrofitClient.getApiService();

    public interface InfoCallBack<T> {
        void successInfo(T data);

        void failInfo(String msg);
    }
}
