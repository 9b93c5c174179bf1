/*
 * Declares the presenter and view contract for the enterprise home page. IPresenter lists the
 * requests a presenter makes: search, paged search, banners, hot questions, unread messages, read
 * flags, OAuth app info, adverts and topics. IView lists the callbacks through which results come
 * back, mostly as a success and failure pair per request. Since IView extends IBaseView, a view
 * implementing it also takes on that base contract.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.homepage;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.AdvertPageBean;
import com.dordevik.app.swift.nncloud.bean.BannerBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchPageListBean;
import com.dordevik.app.swift.nncloud.bean.HomeTopicDataBean;
import com.dordevik.app.swift.nncloud.bean.HotQuestionBean;
import com.dordevik.app.swift.nncloud.bean.MsgUnReadCountBean;
import com.dordevik.app.swift.nncloud.bean.OauthAppinfo;

import java.util.List;

public class HomePageFragmentContract {
    public interface IPresenter{
        void homePageSearchKey(String keyword);
        void homePageSearchKeyWithPage(String keyWord,int size, int curPage);
        /**
         * Takes no paging arguments, while HomePageModel.getBannerlist needs size and curPage, so
         * an implementation has to supply them itself.
         */
        void getBannerlist();
        void getHotQuestion(int size,int curPage);
        void getMsgUnReadCount(int userId);
        void getMsgUpdateReadFlag(int type);
        void getOauthAppInfo(String type);
        void getAdvertDataList(String title, int type, int status,int size,int curPage);
        void getTopicDataList(int status,int size, int curPage);
    }

    public interface IView extends IBaseView {
        void success();
        void fail(String msg);
        void homePageSearchKeySuccess(HomeSearchBean homeSearchBean);
        void homePageSearchKeyFail(String msg);
        /**
         * IView declares no matching failure method for paged search or for the unread count
         * below, only these success callbacks.
         */
        void homePageSearchPageListSuccess(HomeSearchPageListBean homeSearchPageListBean);
        void getBannerSuccess(BannerBean bean);
        void getBannerFail(String msg);
        void getHotQuestionSuccess(List<HotQuestionBean> bean);
        void getHotQuestionFail(String msg);
        void getAdvertDataList(AdvertPageBean advertPageBean);
        void getAdvertDataListFail(String msg);
        void getOauthAppInfoSuccess(OauthAppinfo oauthAppinfo);
        void getOauthAppInfoFail(String msg);
        void getTopicDataList(HomeTopicDataBean homeTopicDataBean);
        void getTopicDataListFail(String msg);
        void getMsgUnReadCount(MsgUnReadCountBean msgUnReadCountBean);
    }
}
