/*
 * Pairs the add-job view, which receives success text or a failure message, with a presenter that
 * submits a request body.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.add;

import com.dordevik.app.swift.nncloud.base.IBaseView;

import okhttp3.RequestBody;

public class AddJobContract {
    public interface IView extends IBaseView {
        void success(String bean);

        void fail(String msg);
    }

    public interface IPresenter {

        void getResumeUpdate(RequestBody body);
    }
}
