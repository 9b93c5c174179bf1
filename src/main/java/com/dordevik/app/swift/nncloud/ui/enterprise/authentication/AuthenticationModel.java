package com.dordevik.app.swift.nncloud.ui.enterprise.authentication;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.AuthenticationBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AuthenticationModel extends BaseModel{

    public void identAuthentication (RequestBody entId, RequestBody agentName, RequestBody serverCode, RequestBody linkman,
                                     RequestBody name, RequestBody mobile, MultipartBody.Part entIdentPhotoFile,
                                     MultipartBody.Part handheldIdCardPhotoFile, final InfoCallBack<AuthenticationBean>
                                             callBack){
        apiService.identAuthentication(entId,agentName,serverCode,linkman,name,mobile,entIdentPhotoFile,
                handheldIdCardPhotoFile)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<AuthenticationBean>() {

                    @Override
                    public void onNext(AuthenticationBean authenticationBean) {
                        super.onNext(authenticationBean);
                        // 将数据传回
                        callBack.successInfo(authenticationBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }


                });
    }


    public void updateAuthentication (RequestBody authId, RequestBody entId, RequestBody agentName, RequestBody serverCode, RequestBody linkman,
                                     RequestBody name, RequestBody mobile, MultipartBody.Part entIdentPhotoFile,
                                     MultipartBody.Part handheldIdCardPhotoFile, final InfoCallBack<AuthenticationBean>
                                              callBack){
        apiService.updateAuthentication(authId,entId,agentName,serverCode,linkman,name,mobile,entIdentPhotoFile,
                handheldIdCardPhotoFile)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<AuthenticationBean>() {

                    @Override
                    public void onNext(AuthenticationBean authenticationBean) {
                        super.onNext(authenticationBean);
                        // 将数据传回
                        callBack.successInfo(authenticationBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }


                });
    }
}
