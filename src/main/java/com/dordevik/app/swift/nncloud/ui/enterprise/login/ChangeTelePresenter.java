/*
 * Connects the phone-change view to ChangeTeleModel. Each contract method starts the matching
 * model call and forwards its success or failure to the view returned by getIView(). The model is
 * created once in the constructor and shared by all three calls. Results are passed through
 * unchanged, except that captcha errors with a null message are dropped.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.CodeBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;

public class ChangeTelePresenter extends BasePresenter<ChangeTeleContract.IView> implements ChangeTeleContract.IPresenter {
    ChangeTeleModel changeTeleModel;
    public ChangeTelePresenter() {
        changeTeleModel = new ChangeTeleModel();
    }

    @Override
    public void getCode() {
        changeTeleModel.getCode(new BaseModel.InfoCallBack<CodeBean>() {
            @Override
            public void successInfo(CodeBean result) {
                // getIView() is called when the reply arrives, not when the request starts.
                getIView().getCodeSuccess(result);
            }

            @Override
            public void failInfo(String msg) {
                // Without a message there is nothing to show, so the view is not called.
                if (msg != null ) {
                    getIView().getCodeFail(msg);
                }
            }
        });
    }

    @Override
    public void requestChangeTel(String userId,String newPhome,String newPhomeCode) {

        changeTeleModel.requestChangeTele(userId,newPhome,newPhomeCode,new BaseModel.InfoCallBack<NullBean>() {
            @Override
            public void successInfo(NullBean result) {
                getIView().requestChangeTelSuccess(result);
            }

            @Override
            public void failInfo(String msg) {
                // Unlike getCode, a null message is passed to the view as it is.
                getIView().requestChangeTelFail(msg);
            }
        });
    }

    @Override
    public void getMsg(String userPhone,String kaptchaCode,String userInfoIndex) {
        changeTeleModel.sendMsg(userPhone,kaptchaCode,userInfoIndex,new BaseModel.InfoCallBack<Integer>() {
            @Override
            public void successInfo(Integer result) {
                getIView().msgSucess(result);
            }

            @Override
            public void failInfo(String msg) {
                getIView().msgFail(msg);
            }
        });

    }

}
