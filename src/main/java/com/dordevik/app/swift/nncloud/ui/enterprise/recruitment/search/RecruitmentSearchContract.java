/*
 * Declares empty view and presenter interfaces linking the search screen and its presenter.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.search;

import com.dordevik.app.swift.nncloud.base.IBaseView;

public class RecruitmentSearchContract {

    public interface IView extends IBaseView {

    }

    public interface IPresenter {
    }

}
