/*
 * Connects LoginContract's view to LoginModel: each login call is passed on with a callback that
 * sends success to the view's loginSuccess and a non-null failure notice to loginFail. One
 * LoginModel instance is created per presenter.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.LoginBean;

public class LoginPresenter extends BasePresenter<LoginContract.IView> implements LoginContract.IPresenter{
    private LoginModel loginModel = new LoginModel();

    @Override
    public void login(String userInfoType, String username, String pwd) {
        loginModel.login(userInfoType, username, pwd, new BaseModel.InfoCallBack<LoginBean>(){
            @Override
            public void successInfo(LoginBean result) {
                getIView().loginSuccess(result);
            }

            @Override
            public void failInfo(String notice) {
                // A failure without a message is not passed to the view at all.
                if (notice != null){
                    getIView().loginFail(notice);
                }
            }
        });
    }
}
