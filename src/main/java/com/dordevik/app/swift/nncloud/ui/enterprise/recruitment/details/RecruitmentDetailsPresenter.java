/*
 * Runs the job detail screen by spreading its requests over three models. Its own model handles
 * the job detail and the resume submission. FindPwModel handles the image code, the code check and
 * the SMS send. AuthenticationInfoModel fetches the user's authentication info. Each method makes
 * one model call and sends success or failure to the matching pair of view methods.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.details;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.bean.CodeBean;
import com.dordevik.app.swift.nncloud.bean.EmpInfoDetailBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.authentication.information.AuthenticationInfoModel;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.FindPwModel;

public class RecruitmentDetailsPresenter extends BasePresenter<RecruitmentDetailsContract.IView> implements RecruitmentDetailsContract.IPresenter {

    private RecruitmentDetailsModel model = new RecruitmentDetailsModel();
    /**
     * Supplies getCode, vaildCode and sendMsg for the phone verification steps.
     */
    private FindPwModel findPwModel = new FindPwModel();
    /**
     * Used only by getAuthencationMessage.
     */
    private AuthenticationInfoModel authenticationInfoModel = new AuthenticationInfoModel();

    @Override
    public void getEmpInfoDetail(int empInfoId) {
        // Failures go to the general fail method, while every other request here has a failure
        // method of its own.
        model.getEmpInfoDetail(empInfoId, new BaseModel.InfoCallBack<EmpInfoDetailBean>() {
            @Override
            public void successInfo(EmpInfoDetailBean data) {
                getIView().success(data);
            }

            @Override
            public void failInfo(String msg) {
                getIView().fail(msg);
            }
        });
    }

    /**
     * 认证信息，认证通过才能投递简历
     */
    @Override
    public void getAuthencationMessage(int userId) {
        authenticationInfoModel.getAuthencationMessage(userId, new BaseModel.InfoCallBack<AuthenticationInfoBean>() {
            @Override
            public void successInfo(AuthenticationInfoBean data) {
                getIView().getAuthenInfosuccess(data);
            }

            @Override
            public void failInfo(String msg) {
                getIView().getAuthenInfofail(msg);
            }
        });
    }

    @Override
    public void sendResume(int empInfoId, int userId, String phoneCode, String phone) {
        // phoneCode is passed before phone, matching applyResume's parameter order; they end up in
        // the userPhoneCode and userPhone fields.
        model.applyResume(empInfoId, userId, phoneCode, phone, new BaseModel.InfoCallBack<NullBean>() {
            @Override
            public void successInfo(NullBean data) {
                getIView().applyResumeSuccess(data);
            }

            @Override
            public void failInfo(String msg) {
                getIView().applyResumeFail(msg);
            }
        });
    }

    @Override
    public void getCode() {
        // The CodeBean is passed to the view as it is; getMsg later takes imageCode and key as
        // separate strings from the caller.
        findPwModel.getCode(new BaseModel.InfoCallBack<CodeBean>() {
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

    @Override
    public void validCode(String phone, String code) {
        // Success carries only a NullBean, so which callback runs is the only thing that tells the
        // view the code passed.
        findPwModel.vaildCode(phone, code, new BaseModel.InfoCallBack<NullBean>() {
            @Override
            public void successInfo(NullBean data) {
                getIView().validCodeSuccess(data);
            }

            @Override
            public void failInfo(String msg) {
                getIView().validCodeFail(msg);
            }
        });
    }

    /**
     * 发送短信验证码，返回 1 为发送成功
     */
    @Override
    public void getMsg(String phone, String imageCode, String key) {
        // The Integer result is unboxed into the view's int parameter.
        findPwModel.sendMsg(phone, imageCode, key, new BaseModel.InfoCallBack<Integer>() {
            @Override
            public void successInfo(Integer data) {
                getIView().getMsMCodeSucess(data);
            }

            @Override
            public void failInfo(String msg) {
                getIView().getMsMCodeFail(msg);
            }
        });
    }
}
