/*
 * Forwards a password change request to ChangePwdModel and maps the model's generic callback onto
 * the attached view. successInfo passes the ChangePwdBean to changePwdSuccess, and failInfo passes
 * the message to changePwdFail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.ChangePwdBean;

public class ChangePwdPresenter extends BasePresenter<ChangePassWordContract.IView> implements ChangePassWordContract.IPresenter {

    /**
     * One model instance serves every request made by this presenter.
     */
    private ChangePwdModel changePwdModel = new ChangePwdModel();



    @Override
    public void requestChangePwd(String tele, String newPwd, String newPwdAgain) {
        // BaseModel.InfoCallBack is typed with ChangePwdBean, so the success path hands the parsed
        // response straight to the view.
        changePwdModel.requestChangePwd(tele, newPwd, newPwdAgain, new BaseModel.InfoCallBack<ChangePwdBean>() {
            @Override
            public void successInfo(ChangePwdBean bean) {
                // The view is fetched when the answer arrives, not when the request is made.
                getIView().changePwdSuccess(bean);
            }

            @Override
            public void failInfo(String message) {
                getIView().changePwdFail(message);
            }
        });
    }
}
