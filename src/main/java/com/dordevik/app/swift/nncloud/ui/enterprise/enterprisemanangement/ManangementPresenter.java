/*
 * Presenter for the enterprise-services menu; it adds nothing to BasePresenter's behaviour.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement;

import com.dordevik.app.swift.nncloud.base.BasePresenter;

public class ManangementPresenter extends BasePresenter<ManangementContract.IView> implements ManangementContract.IPresenter {

}
