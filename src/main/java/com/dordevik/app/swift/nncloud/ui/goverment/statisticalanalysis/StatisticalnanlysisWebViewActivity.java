package com.dordevik.app.swift.nncloud.ui.goverment.statisticalanalysis;

import android.os.Bundle;

import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.mobile.centaur.h5container.ui.NGC_WebViewActivity;
import com.dordevik.mobile.centaur.h5container.webview.BridgeHandler;
import com.dordevik.mobile.centaur.h5container.webview.CallBackFunction;

public class StatisticalnanlysisWebViewActivity extends NGC_WebViewActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initCustom() {
        //统计分析
        webView.registerHandler("generalClickEvent", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                IntentUtils.getInstance().gotoStatisticalAnalysisActivity(StatisticalnanlysisWebViewActivity.this);
                StatisticalnanlysisWebViewActivity.this.finish();
            }
        });
    }
}
