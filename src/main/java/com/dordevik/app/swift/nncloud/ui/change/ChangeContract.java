/*
 * Defines the two requests the change screen's presenter accepts and the two results it reports
 * back to the view.
 */
package com.dordevik.app.swift.nncloud.ui.change;

import com.dordevik.app.swift.nncloud.base.IBaseView;

public class ChangeContract {
    //Presenter 层接口
    public interface IPresenter {

        void changeName(int userId, String nickName);

        void changePassWord(int userId, String oldPwd, String newPwd, String surePwd);

    }

    //View 层接口
    public interface IView extends IBaseView{
        void changeSuccess();

        void changeFail(String msg);

    }
}
