/*
 * Declares the search screen's view and presenter roles; neither interface adds methods yet.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.search;

import com.dordevik.app.swift.nncloud.base.IBaseView;

public class JobSearchContract {

    public interface IView extends IBaseView {

    }

    public interface IPresenter {

    }
}
