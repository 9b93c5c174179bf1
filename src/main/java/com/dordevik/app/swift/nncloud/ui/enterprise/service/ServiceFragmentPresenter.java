/*
 * Reuses the work-bench presenter and adds one request. It passes a user id to the job model and
 * forwards the model's callback result to the view, cast to this screen's view contract.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.service;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.add.AddJobModel;
import com.dordevik.app.swift.nncloud.ui.goverment.work.WorkPresenter;

/**
 * 社区：工作台的应用授权、未读消息，加上个人求职入口
 */
public class ServiceFragmentPresenter extends WorkPresenter implements ServiceFragmentContract.IPresenter {
    private AddJobModel addJobModel = new AddJobModel();

    @Override
    public void getResumeAdd(int resumeUserId) {
        // Each callback casts the attached view to ServiceFragmentContract.IView, so a view that
        // only implements the base work contract would throw ClassCastException here.
        addJobModel.getResumeAdd(resumeUserId, new BaseModel.InfoCallBack<String>() {
            @Override
            public void successInfo(String code) {
                ((ServiceFragmentContract.IView) getIView()).addSuccess(code);
            }

            @Override
            public void failInfo(String msg) {
                ((ServiceFragmentContract.IView) getIView()).fail(msg);
            }
        });
    }
}
