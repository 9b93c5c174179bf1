/*
 * Declares both sides of the job detail screen: loading a position by empInfoId, fetching the
 * user's authentication info, getting an image code, validating a phone code, sending an SMS code
 * and submitting a resume. Most requests have their own success and failure callbacks, so the view
 * can tell which one answered.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.details;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.bean.CodeBean;
import com.dordevik.app.swift.nncloud.bean.EmpInfoDetailBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;

public class RecruitmentDetailsContract {
    public interface IView extends IBaseView {
        void success(EmpInfoDetailBean empInfoDetailBean);

        void fail(String msg);

        void getAuthenInfosuccess(AuthenticationInfoBean data);

        void getAuthenInfofail(String errorMsg);

        void applyResumeSuccess(NullBean data);

        void applyResumeFail(String errorMsg);

        void getCodeSuccess(CodeBean data);

        void getCodeFail(String errorMsg);

        void validCodeSuccess(NullBean data);

        void validCodeFail(String errorMsg);

        /**
         * Receives the integer result of the SMS send request unchanged.
         */
        void getMsMCodeSucess(int data);

        void getMsMCodeFail(String errorMsg);
    }

    public interface IPresenter {
        void getEmpInfoDetail(int empInfoId);

        void getAuthencationMessage(int userId);

        void sendResume(int empInfoId, int userId, String phoneCode, String phone);

        void getCode();

        void validCode(String phone, String code);

        void getMsg(String phone, String imageCode, String key);
    }
}
