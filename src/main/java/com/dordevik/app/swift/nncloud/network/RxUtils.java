/*
 * Two transformers that network calls chain with compose: one moves the request to the io
 * scheduler and delivery to the main thread, the other unwraps the page payload from the response
 * envelope.
 */
package com.dordevik.app.swift.nncloud.network;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * 线程切换：io线程请求，主线程回调
     */
    public static <T> FlowableTransformer<BaseResponse<T>, BaseResponse<T>> rxSchedulerHelper() {
        return new FlowableTransformer<BaseResponse<T>, BaseResponse<T>>() {
            @Override
            public Publisher<BaseResponse<T>> apply(Flowable<BaseResponse<T>> upstream) {
                // subscribeOn puts the request on an io thread; observeOn makes everything
                // downstream, including handleResult and the subscriber, run on the main thread.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 取出page数据；page为null时直接完成（code不为"0"的应答已由MyGsonResponseBodyConverter抛出ApiException）
     */
    public static <T> FlowableTransformer<BaseResponse<T>, T> handleResult() {
        return new FlowableTransformer<BaseResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<BaseResponse<T>> upstream) {
                return upstream.flatMap(new Function<BaseResponse<T>, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(BaseResponse<T> response) {
                        // Flowable.just rejects null, so a null page maps to an empty stream that
                        // completes without emitting.
                        return response.getPage() == null ? Flowable.<T>empty() : Flowable.just(response.getPage());
                    }
                });
            }
        };
    }
}
