package com.dordevik.mobile.centaur.h5container.webview;

/**
 * 页面通过 NGCBridge.callHandler(name, data) 调用的原生处理器
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
