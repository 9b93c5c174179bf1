/*
 * Pairs the calls of the authentication screen. The activity implements IView and calls
 * IPresenter, and PersonalAuthenticationPresenter implements IPresenter and reports back through
 * IView.
 */
package com.dordevik.app.swift.nncloud.ui.personal.authentication;

import com.dordevik.app.swift.nncloud.base.IBaseView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description: 个人信息认证
 **/
public class PersonalAuthenticationContract {

    /**
     * Success and failure each carry a text for the view to show; onFinish carries none.
     */
    public interface IView extends IBaseView {
        void authenticationSuccess(String message);
        void authenticationFail(String error);
        void onFinish();
    }

    public interface IPresenter {
        public void identAuthentication(RequestBody userIdBody,
                                        RequestBody characterBody,
                                        RequestBody nameBody,
                                        RequestBody codeBody,
                                        RequestBody contactBody,
                                        MultipartBody.Part licenseImageBody,
                                        MultipartBody.Part licenseReverseImageBody,
                                        MultipartBody.Part licensePersonImageBody);

        /**
         * Takes the same parts as identAuthentication in the same order, with identIdBody inserted
         * after userIdBody to name the record being updated.
         */
        public void updateAuthentication(RequestBody userIdBody,
                                         RequestBody identIdBody,
                                         RequestBody characterBody,
                                         RequestBody nameBody,
                                         RequestBody codeBody,
                                         RequestBody contactBody,
                                         MultipartBody.Part licenseImageBody,
                                         MultipartBody.Part licenseReverseImageBody,
                                         MultipartBody.Part licensePersonImageBody);
    }
}
