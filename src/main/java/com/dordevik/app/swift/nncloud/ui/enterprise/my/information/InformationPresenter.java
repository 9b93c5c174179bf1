/*
 * Presenter for the avatar upload. It hands the request to its own InformationModel and relays the
 * model's success or failure message to the attached view's uploadSuccess or uploadFail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.my.information;

import com.dordevik.app.swift.nncloud.base.BasePresenter;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InformationPresenter extends BasePresenter<InformationContract.IView> implements InformationContract.IPresenter{

    private InformationModel model;

    {
        // Instance initializer, so each presenter has its model before any uploadHead call.
        model = new InformationModel();
    }

    @Override
    public void uploadHead(MultipartBody.Part fileData, RequestBody userId) {
        model.uploadHead(fileData, userId, new InformationModel.InfoCallBack() {
            @Override
            public void successInfo(String msg) {
                getIView().uploadSuccess(msg);
            }

            @Override
            public void failInfo(String error) {
                getIView().uploadFail(error);
            }
        });
    }
}
