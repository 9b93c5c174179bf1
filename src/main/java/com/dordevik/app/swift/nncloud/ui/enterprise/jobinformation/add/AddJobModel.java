/*
 * Sends resume requests through the apiService inherited from BaseModel and reports each outcome
 * as a string through an InfoCallBack. Each call applies the RxUtils scheduler and result
 * transformers before subscribing. It then maps onNext to successInfo and onError to failInfo.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.add;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.AddJobBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import okhttp3.RequestBody;

public class AddJobModel extends BaseModel {

    public void getResumeUpdate(RequestBody body, BaseModel.InfoCallBack<String> callBack) {
        apiService.getResumeUpdate(body)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<AddJobBean>() {
                    @Override
                    public void onNext(AddJobBean addJobBean) {
                        super.onNext(addJobBean);
                        // The reply bean is not passed on; the callback always gets this fixed
                        // success text.
                        callBack.successInfo("添加成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The exception's message is forwarded as is and can be null for
                        // exceptions built without one.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    public void getResumeAdd(int resumeUserId, BaseModel.InfoCallBack<String> callBack) {
        apiService.getResumeAdd(resumeUserId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    public void onNext(String msg) {
                        super.onNext(msg);
                        // Unlike the update call, the server's string is passed straight to the
                        // caller.
                        callBack.successInfo(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

}
