/*
 * Empty view and presenter interfaces for the service-content screen; the view inherits only
 * IBaseView.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.content;

import com.dordevik.app.swift.nncloud.base.IBaseView;

public class ManangementContentContract {
    public interface IView extends IBaseView {

    }

    public interface IPresenter {

    }
}
