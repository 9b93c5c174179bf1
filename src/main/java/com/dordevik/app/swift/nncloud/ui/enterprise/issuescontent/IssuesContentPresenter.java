/*
 * Connects the issue-content view to IssuesContentModel. Each contract method calls the model
 * method of the same purpose with an anonymous InfoCallBack. That callback casts or discards the
 * result and calls the matching view method. Most failures go to the shared getInfoFail. The view
 * is looked up through getIView() at the moment a result arrives, not when the request is made.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.issuescontent;

import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.FeedbackInfoBean;
import com.dordevik.app.swift.nncloud.bean.OfficeBean;

import java.util.List;

public class IssuesContentPresenter extends BasePresenter<IssuesContentContract.IView> implements IssuesContentContract.IPresenter {
  /**
   * One model per presenter, created in the constructor and used for every request.
   */
  IssuesContentModel model;
  public IssuesContentPresenter () {
    model = new IssuesContentModel();
  }

  @Override
  public void getFeedBackInfo(String pQuestionId, String pUserId) {
    model.getFeedbackInfo(pQuestionId,pUserId, new IssuesContentModel.InfoCallBack() {
      @Override
      public void successInfo(Object obj) {
        // The cast relies on the model's getFeedbackInfo emitting a FeedbackInfoBean.
        getIView().getFeedbackInfoSuccess((FeedbackInfoBean) obj);
      }

      @Override
      public void failInfo(String errorMsg) {
        getIView().getInfoFail(errorMsg);
      }
    });
  }

  @Override
  public void update(String pQuestionId, String pAnswerUserId, String pOfficeId, String pQuestionProgress, String pErrorMsg) {
    model.update(pQuestionId, pAnswerUserId, pOfficeId, pQuestionProgress, pErrorMsg, new IssuesContentModel.InfoCallBack() {
      @Override
      public void successInfo(Object obj) {
        // Reports the progress value the caller asked for, using the captured parameter. The
        // server's NullBean is ignored.
        getIView().updateSuccess(pQuestionProgress);
      }

      @Override
      public void failInfo(String errorMsg) {
        getIView().getInfoFail(errorMsg);
      }
    });
  }

  @Override
  public void degree(String pQuestionId, String pOfficeId, String pUserId, String pMainScore, String pAnswerScore, String pWorkScore, String pOfficeScore) {
    model.degree(pQuestionId, pOfficeId, pUserId, pMainScore, pAnswerScore, pWorkScore, pOfficeScore, new IssuesContentModel.InfoCallBack() {
      @Override
      public void successInfo(Object obj) {
        // The server's string is discarded, and the view gets only a no-argument notice.
        getIView().degreeSuccess();
      }

      @Override
      public void failInfo(String errorMsg) {

      }
    });
  }

  @Override
  public void getOfficeList() {
    model.getOfficeList(new IssuesContentModel.InfoCallBack() {
      @Override
      public void successInfo(Object obj) {
        // An unchecked cast that matches the List<OfficeBean> emitted by the model's
        // getOfficeList.
        getIView().getOfficeListSuccess((List<OfficeBean>) obj);
      }

      @Override
      public void failInfo(String errorMsg) {
        getIView().getInfoFail(errorMsg);
      }
    });
  }

  @Override
  public void collect(String pUserId, String pQuestionId) {
    model.collect(pUserId, pQuestionId, new IssuesContentModel.InfoCallBack() {
      @Override
      public void successInfo(Object obj) {
        // The returned string is dropped. The view is only told that the favorite succeeded.
        getIView().collectSuccess();
      }

      @Override
      public void failInfo(String errorMsg) {
        getIView().getInfoFail(errorMsg);
      }
    });
  }
}
