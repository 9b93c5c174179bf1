/*
 * Asks the server for update information and hands the result to an InfoCallBack. It builds a
 * fastjson object with a fixed app id, device type, file type, version code and version name. It
 * sends this as a request body through apiService.getUpdateInfo with the RxUtils transformers,
 * then forwards each item to successInfo, or an error's message to failInfo.
 */
package com.dordevik.app.swift.nncloud.ui;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.VersionUpdateEntity;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainModel extends BaseModel {

    public void getUpdateInfo( final InfoCallBack<VersionUpdateEntity> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", "com.dordevik.app.swift.nncloud");
            jsonObject.put("devices", "android");//应用类型（ios、android）
            jsonObject.put("fileType", 0);
            jsonObject.put("versionCode", 224);//升级版本号
            jsonObject.put("versionName", "2.3.4");//升级版本名称
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent with a multipart/form-data media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.toString());
        apiService.getUpdateInfo(requestBody)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<VersionUpdateEntity>() {

                    @Override
                    public void onNext(VersionUpdateEntity versionUpdateEntity) {
                        callBack.successInfo(versionUpdateEntity);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps the base logging before the message is passed on;
                        // t.getMessage() may be null for some errors.
                        super.onError(t);
                        callBack.failInfo(t.getMessage());
                    }

                });
    }

}
