/*
 * Pairs the view callbacks with the presenter requests: the presenter loads a record or updates
 * the contact, and the view gets the record, a bare success or a failure message.
 */
package com.dordevik.app.swift.nncloud.ui.personal.authentication.information;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;

public class PersonalAuthenticationInfoContract {

    public interface IView extends IBaseView {
        void success(AuthenticationInfoBean mData);

        void success();

        void fail(String message);
    }


    public interface IPresenter {
        void getAuthencationMessage(int userId);

        void getUpdateContact(int userId,String contact,String telephone);
    }
}
