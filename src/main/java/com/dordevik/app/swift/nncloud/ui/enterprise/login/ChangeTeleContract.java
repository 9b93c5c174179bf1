/*
 * Declares both sides of the phone-change screen. IView receives each request's result or error
 * message, and IPresenter starts the three requests: captcha, SMS code and number change.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.CodeBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;

public class ChangeTeleContract {

    public interface IView extends IBaseView {

        void getCodeSuccess(CodeBean codeBean);

        void getCodeFail(String msg);

        void requestChangeTelSuccess(NullBean customerServiceBean);

        void requestChangeTelFail(String msg);

        void msgSucess(Integer msgBean);

        void msgFail(String msg);


    }

    public interface IPresenter {

        void getCode();

        void requestChangeTel(String id, String phone, String code);

        /**
         * key is the captcha key received through getCodeSuccess.
         */
        void getMsg(String phone, String code,String key);


    }
}
