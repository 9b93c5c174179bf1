/*
 * Requests one page of IntegralBean data from apiService and reports the outcome through its own
 * non-generic InfoCallBack. Inside this class, that nested interface hides the generic
 * BaseModel.InfoCallBack.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.ranking;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.IntegralBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class RankingModel extends BaseModel {

    /**
     * Returns immediately; successInfo runs for each emitted page, and failInfo gets the error's
     * message, which may be null.
     */
    public void getIntegralList(int size, int curPage, InfoCallBack callBack) {
        apiService.getIntegralList(size, curPage).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult()).subscribeWith(new RxSubscriber<IntegralBean>() {

            @Override
            public void onNext(IntegralBean o) {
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

    /**
     * The callback is typed to IntegralBean only.
     */
    public interface InfoCallBack {
        void successInfo(IntegralBean bean);

        void failInfo(String e);
    }
}
