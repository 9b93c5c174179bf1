/*
 * Declares the view and presenter sides shared by both message screens. They cover a per-type
 * summary list for a user, paged records for one message type, and a read-flag update that has no
 * view callback.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.msgnotification;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.MsgNotificationBean;
import com.dordevik.app.swift.nncloud.bean.MsgNotificationItemBean;

import java.util.List;

public class MsgNotificationContract {
    public interface IView extends IBaseView {
        void getMsgNotificationSuccess(List<MsgNotificationBean> list);

        void getMsgNotificationDetailSuccess(MsgNotificationItemBean bean);

        void fail(String msg);
    }

    public interface IPresenter {
        void getMsgNotification(int userId);

        void getMsgNotificationDetail(int userId, String messageType, int size, int curPage);

        void getMsgUpdateReadFlag(int userId, String messageType);
    }
}
