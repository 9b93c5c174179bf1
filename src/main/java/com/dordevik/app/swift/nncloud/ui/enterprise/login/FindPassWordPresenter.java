/*
 * Forwards each contract request to one FindPwModel and relays its callback to the matching view
 * method, looking the view up through getIView when the result arrives. getMsg and validCode pass
 * every result and failure message straight through. getCode differs: a failure whose message is
 * null is dropped, so the view shows nothing in that case.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.CodeBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;

public class FindPassWordPresenter extends BasePresenter<FindPassWordContract.IView> implements FindPassWordContract.IPresenter{

    /**
     * One model instance serves all three requests for this presenter's lifetime.
     */
    private FindPwModel findPwModel = new FindPwModel();

    /**
     * 发送验证码
     */
    @Override
    public void getMsg(String phone, String code,String key) {
        findPwModel.sendMsg(phone, code, key, new BaseModel.InfoCallBack<Integer>() {
            @Override
            public void successInfo(Integer data) {
                // The integer status goes through unchanged; the activity treats 1 as sent.
                getIView().sucess(data);
            }

            @Override
            public void failInfo(String errorThrowable) {
                getIView().fail(errorThrowable);
            }
        });
    }
    /**
     * 验证码校验
     */
    @Override
    public void validCode(String phone, String code) {
        findPwModel.vaildCode(phone, code, new BaseModel.InfoCallBack<NullBean>() {
            @Override
            public void successInfo(NullBean data) {
                getIView().validCodeSuccess(data);
            }

            @Override
            public void failInfo(String errorThrowable) {
                // Failure text is shown by the view, which also disables its next button.
                getIView().validCodeFail(errorThrowable);
            }
        });
    }

    @Override
    public void getCode() {
        findPwModel.getCode(new BaseModel.InfoCallBack<CodeBean>() {
            @Override
            public void successInfo(CodeBean data) {
                getIView().getCodeSuccess(data);
            }

            @Override
            public void failInfo(String errorThrowable) {
                // A Throwable's message may be null; such failures produce no callback here,
                // unlike the other two requests.
                if(null != errorThrowable){
                    getIView().getCodeFail(errorThrowable);
                }

            }
        });
    }

}
