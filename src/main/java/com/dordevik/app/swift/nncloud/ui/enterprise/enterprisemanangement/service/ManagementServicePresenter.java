/*
 * Connects the management service view to ManagementServiceModel. It turns each contract request
 * into a model call, then routes the callback results back through getIView(). Both requests
 * report failure through the view's fail method.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.service;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.ManagementServiceContentBean;
import com.dordevik.app.swift.nncloud.bean.TitleAppraisalDetailsBean;

public class ManagementServicePresenter extends BasePresenter<ManagementServiceContract.IView> implements ManagementServiceContract.IPresenter {

    /**
     * One model per presenter; the model keeps no per-request state in the shown code.
     */
    private ManagementServiceModel model = new ManagementServiceModel();

    @Override
    public void getTitleAppraisalDetails(String id) {
        model.getTitleAppraisalDetails(id, new ManagementServiceModel.InfoCallBack() {
            @Override
            public void successInfo(TitleAppraisalDetailsBean bean) {
                // Runs when the response arrives, so it relies on getIView() still returning the
                // view at that time.
                getIView().success(bean);
            }

            @Override
            public void failInfo(String msg) {
                getIView().fail(msg);
            }
        });
    }

    @Override
    public void getServiceContent(String id) {
        model.getManagementServiceContent(id, new BaseModel.InfoCallBack<ManagementServiceContentBean>() {
            @Override
            public void successInfo(ManagementServiceContentBean bean) {
                // Success for content goes to its own callback, separate from the details success.
                getIView().getServiceContentSuccess(bean);
            }

            @Override
            public void failInfo(String msg) {
                // Content failures reach the view through fail, the same method the details
                // request uses. As a result, the view receives errors from both requests in one
                // place.
                getIView().fail(msg);
            }
        });
    }
}
