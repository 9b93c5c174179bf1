/*
 * Declares the contracts for submitting a message. The presenter takes multipart file parts plus
 * text form fields, and the view learns only whether the submit succeeded or why it failed.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.writemessage;

import com.dordevik.app.swift.nncloud.base.IBaseView;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WriteMessageContract {

    public interface IView extends IBaseView {
        void submitSuccess();

        void submitFail(String message);
    }

    public interface IPresenter {
        void questionBoard(List<MultipartBody.Part> files, RequestBody questionId, RequestBody questionUserId, RequestBody questionUserName, RequestBody questionContent);

        /**
         * Takes the same fields as questionBoard plus questionFlag, which is sent as one more form
         * part.
         */
        void answerBySelf(List<MultipartBody.Part> files, RequestBody questionId, RequestBody questionUserId, RequestBody questionUserName, RequestBody questionContent, RequestBody questionFlag);
    }
}
