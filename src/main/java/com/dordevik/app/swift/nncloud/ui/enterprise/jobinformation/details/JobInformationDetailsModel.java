/*
 * Sends the job-details screen's two network requests: fetch one resume's details and delete a
 * resume. Each request runs through the same chain: apiService builds it,
 * RxUtils.rxSchedulerHelper and RxUtils.handleResult are applied in that order, and an
 * RxSubscriber turns the outcome into one callback. Success passes the decoded bean to
 * successInfo, and any error passes its message to failInfo.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.details;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.JobInfoDetailsBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class JobInformationDetailsModel extends BaseModel {
    public void getResumeDetail(int resumeUserId ,final InfoCallBack<JobInfoDetailsBean> callBack){
        apiService.getResumeDetail(resumeUserId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<JobInfoDetailsBean>handleResult())
                .subscribeWith(new RxSubscriber<JobInfoDetailsBean>() {
                    @Override
                    public void onNext(JobInfoDetailsBean bean) {
                        // Calls the RxSubscriber base first so its shared handling runs before the
                        // screen-specific callback.
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Passes only the message text, which can be null when the Throwable
                        // carries no message; callers must allow for that.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * The delete response is typed as NullBean, so on success the callback receives that bean
     * rather than resume data.
     */
    public void getResumeDelete(int resumeId ,final InfoCallBack<NullBean> callBack){
        apiService.getResumeDelete(resumeId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<NullBean>handleResult())
                .subscribeWith(new RxSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }
}
