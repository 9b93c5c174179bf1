/*
 * Connects the model's callbacks to the activity. Each request method gives the model an
 * InfoCallBack that sends a result to the matching success overload and an error message to fail.
 * The view is fetched with getIView() when the callback fires, not when the request starts.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.MyDeclareListBean;
import com.dordevik.app.swift.nncloud.bean.MyProjectDeclarationListBean;

public class ProjectApplicationPresenter extends BasePresenter<ProjectApplicationContract.IView> implements ProjectApplicationContract.IPresenter {
    /**
     * One model per presenter, created with it and used for all three requests.
     */
    private ProjectApplicationModel model = new ProjectApplicationModel();

    @Override
    public void getMyProjectDeclarationList(int size, int curPage) {
        model.getMyProjectDeclarationList(size, curPage, new BaseModel.InfoCallBack<MyProjectDeclarationListBean>() {
            @Override
            public void successInfo(MyProjectDeclarationListBean data) {
                // Selects the project-list success overload by the bean's type.
                getIView().success(data);
            }

            @Override
            public void failInfo(String info) {
                // Errors with a null message are dropped, so fail is not called for them.
                if (info != null){
                    getIView().fail(info);
                }
            }
        });
    }

    @Override
    public void getMyDeclarationList(int userId,int size, int curPage) {
        model.getMyDecarationList(userId,size, curPage, new BaseModel.InfoCallBack<MyDeclareListBean>() {
            @Override
            public void successInfo(MyDeclareListBean data) {
                // Selects the declaration-list success overload by the bean's type.
                getIView().success(data);
            }

            @Override
            public void failInfo(String info) {
                // Same null-message rule as the project list.
                if(info!=null){
                    getIView().fail(info);
                }
            }
        });
    }

    @Override
    public void getMyDeclarationList(int size, int curPage) {
        // Same as the overload above but without a user id, for the character "2" path.
        model.getMyDecarationList(size, curPage, new BaseModel.InfoCallBack<MyDeclareListBean>() {
            @Override
            public void successInfo(MyDeclareListBean data) {
                getIView().success(data);
            }

            @Override
            public void failInfo(String info) {
                // Again, only errors that carry a message reach the view.
                if(info!=null){
                    getIView().fail(info);
                }
            }
        });
    }
}
