package com.dordevik.app.swift.nncloud.network;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * 线程切换：io线程请求，主线程回调
     */
    public static <T> FlowableTransformer<BaseResponse<T>, BaseResponse<T>> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取出page数据；page为null时直接完成（code不为"0"的应答已由MyGsonResponseBodyConverter抛出ApiException）
     */
    public static <T> FlowableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response ->
                response.getPage() == null ? Flowable.<T>empty() : Flowable.just(response.getPage()));
    }
}
