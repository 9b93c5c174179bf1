/*
 * Shared by both innovation screens and InnovationPresenter: views receive a bean or an error
 * message, and the presenter takes type, page size and page number.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.InnovationBean;

public class InovationContract {
    public interface IView extends IBaseView {
        public void success(InnovationBean bean);

        public void fail(String message);
    }

    public interface IPresenter{
        void getCreationlist(int type,int pageSize,int pageNumber);
    }
}
