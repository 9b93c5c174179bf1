/*
 * Declares what the report-detail screen and its presenter exchange: the presenter takes a report
 * id, section type, page size and page number. The view receives either an industry or a finance
 * page, or a failure message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.details.details;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.FinanceReportDetailSecondBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportDetailSecondBean;

public class IndustryReportDetailsSecondContract {

    public interface IView extends IBaseView {
        void success(IndustryReportDetailSecondBean bean);

        void success(FinanceReportDetailSecondBean bean);

        /**
         * The presenter calls this only with a message that is not null.
         */
        void fail(String string);
    }

    public interface IPresenter {
        void getIndustryDetailSecond(String reportId, int sectionType, int pageSize, int pageNumber);

        void getFinanceDetailSecond(String reportId,int sectionType,int pageSize, int pageNumber);
    }
}
