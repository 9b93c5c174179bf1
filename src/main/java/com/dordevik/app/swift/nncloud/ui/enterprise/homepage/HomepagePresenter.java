/*
 * Relays home-page requests from the view to one HomePageModel and hands each asynchronous answer
 * back to the attached view. Every request method builds an anonymous BaseModel.InfoCallBack:
 * successInfo passes the decoded bean to a view success method, and failInfo passes the message to
 * a failure method. The success handlers call getIView() without a check, so the view must still
 * be attached when the model answers. The failure handlers differ: some check the message, some
 * check the view, and some check neither.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.homepage;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.AdvertPageBean;
import com.dordevik.app.swift.nncloud.bean.BannerBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchPageListBean;
import com.dordevik.app.swift.nncloud.bean.HomeTopicDataBean;
import com.dordevik.app.swift.nncloud.bean.HotQuestionBean;
import com.dordevik.app.swift.nncloud.bean.MsgUnReadCountBean;
import com.dordevik.app.swift.nncloud.bean.OauthAppinfo;
import com.dordevik.app.swift.nncloud.utils.SpUtils;

import java.util.List;

public class HomepagePresenter extends BasePresenter<HomePageFragmentContract.IView> implements HomePageFragmentContract.IPresenter {
    /**
     * Created with the presenter and shared by every request, so all calls go through the same
     * model instance.
     */
    private HomePageModel model = new HomePageModel();

    @Override
    public void getHotQuestion(int size, int curPage) {
        //热门问答列表
        model.getHotQuestion(size, curPage, new BaseModel.InfoCallBack<List<HotQuestionBean>>() {
            @Override
            public void successInfo(List<HotQuestionBean> hotQuestionBeans) {
                getIView().getHotQuestionSuccess(hotQuestionBeans);
            }

            @Override
            public void failInfo(String msg) {
                // A null failure message is dropped, so the view hears nothing. This handler does
                // not check that the view is still attached.
                if (msg != null) {
                    getIView().getHotQuestionFail(msg);
                }
            }
        });
    }

    @Override
    public void getMsgUnReadCount(int userId) {
        model.getMsgUnReadCount(userId, new BaseModel.InfoCallBack<MsgUnReadCountBean>() {
            @Override
            public void successInfo(MsgUnReadCountBean msgUnReadCountBean) {
                getIView().getMsgUnReadCount(msgUnReadCountBean);
            }

            @Override
            public void failInfo(String msg) {
                // The failure is forwarded only when there is a message and the view is still
                // attached; otherwise it is ignored.
                if (msg != null && getIView() != null) {
                    getIView().getHotQuestionFail(msg);
                }
            }
        });
    }

    @Override
    public void getOauthAppInfo(String oauthClientId) {
        // The cast assumes the stored userId is an Integer; 0 is the default when none is stored.
        Integer userId = (Integer) SpUtils.get("userId", 0);
        // A stored 0 is sent as null instead of "0", so the model gets no user; for example, a
        // stored 42 is sent as "42".
        model.getOauthAppinfo(oauthClientId, userId == 0 ? null : String.valueOf(userId), new BaseModel.InfoCallBack<OauthAppinfo>() {
            @Override
            public void successInfo(OauthAppinfo oauthAppinfo) {
                getIView().getOauthAppInfoSuccess(oauthAppinfo);
            }

            @Override
            public void failInfo(String msg) {
                // Passed on even when msg is null, and without checking that the view is attached.
                getIView().getOauthAppInfoFail(msg);
            }
        });
    }

    @Override
    public void getBannerlist() {
        // Uses the fixed arguments 100 and 1 instead of caller values, in the positions that the
        // other calls here give to size and curPage.
        model.getBannerlist(100, 1, new BaseModel.InfoCallBack<BannerBean>() {
            @Override
            public void successInfo(BannerBean bannerBean) {
                getIView().getBannerSuccess(bannerBean);
            }

            @Override
            public void failInfo(String msg) {
                if (msg != null && getIView() != null) {
                    getIView().getBannerFail(msg);
                }
            }
        });
    }

    @Override
    public void getAdvertDataList(String title, int type, int status, int size, int curPage) {
        model.getAdvertDataList(title, type, status, size, curPage, new BaseModel.InfoCallBack<AdvertPageBean>() {
            @Override
            public void successInfo(AdvertPageBean advertPageBean) {
                getIView().getAdvertDataList(advertPageBean);
            }

            @Override
            public void failInfo(String msg) {
                if (msg != null && getIView() != null) {
                    getIView().getAdvertDataListFail(msg);
                }
            }
        });
    }

    @Override
    public void getTopicDataList(int status, int size, int curPage) {
        model.getTopicDataList(status, size, curPage, new BaseModel.InfoCallBack<HomeTopicDataBean>() {
            @Override
            public void successInfo(HomeTopicDataBean homeTopicDataBean) {
                getIView().getTopicDataList(homeTopicDataBean);
            }

            @Override
            public void failInfo(String msg) {
                // Only the view is checked here, so a null message still reaches
                // getTopicDataListFail.
                if (getIView() != null) {
                    getIView().getTopicDataListFail(msg);
                }
            }
        });
    }


    @Override
    public void homePageSearchKey(String searchKey) {
        // Both search methods report failure through homePageSearchKeyFail, so the view cannot
        // tell from the callback alone which search failed.
        model.homePageSearchKey(searchKey, new BaseModel.InfoCallBack<HomeSearchBean>() {
            @Override
            public void successInfo(HomeSearchBean homeSearchBean) {
                getIView().homePageSearchKeySuccess(homeSearchBean);
            }

            @Override
            public void failInfo(String msg) {
                getIView().homePageSearchKeyFail(msg);
            }
        });
    }

    @Override
    public void homePageSearchKeyWithPage(String searchKey, int size, int curPage) {
        model.homePageSearchKeyWithPage(searchKey, size, curPage, new BaseModel.InfoCallBack<HomeSearchPageListBean>() {
            @Override
            public void successInfo(HomeSearchPageListBean homeSearchPageListBean) {
                // Paged results go to their own success method, separate from the plain search
                // result.
                getIView().homePageSearchPageListSuccess(homeSearchPageListBean);
            }

            @Override
            public void failInfo(String msg) {
                getIView().homePageSearchKeyFail(msg);
            }
        });
    }

    @Override
    public void getMsgUpdateReadFlag(int msgId) {
    }
}
