/*
 * Connects OpenIssuesActivity to OpenIssuesModel. Each request method passes its filter and paging
 * arguments straight to the matching model method, together with a new callback. Every callback,
 * whatever the list, reports back through the same getCollectListSuccess and getCollectListFail
 * view methods. The view therefore treats all three lists alike and keeps track of the requested
 * page itself.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.openissues;

import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.MyCollectBean;

public class OpenIssuesPresenter extends BasePresenter<OpenIssuesContract.IView> implements OpenIssuesContract.IPresenter{
    /**
     * The model is created with the presenter and reused for every request.
     */
    private OpenIssuesModel model = new OpenIssuesModel();
    @Override
    public void getPublicList(String questionType, String questionCreateTimeBegin, String questionprogress, int size, int curPage) {
        model.getPublicList(questionType, questionCreateTimeBegin, questionprogress, size, curPage, new OpenIssuesModel.InfoCallBack() {
            @Override
            public void successInfo(MyCollectBean information) {
                getIView().getCollectListSuccess(information);
            }
            @Override
            public void failInfo(String msg) {
                // Failure messages are passed on as they arrive, null included. The activity's
                // fail handler looks only at curPage, not at the text.
                getIView().getCollectListFail(msg);
            }
        });
    }
    @Override
    public void getCollectList(int userId, String questionType, String questionCreateTimeBegin, String questionprogress, int size, int curPage) {
        // Unlike getPublicList, this passes the user id through so the model can call the
        // collection endpoint.
        model.getCollectList(userId, questionType, questionCreateTimeBegin, questionprogress, size, curPage, new OpenIssuesModel.InfoCallBack() {
            @Override
            public void successInfo(MyCollectBean information) {
                getIView().getCollectListSuccess(information);
            }
            @Override
            public void failInfo(String msg) {
                getIView().getCollectListFail(msg);
            }
        });
    }

    @Override
    public void getFeedbackList(int userId, String questionType, String questionCreateTimeBegin, String questionprogress, int size, int curPage) {
        model.getFeedbackList(userId, questionType, questionCreateTimeBegin, questionprogress, size, curPage, new OpenIssuesModel.InfoCallBack() {
            @Override
            public void successInfo(MyCollectBean information) {
                getIView().getCollectListSuccess(information);
            }
            @Override
            public void failInfo(String msg) {
                getIView().getCollectListFail(msg);
            }
        });
    }
}
