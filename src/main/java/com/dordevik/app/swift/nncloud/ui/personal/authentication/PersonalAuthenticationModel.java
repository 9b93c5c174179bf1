/*
 * Sends the authentication multipart requests through apiService and turns each response into a
 * callback. Both methods build the same chain: the API call, then the RxUtils scheduler helper and
 * result handler applied in that order, then an RxSubscriber. Its onNext and onError first run the
 * base handling and then call successInfo or failInfo on the given callback. The two methods
 * differ only in the endpoint and in the extra identIdBody part for updates.
 */
package com.dordevik.app.swift.nncloud.ui.personal.authentication;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.AuthenticationBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalAuthenticationModel extends BaseModel {

    /**
     * 身份认证
     *
     * @param userIdBody                   用户ID
     * @param characterBody                用户身份
     * @param nameBody                     商户名称
     * @param codeBody                     商户社会信用代码
     * @param contactBody                  联系人手机号
     * @param licenseImageBody             营业执照原件
     * @param licenseReverseImageBody      营业执照背面
     * @param licensePersonImageBody       手持身份证照片
     * @param callBack
     */
    public void identAuthentication(RequestBody userIdBody,
                                    RequestBody characterBody,
                                    RequestBody nameBody,
                                    RequestBody codeBody,
                                    RequestBody contactBody,
                                    MultipartBody.Part licenseImageBody,
                                    MultipartBody.Part licenseReverseImageBody,
                                    MultipartBody.Part licensePersonImageBody,
                                    final InfoCallBack<AuthenticationBean> callBack) {
        // The parts go to the API in the order they were received; this method passes no
        // identIdBody.
        apiService.identAuthentication(userIdBody, characterBody, nameBody, codeBody, contactBody,
                licenseImageBody, licenseReverseImageBody, licensePersonImageBody).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult()).subscribeWith(new RxSubscriber<AuthenticationBean>() {
            @Override
            public void onNext(AuthenticationBean data) {
                // super runs before the callback, so the RxSubscriber handling comes first and the
                // caller is told afterwards.
                super.onNext(data);
                callBack.successInfo(data);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Passes the throwable's message, which can be null; the presenter drops null
                // messages.
                callBack.failInfo(t.getMessage());
            }
        });
    }

    /**
     * 更新认证信息
     *
     * @param userIdBody                   用户ID
     * @param identIdBody                  认证数据ID
     * @param characterBody                用户身份
     * @param nameBody                     商户名称
     * @param codeBody                     商户社会信用代码
     * @param contactBody                  联系人手机号
     * @param licenseImageBody             营业执照原件
     * @param licenseReverseImageBody      营业执照背面
     * @param licensePersonImageBody       手持身份证照片
     * @param callBack
     */
    public void updateAuthentication(RequestBody userIdBody,
                                     RequestBody identIdBody,
                                     RequestBody characterBody,
                                     RequestBody nameBody,
                                     RequestBody codeBody,
                                     RequestBody contactBody,
                                     MultipartBody.Part licenseImageBody,
                                     MultipartBody.Part licenseReverseImageBody,
                                     MultipartBody.Part licensePersonImageBody,
                                     final InfoCallBack<AuthenticationBean> callBack) {
        // Forwards identIdBody second, straight after userIdBody, matching the contract's order.
        apiService.updateAuthentication(userIdBody, identIdBody, characterBody, nameBody, codeBody, contactBody,
                licenseImageBody, licenseReverseImageBody, licensePersonImageBody).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult()).subscribeWith(new RxSubscriber<AuthenticationBean>() {
            @Override
            public void onNext(AuthenticationBean data) {
                super.onNext(data);
                callBack.successInfo(data);
            }

            @Override
            public void onError(Throwable t) {
                // As with new authentications, base error handling runs first and then the
                // possibly null message goes to failInfo.
                super.onError(t);
                callBack.failInfo(t.getMessage());
            }
        });
    }
}
