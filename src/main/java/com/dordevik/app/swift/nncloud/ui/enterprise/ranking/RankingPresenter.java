/*
 * Forwards the view's page requests to RankingModel, then passes each result to the attached
 * view's success and each error message, null included, to fail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.ranking;

import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.IntegralBean;

public class RankingPresenter extends BasePresenter<RankingContract.IView> implements RankingContract.IPresenter {

    private RankingModel model = new RankingModel();

    @Override
    public void getIntegralList(int size, int curPage) {
        model.getIntegralList(size, curPage, new RankingModel.InfoCallBack() {
            @Override
            public void successInfo(IntegralBean bean) {
                // The view is read at delivery time, when the response arrives.
                getIView().success(bean);
            }

            @Override
            public void failInfo(String e) {
                getIView().fail(e);
            }
        });
    }
}
