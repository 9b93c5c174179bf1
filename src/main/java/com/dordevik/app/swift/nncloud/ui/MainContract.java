/*
 * Pairs the presenter call that asks for update info with the view callbacks for a successful or
 * failed version check.
 */
package com.dordevik.app.swift.nncloud.ui;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.VersionUpdateEntity;

public class MainContract {
     public interface IPresenter {
         void getUpdateInfo( );

     }

    public interface IView extends IBaseView {

        void versionUpdate(VersionUpdateEntity data);
        void versionUpdateFail();

    }

}
