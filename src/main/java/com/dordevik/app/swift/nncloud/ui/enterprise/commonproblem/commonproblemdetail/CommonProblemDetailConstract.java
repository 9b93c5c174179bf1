/*
 * Declares the detail screen's two sides: the view receives one record or an error message, and
 * the presenter loads a record by its integer question id.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem.commonproblemdetail;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.CommonProblemDetailBean;

public class CommonProblemDetailConstract {
    public interface IView extends IBaseView {
        void success(CommonProblemDetailBean commonProblemDetailBean);
        void fail(String errorInfo);
    }

    public interface IPresenter {
        void getCommonProblemDetail(int questionCommonId);
    }
}
