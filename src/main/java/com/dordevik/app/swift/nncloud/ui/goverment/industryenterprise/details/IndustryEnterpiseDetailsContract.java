/*
 * Defines the contract between the enterprise detail screen and its presenter: one request by
 * enterprise id, answered by either a detail bean or an error message.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.industryenterprise.details;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.IndustryEnterpriseDetailBean;

public class IndustryEnterpiseDetailsContract {

    public interface IView extends IBaseView {
        void success(IndustryEnterpriseDetailBean bean);

        void fail(String message);
    }

    public interface IPresenter {
        void getIndustryEnterpriseDetail(String enterpriseId);
    }
}
