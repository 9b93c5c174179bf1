/*
 * Issues the two network requests for this screen and reports each outcome to a callback. Each
 * method gets an observable from apiService and applies the RxUtils scheduler and result
 * transformers in that order. It then subscribes with an RxSubscriber whose onNext and onError run
 * the base handling first and then call successInfo or failInfo.
 */
package com.dordevik.app.swift.nncloud.ui.personal.authentication.information;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class PersonalAuthenticationInfoModel extends BaseModel {
    public void getAuthencationMessage(int userId, InfoCallBack<AuthenticationInfoBean> callBack) {
        apiService.getAuthenticationMessage(userId).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<AuthenticationInfoBean>() {
                    @Override
                    public void onNext(AuthenticationInfoBean authenticationInfoBean) {
                        super.onNext(authenticationInfoBean);
                        callBack.successInfo(authenticationInfoBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only the throwable's message is passed on, which is null if the error
                        // carried none.
                        callBack.failInfo(t.getMessage());
                    }
                });

    }

    /**
     * contact and telephone are forwarded unchanged, including the null contact this screen's
     * presenter sends.
     */
    public void getUpdateContact(int userId, String contact, String telephone, InfoCallBack<NullBean> callBack) {
        apiService.getUpdateContact(userId, contact, telephone).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean nullBean) {
                        super.onNext(nullBean);
                        callBack.successInfo(nullBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callBack.failInfo(t.getMessage());
                    }
                });
    }


}
