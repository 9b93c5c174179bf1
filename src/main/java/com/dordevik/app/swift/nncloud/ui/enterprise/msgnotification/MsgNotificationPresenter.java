/*
 * Connects both message screens to one MsgNotificationModel. Each list or detail request is
 * wrapped in a callback that passes the bean or the error message to the attached view. Summary
 * and detail failures both go to the same fail method.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.msgnotification;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.MsgNotificationBean;
import com.dordevik.app.swift.nncloud.bean.MsgNotificationItemBean;

import java.util.List;

public class MsgNotificationPresenter extends BasePresenter<MsgNotificationContract.IView> implements MsgNotificationContract.IPresenter {

    private MsgNotificationModel model = new MsgNotificationModel();

    @Override
    public void getMsgNotification(int userId) {
        model.getMsgNotification(userId, new BaseModel.InfoCallBack<List<MsgNotificationBean>>() {
            @Override
            public void successInfo(List<MsgNotificationBean> data) {
                getIView().getMsgNotificationSuccess(data);
            }

            @Override
            public void failInfo(String msg) {
                getIView().fail(msg);
            }
        });
    }

    @Override
    public void getMsgNotificationDetail(int userId, String messageType, int size, int curPage) {
        // size and curPage pass straight through; the calling screen keeps and adjusts the page
        // number.
        model.getMsgNotificationDetail(userId, messageType, size, curPage, new BaseModel.InfoCallBack<MsgNotificationItemBean>() {
            @Override
            public void successInfo(MsgNotificationItemBean data) {
                getIView().getMsgNotificationDetailSuccess(data);
            }

            @Override
            public void failInfo(String msg) {
                getIView().fail(msg);
            }
        });
    }

    @Override
    public void getMsgUpdateReadFlag(int userId, String messageType) {
        // No callback is given, so the view learns nothing about success or failure.
        model.getMsgUpdateReadFlag(userId, messageType);
    }
}
