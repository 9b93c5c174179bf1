/*
 * Fetches one page of announcements from apiService and reports the outcome through a BaseModel
 * callback, which the presenter supplies.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.announcement;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.AnnouncementBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class AnnouncementModel extends BaseModel {

    public void getAnnouncement(int userId, int size, int curPage, final InfoCallBack<AnnouncementBean> infoCallback) {
        // The RxUtils scheduler transformer is composed before handleResult, and the subscriber
        // then forwards the result or the error to infoCallback.
        apiService.getAnnouncement(userId, size, curPage).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<AnnouncementBean>() {
                    @Override
                    public void onNext(AnnouncementBean list) {
                        // The superclass handling in RxSubscriber runs before the callback is
                        // told.
                        super.onNext(list);
                        infoCallback.successInfo(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // getMessage returns null for exceptions built without a message, so the
                        // view's fail can receive null.
                        String errorMessage = e.getMessage();
                        infoCallback.failInfo(errorMessage);
                    }
                });
    }
}
