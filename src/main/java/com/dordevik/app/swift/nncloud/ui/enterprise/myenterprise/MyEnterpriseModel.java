/*
 * Fetches the enterprise record for a user id from apiService and relays the Rx events to a
 * MyInfoCallBack. The request passes through the two RxUtils transformers. Each emitted bean goes
 * to successInfo, an error's message goes to failInfo, and normal completion goes to complete.
 * This lets the caller hear about completion separately from the data.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.myenterprise;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.MyEnterpriseBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

/***************************
 * @Package: com.dordevik.app.swift.nncloud.ui.enterprise.myenterprise
 * @Description: 我的企业 Model
 ***************************/
public class MyEnterpriseModel extends BaseModel {

    public void getMyEnterprise(int uid, MyEnterpriseModel.MyInfoCallBack<MyEnterpriseBean> callBack){
        apiService.getMyEnterprise(uid)
                .compose(RxUtils.<MyEnterpriseBean>rxSchedulerHelper())
                .compose(RxUtils.<MyEnterpriseBean>handleResult())
                .subscribeWith(new RxSubscriber<MyEnterpriseBean>(){
                    @Override
                    public void onNext(MyEnterpriseBean enterpriseMsg) {
                        super.onNext(enterpriseMsg);
                        callBack.successInfo(enterpriseMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Passes the throwable's message, which can be null.
                        callBack.failInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        callBack.complete();
                    }
                });
    }

    /**
     * Extends InfoCallBack, whose successInfo and failInfo are called above, with a completion
     * hook.
     */
    public interface MyInfoCallBack<T> extends InfoCallBack<T> {
        void complete();
    }

}
