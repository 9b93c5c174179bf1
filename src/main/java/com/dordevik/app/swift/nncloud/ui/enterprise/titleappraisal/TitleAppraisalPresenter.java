/*
 * Forwards list requests to its model and relays the model's callback to the attached view, so the
 * activity only ever sees success or fail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.titleappraisal;

import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.TitleAppraisalBean;

/*
 * TitleAppraisalPresenter
 * 职称评审列表Presenter
 * */
public class TitleAppraisalPresenter extends BasePresenter<TitleAppraisalContract.IView> implements TitleAppraisalContract.IPresenter {
    private TitleAppraisalModel model = new TitleAppraisalModel();

    @Override
    public void getTitleAppraisal(int size, int current) {
        model.getTitleAppraisalList(size, current, new TitleAppraisalModel.InfoCallBack() {
            @Override
            public void successInfo(TitleAppraisalBean titleAppraisalBean) {
                // getIView is read when the response arrives, not when the request starts, so the
                // result goes to whatever view is attached at that moment.
                getIView().success(titleAppraisalBean);
            }

            @Override
            public void failInfo(String errorMsg) {
                getIView().fail(errorMsg);
            }
        });
    }

}
