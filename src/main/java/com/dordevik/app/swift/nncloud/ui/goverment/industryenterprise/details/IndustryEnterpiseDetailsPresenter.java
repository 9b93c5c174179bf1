/*
 * Forwards the enterprise id to the model and relays the result to the attached view's success or
 * fail method. One model instance serves the presenter for its whole lifetime.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.industryenterprise.details;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.IndustryEnterpriseDetailBean;

public class IndustryEnterpiseDetailsPresenter extends BasePresenter<IndustryEnterpiseDetailsContract.IView> implements IndustryEnterpiseDetailsContract.IPresenter {

    private IndustryEnterpiseDetailsModel model = new IndustryEnterpiseDetailsModel();

    @Override
    public void getIndustryEnterpriseDetail(String enterpriseId) {
        // Each call creates its own callback, so overlapping requests report to the view
        // separately.
        model.getIndustryEnterpriseDetail(enterpriseId, new BaseModel.InfoCallBack<IndustryEnterpriseDetailBean>() {
            @Override
            public void successInfo(IndustryEnterpriseDetailBean bean) {
                getIView().success(bean);
            }

            @Override
            public void failInfo(String msg) {
                getIView().fail(msg);
            }
        });
    }
}
