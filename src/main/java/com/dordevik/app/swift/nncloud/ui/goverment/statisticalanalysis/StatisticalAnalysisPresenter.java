package com.dordevik.app.swift.nncloud.ui.goverment.statisticalanalysis;

import com.dordevik.app.swift.nncloud.base.BasePresenter;

public class StatisticalAnalysisPresenter extends BasePresenter {
    public StatisticalAnalysisPresenter() {
    }
}
