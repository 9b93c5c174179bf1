/*
 * Looks up an enterprise code through apiService.identAuthByCode and reports the result
 * asynchronously through InfoCallBack, using the same RxUtils transformers as the other models.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.authentication;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.AuthByCodeBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class CheckAuthByCodeModel extends BaseModel {
    /**
     * The caller's code text is sent unchanged as the request's argument.
     */
    public void getAuthByCode(String shareId, final InfoCallBack<AuthByCodeBean> callBack) {
        apiService.identAuthByCode(shareId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<AuthByCodeBean>() {

                    @Override
                    public void onNext(AuthByCodeBean model) {
                        super.onNext(model);
                        callBack.successInfo(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the message is forwarded, and it may be null.
                        callBack.failInfo(e.getMessage());
                    }


                });
    }
}
