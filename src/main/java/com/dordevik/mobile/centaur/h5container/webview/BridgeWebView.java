/*
 * Records the scheme and authority of the first URL passed to loadUrl, then compares the current
 * page's scheme and authority with them on every call from the page. Each call is moved to the
 * main thread and looked up by name. The page's data goes to the handler together with a callback,
 * and that callback runs a script on this same view to return the handler's result.
 */
package com.dordevik.mobile.centaur.h5container.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 带 JS 桥的 WebView：页面调用 window.NGCBridge.callHandler(name, data)，
 * 在主线程交给按名字注册的 {@link BridgeHandler}；处理器的回调结果通过
 * window.onNGCBridgeCallback(name, data) 交回页面。只有与首个加载页面同源的页面可调用处理器。
 */
public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String origin;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "NGCBridge");
    }

    public void registerHandler(String name, BridgeHandler handler) {
        // A second registration under the same name replaces the first.
        handlers.put(name, handler);
    }

    @Override
    public void loadUrl(String url) {
        // Later loadUrl calls never move the recorded origin; if loadUrl is never called, origin
        // stays null, equals never matches and no handler runs.
        if (origin == null) origin = origin(url);
        super.loadUrl(url);
    }

    private static String origin(String url) {
        Uri uri = Uri.parse(String.valueOf(url));
        return uri.getScheme() + "://" + uri.getAuthority();
    }

    private class Bridge {

        @JavascriptInterface
        public void callHandler(final String name, final String data) {
            // Methods marked @JavascriptInterface run on a WebView background thread, while getUrl
            // and evaluateJavascript belong on the UI thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = handlers.get(name);
                    if (handler != null && origin(getUrl()).equals(origin)) {
                        handler.handler(data, new CallBackFunction() {
                            @Override
                            public void onCallBack(String result) {
                                // quote turns name and result into JSON string literals so they
                                // stay plain arguments; the && guard skips the call when the page
                                // defines no callback.
                                evaluateJavascript("window.onNGCBridgeCallback && window.onNGCBridgeCallback("
                                        + JSONObject.quote(name) + "," + JSONObject.quote(result) + ")", null);
                            }
                        });
                    }
                }
            });
        }
    }
}
