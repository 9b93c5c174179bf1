/*
 * Sends the two certification requests, loading a record by id and updating contact and phone, and
 * forwards each result to an InfoCallBack. Both follow the same chain: the apiService call, then
 * RxUtils' scheduler helper, then its result handler, then an RxSubscriber that runs its base
 * handling before calling back.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.authentication.information;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class AuthenticationInfoModel extends BaseModel {
    public void getAuthencationMessage(int id, final InfoCallBack<AuthenticationInfoBean> callBack) {
        // The scheduler helper is applied before handleResult, so the result handler runs on the
        // already-scheduled stream.
        apiService.getAuthenticationMessage(id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<AuthenticationInfoBean>() {
                    @Override
                    public void onNext(AuthenticationInfoBean bean) {
                        // super runs first so the base subscriber's handling happens before the
                        // callback reaches the presenter.
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the message is forwarded; Throwable.getMessage() can be null, so
                        // failInfo may get null.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * The first argument goes to the update endpoint as the identity id; the presenter passes
     * through whatever int it receives.
     */
    public void getUpdateContact(int identId, String identContact, String identTelephone, final InfoCallBack<NullBean> callBack) {
        apiService.getUpdateContact(identId,identContact,identTelephone)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });

    }
}
