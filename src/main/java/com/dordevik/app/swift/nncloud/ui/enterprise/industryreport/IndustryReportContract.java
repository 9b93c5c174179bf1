/*
 * Pairs the view callbacks with the presenter requests for the report list screen. The activity
 * implements IView: it puts IndustryReportBean data into the industry list, FinanceReportBean data
 * into the finance list, and fail messages into a toast.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.FinanceReportBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportBean;

public class IndustryReportContract {

    public interface IView extends IBaseView {
        void success(IndustryReportBean data);

        void financeSuccess(FinanceReportBean data);

        void fail(String msg);
    }

    public interface IPresenter {
        void getIndustryList(int size, int curPage);

        void getFinanceList(int size, int curPage);

        /**
         * The search requests take filter values but no page or size, unlike the list requests and
         * the enterprise requests.
         */
        void getIndustryListSearch(String enterpriseName, String reportName, String startTime, String endTime);

        void getFinanceListSearch(String enterpriseName, String reportName, String startTime, String endTime);

        void getIndustryListEnterprise(String userId, int size, int curPage);

        void getFinanceListEnterprise(String userId, int size, int curPage);
    }

}
