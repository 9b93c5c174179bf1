/*
 * Connects the authentication view to AuthenticationModel by turning the model's callbacks into
 * view calls. Both methods hand the form straight to the model. On success they ignore the
 * returned AuthenticationBean and give the view a fixed "information submitted" text. On failure
 * they pass on the model's message only if it is non-null.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.authentication;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.AuthenticationBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AuthenticationPresenter extends BasePresenter<AuthenticationContract.IView>
        implements AuthenticationContract.IPresenter {

    // 获取到Model 层
    private AuthenticationModel model = new AuthenticationModel();

    /**
     * Fire-and-forget: the result arrives later through the anonymous InfoCallBack, not as a
     * return value.
     */
    @Override
    public void identAuthentication(RequestBody userId, RequestBody identType, RequestBody enterpriseName, RequestBody enterpriseCode,
                                    RequestBody contactName, RequestBody contactPhone, MultipartBody.Part licensePart,
                                    MultipartBody.Part licenseCopyPart) {

        model.identAuthentication(userId, identType, enterpriseName, enterpriseCode, contactName, contactPhone, licensePart,
                licenseCopyPart, new BaseModel.InfoCallBack<AuthenticationBean>() {
                    @Override
                    public void successInfo(AuthenticationBean authenticationBean) {
                        // The bean's content is not used. Every success shows the same fixed
                        // message.
                        getIView().authenticationSuccess("资料已提交");
                    }

                    @Override
                    public void failInfo(String msg) {
                        // A failure whose throwable had no message calls neither view method, so
                        // the view gets no result for that request.
                        if (msg != null) {
                            getIView().authenticationFail(msg);
                        }
                    }
                });
    }

    /**
     * Same flow as identAuthentication, with identId added for the update endpoint.
     */
    @Override
    public void updateAuthentication(RequestBody userId, RequestBody identId, RequestBody identType,
                                     RequestBody enterpriseName, RequestBody enterpriseCode, RequestBody contactName,
                                     RequestBody contactPhone, MultipartBody.Part licensePart,
                                     MultipartBody.Part licenseCopyPart) {
        model.updateAuthentication(userId, identId, identType, enterpriseName, enterpriseCode, contactName, contactPhone, licensePart,
                licenseCopyPart, new BaseModel.InfoCallBack<AuthenticationBean>() {
            @Override
            public void successInfo(AuthenticationBean authenticationBean) {
                // Update success shows the same fixed text as a first submission, so the view
                // cannot tell the two apart.
                getIView().authenticationSuccess("资料已提交");
            }

            @Override
            public void failInfo(String msg) {
                // As above, a null failure message is swallowed here.
                if (msg != null) {
                    getIView().authenticationFail(msg);
                }
            }
        });
    }
}
