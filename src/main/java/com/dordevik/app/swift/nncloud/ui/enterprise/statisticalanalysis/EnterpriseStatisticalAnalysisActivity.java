/*
 * Builds the current month's statistics page address and hands it to the shared web view activity
 * through the "url" intent extra.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.statisticalanalysis;

import android.os.Bundle;

import com.dordevik.app.swift.nncloud.Constant;
import com.dordevik.app.swift.nncloud.ui.goverment.statisticalanalysis.StatisticalnanlysisWebViewActivity;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

/**
 * 统计分析：在 H5 容器中打开当月的统计页面，页面可跳转历史统计
 */
public class EnterpriseStatisticalAnalysisActivity extends StatisticalnanlysisWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int month = DateUtils.getMonth();
        // Pads single-digit months with a zero: month 3 gives ?month=03 and month 11 gives
        // ?month=11. The extra is set before super.onCreate, so it is already in place when the
        // parent runs.
        getIntent().putExtra("url", Constant.Base_H5_URL + (month < 10 ? "?month=0" : "?month=") + month);
        super.onCreate(savedInstanceState);
    }
}
