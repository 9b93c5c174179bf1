/*
 * Wraps three server calls: fetch an image captcha, send an SMS code and change the phone number.
 * Each call runs through the shared scheduler and result-unwrapping transformers and hands either
 * the unwrapped data or the error's message to an InfoCallBack. The two posting calls build a JSON
 * object, serialize it to a string and send it as the request body.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.CodeBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeTeleModel extends BaseModel {
    //获取图形验证码
    public void getCode(InfoCallBack<CodeBean> callBack) {
        // Takes no parameters; the returned CodeBean carries the key that sendMsg later needs.
        apiService.getIdentityCode()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<CodeBean>() {
                    @Override
                    public void onNext(CodeBean result) {
                        super.onNext(result);
                        callBack.successInfo(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the message is passed on, and it can be null; the presenter drops
                        // null messages for this call.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * 修改手机号
     *
     * @param userId
     * @param callBack
     */
    public void requestChangeTele(String userId, String newPhome, String newPhomeCode, InfoCallBack<NullBean> callBack) {
        JSONObject paramMap = new JSONObject();
        // On a JSONException the trace is printed and the request still goes out with the fields
        // added so far.
        try {
            paramMap.put("userInfoId", userId);
            paramMap.put("newPhone", newPhome);
            paramMap.put("newPhoneCode", newPhomeCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text of the map, labelled with the media type given here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), paramMap.toString());

        apiService.changePhone(requestBody)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean result) {
                        super.onNext(result);
                        callBack.successInfo(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * 获取短信验证码
     *
     * @param userPhone
     * @param kaptchaCode
     * @param userInfoIndex
     * @param callBack
     */
    public void sendMsg(String userPhone, String kaptchaCode, String userInfoIndex, InfoCallBack<Integer> callBack) {
        JSONObject paramMap = new JSONObject();
        try {
            paramMap.put("userPhone", userPhone);
            paramMap.put("kaptchaCode", kaptchaCode);
            paramMap.put("userInfoIndex", userInfoIndex);
            // A fixed type value sent with every SMS request from this screen.
            paramMap.put("type", "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), paramMap.toString());

        apiService.sendMsg(requestBody)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer result) {
                        // Unlike the other two calls, this subscriber forwards straight to the
                        // callback without calling the RxSubscriber versions first.
                        callBack.successInfo(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

}
