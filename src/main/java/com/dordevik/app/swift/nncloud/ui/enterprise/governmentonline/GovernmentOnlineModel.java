/*
 * Requests one page of government contact records through apiService. The call runs through
 * RxUtils.rxSchedulerHelper and handleResult. onNext is forwarded to successInfo, and onError to
 * failInfo with the exception's message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.governmentonline;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.GovernmentOnlineBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class GovernmentOnlineModel extends BaseModel {
    public interface InfoCallBack{
        void successInfo(GovernmentOnlineBean bean);

        void failInfo(String msg);
    }
    /**
     * Returns at once; callBack fires later with the page or the error.
     */
    public void getGovernmentOnlineList(int size, int curPage,InfoCallBack callBack){
        apiService.getGovernmentOnlineList(size,curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<GovernmentOnlineBean>() {
                    @Override
                    public void onNext(GovernmentOnlineBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Throwable.getMessage may be null, so failInfo can receive null.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }
}
