/*
 * Declares the view and presenter interfaces for changing a password by phone number.
 * requestChangePwd takes the phone and the new password twice. The view hears back through
 * changePwdSuccess with the response bean, or changePwdFail with a message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.ChangePwdBean;

public class ChangePassWordContract {
    public interface IView extends IBaseView{

        /**
         * 修改密码成功
         *
         * @param bean
         */
        void changePwdSuccess(ChangePwdBean bean);

        /**
         * 修改密码失败
         *
         * @param message
         */
        void changePwdFail(String message);
    }

    public interface IPresenter{
        /**
         * 修改密码请求
         */
        void requestChangePwd(String telephone, String newPwd, String newPwdAgain);
    }
}
