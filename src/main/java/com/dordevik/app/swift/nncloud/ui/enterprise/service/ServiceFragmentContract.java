/*
 * Declares the service screen's view and presenter contracts on top of the work-bench ones, adding
 * a résumé-add request with separate success and failure callbacks.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.service;

import com.dordevik.app.swift.nncloud.ui.goverment.work.WrokFragmentContract;

public class ServiceFragmentContract {
    public interface IView extends WrokFragmentContract.IView {
        void addSuccess(String code);

        void fail(String msg);
    }

    public interface IPresenter extends WrokFragmentContract.IPresenter {
        void getResumeAdd(int resumeUserId);
    }
}
