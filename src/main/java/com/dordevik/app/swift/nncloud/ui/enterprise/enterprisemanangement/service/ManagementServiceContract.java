/*
 * Declares the two requests the management service screen can make, both keyed by an id string. It
 * also declares the callbacks through which results and error messages reach the view.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.service;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.ManagementServiceContentBean;
import com.dordevik.app.swift.nncloud.bean.TitleAppraisalDetailsBean;

public class ManagementServiceContract {
    /**
     * Implemented by the screen and driven by the presenter.
     */
    public interface IView extends IBaseView {
        void success(TitleAppraisalDetailsBean bean);
        void fail(String msg);

        void getServiceContentSuccess(ManagementServiceContentBean bean);
        void getServiceContentFail(String msg);
    }

    /**
     * Each method starts one asynchronous request; results come back later through IView.
     */
    public interface IPresenter {
        void getTitleAppraisalDetails(String id);

        void getServiceContent(String id);
    }
}
