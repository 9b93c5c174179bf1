/*
 * Passes list requests from the view to CommonProblemModel and relays each page or error message
 * back to the view. It keeps no paging state of its own; the page number and size come from the
 * caller on every call.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem;

import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.CommonProblemBean;

public class CommonProblemPresenter extends BasePresenter<CommonProblemContract.IView> implements CommonProblemContract.IPresenter {
    /**
     * One model per presenter, created together with it.
     */
    private CommonProblemModel model = new CommonProblemModel();

    @Override
    public void getCommonProblemList(int size, int current) {
        model.getCommonProblemList(size, current, new CommonProblemModel.InfoCallBack() {
            @Override
            public void successInfo(CommonProblemBean commonProblemBean) {
                getIView().success(commonProblemBean);
            }

            @Override
            public void failInfo(String errorInfo) {
                getIView().fail(errorInfo);
            }
        });
    }
}
