/*
 * Presenter that forwards list, search and enterprise requests to one IndustryReportModel and
 * routes results back to the view through two shared callbacks, one per report kind. Industry
 * results go to success, finance results to financeSuccess, and failures of either kind go to
 * fail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.FinanceReportBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportBean;

public class IndustryReportPresenter extends BasePresenter<IndustryReportContract.IView> implements IndustryReportContract.IPresenter {

    private IndustryReportModel model = new IndustryReportModel();

    /**
     * Shared by the plain, search and enterprise industry requests, so the view cannot tell which
     * request produced a result; overlapping requests report in the order they complete.
     */
    private BaseModel.InfoCallBack<IndustryReportBean> industryCallBack = new BaseModel.InfoCallBack<IndustryReportBean>() {
        @Override
        public void successInfo(IndustryReportBean data) {
            // getIView is read when the result arrives, not when the request starts.
            getIView().success(data);
        }

        @Override
        public void failInfo(String msg) {
            getIView().fail(msg);
        }
    };

    private BaseModel.InfoCallBack<FinanceReportBean> financeCallBack = new BaseModel.InfoCallBack<FinanceReportBean>() {
        @Override
        public void successInfo(FinanceReportBean data) {
            getIView().financeSuccess(data);
        }

        @Override
        public void failInfo(String msg) {
            getIView().fail(msg);
        }
    };

    @Override
    public void getIndustryList(int size, int curPage) {
        model.getIndustryList(size, curPage, industryCallBack);
    }

    @Override
    public void getFinanceList(int size, int curPage) {
        model.getFinanceList(size, curPage, financeCallBack);
    }

    @Override
    public void getIndustryListSearch(String enterpriseName, String reportName, String startTime, String endTime) {
        // reportName fills the model's industry name filter, while the finance search passes it as
        // the finance name instead.
        model.getIndustryListSearch(enterpriseName, reportName, startTime, endTime, industryCallBack);
    }

    @Override
    public void getFinanceListSearch(String enterpriseName, String reportName, String startTime, String endTime) {
        model.getFinanceListSearch(enterpriseName, reportName, startTime, endTime, financeCallBack);
    }

    @Override
    public void getIndustryListEnterprise(String userId, int size, int curPage) {
        model.getIndustryListEnterprise(userId, size, curPage, industryCallBack);
    }

    @Override
    public void getFinanceListEnterprise(String userId, int size, int curPage) {
        model.getFinanceListEnterprise(userId, size, curPage, financeCallBack);
    }
}
