/*
 * Network model for industry and finance reports. Every method runs the same chain: an ApiService
 * call, then rxSchedulerHelper, then handleResult, then an RxSubscriber whose onNext and onError
 * forward to the caller's InfoCallBack. Because the scheduler transformer comes first, the request
 * runs on an io thread and both callbacks arrive on the main thread. A response with a null page
 * completes without onNext; completion is not overridden, so the callback then hears nothing.
 * Errors pass only getMessage, which can be null.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.FinanceReportBean;
import com.dordevik.app.swift.nncloud.bean.FinanceReportDetailBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportDetailBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class IndustryReportModel extends BaseModel {

    /**
     * 工业报表列表
     */
    public void getIndustryList(int size, int curPage, final InfoCallBack<IndustryReportBean> callBack) {
        // The scheduler transformer must come before handleResult, because it is typed on the
        // BaseResponse envelope that handleResult unwraps.
        apiService.getIndustryList(size, curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<IndustryReportBean>() {
                    @Override
                    public void onNext(IndustryReportBean bean) {
                        // The base subscriber handles the item before the callback sees it.
                        super.onNext(bean);
                        // This runs on the main thread, so the callback may update views directly.
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the message text reaches the callback; for example, an ApiException
                        // built with msg passes exactly that msg.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * 财务报表列表
     */
    public void getFinanceList(int size, int curPage, final InfoCallBack<FinanceReportBean> callBack) {
        // Same chain as the industry list, typed for FinanceReportBean; size and curPage pass
        // straight to the service.
        apiService.getFinanceList(size, curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<FinanceReportBean>() {
                    @Override
                    public void onNext(FinanceReportBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure here reaches the finance callback's failInfo, which is
                        // separate from the industry one.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * 工业报表条件搜索
     */
    public void getIndustryListSearch(String enterpriseName, String industryName, String startTime, String endTime, final InfoCallBack<IndustryReportBean> callBack) {
        // Filters by enterprise name, report name and a start and end time, all passed through as
        // given strings; there is no paging argument here.
        apiService.getIndustryListSearch(enterpriseName, industryName, startTime, endTime)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<IndustryReportBean>() {
                    @Override
                    public void onNext(IndustryReportBean bean) {
                        super.onNext(bean);
                        // Search results use the same successInfo path as the plain list, so a
                        // shared callback cannot tell the two apart.
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * 财务报表条件搜索
     */
    public void getFinanceListSearch(String enterpriseName, String financeName, String startTime, String endTime, final InfoCallBack<FinanceReportBean> callBack) {
        // Finance counterpart of the industry search; financeName takes the report name filter.
        apiService.getFinanceListSearch(enterpriseName, financeName, startTime, endTime)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<FinanceReportBean>() {
                    @Override
                    public void onNext(FinanceReportBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * 本企业的工业报表
     */
    public void getIndustryListEnterprise(String userId, int size, int curPage, final InfoCallBack<IndustryReportBean> callBack) {
        // Scoped to one enterprise by userId, with the same size and curPage paging as the general
        // list.
        apiService.getIndustryListEnterprise(userId, size, curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<IndustryReportBean>() {
                    @Override
                    public void onNext(IndustryReportBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * 本企业的财务报表
     */
    public void getFinanceListEnterprise(String userId, int size, int curPage, final InfoCallBack<FinanceReportBean> callBack) {
        // Finance counterpart of the enterprise-scoped list, keyed by the same userId and paging
        // values.
        apiService.getFinanceListEnterprise(userId, size, curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<FinanceReportBean>() {
                    @Override
                    public void onNext(FinanceReportBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * 工业报表详情
     */
    public void getIndustryDetail(String id, final InfoCallBack<IndustryReportDetailBean> callBack) {
        // Fetches one industry report by id; a null page means successInfo is never called for
        // that request.
        apiService.getIndustryDetail(id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<IndustryReportDetailBean>() {
                    @Override
                    public void onNext(IndustryReportDetailBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * 财务报表详情
     */
    public void getFinanceDetail(String id, final InfoCallBack<FinanceReportDetailBean> callBack) {
        // Fetches one finance report by id; like every other call here, the result is delivered on
        // the main thread.
        apiService.getFinanceDetail(id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<FinanceReportDetailBean>() {
                    @Override
                    public void onNext(FinanceReportDetailBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }
}
