/*
 * Sends the account-deletion request through the shared apiService and turns the Rx result into
 * callback calls. An emitted value triggers successInfo, and an error triggers failInfo with the
 * throwable's message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;
import com.dordevik.app.swift.nncloud.ui.change.ChangeModel;

public class ChangeDelUserModel extends BaseModel {


    /**
     * 注销账号
     *
     * @param callBack
     */
    public void deluserInfoId(int userId, String spPwd, final ChangeModel.InfoCallBack callBack) {
        // Thread scheduling and result unwrapping come from the two RxUtils compose steps. The
        // response type is NullBean, so only its arrival matters, not its content.
        apiService.deluserInfoId(userId, spPwd)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<NullBean>() {
                    @Override
                    public void onNext(NullBean profile) {
                        // RxSubscriber's own handling runs before the callback in both onNext and
                        // onError.
                        super.onNext(profile);
                        callBack.successInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    public interface InfoCallBack {
        void successInfo();

        void failInfo(String message);
    }
}
