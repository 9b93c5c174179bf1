/*
 * Declares both sides of the open-issues screen. The view gets one success callback and one fail
 * callback, shared by every list kind. The presenter offers three list requests that differ only
 * in source and in whether a user id is sent.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.openissues;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.MyCollectBean;

public class OpenIssuesContract {
    public interface IView extends IBaseView {
        void getCollectListFail(String msg);
        void getCollectListSuccess(MyCollectBean bean);

    }
    public interface IPresenter{
        void getPublicList(String questionType, String questionCreateTimeBegin, String questionprogress, int size, int curPage);
        void getCollectList(int userId,String questionType, String questionCreateTimeBegin, String questionprogress, int size, int curPage);
        void getFeedbackList(int userId,String questionType, String questionCreateTimeBegin, String questionprogress, int size, int curPage);
    }
}
