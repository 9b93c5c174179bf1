/*
 * Fetches one page of feedback records from apiService and reports the outcome through an
 * InfoCallBack. The request passes through RxUtils' scheduler and result transformers. Each
 * emitted FeedBackBean goes to successInfo, and any error goes to failInfo with the Throwable's
 * message, which may be null.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.feedbackquestion;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.FeedBackBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class FeedBackQuestionModel extends BaseModel {
    /**
     * @param infoCallBack 成功 失败回调接口
     */
    public void govermentFeedBackList(String flag, int userId, String questionType,String questionCreateTimeBegin,String questionprogress,int size, int current, final InfoCallBack<FeedBackBean> infoCallBack) {
        // A null callback is rejected with a RuntimeException before any request is made.
        if (infoCallBack == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        apiService.govermentFeedBackList(flag, userId, questionType,questionCreateTimeBegin,questionprogress,size, current)
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(new RxSubscriber<FeedBackBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                infoCallBack.failInfo(e.getMessage());
            }

            @Override
            public void onNext(FeedBackBean bean) {
                infoCallBack.successInfo(bean);
            }
        });
    }
}
