/*
 * Sends the nickname and password change requests through the inherited apiService and turns each
 * response into an InfoCallBack call. Each chain applies RxUtils' scheduler and result-handling
 * transformers. It then subscribes with an RxSubscriber whose onNext reports success and whose
 * onError reports the error message.
 */
package com.dordevik.app.swift.nncloud.ui.change;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class ChangeModel extends BaseModel {


    public void updateNickName(int userId, String nickName, InfoCallBack callBack) {
        apiService.updateNickName(userId, nickName)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean s) {
                        // The NullBean value is not read, because reaching onNext is what counts
                        // as success.
                        super.onNext(s);
                        callBack.successInfo();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // t.getMessage() can be null, and that null is passed on as the failure
                        // text.
                        callBack.failInfo(t.getMessage());
                    }
                });
    }

    public void changePassWord(int userId, String oldPwd, String newPwd, String surePwd, InfoCallBack callBack) {
        // The password values come from the activity already passed through AESUtils.encrypt and
        // are sent as given.
        apiService.changePassWord(userId, oldPwd, newPwd, surePwd)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean s) {
                        super.onNext(s);
                        callBack.successInfo();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callBack.failInfo(t.getMessage());
                    }
                });
    }


    /**
     * Carries the subscriber's results back to the presenter without exposing the Rx types.
     */
    public interface InfoCallBack {

        void successInfo();

        void failInfo(String msg);
    }
}
