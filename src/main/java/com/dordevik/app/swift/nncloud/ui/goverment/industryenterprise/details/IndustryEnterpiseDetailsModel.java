/*
 * Fetches one industrial enterprise's detail from the API service. It reports the bean through the
 * callback on success, or the exception message on any error.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.industryenterprise.details;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.IndustryEnterpriseDetailBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class IndustryEnterpiseDetailsModel extends BaseModel {

    /**
     * 通过企业id获取企业详情（监控链接）
     */
    public void getIndustryEnterpriseDetail(String enterpriseId, InfoCallBack<IndustryEnterpriseDetailBean> callBack) {
        // Threads are switched by rxSchedulerHelper first, then handleResult is applied so the
        // subscriber receives the detail bean type itself.
        apiService.getIndustryEnterpriseDetail(enterpriseId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<IndustryEnterpriseDetailBean>() {

                    @Override
                    public void onNext(IndustryEnterpriseDetailBean info) {
                        // The base subscriber's onNext runs before the caller's callback, and
                        // onError below follows the same order.
                        super.onNext(info);
                        callBack.successInfo(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the message is passed on, and it may be null.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }
}
