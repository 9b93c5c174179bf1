/*
 * Fetches one page of innovation records of a given type through the apiService field it inherits
 * and applies both RxUtils transformers. It then reports either the data or the error message to
 * the callback.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.InnovationBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class InnovationModel extends BaseModel {
    public void getCreationlist(int type,int pageSize, int pageNumber, BaseModel.InfoCallBack<InnovationBean> callBack){
        apiService.getCreationlist(type,pageSize,pageNumber).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult()).subscribeWith(new RxSubscriber<InnovationBean>() {
            @Override
            public void onNext(InnovationBean innovationBean) {
                // In both onNext and onError, the base subscriber's handling runs before the
                // callback is called.
                super.onNext(innovationBean);
                callBack.successInfo(innovationBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The message can be null for an exception that carries none.
                callBack.failInfo(e.getMessage());
            }
        });
    }
}
