/*
 * Report-search presenter that adds no methods beyond BasePresenter and is typed to the contract's
 * view.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.search;

import com.dordevik.app.swift.nncloud.base.BasePresenter;

public class ReportSearchPresenter extends BasePresenter<ReportSearchContract.IView> implements ReportSearchContract.IPresenter {

}
