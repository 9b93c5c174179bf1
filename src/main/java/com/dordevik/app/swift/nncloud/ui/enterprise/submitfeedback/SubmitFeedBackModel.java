/*
 * Wraps two network calls on the apiService inherited from BaseModel. Each call is composed with
 * RxUtils' scheduler and result handling and reports through InfoCallBack. getOfficeList passes
 * the department list to successInfo. submitFeedBack sends the text bodies and image parts as one
 * multipart request and reports through submitFeedBackSuccess or submitFeedBackFail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.submitfeedback;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.OfficeBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubmitFeedBackModel extends BaseModel {

    public void getOfficeList(InfoCallBack infoCallBack) {
        // On error only RxSubscriber's own handling runs, so the callback receives nothing for a
        // failed list request.
        apiService.officeList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<List<OfficeBean>>() {
                    @Override
                    public void onNext(List<OfficeBean> list) {
                        infoCallBack.successInfo(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void submitFeedBack(RequestBody userId, RequestBody userName, RequestBody questiontitle, RequestBody content, RequestBody questionType, RequestBody questionPrivilege, RequestBody department, List<MultipartBody.Part> files, final InfoCallBack callBack) {
        // Argument order must match questionAdd's parameter order, since all the text bodies share
        // one type and a swap would not be caught at compile time.
        apiService.questionAdd(userId, userName, questiontitle, content, questionType, questionPrivilege, department, files)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    public void onNext(String o) {
                        callBack.submitFeedBackSuccess(o);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        callBack.submitFeedBackSuccess("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The message comes from the Throwable and can be null for exceptions
                        // created without one.
                        callBack.submitFeedBackFail(e.getMessage());
                    }
                });
    }

    /**
     * One callback type serves both requests, and each request invokes only methods from its own
     * pair.
     */
    public interface InfoCallBack {
        void successInfo(List<OfficeBean> officeBeanList);

        void failInfo(String message);

        void submitFeedBackSuccess(String o);

        void submitFeedBackFail(String message);
    }
}
