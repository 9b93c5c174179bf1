/*
 * Wraps three feedback calls on the inherited apiService: a paged list fetch for a user, a
 * multipart submission with title, content and file parts, and a delete by id. Each method builds
 * the call, passes it through the two RxUtils transformers and subscribes. It then hands the
 * single result, or the error's message, to the caller's InfoCallBack. Methods return at once, and
 * results arrive later through the callback.
 */
package com.dordevik.app.swift.nncloud.ui.customerfeedback;

import com.google.gson.JsonObject;
import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.CustomerFeedBackBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CustomerFeedBackModel extends BaseModel {

    public void getCustomerFeedBackList(int userId,int size,int curPage, final InfoCallBack<CustomerFeedBackBean> infoCallBack) {

        // The callback is checked first because both subscriber paths call it. A null one throws a
        // RuntimeException before any request is made.
        if (infoCallBack == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // infoCallBack is reached only from onNext and onError. A stream that completes without an
        // item therefore calls neither successInfo nor failInfo.
        apiService.getCustomerFeedbackList(userId, size,curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<CustomerFeedBackBean>() {
                    @Override
                    public void onNext(CustomerFeedBackBean bean) {
                        infoCallBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the callback gets e.getMessage(). That
                        // value is null for an exception built without a message.
                        super.onError(e);
                        infoCallBack.failInfo(e.getMessage());
                    }
                });
    }

    public void addCustomerFeedBack(RequestBody userId, RequestBody title, RequestBody content, List<MultipartBody.Part> parts,final InfoCallBack<JsonObject> infoCallBack) {

        if (infoCallBack == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The request bodies and parts are passed on as given; this method neither checks nor
        // builds them.
        apiService.addCustomerFeedback(userId, title, content, parts)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        infoCallBack.successInfo(jsonObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        infoCallBack.failInfo(e.getMessage());
                    }
                });
    }

    public void deleteCustomerFeedBack(int id, final InfoCallBack<JsonObject> infoCallBack) {

        if (infoCallBack == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // Same chain as the list fetch, with the raw JSON result handed on unchanged.
        apiService.customerFeedbackDelete(id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        infoCallBack.successInfo(jsonObject);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        infoCallBack.failInfo(e.getMessage());
                    }
                });
    }
}
