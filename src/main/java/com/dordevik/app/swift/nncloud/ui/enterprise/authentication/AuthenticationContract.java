/*
 * Declares the two sides of the enterprise authentication screen. The presenter sends the form as
 * multipart request bodies and file parts, either as a new submission or as an update. The view
 * gets back one success or failure message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.authentication;

import com.dordevik.app.swift.nncloud.base.IBaseView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model层 P层的约束接口类
 */
public class AuthenticationContract {

    public interface IView extends IBaseView  {

        void authenticationSuccess(String msg);

        void authenticationFail(String msg);

    }

    public interface IPresenter  {

        public void identAuthentication(RequestBody userId,RequestBody identType,RequestBody enterpriseName,RequestBody enterpriseCode,
                                        RequestBody contactName, RequestBody contactPhone, MultipartBody.Part licensePart, MultipartBody.Part licenseCopyPart);

        /**
         * Same form as identAuthentication, with one extra identId body between userId and
         * identType.
         */
        public void updateAuthentication(RequestBody userId,RequestBody identId,RequestBody identType,RequestBody enterpriseName,RequestBody enterpriseCode,
                                         RequestBody contactName, RequestBody contactPhone, MultipartBody.Part licensePart, MultipartBody.Part licenseCopyPart);

    }

}
