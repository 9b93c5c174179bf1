/*
 * Sends the enterprise authentication form to apiService, inherited from BaseModel, as a new
 * submission or an update. Each method applies two RxUtils transformers: rxSchedulerHelper for
 * scheduling and handleResult to unwrap the result. It then subscribes with an RxSubscriber that
 * forwards onNext to callBack.successInfo and onError to callBack.failInfo. Each method only
 * starts the request and returns. The outcome reaches the caller later, through the callback.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.authentication;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.AuthenticationBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AuthenticationModel extends BaseModel{

    /**
     * Parameters go to apiService.identAuthentication in the same order. licensePart and
     * licenseCopyPart are the two image file parts.
     */
    public void identAuthentication (RequestBody userId, RequestBody identType, RequestBody enterpriseName, RequestBody enterpriseCode,
                                     RequestBody contactName, RequestBody contactPhone, MultipartBody.Part licensePart,
                                     MultipartBody.Part licenseCopyPart, final InfoCallBack<AuthenticationBean>
                                             callBack){
        apiService.identAuthentication(userId,identType,enterpriseName,enterpriseCode,contactName,contactPhone,licensePart,
                licenseCopyPart)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<AuthenticationBean>() {

                    @Override
                    public void onNext(AuthenticationBean authenticationBean) {
                        // The base RxSubscriber handling runs before the callback is told.
                        super.onNext(authenticationBean);
                        // 将数据传回
                        callBack.successInfo(authenticationBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the message reaches the caller, and getMessage() can be null. The
                        // presenter drops null messages, so the view then hears nothing.
                        callBack.failInfo(e.getMessage());
                    }


                });
    }


    /**
     * Mirrors identAuthentication but calls apiService.updateAuthentication with identId as the
     * second argument.
     */
    public void updateAuthentication (RequestBody userId, RequestBody identId, RequestBody identType, RequestBody enterpriseName, RequestBody enterpriseCode,
                                     RequestBody contactName, RequestBody contactPhone, MultipartBody.Part licensePart,
                                     MultipartBody.Part licenseCopyPart, final InfoCallBack<AuthenticationBean>
                                              callBack){
        apiService.updateAuthentication(userId,identId,identType,enterpriseName,enterpriseCode,contactName,contactPhone,licensePart,
                licenseCopyPart)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<AuthenticationBean>() {

                    @Override
                    public void onNext(AuthenticationBean authenticationBean) {
                        // The base class runs first here too, as in identAuthentication.
                        super.onNext(authenticationBean);
                        // 将数据传回
                        callBack.successInfo(authenticationBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As in identAuthentication, a null message is passed through unchanged.
                        callBack.failInfo(e.getMessage());
                    }


                });
    }
}
