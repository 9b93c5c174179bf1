/*
 * Declares both sides of the feedback list screen. The presenter makes a single list request
 * taking a flag, three filters and paging values, and the view receives a success or failure
 * callback.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.feedbackquestion;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.FeedBackBean;

public class FeedBackQuestionContract {
    public interface IView extends IBaseView{
        void getFeedBackListSuccess(FeedBackBean bean);
        void getFeedBackListFail(String errorMsg);
    }

    public interface IPresenter{
        void getFeedBackList(String flag,int userId,String questionType,String questionCreateTimeBegin,String questionprogress,int size,int current);
    }
}
