/*
 * Loads a single common problem by id through the shared API service and reports the result to a
 * callback. The call passes through the project's scheduler and result-handling transformers. In
 * both the value path and the error path the superclass handler runs before the callback, and
 * errors reach the callback only as the throwable's message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem.commonproblemdetail;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.CommonProblemDetailBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class CommonProblemDetailModel extends BaseModel {

    public void getCommonPrlblemDetail(int questionCommonId, final CommonProblemDetailModel.InfoCallBack callBack){
        apiService.getCommonProblemDetail(questionCommonId).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<CommonProblemDetailBean>() {
                    @Override
                    public void onNext(CommonProblemDetailBean commonProblemDetailBean) {
                        super.onNext(commonProblemDetailBean);
                        callBack.successInfo(commonProblemDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    public interface InfoCallBack{
        void successInfo(CommonProblemDetailBean commonProblemDetailBean);
        void failInfo(String errorInfo);
    }
}
