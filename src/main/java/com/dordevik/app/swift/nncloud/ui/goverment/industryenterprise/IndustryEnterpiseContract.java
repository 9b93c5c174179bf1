/*
 * Defines how the enterprise list view and its presenter talk: the presenter starts list or search
 * requests and reports each result back through one of two view callbacks.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.industryenterprise;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.IndustryEnterpriseListBean;

public class IndustryEnterpiseContract {

    public interface IView extends IBaseView {

        /**
         * The bean may be null or hold no records; the view must handle both.
         */
        void success(IndustryEnterpriseListBean bean);

        /**
         * The message comes from the failed request and may be null.
         */
        void fail(String message);
    }

    public interface IPresenter {
        void getIndustryEnterpriseList(int size, int curPage);

        void getEnterpriseSearchList(int size, int curPage, String enterpriseName, String enterpriseIndustry, String enterpriseRegion, String enterpriseBusinessType, String enterpriseType);
    }
}
