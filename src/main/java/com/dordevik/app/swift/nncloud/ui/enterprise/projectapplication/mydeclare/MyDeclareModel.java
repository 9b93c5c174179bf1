/*
 * Fetches declaration details and a business list by id from apiService and hands each result to
 * an InfoCallBack. Both methods follow the same pattern. The RxJava call is composed with the
 * scheduler and result transformers from RxUtils. It is then subscribed with an RxSubscriber whose
 * onNext and onError run the base behaviour before forwarding to the callback.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.mydeclare;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.CirculationBean;
import com.dordevik.app.swift.nncloud.bean.MyDeclareDetailsBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class MyDeclareModel extends BaseModel {

    /**
     * Returns at once; the callback fires later, with successInfo for each emitted item or
     * failInfo once on error.
     */
    public void getMyDeclareDetail(int id, InfoCallBack<MyDeclareDetailsBean> callBack) {
        apiService.getMyDeclareDetail(id).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult()).subscribeWith(new RxSubscriber<MyDeclareDetailsBean>() {

            @Override
            public void onNext(MyDeclareDetailsBean o) {
                super.onNext(o);
                callBack.successInfo(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Throwable.getMessage() can return null, so failInfo may receive null here.
                callBack.failInfo(e.getMessage());
            }
        });
    }

    public void getBusinessList(int id, InfoCallBack<CirculationBean> callBack) {
        apiService.getBusinessList(id).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult()).subscribeWith(new RxSubscriber<CirculationBean>() {

            @Override
            public void onNext(CirculationBean o) {
                super.onNext(o);
                callBack.successInfo(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBack.failInfo(e.getMessage());
            }
        });
    }
}
