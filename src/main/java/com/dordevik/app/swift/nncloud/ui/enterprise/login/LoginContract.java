/*
 * Declares the login view's inputs and result callbacks and the presenter's single login call,
 * which LoginActivity and LoginPresenter implement against each other.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.LoginBean;

public class LoginContract {
    public interface IView extends IBaseView{
        String getUserName();
        String getPwd();
        void loginSuccess(LoginBean result);
        void loginFail(String notice);
    }

    public interface IPresenter{
        void login(String userInfoType, String username, String pwd);
    }
}
