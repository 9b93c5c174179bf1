/*
 * Asks the API service for one page of title appraisal records and reports the outcome through
 * InfoCallBack. The request runs through two shared RxUtils transformers before reaching the
 * subscriber.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.titleappraisal;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.TitleAppraisalBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

/*
 * TitleAppraisalModel
 * 职称评审
 * */
public class TitleAppraisalModel extends BaseModel {
    /*
     * 根据参数查询职称评审列表
     * */
    public void getTitleAppraisalList(int size, int current, final InfoCallBack infoCallBack) {
        // subscribeWith starts the request. onNext passes the bean to successInfo, and onError
        // passes only the throwable's message, which may be null, to failInfo.
        apiService.getTitleAppraisalList(size, current)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<TitleAppraisalBean>() {
                    @Override
                    public void onNext(TitleAppraisalBean titleAppraisalBean) {
                        // The superclass handler runs before the callback so that RxSubscriber's
                        // own processing comes first.
                        super.onNext(titleAppraisalBean);
                        infoCallBack.successInfo(titleAppraisalBean);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }


    //回调
    public interface InfoCallBack {
        //成功
        void successInfo(TitleAppraisalBean titleAppraisalBean);

        //失败
        void failInfo(String errorMsg);
    }
}
