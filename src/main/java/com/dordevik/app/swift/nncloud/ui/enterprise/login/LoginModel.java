/*
 * Sends the login request through apiService and turns the reactive result into a callback: a
 * LoginBean goes to successInfo and any error's message goes to failInfo. A null callback is
 * rejected with a RuntimeException before any request is made.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.LoginBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class LoginModel extends BaseModel{
    public void login(String userInfoType,String username, String pwd, final InfoCallBack<LoginBean> infoCallBack){
        if (infoCallBack == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The request carries only the name and password. The stream is composed with RxUtils'
        // scheduler helper and then handleResult before LoginPresenter's callback is subscribed.
        apiService.login( username, pwd)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean result) {
                        infoCallBack.successInfo(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // getMessage() can be null; LoginPresenter drops null notices.
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }
}
