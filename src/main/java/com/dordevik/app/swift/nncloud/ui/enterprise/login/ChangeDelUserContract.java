/*
 * Declares the view and presenter interfaces for account deletion. The presenter takes a user id
 * and password, and the view hears back through changeSuccess or changeFail with a message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.IBaseView;

public class ChangeDelUserContract {

    public interface IView extends IBaseView{
        /**
         * 注销账号成功
         */
        void changeSuccess();

        /**
         * 注销账号失败
         *
         * @param message
         */
        void changeFail(String message);
    }

    public interface IPresenter{
        /**
         * 注销账号请求
         */
        void deluserInfoId(int userId, String spPwd);
    }
}
