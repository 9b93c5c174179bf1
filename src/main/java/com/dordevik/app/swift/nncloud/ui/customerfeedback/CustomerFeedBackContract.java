/*
 * Pairs the feedback screen's view callbacks with the presenter requests that trigger them. Each
 * request (list, add, delete) reports back through a success callback and a failure callback on
 * IView, and the fragments ignore the callbacks that do not apply to them.
 */
package com.dordevik.app.swift.nncloud.ui.customerfeedback;

import com.google.gson.JsonObject;
import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.CustomerFeedBackBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CustomerFeedBackContract {


    public interface IView extends IBaseView {

        //获取客服数据
        void getFeedBackListSuccess(CustomerFeedBackBean customerFeedBackBean);

        void getFeedBackListFail(String errorMsg);

        //新建客服

        void addFeedBackSuccess(JsonObject jsonObject);

        void addFeedBackListFail(String e);
//删除客服

        void deleteFeedBackSuccess(JsonObject jsonObject);

        void deleteFeedBackListFail(String errorMsg);
    }

    public interface IPresenter {
        //获取客服列表
        void getCustomerFeedBackList(int userId, int size, int current);

        //新建客服
        void addCustomerFeedBack(RequestBody userId, RequestBody title, RequestBody content,
                                 List<MultipartBody.Part> files);

        //删除客服
        void deleteCustomerFeedBack(int id);
    }
}
