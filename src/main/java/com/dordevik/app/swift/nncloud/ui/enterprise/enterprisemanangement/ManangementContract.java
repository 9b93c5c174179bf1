/*
 * Empty view and presenter interfaces for the enterprise-services menu; the view gets only what
 * IBaseView declares.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement;

import com.dordevik.app.swift.nncloud.base.IBaseView;

public class ManangementContract {
    public interface IView extends IBaseView {

    }

    public interface IPresenter {

    }
}
