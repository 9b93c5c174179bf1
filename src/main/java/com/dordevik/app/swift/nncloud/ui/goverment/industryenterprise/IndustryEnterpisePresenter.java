/*
 * Connects the view to the model: each contract call is passed to the model with a callback that
 * forwards success to the view's success and failure to its fail. The presenter adds no state of
 * its own beyond the model, so paging and filter values are owned by the view.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.industryenterprise;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.IndustryEnterpriseListBean;

public class IndustryEnterpisePresenter extends BasePresenter<IndustryEnterpiseContract.IView> implements IndustryEnterpiseContract.IPresenter {

    /**
     * One model per presenter; it holds no request state, so it is used by both list requests.
     */
    private IndustryEnterpiseModel model = new IndustryEnterpiseModel();

    @Override
    public void getIndustryEnterpriseList(int size, int curPage) {
        model.getIndustryEnterpriseList(size, curPage, new BaseModel.InfoCallBack<IndustryEnterpriseListBean>() {
            @Override
            public void successInfo(IndustryEnterpriseListBean info) {
                // The view is fetched when the answer arrives rather than when the request starts.
                getIView().success(info);
            }

            @Override
            public void failInfo(String msg) {
                getIView().fail(msg);
            }
        });
    }

    @Override
    public void getEnterpriseSearchList(int size, int curPage, String enterpriseName, String enterpriseIndustry, String enterpriseRegion, String enterpriseBusinessType, String enterpriseType) {
        // Search filters are forwarded unchanged; the answer goes through the same success and
        // fail methods as the full list, so the view cannot tell the two apart.
        model.getEnterpriseSearchList(size, curPage, enterpriseName, enterpriseIndustry, enterpriseRegion, enterpriseBusinessType, enterpriseType, new BaseModel.InfoCallBack<IndustryEnterpriseListBean>() {
            @Override
            public void successInfo(IndustryEnterpriseListBean info) {
                getIView().success(info);
            }

            @Override
            public void failInfo(String msg) {
                getIView().fail(msg);
            }
        });
    }
}
