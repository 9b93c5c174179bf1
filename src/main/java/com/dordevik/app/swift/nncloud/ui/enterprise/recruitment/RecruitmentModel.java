/*
 * Requests one page of EmpInfoBean data from apiService, either plain or with seven filter
 * strings, and reports through a generic BaseModel InfoCallBack. Both overloads compose the call
 * with the scheduler and result transformers from RxUtils. Each then subscribes an RxSubscriber
 * that runs the base handling before forwarding to the callback.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.EmpInfoBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class RecruitmentModel extends BaseModel {

    /**
     * Returns at once; successInfo fires for each emitted page, and failInfo gets the error
     * message, which getMessage() may return as null.
     */
    public void getEmpInfo(int size, int curPage, InfoCallBack<EmpInfoBean> callBack) {
        apiService.getEmpInfo(size, curPage).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult()).subscribeWith(new RxSubscriber<EmpInfoBean>() {

            @Override
            public void onNext(EmpInfoBean o) {
                super.onNext(o);
                callBack.successInfo(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBack.failInfo(e.getMessage());
            }
        });
    }

    /**
     * Passes the filter strings to apiService unchanged and in the given order, null values
     * included; the callback comes last.
     */
    public void getEmpInfo(int size, int curPage, String empInfoTitle, String empInfoIndustry,
                           String empInfoPositionType, String empInfoArea, String empInfoProperty,
                           String empInfoEducation, String empInfoExperience, InfoCallBack<EmpInfoBean> callBack) {
        apiService.getEmpInfo(size, curPage, empInfoTitle, empInfoIndustry,
                empInfoPositionType, empInfoArea, empInfoProperty,
                empInfoEducation, empInfoExperience).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult()).subscribeWith(new RxSubscriber<EmpInfoBean>() {

            @Override
            public void onNext(EmpInfoBean o) {
                super.onNext(o);
                callBack.successInfo(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBack.failInfo(e.getMessage());
            }
        });
    }

}
