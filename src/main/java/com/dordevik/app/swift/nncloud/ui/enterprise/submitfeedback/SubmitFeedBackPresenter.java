/*
 * Connects the feedback view to SubmitFeedBackModel. Each contract method calls the model with an
 * anonymous InfoCallBack and relays the matching result to getIView(). The model is created once
 * in the constructor and reused for both requests. Each callback leaves the other request's
 * methods empty, because the model only calls the methods belonging to the request in progress.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.submitfeedback;

import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.OfficeBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubmitFeedBackPresenter extends BasePresenter<SubmitFeedBackContract.IView> implements SubmitFeedBackContract.IPresenter {

    private SubmitFeedBackModel model;

    public SubmitFeedBackPresenter() {
        model = new SubmitFeedBackModel();
    }

    @Override
    public void getOfficeList() {
        model.getOfficeList(new SubmitFeedBackModel.InfoCallBack() {
            @Override
            public void successInfo(List<OfficeBean> officeBeanList) {
                // Passes the list through unchanged; the view keeps it for the department picker.
                getIView().getOfficeListSuccess(officeBeanList);
            }

            @Override
            public void failInfo(String message) {
                getIView().getOfficeListFail(message);
            }

            @Override
            public void submitFeedBackSuccess(String o) {

            }

            @Override
            public void submitFeedBackFail(String message) {

            }
        });
    }

    @Override
    public void submitFeedBack(RequestBody userId, RequestBody userName, RequestBody questiontitle, RequestBody content, RequestBody questionType, RequestBody questionPrivilege, RequestBody department, List<MultipartBody.Part> files) {
        model.submitFeedBack(userId, userName, questiontitle, content, questionType, questionPrivilege, department, files, new SubmitFeedBackModel.InfoCallBack() {
            @Override
            public void successInfo(List<OfficeBean> officeBeanList) {

            }

            @Override
            public void failInfo(String message) {

            }

            @Override
            public void submitFeedBackSuccess(String o) {
                // The server's result string is dropped, since the view's success method takes no
                // arguments.
                getIView().submitFeedBackSuccess();
            }

            @Override
            public void submitFeedBackFail(String message) {
                getIView().submitFeedBackFail(message);
            }
        });
    }
}
