/*
 * Makes three network calls through apiService: fetch an image captcha, send an SMS code, and
 * verify an SMS code. Each call passes through the RxUtils scheduler and result-handling
 * transformers, then reports by InfoCallBack, giving the Throwable's message on error. The send
 * and verify calls first build a JSONObject, serialize it, and wrap the text in a RequestBody
 * whose media type is parsed from "multipart/form-data". Results are not checked here;
 * interpretation is left to the callers.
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

public class FindPwModel extends BaseModel {
    /**
     * 获取图片验证码
     */
    public void getCode(InfoCallBack<CodeBean> infoCallBack){
        apiService.getIdentityCode()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<CodeBean>() {
                    @Override
                    public void onNext(CodeBean s) {
                        // Only this request calls the RxSubscriber super methods before the
                        // callback; sendMsg and vaildCode skip them.
                        super.onNext(s);
                        infoCallBack.successInfo(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // getMessage can be null, which the presenter filters for this request.
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }
    /**
     * 发送验证码
     */
    public void sendMsg(String phone,String code,String key,InfoCallBack<Integer> infoCallBack){

        JSONObject jsonObject = new JSONObject();
        // A JSONException is only logged; the request is still sent with whatever fields were
        // added before it.
        try {
            jsonObject.put("userPhone",phone);
            jsonObject.put("kaptchaCode", code);
            // The captcha key is stored under this field name; a null key leaves the field out of
            // the object.
            jsonObject.put("userInfoIndex", key);
            // Every send from here uses the fixed type "1".
            jsonObject.put("type","1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        // The serialized JSON text becomes the raw request body.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),json);

        apiService.sendMsg(body)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer s) {
                        // The Integer status is forwarded without inspection.
                        infoCallBack.successInfo(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }

    /**
     * 验证码校验
     */
    public void vaildCode(String phone,String rsCode,InfoCallBack<NullBean> infoCallBack){

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userPhone",phone);
            // The SMS code is sent under this name alongside the phone; no captcha data is
            // included.
            jsonObject.put("userPhoneCode", rsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), json);

        // Same scheduler and result-handling chain as the other two requests.
        apiService.vaildCode(body).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean t) {
                        infoCallBack.successInfo(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures pass their message, possibly null, straight to the presenter.
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }
}
