/*
 * Passes the activity's page requests to GovernmentOnlineModel. It forwards each page to the
 * view's success, and only non-null error messages to fail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.governmentonline;

import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.GovernmentOnlineBean;

public class GovernmentOnlinePersenter extends BasePresenter<GovernmentOnlineContract.IView> implements GovernmentOnlineContract.IPresenter {

    private GovernmentOnlineModel model = new GovernmentOnlineModel();
    @Override
    public void getGovernmentOnlineList(int size, int curPage) {
        model.getGovernmentOnlineList(size, curPage, new GovernmentOnlineModel.InfoCallBack() {
            @Override
            public void successInfo(GovernmentOnlineBean bean) {
                getIView().success(bean);
            }

            @Override
            public void failInfo(String msg) {
                // Errors with a null message are dropped here and never reach the view, so the
                // view's page rollback does not run for them.
                if (msg!=null) {
                    getIView().fail(msg);
                }
            }
        });
    }
}
