package com.dordevik.app.swift.nncloud.ui.goverment.work;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.MsgUnReadCountBean;
import com.dordevik.app.swift.nncloud.bean.OauthAppinfo;
import com.dordevik.app.swift.nncloud.ui.enterprise.homepage.HomePageModel;
import com.dordevik.app.swift.nncloud.utils.SpUtils;

public class WorkPresenter extends BasePresenter<WrokFragmentContract.IView> implements WrokFragmentContract.IPresenter {
    HomePageModel model;


    public WorkPresenter() {
        model = new HomePageModel();
    }

    @Override
    public void getOauthAppInfo(String appId) {

        int userId = (int) SpUtils.get("userId", 0);
        model.getOauthAppinfo(appId, userId == 0 ? null : String.valueOf(userId), new BaseModel.InfoCallBack<OauthAppinfo>() {
            @Override
            public void successInfo(OauthAppinfo bean) {
                getIView().getOauthAppInfoSuccess(bean);
            }

            @Override
            public void failInfo(String message) {
                getIView().getOauthAppInfoFail(message);
            }
        });
    }

    @Override
    public void getMsgUnReadCount(int userId) {
        model.getMsgUnReadCount(userId, new BaseModel.InfoCallBack<MsgUnReadCountBean>() {
            @Override
            public void successInfo(MsgUnReadCountBean bean) {
                getIView().getMsgUnReadCount(bean);
            }

            @Override
            public void failInfo(String message) {
                if (message != null) {
                    getIView().getHotQuestionFail(message);
                }
            }
        });
    }
}
