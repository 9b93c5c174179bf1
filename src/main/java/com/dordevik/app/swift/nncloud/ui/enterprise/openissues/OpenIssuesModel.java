/*
 * Fetches the three question lists from apiService, with one method per endpoint and the same
 * filter and paging arguments for each. Each method checks its callback first, then composes the
 * RxUtils scheduler and result transformers onto the call and subscribes. Each emitted
 * MyCollectBean becomes a successInfo call, and any error becomes a failInfo call with the
 * throwable's message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.openissues;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.MyCollectBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class OpenIssuesModel extends BaseModel {
    public void getCollectList(int userId, String questionType,
                               String questionCreateTimeBegin,
                               String questionprogress,
                               int size,  int curPage,
                               InfoCallBack infoCallBack) {
        // A null callback throws before any request is made, because the results would have
        // nowhere to go.
        if (infoCallBack == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // rxSchedulerHelper is composed before handleResult, both from RxUtils. Only what passes
        // through both transformers reaches onNext.
        apiService.myCollect(userId,questionType,questionCreateTimeBegin,questionprogress,size,curPage).compose(RxUtils.<MyCollectBean>rxSchedulerHelper()).compose(RxUtils.<MyCollectBean>handleResult()).subscribeWith(new RxSubscriber<MyCollectBean>() {
            @Override
            public void onNext(MyCollectBean myCollectBean) {
                infoCallBack.successInfo(myCollectBean);
            }
            @Override
            public void onError(Throwable e) {
                // The base RxSubscriber error handling runs before the callback. The message
                // passed on can be null, because getMessage() returns null when the throwable
                // carries none.
                super.onError(e);
                infoCallBack.failInfo(e.getMessage());
            }
        });
    }

    public void getFeedbackList(int userId,
                                String questionType,
                                String questionCreateTimeBegin,
                                String questionprogress,
                                int size, int curPage,
                                InfoCallBack infoCallBack) {
        if (infoCallBack == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Same pipeline as getCollectList, run against the feedback endpoint.
        apiService.myFeedback(userId,questionType,questionCreateTimeBegin,questionprogress,size,curPage).compose(RxUtils.<MyCollectBean>rxSchedulerHelper()).compose(RxUtils.<MyCollectBean>handleResult()).subscribeWith(new RxSubscriber<MyCollectBean>() {
            @Override
            public void onNext(MyCollectBean myCollectBean) {
                infoCallBack.successInfo(myCollectBean);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                infoCallBack.failInfo(e.getMessage());
            }
        });
    }
    public void getPublicList(String questionType,
                              String questionCreateTimeBegin,
                              String questionprogress,
                              int size, int curPage,
                              InfoCallBack infoCallBack) {
        if (infoCallBack == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Same pipeline without a user id, run against the public list endpoint.
        apiService.publicList(questionType,questionCreateTimeBegin,questionprogress,size,curPage).compose(RxUtils.<MyCollectBean>rxSchedulerHelper()).compose(RxUtils.<MyCollectBean>handleResult()).subscribeWith(new RxSubscriber<MyCollectBean>() {
            @Override
            public void onNext(MyCollectBean myCollectBean) {
                infoCallBack.successInfo(myCollectBean);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                infoCallBack.failInfo(e.getMessage());
            }
        });
    }
    /**
     * Result callback for all three methods. It has no completion callback, so callers learn that
     * a request ended only through success or failure.
     */
    public interface InfoCallBack {
        void successInfo(MyCollectBean information);

        void failInfo(String msg);
    }
}
