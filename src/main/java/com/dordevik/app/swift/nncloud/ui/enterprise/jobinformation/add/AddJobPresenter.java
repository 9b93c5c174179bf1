/*
 * Connects the add-job view to AddJobModel by submitting an update request and relaying the
 * model's string result or error message to the view.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.add;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;

import okhttp3.RequestBody;

public class AddJobPresenter extends BasePresenter<AddJobContract.IView> implements AddJobContract.IPresenter {
    private AddJobModel model = new AddJobModel();

    @Override
    public void getResumeUpdate(RequestBody body) {
        model.getResumeUpdate(body, new BaseModel.InfoCallBack<String>() {
            @Override
            public void successInfo(String data) {
                // Both callbacks fetch the view when the reply arrives rather than capturing it
                // when the request starts.
                getIView().success(data);
            }

            @Override
            public void failInfo(String msg) {
                getIView().fail(msg);
            }
        });
    }

}
