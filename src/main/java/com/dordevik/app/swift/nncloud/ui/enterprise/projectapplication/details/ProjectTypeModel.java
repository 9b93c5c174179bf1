/*
 * Fetches one project declaration's details through the inherited apiService and passes the stream
 * through two RxUtils transformers. It reports each result or error to the caller through
 * InfoCallBack.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.details;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.bean.MyProjectDeclarationDetailsBean;
import com.dordevik.app.swift.nncloud.network.RxSubscriber;
import com.dordevik.app.swift.nncloud.network.RxUtils;

public class ProjectTypeModel extends BaseModel {

    public void getProjectInfo(int id, ProjectTypeModel.InfoCallBack callBack) {
        apiService.getMyProjectDeclarationDetail(id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new RxSubscriber<MyProjectDeclarationDetailsBean>() {
                    @Override
                    public void onNext(MyProjectDeclarationDetailsBean t) {
                        // The base subscriber's handling runs before the callback, which here goes
                        // on to the presenter and then the view.
                        super.onNext(t);
                        callBack.successInfo(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Throwable.getMessage can return null, so failInfo may receive null.
                        callBack.failInfo(t.getMessage());
                    }
                });
    }

    /**
     * Implemented by ProjectTypePresenter; each successful item goes to successInfo and each error
     * to failInfo.
     */
    public interface InfoCallBack {
        void successInfo(MyProjectDeclarationDetailsBean bean);

        void failInfo(String msg);
    }
}
