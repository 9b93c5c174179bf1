/*
 * Empty view and presenter interfaces linking ReportSearchActivity and ReportSearchPresenter.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.search;

import com.dordevik.app.swift.nncloud.base.IBaseView;

public class ReportSearchContract {
    public interface IView extends IBaseView{

    }

    public interface IPresenter{

    }
}
