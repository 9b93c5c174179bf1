/*
 * Runs the three list requests against apiService and hands each result to a callback supplied by
 * the caller. Every call chains the same two RxUtils transformers, then subscribes with an
 * RxSubscriber whose onNext and onError first run the base behaviour and then report through the
 * callback. The two getMyDecarationList overloads differ only in whether a userId is passed to
 * getMyDeclareList.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.MyDeclareListBean;
import com.dordevik.app.swift.nncloud.bean.MyProjectDeclarationListBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class ProjectApplicationModel extends BaseModel {
    public void getMyProjectDeclarationList(int size, int curPage, InfoCallBack<MyProjectDeclarationListBean> callBack){
        apiService.getMyProjectDeclarationList(size, curPage)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<MyProjectDeclarationListBean>() {
                    @Override
                    public void onNext(MyProjectDeclarationListBean bean) {
                        super.onNext(bean);
                        // Reached once for each emitted page, after the base subscriber's onNext.
                        callBack.successInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Passes on the throwable's message, which can be null; the presenter
                        // ignores null messages.
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * userId is forwarded unchanged; the activity sends either the stored id or 0 on refresh.
     */
    public void getMyDecarationList(int userId,int size,int curPage,InfoCallBack<MyDeclareListBean> callBack){
        apiService.getMyDeclareList(userId, size, curPage).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<MyDeclareListBean>() {
                    @Override
                    public void onNext(MyDeclareListBean myDeclareListBean) {
                        super.onNext(myDeclareListBean);
                        callBack.successInfo(myDeclareListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }

    /**
     * Used on the activity's character "2" path, where no user id goes to the service.
     */
    public void getMyDecarationList(int size,int curPage,InfoCallBack<MyDeclareListBean> callBack){
        apiService.getMyDeclareList(size, curPage).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<MyDeclareListBean>() {
                    @Override
                    public void onNext(MyDeclareListBean myDeclareListBean) {
                        super.onNext(myDeclareListBean);
                        callBack.successInfo(myDeclareListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.failInfo(e.getMessage());
                    }
                });
    }
}
