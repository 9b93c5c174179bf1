/*
 * Asks MyEnterpriseModel for one user's enterprise record and passes the model's three callbacks
 * on to the attached view: success with the bean, fail with a message, and complete.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.myenterprise;

import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.MyEnterpriseBean;

public class MyEnterprisePresenter  extends BasePresenter<MyEnterpriseContract.IView> implements MyEnterpriseContract.IPresenter{


    private MyEnterpriseModel model = new MyEnterpriseModel();

    @Override
    public void getMyEnterprise(int userId) {
        model.getMyEnterprise(userId, new MyEnterpriseModel.MyInfoCallBack<MyEnterpriseBean>() {
            @Override
            public void successInfo(MyEnterpriseBean info) {
                getIView().success(info);
            }

            @Override
            public void failInfo(String message) {
                // A null failure message produces no fail call on the view, while complete is
                // still passed on separately.
                if (message != null) {
                    getIView().fail(message);
                }
            }

            @Override
            public void complete() {
                getIView().complete();
            }
        });

    }
}
