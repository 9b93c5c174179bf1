/*
 * Forwards the deletion request to ChangeDelUserModel and maps the model's callback onto the
 * attached view. successInfo becomes changeSuccess, and failInfo becomes changeFail with the same
 * message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.ui.change.ChangeModel;

public class ChangeDelUserPresenter extends BasePresenter<ChangeDelUserContract.IView> implements ChangeDelUserContract.IPresenter {

    /**
     * One model instance serves every request made by this presenter.
     */
    private ChangeDelUserModel DeluserModel = new ChangeDelUserModel();

    @Override
    public void deluserInfoId(int userId, String spPwd) {
        DeluserModel.deluserInfoId(userId, spPwd, new ChangeModel.InfoCallBack() {
            @Override
            public void successInfo() {
                // The view is fetched when the answer arrives, not when the request starts.
                getIView().changeSuccess();
            }

            @Override
            public void failInfo(String message) {
                getIView().changeFail(message);
            }
        });
    }
}
