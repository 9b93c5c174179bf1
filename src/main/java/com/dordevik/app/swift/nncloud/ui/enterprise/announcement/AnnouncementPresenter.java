/*
 * Connects the announcement view to its model. Each getAnnouncement call hands its arguments to
 * the model and routes the callback's success or failure to the view's success or fail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.announcement;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.AnnouncementBean;

public class AnnouncementPresenter extends BasePresenter<AnnouncementContract.IView> implements AnnouncementContract.IPresenter {

    private AnnouncementModel model;

    public AnnouncementPresenter() {
        // Each presenter owns one model, created here.
        model = new AnnouncementModel();
    }

    @Override
    public void getAnnouncement(int userId, int size, int curPage) {
        model.getAnnouncement(userId, size, curPage, new BaseModel.InfoCallBack<AnnouncementBean>() {
            @Override
            public void successInfo(AnnouncementBean list) {
                // getIView, inherited from BasePresenter, supplies the attached view.
                getIView().success(list);
            }

            @Override
            public void failInfo(String errorMessage) {
                getIView().fail(errorMessage);
            }
        });
    }
}
