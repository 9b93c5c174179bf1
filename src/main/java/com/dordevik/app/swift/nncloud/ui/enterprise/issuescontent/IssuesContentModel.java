package com.dordevik.app.swift.nncloud.ui.enterprise.issuescontent;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.FeedbackInfoBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.bean.OfficeBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import java.util.List;

public class IssuesContentModel extends BaseModel {
  public void getFeedbackInfo(String pQuestionId, String pUserId, InfoCallBack infoHint) {
    if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
    apiService.getFeedBackInfo(pQuestionId,pUserId)
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new RxSubscriber<FeedbackInfoBean>() {
          @Override
          public void onNext(FeedbackInfoBean bean) {
            infoHint.successInfo(bean);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            infoHint.failInfo(e.getMessage());
          }
        });
  }

  public void update(String pId, String pDetail, String pReason, String pQuestionProgress, String pName, InfoCallBack infoHint) {
    if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
    apiService.update(pId,pDetail,pReason,pQuestionProgress,pName)
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new RxSubscriber<NullBean>() {
          @Override
          public void onNext(NullBean bean) {
            infoHint.successInfo(bean);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            infoHint.failInfo(e.getMessage());
          }
        });
  }

  public void getOfficeList (InfoCallBack infoHint) {
    apiService.officeList()
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new RxSubscriber<List<OfficeBean>>() {
          @Override
          public void onNext(List<OfficeBean> officeBeanList) {
            infoHint.successInfo(officeBeanList);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  public void degree (String pQuestionId, String pUserId, String pOfficeId, String pTypeId, String pScore, String pContent, String pRemark, InfoCallBack infoHint) {
    apiService.degree(pQuestionId, pUserId, pOfficeId, pTypeId, pScore, pContent, pRemark)
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new RxSubscriber<String>() {
          @Override
          public void onNext(String s) {
            infoHint.successInfo(s);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  public void collect (String pQuestionId, String pUserId, InfoCallBack infoHint) {
    apiService.colletAdd(pQuestionId, pUserId)
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new RxSubscriber<String>() {
          @Override
          public void onNext(String s) {
            infoHint.successInfo(s);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  public interface InfoCallBack {
    void successInfo(Object obj);

    void failInfo(String errorMsg);
  }
}
