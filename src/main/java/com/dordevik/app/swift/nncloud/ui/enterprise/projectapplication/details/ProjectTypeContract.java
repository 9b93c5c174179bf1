/*
 * Declares the two sides of the project-detail screen: the presenter takes a declaration id, and
 * the view receives either the detail bean or an error message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.details;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.MyProjectDeclarationDetailsBean;

public class ProjectTypeContract {

    public interface IView extends IBaseView {

        void success(MyProjectDeclarationDetailsBean bean);

        void fail(String msg);

    }

    public interface IPresenter {

        void getProjectInfo(int id);

    }
}
