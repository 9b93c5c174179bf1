/*
 * Sends the two message requests to the API service and routes both through the private submit
 * helper. That helper applies the scheduler and result handling and reports to a single callback.
 * Callers prepare the files and text as multipart bodies beforehand.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.writemessage;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.network.BaseResponse;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import java.util.List;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WriteMessageModel extends BaseModel {

    /**
     * 留言
     */
    public void questionBoard(List<MultipartBody.Part> files, RequestBody questionId, RequestBody questionUserId, RequestBody questionUserName, RequestBody questionContent, InfoCallBack<NullBean> callBack) {
        submit(apiService.questionBoard(files, questionId, questionUserId, questionUserName, questionContent), callBack);
    }

    /**
     * 自行答复 / 回复转交部门
     */
    public void answerBySelf(List<MultipartBody.Part> files, RequestBody questionId, RequestBody questionUserId, RequestBody questionUserName, RequestBody questionContent, RequestBody questionFlag, InfoCallBack<NullBean> callBack) {
        submit(apiService.answerBySelf(files, questionId, questionUserId, questionUserName, questionContent, questionFlag), callBack);
    }

    /**
     * Both requests share this helper, so they get the same scheduling, result handling and
     * callback mapping. The NullBean payload tells callers only whether the request succeeded.
     */
    private void submit(Flowable<BaseResponse<NullBean>> flowable, final InfoCallBack<NullBean> callBack) {
        // The scheduler helper is composed first and the result handler second; after handleResult
        // the subscriber receives the NullBean payload rather than the BaseResponse wrapper.
        flowable.compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean bean) {
                        // The base subscriber's onNext runs before the callback; onError below
                        // follows the same order.
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the exception's message reaches the caller, and it is null for
                        // exceptions created without one.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }
}
