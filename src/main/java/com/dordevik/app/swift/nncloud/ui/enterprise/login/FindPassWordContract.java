/*
 * Pairs each presenter request with its view callbacks for the forgot-password flow: getCode
 * answers through getCodeSuccess or getCodeFail, getMsg through sucess or fail, and validCode
 * through validCodeSuccess or validCodeFail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.CodeBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;

public class FindPassWordContract {
    public interface IView extends IBaseView {
        public void sucess(int data);
        public void fail(String msg);
        public void validCodeSuccess(NullBean nullBean);
        public void getCodeSuccess(CodeBean codeBean);
        public void getCodeFail(String msg);
        public void validCodeFail(String msg);
    }
    public interface IPresenter  {
        /**
         * `key` is the captcha identifier taken from CodeBean.
         */
        void getMsg(String phone,String code,String key);
        void validCode(String phone,String code);
        void getCode();
    }
}
