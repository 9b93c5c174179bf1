/*
 * Makes the network calls behind registration through apiService. Each call runs through RxUtils'
 * thread-switching and result-handling transformers and reports to an InfoCallBack: the result
 * object on success, the throwable's message on error. getCode and registerPersonal pass plain
 * arguments, while getMsg packs phone, image code and key into a JSON body.
 */
package com.dordevik.app.swift.nncloud.ui.register;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.CodeBean;
import com.dordevik.app.swift.nncloud.bean.RegisterBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterModel extends BaseModel{

    public void getCode(InfoCallBack<CodeBean> infoCallBack) {
        apiService.getIdentityCode()
                .compose(RxUtils.rxSchedulerHelper())   //网络线程切换
                .compose(RxUtils.handleResult())  //请求结果统一处理
                .subscribeWith(new RxSubscriber<CodeBean>() {
                    @Override
                    public void onNext(CodeBean codeBean) {
                        // RxSubscriber's own handling runs before the callback is notified.
                        super.onNext(codeBean);
                        infoCallBack.successInfo(codeBean);
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The failure text is the throwable's message, which can be null for
                        // exceptions built without one.
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }

    public void registerPersonal(String name, String password, String passwordAgain,String phone, String telCode, String type,InfoCallBack<RegisterBean> infoCallBack) {
        apiService.regitsterPersonal(name, password, passwordAgain,phone, telCode,type)
                .compose(RxUtils.rxSchedulerHelper())   //网络线程切换
                .compose(RxUtils.handleResult())  //请求结果统一处理
                .subscribeWith(new RxSubscriber<RegisterBean>() {
                    @Override
                    public void onNext(RegisterBean profile) {
                        super.onNext(profile);
                        infoCallBack.successInfo(profile);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }


    public void getMsg(String phone, String imageCode, String key, InfoCallBack<Integer> infoCallBack) {
        // The request carries a fixed "type" of "2"; if a put throws, the exception is only
        // printed and the body is sent with the fields added so far.
        JSONObject json = new JSONObject();
        try {
            json.put("userPhone", phone);
            json.put("kaptchaCode", imageCode);
            json.put("userInfoIndex", key);
            json.put("type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 创建RequestBody对象
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),json.toString());
        apiService.sendMsg(requestBody)
                .compose(RxUtils.rxSchedulerHelper())   //网络线程切换
                .compose(RxUtils.handleResult())  //请求结果统一处理
                .subscribeWith(new RxSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        // Unlike the other two subscribers, this one does not call super, so
                        // RxSubscriber's own onNext and onError handling does not run here.
                        infoCallBack.successInfo(integer);
                    }

                    @Override
                    public void onError(Throwable t) {
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }
}
