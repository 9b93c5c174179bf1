/*
 * Pairs the view callbacks with the presenter operations for the feedback screen. getOfficeList
 * answers through getOfficeListSuccess or getOfficeListFail, and submitFeedBack answers through
 * submitFeedBackSuccess or submitFeedBackFail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.submitfeedback;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.OfficeBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubmitFeedBackContract {

    public interface IView extends IBaseView {
        void getOfficeListSuccess(List<OfficeBean> officeBeans);

        void getOfficeListFail(String message);

        void submitFeedBackSuccess();

        void submitFeedBackFail(String message);
    }

    public interface IPresenter {
        void getOfficeList();

        /**
         * Every text field arrives as a ready RequestBody, so the presenter does no encoding of
         * its own.
         */
        void submitFeedBack(RequestBody userId, RequestBody userName, RequestBody questiontitle, RequestBody content, RequestBody questionType, RequestBody questionPrivilege, RequestBody department, List<MultipartBody.Part> files);
    }
}
