/*
 * Presenter attached to JobSearchActivity; it only inherits BasePresenter's view handling.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.search;

import com.dordevik.app.swift.nncloud.base.BasePresenter;

public class JobSearchPresenter extends BasePresenter<JobSearchContract.IView> implements JobSearchContract.IPresenter{
}
