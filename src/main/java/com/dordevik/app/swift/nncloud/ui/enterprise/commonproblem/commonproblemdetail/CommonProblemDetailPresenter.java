/*
 * Forwards a detail request from the view to CommonProblemDetailModel and relays the returned
 * record or error message back to the view.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem.commonproblemdetail;

import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.CommonProblemDetailBean;

public class CommonProblemDetailPresenter extends BasePresenter<CommonProblemDetailConstract.IView> implements CommonProblemDetailConstract.IPresenter {
    /**
     * The model is created with the presenter and serves all of its requests.
     */
    private CommonProblemDetailModel model = new CommonProblemDetailModel();

    @Override
    public void getCommonProblemDetail(int questionCommonId) {
        // The anonymous callback reads the view through getIView when the response arrives, not
        // when the request is made.
        model.getCommonPrlblemDetail(questionCommonId, new CommonProblemDetailModel.InfoCallBack() {
            @Override
            public void successInfo(CommonProblemDetailBean commonProblemDetailBean) {
                getIView().success(commonProblemDetailBean);
            }

            @Override
            public void failInfo(String errorInfo) {
                getIView().fail(errorInfo);
            }
        });
    }
}
