/*
 * Links the authentication view to PersonalAuthenticationModel. Each presenter call forwards its
 * parts unchanged to the model method of the same name, with a callback that reports to the view
 * returned by getIView(). Success always shows the fixed text 资料已提交, whatever AuthenticationBean
 * the server returned, while failures pass on the error text.
 */
package com.dordevik.app.swift.nncloud.ui.personal.authentication;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.AuthenticationBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalAuthenticationPresenter extends BasePresenter<PersonalAuthenticationContract.IView> implements PersonalAuthenticationContract.IPresenter {

    /**
     * One model is created with each presenter and serves both calls.
     */
    private PersonalAuthenticationModel model = new PersonalAuthenticationModel();

    @Override
    public void identAuthentication(RequestBody userIdBody,
                                    RequestBody characterBody,
                                    RequestBody nameBody,
                                    RequestBody codeBody,
                                    RequestBody contactBody,
                                    MultipartBody.Part licenseImageBody,
                                    MultipartBody.Part licenseReverseImageBody,
                                    MultipartBody.Part licensePersonImageBody) {
        model.identAuthentication(userIdBody, characterBody, nameBody, codeBody, contactBody,
                licenseImageBody, licenseReverseImageBody, licensePersonImageBody, new BaseModel.InfoCallBack<AuthenticationBean>() {
                    @Override
                    public void successInfo(AuthenticationBean data) {
                        // The returned data is not read; only the fact of success reaches the
                        // view.
                        getIView().authenticationSuccess("资料已提交");
                    }

                    @Override
                    public void failInfo(String error) {
                        // A null error message, as from a throwable without one, is dropped and no
                        // view method runs.
                        if (error != null) {
                            getIView().authenticationFail(error);
                        }
                    }
                });
    }

    @Override
    public void updateAuthentication(RequestBody userIdBody,
                                     RequestBody identIdBody,
                                     RequestBody characterBody,
                                     RequestBody nameBody,
                                     RequestBody codeBody,
                                     RequestBody contactBody,
                                     MultipartBody.Part licenseImageBody,
                                     MultipartBody.Part licenseReverseImageBody,
                                     MultipartBody.Part licensePersonImageBody) {
        model.updateAuthentication(userIdBody, identIdBody, characterBody, nameBody, codeBody, contactBody,
                licenseImageBody, licenseReverseImageBody, licensePersonImageBody, new BaseModel.InfoCallBack<AuthenticationBean>() {
                    @Override
                    public void successInfo(AuthenticationBean data) {
                        getIView().authenticationSuccess("资料已提交");
                    }

                    @Override
                    public void failInfo(String error) {
                        // Same null filtering as for new authentications; only non-null text
                        // reaches authenticationFail.
                        if (error != null) {
                            getIView().authenticationFail(error);
                        }
                    }
                });
    }
}
