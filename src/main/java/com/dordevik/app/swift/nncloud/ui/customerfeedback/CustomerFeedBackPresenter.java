/*
 * Links the feedback view to CustomerFeedBackModel. Each IPresenter method forwards its arguments
 * to the model method of the same name. The callback it supplies routes success and failure to the
 * matching IView method, reached through getIView(). The presenter creates its own model and keeps
 * no other state.
 */
package com.dordevik.app.swift.nncloud.ui.customerfeedback;

import com.google.gson.JsonObject;
import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.CustomerFeedBackBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CustomerFeedBackPresenter  extends BasePresenter<CustomerFeedBackContract.IView> implements CustomerFeedBackContract.IPresenter {

    private CustomerFeedBackModel model;


    public CustomerFeedBackPresenter() {
        // The model is created in the constructor, so every request method can use it without a
        // null check.
        model = new CustomerFeedBackModel();
    }

    @Override
    public void getCustomerFeedBackList(int userId,int size,int curPage) {
        model.getCustomerFeedBackList(userId, size,curPage, new BaseModel.InfoCallBack<CustomerFeedBackBean>() {
            @Override
            public void successInfo(CustomerFeedBackBean customerFeedBackBean) {
                // The decoded bean goes to the view unchanged; this presenter does no paging logic
                // of its own.
                getIView().getFeedBackListSuccess(customerFeedBackBean);
            }
            @Override
            public void failInfo(String infoHint) {
                // Failures with a null message are dropped, so the view gets no call for them. The
                // model passes e.getMessage() straight through, and that can be null.
                if (infoHint != null) {
                    getIView().getFeedBackListFail(infoHint);
                }
            }
        });
    }

    @Override
    public void addCustomerFeedBack(RequestBody userId, RequestBody title, RequestBody content, List<MultipartBody.Part> parts) {
        model.addCustomerFeedBack(userId, title, content, parts, new BaseModel.InfoCallBack<JsonObject>() {
            @Override
            public void successInfo(JsonObject jsonObject) {
                getIView().addFeedBackSuccess(jsonObject);
            }

            @Override
            public void failInfo(String infoHint) {
                if (infoHint != null) {
                    getIView().addFeedBackListFail(infoHint);
                }
            }
        });
    }

    @Override
    public void deleteCustomerFeedBack(int id) {

        model.deleteCustomerFeedBack(id, new BaseModel.InfoCallBack<JsonObject>() {
            @Override
            public void successInfo(JsonObject jsonObject) {
                getIView().deleteFeedBackSuccess(jsonObject);
            }
            @Override
            public void failInfo(String infoHint) {
                if (infoHint != null) {
                    getIView().deleteFeedBackListFail(infoHint);
                }
            }
        });
    }
}
