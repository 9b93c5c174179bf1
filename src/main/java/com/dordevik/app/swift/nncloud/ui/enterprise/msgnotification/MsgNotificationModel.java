/*
 * Wraps three message notification calls on the shared apiService: fetching the message
 * categories, fetching one page of messages of one type, and marking one type as read. Each
 * request passes through RxUtils scheduling and result handling, then an RxSubscriber whose onNext
 * and onError forward to the caller's InfoCallBack. The read-flag call takes no callback, so its
 * outcome never reaches the caller.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.msgnotification;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.MsgNotificationBean;
import com.dordevik.app.swift.nncloud.bean.MsgNotificationItemBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import java.util.List;

public class MsgNotificationModel extends BaseModel {

    /**
     * 消息分类列表
     */
    public void getMsgNotification(int userId, final InfoCallBack<List<MsgNotificationBean>> callBack) {
        apiService.getMsgNotification(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<List<MsgNotificationBean>>() {
                    @Override
                    public void onNext(List<MsgNotificationBean> list) {
                        // The base RxSubscriber handler still runs before the list is forwarded.
                        super.onNext(list);
                        callBack.successInfo(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the message text reaches the caller; getMessage can be null for
                        // exceptions created without one.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * 某一类消息的列表
     */
    public void getMsgNotificationDetail(int userId, String messageType, int size, int curPage, final InfoCallBack<MsgNotificationItemBean> callBack) {
        // userId, messageType, size and curPage pass straight through to the request; the method
        // on apiService is spelled getMsgNoticationDetail.
        apiService.getMsgNoticationDetail(userId, messageType, size, curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<MsgNotificationItemBean>() {
                    @Override
                    public void onNext(MsgNotificationItemBean bean) {
                        super.onNext(bean);
                        // Forwards the whole page bean unchanged, leaving any unpacking to the
                        // callback.
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * 某一类消息标为已读
     */
    public void getMsgUpdateReadFlag(int userId, String messageType) {
        // Nothing is returned and no callback is invoked, so a failure here is not reported to the
        // caller of this method.
        apiService.getMsgUpdateReadFlag(userId, messageType)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<String>());
    }
}
