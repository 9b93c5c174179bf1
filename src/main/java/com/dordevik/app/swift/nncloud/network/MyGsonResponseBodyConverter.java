/*
 * Turns a response body into a model in two passes. Gson first reads the body as BaseResponse to
 * check its code, and only a code of "0" lets the text reach the TypeAdapter for the real type.
 * Any other code throws ApiException, and "403" first closes every open Activity and opens the
 * login screen.
 */
package com.dordevik.app.swift.nncloud.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dordevik.app.swift.nncloud.NNCloudApplication;
import com.dordevik.app.swift.nncloud.base.ActivityCollector;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, Object> {
    private final TypeAdapter<T> adapter;
    private Gson gson;

    MyGsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.gson = new Gson();
        this.adapter = adapter;

    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        try {
            // The body is read once into a String so it can be parsed twice, as BaseResponse and
            // then by the adapter.
            String response = value.string();
            BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);

            if (!"0".equals(baseResponse.getCode())) {
                if (baseResponse.getCode().equals("403"))//登录过期,请重新登录
                { // 如果有异常了，就关闭掉全部已打开的Activity
                    ActivityCollector.removeAllActivity();
                    IntentUtils.getInstance().gotoLoginActivity(NNCloudApplication.getContext(), "0");
                    throw new ApiException(Integer.parseInt(baseResponse.getCode()), "请先登录");
                } else {
                    throw new ApiException(Integer.parseInt(baseResponse.getCode()), baseResponse.getMsg());
                }
            } else {
                String json = response;
                // When page prints as empty, the literal "page":"" is rewritten to "page":null, so
                // the adapter sees null instead of an empty string for that field.
                if (TextUtils.isEmpty(baseResponse.getPage().toString())){//page为空引起的解析错误问题
                    json = response.replace("\"page\":\"\"", "\"page\":null");
                }
                return adapter.fromJson(json);
            }


        } finally {

            // Runs on success and on every throw, so the body is closed in both cases.
            value.close();

    }}
}
