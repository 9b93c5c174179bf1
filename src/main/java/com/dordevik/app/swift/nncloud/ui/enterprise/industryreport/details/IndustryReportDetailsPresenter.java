/*
 * Forwards each detail request by id to a single IndustryReportModel and sends the asynchronous
 * result back to the attached view. Industry results go to success and finance results go to
 * financeSuccess, while a failure of either request goes to the same fail method.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.details;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.FinanceReportDetailBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportDetailBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.IndustryReportModel;

public class IndustryReportDetailsPresenter extends BasePresenter<IndustryReportDetailsContract.IView> implements IndustryReportDetailsContract.IPresenter {

    /**
     * One model instance serves both kinds of request for as long as the presenter lives.
     */
    private IndustryReportModel model = new IndustryReportModel();

    @Override
    public void getIndustryDetail(String id) {
        model.getIndustryDetail(id, new BaseModel.InfoCallBack<IndustryReportDetailBean>() {
            @Override
            public void successInfo(IndustryReportDetailBean data) {
                getIView().success(data);
            }

            @Override
            public void failInfo(String msg) {
                getIView().fail(msg);
            }
        });
    }

    @Override
    public void getFinanceDetail(String id) {
        model.getFinanceDetail(id, new BaseModel.InfoCallBack<FinanceReportDetailBean>() {
            @Override
            public void successInfo(FinanceReportDetailBean data) {
                getIView().financeSuccess(data);
            }

            @Override
            public void failInfo(String msg) {
                // Shares fail with the industry request, so the view cannot tell from this
                // callback which of the two requests failed.
                getIView().fail(msg);
            }
        });
    }
}
