/*
 * Declares both sides of the announcement screen: the presenter takes a user id, a page size and a
 * page number, and the view receives either the page or an error message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.announcement;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.AnnouncementBean;

public class AnnouncementContract {

    public interface IView extends IBaseView {
        void success(AnnouncementBean list);


        void fail(String message);
    }


    public interface IPresenter {
        void getAnnouncement(int userId, int size, int curPage);
    }
}
