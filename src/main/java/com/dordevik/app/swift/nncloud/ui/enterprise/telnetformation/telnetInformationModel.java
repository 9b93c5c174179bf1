/*
 * Issues talent API calls for the list, search and apply-record requests. Each of these builds an
 * Observable from apiService and applies the shared scheduler transformer and then the
 * result-handling transformer. It then subscribes with an RxSubscriber that passes the emitted
 * bean to the callback's successInfo and the error message to failInfo. Results reach the caller
 * only through the callback, after the network call completes.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.ApplyResumeRecordBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.bean.TelnetInfoBean;
import com.dordevik.app.swift.nncloud.bean.TelnetInfoDetailsBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

/**
 * 逻辑处理 数据层
 */
public class telnetInformationModel extends BaseModel {
    public void getTelnetList(int size, int curPage, final InfoCallBack<TelnetInfoBean> callBack) {
        // The paging arguments go to the API unchanged.
        apiService.getTelnetList(size, curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<TelnetInfoBean>() {
                    @Override
                    public void onNext(TelnetInfoBean bean) {
                        // The base subscriber's handling runs before the result is handed to the
                        // callback.
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // getMessage() can be null; the presenter decides whether a null message
                        // reaches the view.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    public void getTelnetSearch(String name, String cardId, String phoneNumber, String company, String Culture, String Politics, String className, final InfoCallBack<TelnetInfoBean> callBack) {
        // Search passes the seven filter strings in this order and no page number.
        apiService.getTelnetSearch(name, cardId, phoneNumber, company, Culture, Politics, className)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<TelnetInfoBean>() {
                    @Override
                    public void onNext(TelnetInfoBean bean) {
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

    //人才详情
    public void getTelnetDetail(int resumeId, final InfoCallBack<TelnetInfoDetailsBean> callBack) {
    }

    //投递记录
    public void getTelnetApplyRecord(int userId, int size, int curPage, final InfoCallBack<ApplyResumeRecordBean> callBack) {
        // userId selects whose apply records are fetched; paging works as in the list request.
        apiService.getResumeApplyRecord(userId, size, curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<ApplyResumeRecordBean>() {
                    @Override
                    public void onNext(ApplyResumeRecordBean bean) {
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

    //删除人才
    public void deleteTelnetDelete(int resumeId, final InfoCallBack<NullBean> callBack) {
    }
}
