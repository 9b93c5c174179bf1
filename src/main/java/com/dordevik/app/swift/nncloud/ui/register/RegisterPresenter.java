/*
 * Connects the register screen to the register model for three requests: registration, sending an
 * SMS code and fetching an image code. Each request gets its own callback, which calls the
 * matching success or fail method on the attached view. The model's result is passed through for
 * two requests, while registration drops its bean and sends a fixed success message.
 */
package com.dordevik.app.swift.nncloud.ui.register;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.CodeBean;
import com.dordevik.app.swift.nncloud.bean.RegisterBean;

public class RegisterPresenter extends BasePresenter<RegisterContract.IView> implements RegisterContract.IPresenter {

    private RegisterModel registerModel = new RegisterModel();

    /**
     * 注册
     */
    @Override
    public void regiter(String name, String pwd, String pwd_too, String phone, String code, String type) {
        // All six form values go to the model unchanged; none of them is checked here.
        registerModel.registerPersonal(name, pwd, pwd_too, phone, code, type, new BaseModel.InfoCallBack<RegisterBean>() {
            @Override
            public void successInfo(RegisterBean data) {
                // The RegisterBean is ignored, and the view only gets the fixed "注册成功" text.
                getIView().registerSuccess("注册成功");
            }

            @Override
            public void failInfo(String msg) {
                getIView().registerFail(msg);
            }
        });
    }

    /**
     * 发送短信验证码
     */
    @Override
    public void sendMsg(String phone, String code, String key) {
        // The phone number, the image code and its key are passed to the model together as given.
        registerModel.getMsg(phone, code, key, new BaseModel.InfoCallBack<Integer>() {
            @Override
            public void successInfo(Integer data) {
                // The Integer result is handed to the view as is.
                getIView().getMsgSuccess(data);
            }

            @Override
            public void failInfo(String msg) {
                getIView().getMsgFail(msg);
            }
        });
    }

    /**
     * 获取图片验证码
     */
    @Override
    public void getCode() {
        // Takes no input; the CodeBean from the model goes straight to the view.
        registerModel.getCode(new BaseModel.InfoCallBack<CodeBean>() {
            @Override
            public void successInfo(CodeBean data) {
                getIView().getCodeSuccess(data);
            }

            @Override
            public void failInfo(String msg) {
                getIView().getCodeFail(msg);
            }
        });
    }
}
