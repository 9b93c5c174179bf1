/*
 * Asks the model for version-update information and passes the outcome to the attached view,
 * calling versionUpdate on success and versionUpdateFail on failure.
 */
package com.dordevik.app.swift.nncloud.ui;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.VersionUpdateEntity;

public class MainPresenter extends BasePresenter<MainContract.IView>implements MainContract.IPresenter {

    private MainModel model=new MainModel();
    /**
     * Set before the first request and not cleared anywhere in this class, so only the first
     * getUpdateInfo call on an instance reaches the model.
     */
    private boolean isRequest=false;

    @Override
    public void getUpdateInfo() {
        if (isRequest){
            return;
        }else {
            isRequest=true;
            model.getUpdateInfo(new BaseModel.InfoCallBack<VersionUpdateEntity>() {
                @Override
                public void successInfo(VersionUpdateEntity entity) {
                    getIView().versionUpdate(entity);
                }

                @Override
                public void failInfo(String reason) {
                    getIView().versionUpdateFail();
                }
            });
        }
    }
}
