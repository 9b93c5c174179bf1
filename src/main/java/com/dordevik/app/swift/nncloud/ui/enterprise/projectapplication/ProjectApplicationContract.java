/*
 * Pairs the view callbacks for both lists with the presenter requests that produce them; each
 * request ends in the matching success overload or in fail.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.MyDeclareListBean;
import com.dordevik.app.swift.nncloud.bean.MyProjectDeclarationListBean;

public class ProjectApplicationContract {

    public interface IView extends IBaseView{
        void success(MyProjectDeclarationListBean bean);
        void success(MyDeclareListBean bean);
        void fail(String msg);
    }

    public interface IPresenter{
        void getMyProjectDeclarationList(int size, int curPage);
        void getMyDeclarationList(int userId,int size, int curPage);
        /**
         * Same declaration list as above, but no user id is sent.
         */
        void getMyDeclarationList(int size, int curPage);
    }
}
