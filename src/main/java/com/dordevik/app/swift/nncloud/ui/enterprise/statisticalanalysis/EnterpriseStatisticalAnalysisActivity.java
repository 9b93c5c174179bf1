package com.dordevik.app.swift.nncloud.ui.enterprise.statisticalanalysis;

import com.dordevik.app.swift.nncloud.Constant;
import com.dordevik.app.swift.nncloud.ui.enterprise.WebViewActivity;
import com.dordevik.app.swift.nncloud.utils.DateUtils;

/**
 * 统计分析：当月的统计页面
 */
public class EnterpriseStatisticalAnalysisActivity extends WebViewActivity {

    @Override
    protected void initView() {
        int month = DateUtils.getMonth();
        getIntent().putExtra("url", Constant.Base_H5_URL + (month < 10 ? "?month=0" : "?month=") + month);
        getIntent().putExtra("title", "统计分析");
        super.initView();
    }
}
