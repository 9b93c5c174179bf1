/*
 * Loads one page of title-appraisal records from apiService. The request goes through the shared
 * scheduler and result-handling transformers, and the outcome is passed to a callback.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.TitleAppraisalBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class ManangementModel extends BaseModel {

    /**
     * 获取职称评估信息列表
     *
     * @param pageNo
     * @param pageSize
     * @param callBack
     */
    public void getTitleAppraisalList(int pageNo, int pageSize, final InfoCallBack callBack) {
        // Page number and page size go to the request unchanged; there is no range check here.
        apiService.getTitleAppraisalList(pageNo, pageSize)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<TitleAppraisalBean>() {
                    @Override
                    public void onNext(TitleAppraisalBean bean) {
                        super.onNext(bean);
                        // The superclass handler runs first, then the bean is passed to the
                        // caller.
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The callback gets the throwable's message, which can be null.
                        callBack.failInfo(t.getMessage());
                    }
                });
    }

    /**
     * Inside this class, the name InfoCallBack means this non-generic interface, not the one
     * inherited from BaseModel.
     */
    public interface InfoCallBack {
        void successInfo(TitleAppraisalBean data);

        void failInfo(String error);
    }
}
