/*
 * Passes the view's page requests on to IndustryReportDetailsSecondModel and routes the model's
 * callbacks back to the view through getIView(). Each request builds an anonymous InfoCallBack
 * that fills in only the success overload for its own bean type. That callback hands a failure to
 * the view only when the message is not null.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.details.details;

import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.FinanceReportDetailSecondBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportDetailSecondBean;

public class IndustryReportDetailsSecondPresenter extends BasePresenter<IndustryReportDetailsSecondContract.IView> implements IndustryReportDetailsSecondContract.IPresenter {
    /**
     * One model, created with the presenter and used by both requests.
     */
    private IndustryReportDetailsSecondModel model = new IndustryReportDetailsSecondModel();

    @Override
    public void getIndustryDetailSecond(String reportId, int sectionType, int pageSize, int pageNumber) {
        model.getIndustryDetailSecond(reportId, sectionType, pageSize, pageNumber, new IndustryReportDetailsSecondModel.InfoCallBack() {
            @Override
            public void successInfo(IndustryReportDetailSecondBean bean) {
                getIView().success(bean);
            }

            // The industry request never yields a finance bean, so this overload is left empty.
            @Override
            public void successInfo(FinanceReportDetailSecondBean bean) {

            }

            @Override
            public void failInfo(String value) {
                // A null message is dropped. The view's fail is then not called, so its refresh
                // spinner and page number stay as they were.
                if (value != null) {
                    getIView().fail(value);
                }
            }
        });
    }

    @Override
    public void getFinanceDetailSecond(String reportId, int sectionType, int pageSize, int pageNumber) {
        model.getFinanceDetailSecond(reportId, sectionType, pageSize, pageNumber, new IndustryReportDetailsSecondModel.InfoCallBack() {
            @Override
            public void successInfo(IndustryReportDetailSecondBean bean) {
            }

            @Override
            public void successInfo(FinanceReportDetailSecondBean bean) {
                getIView().success(bean);
            }

            @Override
            public void failInfo(String value) {
                // As in the industry request, a null message never reaches the view.
                if (value != null) {
                    getIView().fail(value);
                }
            }
        });
    }
}
