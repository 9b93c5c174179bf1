/*
 * Declares the declaration-detail screen's two presenter requests, both keyed by declaration id,
 * and the view's answers to them. The two success overloads are told apart only by the bean type
 * they take, and fail takes an error message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.mydeclare;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.CirculationBean;
import com.dordevik.app.swift.nncloud.bean.MyDeclareDetailsBean;

public class MyDeclareContract {
    public interface IView extends IBaseView {

        void success(MyDeclareDetailsBean bean);

        void success(CirculationBean bean);

        void fail(String msg);

    }

    public interface IPresenter {

        void getBusinessList(int declarationId);

        void getMyDeclareDetail(int declarationId);

    }
}
