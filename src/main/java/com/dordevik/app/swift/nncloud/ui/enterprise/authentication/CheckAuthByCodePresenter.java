/*
 * Passes the typed code to CheckAuthByCodeModel and routes its callback to the view. The result
 * goes to getEnterpriseCodeSuccess, and a non-null message goes to getEnterpriseCodeFail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.authentication;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.AuthByCodeBean;

public class CheckAuthByCodePresenter extends BasePresenter<CheckAuthByCodeContract.IView> implements
        CheckAuthByCodeContract.IPresenter {

    CheckAuthByCodeModel checkAuthByCodeModel = new CheckAuthByCodeModel();

    @Override
    public void getenterpriseCode(String code) {
        checkAuthByCodeModel.getAuthByCode(code, new BaseModel.InfoCallBack<AuthByCodeBean>() {
            @Override
            public void successInfo(AuthByCodeBean model) {
                // The bean is handed through unchanged. The activity adds the typed code when it
                // opens the next screen.
                getIView().getEnterpriseCodeSuccess(model);
            }

            @Override
            public void failInfo(String msg) {
                // A null message calls neither view method, so no toast appears for that failure.
                if (msg != null) {
                    getIView().getEnterpriseCodeFail(msg);
                }
            }
        });
    }
}
