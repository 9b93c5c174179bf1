/*
 * Presenter for the search screen, adding nothing beyond BasePresenter and the empty contract
 * interface.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.search;

import com.dordevik.app.swift.nncloud.base.BasePresenter;

public class RecruitmentSearchPresenter extends BasePresenter<RecruitmentSearchContract.IView> implements RecruitmentSearchContract.IPresenter {

}
