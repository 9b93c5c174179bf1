/*
 * Retrofit converter factory that wraps the shared Gson's type adapter in
 * MyGsonResponseBodyConverter for each response body type.
 */
package com.dordevik.app.swift.nncloud.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 使用MyGsonResponseBodyConverter解析返回数据
 */
public class MyGsonConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();

    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only response bodies are handled here; request body conversion keeps the base factory's
        // default, which declines.
        return new MyGsonResponseBodyConverter<>(gson.getAdapter(TypeToken.get(type)));
    }
}
