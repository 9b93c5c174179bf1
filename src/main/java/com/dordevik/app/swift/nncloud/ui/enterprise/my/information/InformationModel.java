/*
 * Sends the avatar upload to apiService and turns the Rx result into InfoCallBack calls. The
 * request passes through the two RxUtils transformers before an RxSubscriber receives it. Each
 * success item triggers successInfo, and an error triggers failInfo.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.my.information;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class InformationModel extends BaseModel {

    public void uploadHead(MultipartBody.Part fileData, RequestBody userId, InfoCallBack callBack){
        apiService.uploadHeadImage(fileData, userId)
                .compose(RxUtils.<String>rxSchedulerHelper())
                .compose(RxUtils.<String>handleResult())
                .subscribeWith(new RxSubscriber<String>() {
                    @Override
                    public void onNext(String msg) {
                        super.onNext(msg);
                        // The server's string is ignored, and the caller always gets this fixed
                        // success text.
                        callBack.successInfo("上传成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Passes the throwable's message, which can be null if the error carried
                        // none.
                        callBack.failInfo(e.getMessage());
                    }
                });


    }

    public interface InfoCallBack{
        void successInfo(String msg);
        void failInfo(String error);
    }


}
