package com.dordevik.mobile.centaur.h5container.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebViewClient;

import com.dordevik.mobile.centaur.h5container.webview.BridgeWebView;

/**
 * H5 容器：整屏显示一个带 JS 桥的 WebView，加载 intent 中 "url" 指定的页面。
 * 子类在 {@link #initCustom()} 里用 webView.registerHandler 注册页面可调用的处理器。
 */
public class NGC_WebViewActivity extends AppCompatActivity {

    protected BridgeWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new BridgeWebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        initCustom();
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * 注册 JS 处理器等自定义设置
     */
    public void initCustom() {
    }
}
