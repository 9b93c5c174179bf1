/*
 * Fetches one page of common problems through the shared API service, limited to the valid
 * question state, and passes the result or the error message to a callback. The request runs
 * through the project's scheduler and result-handling transformers before the subscriber sees it.
 * In both the value path and the error path the superclass handler runs first, then the callback.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.CommonProblemBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class CommonProblemModel extends BaseModel {
    private static final String QUESTION_STATE_VALID = "1"; //有效状态
    private static final String QUESTION_STATE_INVALID = "0"; //无效状态


    public void getCommonProblemList(int size, int curPage, final CommonProblemModel.InfoCallBack callBack) {
        // The service takes size, state and page in that order, with the state placed between the
        // two numbers this method receives.
        apiService.getCommonProblemList(size, QUESTION_STATE_VALID, curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<CommonProblemBean>() {
                    @Override
                    public void onNext(CommonProblemBean commonProblemBean) {
                        super.onNext(commonProblemBean);
                        callBack.successInfo(commonProblemBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The callback gets only the throwable's message, which may be null.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    public interface InfoCallBack {
        void successInfo(CommonProblemBean createBizBean);

        void failInfo(String errorInfo);
    }
}
