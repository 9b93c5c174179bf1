package com.dordevik.app.swift.nncloud.ui.enterprise.issuescontent;

import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.FeedbackInfoBean;
import com.dordevik.app.swift.nncloud.bean.OfficeBean;

import java.util.List;

public class IssuesContentPresenter extends BasePresenter<IssuesContentContract.IView> implements IssuesContentContract.IPresenter {
  IssuesContentModel model;
  public IssuesContentPresenter () {
    model = new IssuesContentModel();
  }

  @Override
  public void getFeedBackInfo(String pQuestionId, String pUserId) {
    model.getFeedbackInfo(pQuestionId,pUserId, new IssuesContentModel.InfoCallBack() {
      @Override
      public void successInfo(Object obj) {
        getIView().getFeedbackInfoSuccess((FeedbackInfoBean) obj);
      }

      @Override
      public void failInfo(String errorMsg) {
        getIView().getInfoFail(errorMsg);
      }
    });
  }

  @Override
  public void update(String pId, String pDetail, String pReason, String pQuestionProgress, String pName) {
    model.update(pId, pDetail, pReason, pQuestionProgress, pName, new IssuesContentModel.InfoCallBack() {
      @Override
      public void successInfo(Object obj) {
        getIView().updateSuccess(pQuestionProgress);
      }

      @Override
      public void failInfo(String errorMsg) {
        getIView().getInfoFail(errorMsg);
      }
    });
  }

  @Override
  public void degree(String pQuestionId, String pUserId, String pOfficeId, String pTypeId, String pScore, String pContent, String pRemark) {
    model.degree(pQuestionId, pUserId, pOfficeId, pTypeId, pScore, pContent, pRemark, new IssuesContentModel.InfoCallBack() {
      @Override
      public void successInfo(Object obj) {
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
        getIView().getOfficeListSuccess((List<OfficeBean>) obj);
      }

      @Override
      public void failInfo(String errorMsg) {
        getIView().getInfoFail(errorMsg);
      }
    });
  }

  @Override
  public void collect(String pQuestionId, String pUserId) {
    model.collect(pQuestionId, pUserId, new IssuesContentModel.InfoCallBack() {
      @Override
      public void successInfo(Object obj) {
        getIView().collectSuccess();
      }

      @Override
      public void failInfo(String errorMsg) {
        getIView().getInfoFail(errorMsg);
      }
    });
  }
}
