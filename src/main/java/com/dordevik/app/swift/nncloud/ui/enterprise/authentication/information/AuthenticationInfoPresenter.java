/*
 * Connects the activity to AuthenticationInfoModel. Each contract call starts one model request
 * and turns the model's InfoCallBack into view calls: a loaded record goes to success(bean), a
 * finished update goes to success(), and both failures go to fail(msg).
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.authentication.information;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;

public class AuthenticationInfoPresenter extends BasePresenter<AuthenticationInfoContract.IView> implements AuthenticationInfoContract.IPresenter {
    private AuthenticationInfoModel model;

    public AuthenticationInfoPresenter() {
        // Each presenter owns its own model, created once when the presenter is built.
        model = new AuthenticationInfoModel();
    }

    @Override
    public void getAuthencationMessage(int id) {
        model.getAuthencationMessage(id, new BaseModel.InfoCallBack<AuthenticationInfoBean>() {
            @Override
            public void successInfo(AuthenticationInfoBean mData) {
                // getIView() is read when the response arrives, not when the request starts.
                getIView().success(mData);
            }

            @Override
            public void failInfo(String msg) {
                getIView().fail(msg);
            }
        });
    }

    @Override
    public void getUpdateContact(int identId, String identContact, String identTelephone) {
        model.getUpdateContact(identId, identContact, identTelephone, new BaseModel.InfoCallBack<NullBean>() {
            @Override
            public void successInfo(NullBean bean) {
                // The update's NullBean carries nothing, so only the no-argument success is
                // signalled.
                getIView().success();
            }

            @Override
            public void failInfo(String msg) {
                getIView().fail(msg);
            }
        });
    }
}
