/*
 * Forwards a project-detail request to ProjectTypeModel and relays its callback to the attached
 * view: successInfo becomes success and failInfo becomes fail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.details;

import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.MyProjectDeclarationDetailsBean;

public class ProjectTypePresenter extends BasePresenter<ProjectTypeContract.IView> implements ProjectTypeContract.IPresenter {
    private ProjectTypeModel model = new ProjectTypeModel();

    @Override
    public void getProjectInfo(int id) {
        model.getProjectInfo(id, new ProjectTypeModel.InfoCallBack() {
            @Override
            public void successInfo(MyProjectDeclarationDetailsBean bean) {
                // getIView comes from BasePresenter and is called only when the response arrives,
                // not when the request is made.
                getIView().success(bean);
            }

            @Override
            public void failInfo(String msg) {
                getIView().fail(msg);
            }
        });

    }

}
