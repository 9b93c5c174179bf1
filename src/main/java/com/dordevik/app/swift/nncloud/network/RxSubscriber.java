/*
 * Base subscriber for network streams that a caller can extend. On start it shows a toast when no
 * network is available, but the request still goes ahead. onNext only logs a null item, onError
 * logs the message and onComplete logs success, so subclasses override onNext to use the data.
 */
package com.dordevik.app.swift.nncloud.network;

import android.widget.Toast;

import com.dordevik.app.swift.nncloud.NNCloudApplication;
import com.dordevik.app.swift.nncloud.utils.LogUtils;
import com.dordevik.app.swift.nncloud.utils.NetworkUtil;

import io.reactivex.subscribers.ResourceSubscriber;

public class RxSubscriber<T> extends ResourceSubscriber<T> {
    private static final String TAG = "RxSubscriber";

    @Override
    protected void onStart() {
        super.onStart();
        if (!NetworkUtil.isNetworkAvailable(NNCloudApplication.getContext())) {
            Toast.makeText(NNCloudApplication.getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            LogUtils.e(TAG, "page数据为null");
        }

    }

    @Override
    public void onError(Throwable t) {
        LogUtils.e(TAG, "错误信息为    message:" + t.getMessage());
    }

    @Override
    public void onComplete() {
        LogUtils.i(TAG, "成功了");
    }

}
