/*
 * Fetches the four lists of search options from the server and reports each outcome through a
 * BaseModel.InfoCallBack. Each method takes the matching call on the inherited apiService and
 * applies RxUtils.rxSchedulerHelper(), then RxUtils.handleResult(). It then subscribes an
 * RxSubscriber that forwards the emitted list to successInfo, or the error's message to failInfo.
 * The class declares no fields, so each call starts its own subscription.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.dataquery.search;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.DistrictBean;
import com.dordevik.app.swift.nncloud.bean.IndustryBean;
import com.dordevik.app.swift.nncloud.bean.RegistTypeBean;
import com.dordevik.app.swift.nncloud.bean.UnitPropertyBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

import java.util.List;

public class DataQuerySearchModel extends BaseModel {

    public void getDistrictList(final InfoCallBack<List<DistrictBean>> infoCallBack) {
        // The scheduler helper is applied before handleResult, and the subscriber receives
        // whatever handleResult emits, typed here as List<DistrictBean>.
        apiService.getDistrictList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<List<DistrictBean>>() {
                    @Override
                    public void onNext(List<DistrictBean> list) {
                        // The base subscriber's handling runs before the callback, in both onNext
                        // and onError.
                        super.onNext(list);
                        infoCallBack.successInfo(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // getMessage can be null, for example for an exception built without text;
                        // the presenter drops such failures without telling the view.
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }


    public void getUnitProperty(final InfoCallBack<List<UnitPropertyBean>> infoCallBack) {
        // Same pipeline as getDistrictList, yielding unit-property options.
        apiService.getUnitProperty()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<List<UnitPropertyBean>>() {
                    @Override
                    public void onNext(List<UnitPropertyBean> list) {
                        super.onNext(list);
                        infoCallBack.successInfo(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }


    public void getIndustry(final InfoCallBack<List<IndustryBean>> infoCallBack) {
        // Same pipeline, yielding the two-level industry list whose children the activity puts in
        // the picker's second column.
        apiService.getIndustry()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<List<IndustryBean>>() {
                    @Override
                    public void onNext(List<IndustryBean> list) {
                        super.onNext(list);
                        infoCallBack.successInfo(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }


    public void getRegistrType(final InfoCallBack<List<RegistTypeBean>> infoCallBack) {
        // Same pipeline, yielding the two-level registration-type list.
        apiService.getRegistrType()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<List<RegistTypeBean>>() {
                    @Override
                    public void onNext(List<RegistTypeBean> list) {
                        super.onNext(list);
                        infoCallBack.successInfo(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        infoCallBack.failInfo(t.getMessage());
                    }
                });
    }
}
