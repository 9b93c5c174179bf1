/*
 * Sends the issue-content screen's network requests and reports each result through an
 * InfoCallBack. Every method calls apiService and applies the two RxUtils transformers in the same
 * order. It then subscribes with an RxSubscriber whose onNext passes the item to successInfo. Only
 * getFeedbackInfo and update also pass errors to failInfo, and only those two reject a null
 * callback up front.
 */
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
    // A null callback is rejected before any request is sent.
    if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
    // The scheduler helper is applied before handleResult for every request in this class.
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
            // The base subscriber's error handling runs first. The callback then gets
            // e.getMessage(), which is null for an exception built without a message.
            super.onError(e);
            infoHint.failInfo(e.getMessage());
          }
        });
  }

  public void update(String pQuestionId, String pAnswerUserId, String pOfficeId, String pQuestionProgress, String pErrorMsg, InfoCallBack infoHint) {
    if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
    apiService.update(pQuestionId,pAnswerUserId,pOfficeId,pQuestionProgress,pErrorMsg)
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new RxSubscriber<NullBean>() {
          @Override
          public void onNext(NullBean bean) {
            // The NullBean is forwarded as is, and the presenter does not read it.
            infoHint.successInfo(bean);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            infoHint.failInfo(e.getMessage());
          }
        });
  }

  /**
   * The callback is not checked for null here. It is first used when onNext runs.
   */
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
            // Only the base handling runs, so failInfo is never called for this request.
            super.onError(e);
          }
        });
  }

  public void degree (String pQuestionId, String pOfficeId, String pUserId, String pMainScore, String pAnswerScore, String pWorkScore, String pOfficeScore, InfoCallBack infoHint) {
    apiService.degree(pQuestionId, pOfficeId, pUserId, pMainScore, pAnswerScore, pWorkScore, pOfficeScore)
        .compose(RxUtils.rxSchedulerHelper())
        .compose(RxUtils.handleResult())
        .subscribeWith(new RxSubscriber<String>() {
          @Override
          public void onNext(String s) {
            // The server's string is forwarded unchanged to successInfo.
            infoHint.successInfo(s);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  /**
   * The user id comes first here, as in the apiService.colletAdd call.
   */
  public void collect (String pUserId, String pQuestionId, InfoCallBack infoHint) {
    apiService.colletAdd(pUserId, pQuestionId)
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

  /**
   * Results arrive as Object, and each caller casts to the type the matching request emits, for
   * example FeedbackInfoBean or List<OfficeBean>.
   */
  public interface InfoCallBack {
    void successInfo(Object obj);

    void failInfo(String errorMsg);
  }
}
