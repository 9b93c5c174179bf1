/*
 * Pairs the view and presenter interfaces for the data query detail screen. The presenter has an
 * industry load and a finance load, each with and without an enterprise id. The view receives
 * results through two success overloads, told apart by bean type, or receives a failure message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.dataquery.detail;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.FinanceDataQueryBean;
import com.dordevik.app.swift.nncloud.bean.IndustryDataQueryBean;

public class DataQueryDetailsContract {
    public interface IView extends IBaseView {

        void success(IndustryDataQueryBean industryDataQueryBean);

        void success(FinanceDataQueryBean financeDataQueryBean);


        void fail(String msg);

    }

    public interface IPresenter {
        /**
         * The overloads with an id query one enterprise; the two-argument ones send only the time
         * range.
         */
        void getIndustryData(String enterpriseId, String startTime, String endTime);

        void getFinanceData(String enterpriseId, String startTime, String endTime);

        void getIndustryData(String startTime, String endTime);

        void getFinanceData(String startTime, String endTime);
    }
}
