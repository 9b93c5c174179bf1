/*
 * Declares the three requests the register screen makes of its presenter and the success and
 * failure callbacks through which results come back.
 */
package com.dordevik.app.swift.nncloud.ui.register;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.CodeBean;

public class RegisterContract {
    public interface IPresenter {
        /**
         * The activity passes pwd and pwd_too already encrypted and type as "0" or "1".
         */
        void regiter(String name, String pwd,String pwd_too,String phone, String code, String type);

        /**
         * code is the lowercased 4-character image code, and key is the value received in
         * getCodeSuccess.
         */
        void sendMsg(String phone, String code, String key);

        void getCode();

    }

    public interface IView extends IBaseView {
        void registerSuccess(String success);

        void registerFail(String message);

        void getCodeSuccess(CodeBean success);

        void getCodeFail(String message);

        void getMsgSuccess(Integer integer);

        void getMsgFail(String message);
    }
}
