/*
 * Wraps five resume-related requests on the inherited apiService: paged resume list, filtered
 * resume search, a user's application records, one user's resume detail, and resume deletion. Each
 * outcome is reported through a BaseModel.InfoCallBack. Every method builds the same chain: the
 * request observable goes through the shared scheduler transformer, then through the shared result
 * handler, and is subscribed with an RxSubscriber. That subscriber's onNext passes the bean to
 * successInfo, and its onError passes the throwable's message to failInfo. The base subscriber
 * hooks run before each callback. No state is kept between calls, so results reach the caller only
 * through the callback it passes in.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.ApplyResumeRecordBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoDetailsBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class JobInformationModel extends BaseModel {

    /*获取简历列表*/
    public void getResumeList(int size, int curPage, final InfoCallBack<JobInfoBean> callBack) {
        apiService.getResumeList(size, curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<JobInfoBean>() {
                    @Override
                    public void onNext(JobInfoBean jobInfoBean) {
                        super.onNext(jobInfoBean);
                        callBack.successInfo(jobInfoBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // getMessage() can return null, so callers may receive a null string; the
                        // presenter decides per request whether to show it.
                        callBack.failInfo(t.getMessage());
                    }
                });
    }

    /*勾选搜索*/
    public void getResumeSearch(String name, int sex, int marriage, int age, int edu, int nature, int experience, int industry, int job, final InfoCallBack<JobInfoBean> callBack) {
        apiService.getResumeSearch(name, sex, marriage, age, edu, nature, experience, industry, job)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<JobInfoBean>() {
                    @Override
                    public void onNext(JobInfoBean jobInfoBean) {
                        super.onNext(jobInfoBean);
                        callBack.successInfo(jobInfoBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callBack.failInfo(t.getMessage());
                    }
                });
    }

    //投递履历列表
    public void getResumeApplyRecord(int userId, int pageSize, int pageNo, final InfoCallBack<ApplyResumeRecordBean> callBack) {
        apiService.getResumeApplyRecord(userId,pageSize,pageNo)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<ApplyResumeRecordBean>() {
                    @Override
                    public void onNext(ApplyResumeRecordBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callBack.failInfo(t.getMessage());
                    }
                });
    }

    //获取简历详情
    public void getResumeDetail(int userId, final InfoCallBack<JobInfoDetailsBean> callBack) {
        apiService.getResumeDetail(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<JobInfoDetailsBean>() {
                    @Override
                    public void onNext(JobInfoDetailsBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callBack.failInfo(t.getMessage());
                    }
                });
    }
    //删除简历
    public void deleteResumeDelete(int resumeId, final InfoCallBack<NullBean> callBack) {
        apiService.getResumeDelete(resumeId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callBack.failInfo(t.getMessage());
                    }
                });
    }
}
