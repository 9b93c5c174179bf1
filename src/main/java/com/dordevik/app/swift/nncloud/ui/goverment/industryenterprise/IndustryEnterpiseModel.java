/*
 * Runs the two enterprise list requests on the inherited apiService and hands each outcome to a
 * caller-supplied callback. Both requests pass through the same two transformers, one for
 * threading and one for result handling, before a subscriber forwards onNext to successInfo and
 * onError to failInfo. Nothing is cached or stored here, so each call starts a new request.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.industryenterprise;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.IndustryEnterpriseListBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class IndustryEnterpiseModel extends BaseModel {

    public void getIndustryEnterpriseList(int size, int curPage, InfoCallBack<IndustryEnterpriseListBean> callBack) {
        // size and curPage are passed as given; paging logic stays with the caller.
        apiService.getIndustryEnterpriseList(size, curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<IndustryEnterpriseListBean>() {

                    @Override
                    public void onNext(IndustryEnterpriseListBean info) {
                        // The base subscriber's handling runs before the callback is told.
                        super.onNext(info);
                        callBack.successInfo(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the message text reaches the caller, which may be null for some
                        // throwables.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    public void getEnterpriseSearchList(int size, int curPage, String enterpriseName, String enterpriseIndustry, String enterpriseRegion, String enterpriseBusinessType, String enterpriseType, InfoCallBack<IndustryEnterpriseListBean> callBack) {
        // All five filter strings are passed through unchanged, including empty or null values.
        apiService.getEnterpriseSearchList(size, curPage, enterpriseName, enterpriseIndustry, enterpriseRegion, enterpriseBusinessType, enterpriseType)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<IndustryEnterpriseListBean>() {

                    @Override
                    public void onNext(IndustryEnterpriseListBean info) {
                        super.onNext(info);
                        callBack.successInfo(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures are reported as messages only, the same way as in the
                        // unfiltered list request.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }
}
