/*
 * Issues the enterprise home page's network requests and hands each result to a caller-supplied
 * InfoCallBack. Every method follows the same path: it calls the inherited apiService, applies
 * RxUtils.rxSchedulerHelper and then RxUtils.handleResult to the stream, and subscribes with an
 * RxSubscriber. That subscriber's onNext passes the bean to successInfo, and its onError passes
 * the exception message to failInfo. The class holds no fields of its own, so the methods share no
 * state and may be called in any order.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.homepage;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.AdvertPageBean;
import com.dordevik.app.swift.nncloud.bean.BannerBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchPageListBean;
import com.dordevik.app.swift.nncloud.bean.HomeTopicDataBean;
import com.dordevik.app.swift.nncloud.bean.HotQuestionBean;
import com.dordevik.app.swift.nncloud.bean.MsgUnReadCountBean;
import com.dordevik.app.swift.nncloud.bean.OauthAppinfo;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import java.util.List;

public class HomePageModel extends BaseModel{

    public HomePageModel(){
        super();
    }

    /**
     * Searches by a single keyword. The callback is used inside onNext and onError without a null
     * check, so a non-null callback is required.
     */
    public void homePageSearchKey(String keyWord, final InfoCallBack<HomeSearchBean> callBack) {
        apiService.homePageSearchKey(keyWord)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<HomeSearchBean>() {
                    @Override
                    public void onNext(HomeSearchBean bean) {
                        // super.onNext runs before the callback, so RxSubscriber's own handling of
                        // the item comes first.
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // failInfo gets only Throwable.getMessage(), which can be null when the
                        // exception carries no message; the exception itself is not passed on.
                        // super.onError runs first.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * Paged form of the keyword search; size and curPage go to the API unchanged, and the result
     * arrives as HomeSearchPageListBean.
     */
    public void homePageSearchKeyWithPage(String keyWord,int size, int curPage,final InfoCallBack<HomeSearchPageListBean> callBack) {
        apiService.homePageSearchKeyWithPage(keyWord,size,curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<HomeSearchPageListBean>() {
                    @Override
                    public void onNext(HomeSearchPageListBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    public void getHotQuestion(int size, int curPage, final InfoCallBack<List<HotQuestionBean>> infoCallBack) {
        // A null callback fails here with a RuntimeException before any request is sent, instead
        // of later inside the subscriber.
        if (infoCallBack == null)
            throw new RuntimeException("InfoHint不能为空");
        apiService.hotQuestion(size,curPage).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<List<HotQuestionBean>>() {

                    @Override
                    public void onNext(List<HotQuestionBean> bean) {
                        infoCallBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        infoCallBack.failInfo(e.getMessage());
                    }
                });

    }

    public void getBannerlist(int size, int curPage, final InfoCallBack<BannerBean> callBack) {
        // The first argument is the fixed string "1" on every call; only size and curPage vary
        // with the caller.
        apiService.getBannerlist("1",size,curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<BannerBean>() {
                    @Override
                    public void onNext(BannerBean bean) {
                        callBack.successInfo(bean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * Fetches the unread message count for the given user id and reports it as MsgUnReadCountBean.
     */
    public void getMsgUnReadCount(int userId, final InfoCallBack<MsgUnReadCountBean> callBack){
        apiService.getMsgUnReadCount(userId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<MsgUnReadCountBean>() {
                    @Override
                    public void onNext(MsgUnReadCountBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * appId and userInfoId are passed through as given, in that order, and the result arrives as
     * OauthAppinfo.
     */
    public void getOauthAppinfo(String appId, String userInfoId, final InfoCallBack<OauthAppinfo> callBack){
        apiService.getOauthAppinfo(appId,userInfoId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<OauthAppinfo>() {
                    @Override
                    public void onNext(OauthAppinfo bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * All five filter and paging values go to getAdvertInfolist in the same order as they are
     * received.
     */
    public void getAdvertDataList(String title, int type, int status, int size, int curPage, final InfoCallBack<AdvertPageBean> callBack){
        apiService.getAdvertInfolist(title,type,status,size,curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<AdvertPageBean>() {
                    @Override
                    public void onNext(AdvertPageBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * The status filter and paging values are forwarded unchanged; the page of topics arrives as
     * HomeTopicDataBean.
     */
    public void getTopicDataList(int status,int size, int curPage, final InfoCallBack<HomeTopicDataBean> callBack){
        apiService.getTopicDataList(status,size,curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<HomeTopicDataBean>() {
                    @Override
                    public void onNext(HomeTopicDataBean bean) {
                        super.onNext(bean);
                        callBack.successInfo(bean);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

}
