/*
 * Builds a JSON object with newPwd, newPwdAgain and userInfoPhone, and wraps its text in an OkHttp
 * RequestBody. It posts that through apiService.changePwdByPhone and passes the parsed
 * ChangePwdBean to callBack.successInfo, or the error message to failInfo.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.ChangePwdBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePwdModel extends BaseModel {
    public void requestChangePwd(String phone, String newPassWord,String newPassWordAgain, final InfoCallBack<ChangePwdBean> callBack) {

        JSONObject json = new JSONObject();
        // With Android's org.json, putting a null value removes the key, so a null phone leaves
        // userInfoPhone out of the body. A JSONException is only printed, and the request is still
        // sent with whatever keys were added.
        try {
            json.put("newPwd", newPassWord);
            json.put("newPwdAgain", newPassWordAgain);
            json.put("userInfoPhone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body content is the JSON text, labelled with the media type parsed from the given
        // string.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), json.toString());

        // The RxUtils compose steps set the threads and unwrap the server result. Then onNext or
        // onError forwards the outcome after RxSubscriber's own handling runs.
        apiService.changePwdByPhone(body)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<ChangePwdBean>() {
                    @Override
                    public void onNext(ChangePwdBean profile) {
                        super.onNext(profile);
                        callBack.successInfo(profile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }
}
