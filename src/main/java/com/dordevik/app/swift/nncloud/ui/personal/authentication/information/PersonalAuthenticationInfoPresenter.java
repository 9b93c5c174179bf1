/*
 * Sits between the activity and the model: each request is forwarded to its own
 * PersonalAuthenticationInfoModel with an anonymous callback that routes the result to the view
 * from getIView().
 */
package com.dordevik.app.swift.nncloud.ui.personal.authentication.information;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;

public class PersonalAuthenticationInfoPresenter extends BasePresenter<PersonalAuthenticationInfoContract.IView> implements PersonalAuthenticationInfoContract.IPresenter {

    private PersonalAuthenticationInfoModel model;

    public PersonalAuthenticationInfoPresenter() {
        // Each presenter creates one model at construction and reuses it for every request.
        model = new PersonalAuthenticationInfoModel();
    }

    @Override
    public void getAuthencationMessage(int userId) {
        model.getAuthencationMessage(userId, new BaseModel.InfoCallBack<AuthenticationInfoBean>() {
            @Override
            public void successInfo(AuthenticationInfoBean authenticationInfoBean) {
                // The record is passed through as is, including null, which the activity's success
                // handles by skipping the display.
                getIView().success(authenticationInfoBean);
            }

            @Override
            public void failInfo(String message) {
                getIView().fail(message);
            }
        });
    }

    @Override
    public void getUpdateContact(int userId, String contact, String telephone) {
        model.getUpdateContact(userId, contact, telephone, new BaseModel.InfoCallBack<NullBean>() {
            @Override
            public void successInfo(NullBean nullBean) {
                // The empty NullBean result is dropped; the view only learns that the update
                // succeeded.
                getIView().success();
            }

            @Override
            public void failInfo(String message) {
                getIView().fail(message);
            }
        });
    }


}
