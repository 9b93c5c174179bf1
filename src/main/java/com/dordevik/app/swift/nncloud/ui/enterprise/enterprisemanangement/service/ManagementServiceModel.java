/*
 * Fetches title appraisal details and management service content by id through the apiService
 * inherited from BaseModel. Both methods build the same chain: the API call, then
 * RxUtils.rxSchedulerHelper, then RxUtils.handleResult, and then a subscribing RxSubscriber. The
 * subscriber forwards onNext to the callback's successInfo and onError to failInfo, passing the
 * exception's message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.service;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.ManagementServiceContentBean;
import com.dordevik.app.swift.nncloud.bean.TitleAppraisalDetailsBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class ManagementServiceModel extends BaseModel {
    /**
     * Callback used only by getTitleAppraisalDetails; the content request uses the generic
     * BaseModel.InfoCallBack instead.
     */
    public interface InfoCallBack{
        void successInfo(TitleAppraisalDetailsBean bean);
        void failInfo(String msg);
    }

    /**
     * Returns at once; callBack is invoked later, once per emitted bean or once on error.
     */
    public void getTitleAppraisalDetails(String id, InfoCallBack callBack){
        apiService.getTitleAppraisalDetails(id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<TitleAppraisalDetailsBean>() {
                    @Override
                    public void onNext(TitleAppraisalDetailsBean bean) {
                        // Calls the superclass first so RxSubscriber's own handling runs before
                        // the result is handed on.
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Throwable.getMessage may be null, so failInfo can receive null here.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * Same chain and forwarding as getTitleAppraisalDetails, typed for
     * ManagementServiceContentBean.
     */
    public void getManagementServiceContent(String id,BaseModel.InfoCallBack<ManagementServiceContentBean> callBack){
        apiService.getManagementServiceContent(id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<ManagementServiceContentBean>() {
                    @Override
                    public void onNext(ManagementServiceContentBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As above, the message passed on may be null.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

}
