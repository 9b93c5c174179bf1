/*
 * Passes the view's message form to the model and turns the model's result into submitSuccess or
 * submitFail on the attached view. Both requests share one callback, so the view gets the same two
 * signals whichever request finished.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.writemessage;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.NullBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WriteMessagePresenter extends BasePresenter<WriteMessageContract.IView> implements WriteMessageContract.IPresenter {

    private WriteMessageModel model = new WriteMessageModel();

    /**
     * Kept as a field and reused by both requests; the NullBean success payload is ignored.
     */
    private BaseModel.InfoCallBack<NullBean> callBack = new BaseModel.InfoCallBack<NullBean>() {
        @Override
        public void successInfo(NullBean data) {
            getIView().submitSuccess();
        }

        @Override
        public void failInfo(String msg) {
            getIView().submitFail(msg);
        }
    };

    @Override
    public void questionBoard(List<MultipartBody.Part> files, RequestBody questionId, RequestBody questionUserId, RequestBody questionUserName, RequestBody questionContent) {
        model.questionBoard(files, questionId, questionUserId, questionUserName, questionContent, callBack);
    }

    @Override
    public void answerBySelf(List<MultipartBody.Part> files, RequestBody questionId, RequestBody questionUserId, RequestBody questionUserName, RequestBody questionContent, RequestBody questionFlag) {
        // questionFlag is the only extra value this request passes on compared with questionBoard.
        model.answerBySelf(files, questionId, questionUserId, questionUserName, questionContent, questionFlag, callBack);
    }
}
