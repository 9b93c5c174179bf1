/*
 * Bridges MyDeclareModel to the view: each IPresenter call starts the matching model request and
 * relays the outcome to the attached view's success or fail. The presenter owns one model for its
 * whole lifetime and keeps no other state.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.mydeclare;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.CirculationBean;
import com.dordevik.app.swift.nncloud.bean.MyDeclareDetailsBean;

public class MyDeclarePresenter extends BasePresenter<MyDeclareContract.IView> implements MyDeclareContract.IPresenter {

    private MyDeclareModel model = new MyDeclareModel();

    @Override
    public void getMyDeclareDetail(int id) {
        model.getMyDeclareDetail(id, new BaseModel.InfoCallBack<MyDeclareDetailsBean>() {
            @Override
            public void successInfo(MyDeclareDetailsBean t) {
                // getIView() is read when the callback fires, not when the request starts, so the
                // bean goes to whatever view is attached at delivery time.
                getIView().success(t);
            }

            @Override
            public void failInfo(String content) {
                getIView().fail(content);
            }
        });
    }

    @Override
    public void getBusinessList(int id) {
        model.getBusinessList(id, new BaseModel.InfoCallBack<CirculationBean>() {
            @Override
            public void successInfo(CirculationBean t) {
                getIView().success(t);
            }

            @Override
            public void failInfo(String content) {
                getIView().fail(content);
            }
        });
    }
}
