/*
 * Presenter for the service-content screen; it adds nothing to the behaviour it inherits from
 * BasePresenter.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.content;

import com.dordevik.app.swift.nncloud.base.BasePresenter;

public class ManangementContentPresenter extends BasePresenter<ManangementContentContract.IView> implements ManangementContentContract.IPresenter {

}
