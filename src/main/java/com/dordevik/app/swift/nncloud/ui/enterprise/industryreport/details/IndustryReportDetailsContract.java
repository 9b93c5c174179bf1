/*
 * Declares the two sides of the industry report detail screen. The presenter takes a report id for
 * either an industry or a finance detail. The view gets the matching bean, or a failure message
 * that both requests share.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.details;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.FinanceReportDetailBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportDetailBean;

public class IndustryReportDetailsContract {

    public interface IView extends IBaseView {
        void success(IndustryReportDetailBean data);

        void financeSuccess(FinanceReportDetailBean data);

        void fail(String msg);
    }

    public interface IPresenter {
        void getIndustryDetail(String id);

        void getFinanceDetail(String id);
    }
}
