/*
 * Fetches one page of industry or finance detail records through apiService and reports the result
 * through an InfoCallBack. Each method passes its request through RxUtils' scheduler helper and
 * result handler. It then subscribes with an RxSubscriber whose onNext and onError run the base
 * handling first and then forward to the callback. Neither method keeps state; the callback is the
 * only way results leave, and each request fires only the successInfo overload for its own bean
 * type.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.details.details;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.FinanceReportDetailSecondBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportDetailSecondBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class IndustryReportDetailsSecondModel extends BaseModel {

    public void getIndustryDetailSecond(String reportId, int sectionType, int pageSize, int pageNumber, IndustryReportDetailsSecondModel.InfoCallBack callBack) {
        // Report id, section, page size and page number go to the service in the order they
        // arrive.
        apiService.getIndustryDetailSecond(reportId, sectionType, pageSize, pageNumber)

                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<IndustryReportDetailSecondBean>handleResult())
                .subscribeWith(new RxSubscriber<IndustryReportDetailSecondBean>() {
                    @Override
                    public void onNext(IndustryReportDetailSecondBean bean) {
                        // The base subscriber's handling runs before the callback sees the bean.
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only the throwable's message reaches the callback, and it can be null;
                        // the presenter drops null messages.
                        callBack.failInfo(t.getMessage());
                    }
                });
    }

    public void getFinanceDetailSecond(String reportId, int sectionType, int pageSize, int pageNumber, IndustryReportDetailsSecondModel.InfoCallBack callBack) {
        apiService.getFinanceDetailSecond(reportId, sectionType, pageSize, pageNumber)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.<FinanceReportDetailSecondBean>handleResult())
                .subscribeWith(new RxSubscriber<FinanceReportDetailSecondBean>() {
                    @Override
                    public void onNext(FinanceReportDetailSecondBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        callBack.failInfo(t.getMessage());
                    }
                });
    }
    /**
     * Has one success overload per bean type, so one interface serves both requests; each caller
     * implements both and leaves the one it does not need empty.
     */
    public interface InfoCallBack {
        void successInfo(IndustryReportDetailSecondBean bean);

        void successInfo(FinanceReportDetailSecondBean bean);

        void failInfo(String value);
    }
}
