/*
 * Calls the API service for a job's detail and for a resume submission. Each call goes through the
 * shared scheduler and result-handling transformers and reports to the caller's InfoCallBack. Both
 * methods return at once, and the callback fires later from the subscriber.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.details;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.EmpInfoDetailBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RecruitmentDetailsModel extends BaseModel {
    /**
     * 职位详情
     */
    public void getEmpInfoDetail(int empInfoId, final InfoCallBack<EmpInfoDetailBean> infoCallBack) {
        // Errors from the request or from handleResult reach onError, which passes the throwable's
        // message, possibly null, to failInfo.
        apiService.getEmpInfoDetail(empInfoId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<EmpInfoDetailBean>() {
                    @Override
                    public void onNext(EmpInfoDetailBean bean) {
                        super.onNext(bean);
                        infoCallBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }

    /**
     * 投递简历
     */
    public void applyResume(int empInfoId, int userId, String phoneCode, String phone, final InfoCallBack<NullBean> infoCallBack) {
        // Fields are put one at a time. If a put throws, the stack trace is printed and the
        // request still goes out with the fields put before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("empInfoId", empInfoId);
            jsonObject.put("userId", userId);
            jsonObject.put("userPhone", phone);
            jsonObject.put("userPhoneCode", phoneCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends the JSON text as the whole request body, with the multipart/form-data media type.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.toString());
        apiService.applyResume(body)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean bean) {
                        infoCallBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }
}
