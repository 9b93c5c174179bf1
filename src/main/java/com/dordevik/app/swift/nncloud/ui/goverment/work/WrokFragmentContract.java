package com.dordevik.app.swift.nncloud.ui.goverment.work;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.MsgUnReadCountBean;
import com.dordevik.app.swift.nncloud.bean.OauthAppinfo;

public class WrokFragmentContract {
    public interface IView extends IBaseView {
        void getOauthAppInfoSuccess(OauthAppinfo oauthAppinfo);

        void getOauthAppInfoFail(String msg);

        void getMsgUnReadCount(MsgUnReadCountBean bean);

        void getHotQuestionFail(String msg);
    }


    public interface IPresenter {
        void getOauthAppInfo(String appId);

        void getMsgUnReadCount(int userId);
    }
}
