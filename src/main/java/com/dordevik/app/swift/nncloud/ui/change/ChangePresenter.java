/*
 * Relays the view's nickname and password requests to a ChangeModel and forwards the model's
 * success or failure to the attached view. Both operations end in the same changeSuccess or
 * changeFail calls, so the view tells them apart by its own state.
 */
package com.dordevik.app.swift.nncloud.ui.change;

import com.dordevik.app.swift.nncloud.base.BasePresenter;

public class ChangePresenter extends BasePresenter<ChangeContract.IView> implements ChangeContract.IPresenter {

    /**
     * One model instance per presenter, shared by both requests.
     */
    private ChangeModel model = new ChangeModel();

    @Override
    public void changeName(int userId,String nickName) {
        model.updateNickName(userId,nickName, new ChangeModel.InfoCallBack() {
            @Override
            public void successInfo() {
                // getIView() is called when the response arrives, not when the request starts.
                getIView().changeSuccess();
            }

            @Override
            public void failInfo(String msg) {
                getIView().changeFail(msg);

            }
        });
    }

    @Override
    public void changePassWord(int userId, String oldPwd, String newPwd, String surePwd) {
        model.changePassWord(userId, oldPwd, newPwd, surePwd,new ChangeModel.InfoCallBack() {
            @Override
            public void successInfo() {
                getIView().changeSuccess();
            }

            @Override
            public void failInfo(String msg) {
                getIView().changeFail(msg);
            }
        });
    }
}
