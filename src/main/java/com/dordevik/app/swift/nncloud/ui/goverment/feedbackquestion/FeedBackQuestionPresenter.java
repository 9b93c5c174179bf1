/*
 * Connects the feedback view to FeedBackQuestionModel. Each getFeedBackList call forwards its
 * arguments unchanged, then routes the model's success to getFeedBackListSuccess and its failure
 * to getFeedBackListFail on the attached view.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.feedbackquestion;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.FeedBackBean;

public class FeedBackQuestionPresenter extends BasePresenter<FeedBackQuestionContract.IView> implements FeedBackQuestionContract.IPresenter {

    private FeedBackQuestionModel model = new FeedBackQuestionModel();

    @Override
    public void getFeedBackList(String flag,int userId,String questionType,String questionCreateTimeBegin,String questionprogress,int size, int current) {
        model.govermentFeedBackList(flag, userId, questionType,questionCreateTimeBegin,questionprogress,size, current, new BaseModel.InfoCallBack<FeedBackBean>() {
            @Override
            public void successInfo(FeedBackBean feedBackBean) {
                getIView().getFeedBackListSuccess(feedBackBean);
            }

            @Override
            public void failInfo(String errorMsg) {
                // A failure whose message is null is dropped, so the view gets no fail call for
                // it.
                if (errorMsg != null) {
                    getIView().getFeedBackListFail(errorMsg);
                }
            }
        });
    }
}
