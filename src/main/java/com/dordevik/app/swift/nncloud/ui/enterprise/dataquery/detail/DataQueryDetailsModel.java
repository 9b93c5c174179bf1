/*
 * Model layer that sends four requests through apiService: industry or finance data for a start
 * and end time, each with or without an enterprise id. Each method composes
 * RxUtils.rxSchedulerHelper and RxUtils.handleResult onto the request, then subscribes an
 * RxSubscriber. That subscriber runs the base handler first, then passes the bean to the
 * callback's successInfo, or the error's message to failInfo. Results arrive asynchronously, and
 * the methods return nothing.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.dataquery.detail;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.FinanceDataQueryBean;
import com.dordevik.app.swift.nncloud.bean.IndustryDataQueryBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class DataQueryDetailsModel extends BaseModel {
    /**
     * Enterprise-specific industry request; id, startTime and endTime are passed to apiService in
     * that order.
     */
    public void getIndustryData(String id,String startTime,String endTime,final InfoCallBack<IndustryDataQueryBean> callBack) {
        apiService.getIndustryData(id, startTime, endTime)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<IndustryDataQueryBean>() {


                    @Override
                    public void onNext(IndustryDataQueryBean baseResponse) {
                        super.onNext(baseResponse);
                        // Forwards the bean exactly as it comes out of the composed stream.
                        // Deciding whether the data is empty is left to the screen.
                        callBack.successInfo(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the message reaches the callback; if the throwable carries no
                        // message, null is passed.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }


    /**
     * Finance counterpart of the enterprise industry request, with the same callback flow.
     */
    public void getFinanceData(String id,String startTime,String endTime,final InfoCallBack<FinanceDataQueryBean> callBack) {
        apiService.getFinanceData(id, startTime, endTime)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<FinanceDataQueryBean>() {


                    @Override
                    public void onNext(FinanceDataQueryBean baseResponse) {
                        super.onNext(baseResponse);
                        callBack.successInfo(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }



    /**
     * Industry request that sends only the time range, with no enterprise id.
     */
    public void getIndustryData(String startTime,String endTime,final InfoCallBack<IndustryDataQueryBean> callBack) {
        apiService.getIndustryData(startTime, endTime)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<IndustryDataQueryBean>() {


                    @Override
                    public void onNext(IndustryDataQueryBean baseResponse) {
                        super.onNext(baseResponse);
                        callBack.successInfo(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }


    /**
     * Finance request that sends only the time range, with no enterprise id.
     */
    public void getFinanceData(String startTime,String endTime,final InfoCallBack<FinanceDataQueryBean> callBack) {
        apiService.getFinanceData(startTime, endTime)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<FinanceDataQueryBean>() {


                    @Override
                    public void onNext(FinanceDataQueryBean baseResponse) {
                        super.onNext(baseResponse);
                        callBack.successInfo(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }
}
