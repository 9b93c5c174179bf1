package com.dordevik.app.swift.nncloud.ui.enterprise.authentication.information;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;

public class AuthenticationInfoContract {
    public interface IView extends IBaseView{
        /**
         * Called with the loaded record. The no-argument success follows a contact update, and
         * fail serves both requests.
         */
        void success(AuthenticationInfoBean mData);

        void success();

        void fail(String msg);
    }

    public interface IPresenter {
        void getAuthencationMessage(int id);
        void getUpdateContact(int id, String contact,String phone);
    }
}
