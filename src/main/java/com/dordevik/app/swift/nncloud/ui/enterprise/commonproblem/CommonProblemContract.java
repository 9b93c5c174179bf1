/*
 * Declares the two sides of the list screen: the view receives a page or an error message, and the
 * presenter takes a page size and a one-based page number.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.CommonProblemBean;

public class CommonProblemContract {
    public interface IView extends IBaseView {
        void success(CommonProblemBean commonProblemBean);

        void fail(String errorInfo);
    }

    public interface IPresenter {
        void getCommonProblemList(int size, int current);
    }
}
