/*
 * Pairs the ranking screen's view callbacks, success with an IntegralBean page or fail with a
 * message, with the presenter's paged request.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.ranking;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.IntegralBean;

public class RankingContract {

    public interface IView extends IBaseView {

        void success(IntegralBean bean);

        void fail(String message);
    }

    public interface IPresenter {

        void getIntegralList(int size, int curPage);
    }
}
