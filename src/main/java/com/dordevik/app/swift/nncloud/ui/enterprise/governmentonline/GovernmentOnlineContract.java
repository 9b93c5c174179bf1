/*
 * Declares the paged list request, with page size and 1-based page number, and the two view
 * callbacks through which its result or error message returns.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.governmentonline;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.GovernmentOnlineBean;

public class GovernmentOnlineContract {
    public interface IPresenter {

        void getGovernmentOnlineList(int size, int curPage);
    }

    public interface IView extends IBaseView{
        void success(GovernmentOnlineBean bean);

        void fail(String msg);
    }
}
