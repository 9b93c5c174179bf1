/*
 * Pairs the avatar-upload presenter call with the view callbacks that end it: uploadHead sends the
 * file part and the user id, and uploadSuccess or uploadFail reports the outcome as a message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.my.information;

import com.dordevik.app.swift.nncloud.base.IBaseView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InformationContract {

    public interface IPresenter{
        void uploadHead(MultipartBody.Part fileData, RequestBody userId);
    }

    public interface IView extends IBaseView{
        void uploadSuccess(String msg);
        void uploadFail(String msg);
    }

}
