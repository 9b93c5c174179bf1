/*
 * Connects the innovation screens to InnovationModel. It owns one model, created in its
 * constructor, and forwards each list request to it. It routes success data and failure messages
 * back to the attached view.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.InnovationBean;

public class InnovationPresenter extends BasePresenter<InovationContract.IView> implements InovationContract.IPresenter {

    private InnovationModel model;

    public InnovationPresenter(){
        model = new InnovationModel();
    }

    @Override
    public void getCreationlist(int type,int pageSize, int pageNumber) {
        model.getCreationlist(type,pageSize, pageNumber, new BaseModel.InfoCallBack<InnovationBean>() {
            @Override
            public void successInfo(InnovationBean innovationBean) {
                // Results go to whichever view getIView returns when the callback fires.
                getIView().success(innovationBean);
            }

            @Override
            public void failInfo(String message) {
                getIView().fail(message);
            }
        });
    }
}
