/*
 * BridgeWebView implements this for each call, sending the string to window.onNGCBridgeCallback.
 */
package com.dordevik.mobile.centaur.h5container.webview;

/**
 * 原生处理完后把结果交回页面
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
