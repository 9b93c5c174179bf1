/*
 * Connects the talent screen to its model: the list, search, detail and apply-record methods each
 * forward their arguments to the model with a callback, and that callback reports to the view
 * returned by getIView(). The rules for passing on failures differ. List and search drop null
 * messages, detail also drops empty ones, and apply-record passes on every message, so in some
 * cases the view gets no fail call at all.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation;

import android.text.TextUtils;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.ApplyResumeRecordBean;
import com.dordevik.app.swift.nncloud.bean.TelnetInfoBean;
import com.dordevik.app.swift.nncloud.bean.TelnetInfoDetailsBean;

public class  telnetInformationPresenter extends BasePresenter<telnetInformationContract.IView> implements telnetInformationContract.IPresenter {

    /**
     * One model instance serves every request this presenter makes.
     */
    private telnetInformationModel model = new telnetInformationModel();
    @Override
    public void getTelnetList(int size, int curPage) {
        model.getTelnetList(size, curPage, new BaseModel.InfoCallBack<TelnetInfoBean>() {

            @Override
            public void successInfo(TelnetInfoBean bean) {
                // List and search share the view's success callback, so the screen tells them
                // apart by its own state.
                getIView().success(bean);
            }

            @Override
            public void failInfo(String errorMsg) {
                // A failure with a null message is dropped, so the view's fail, and its page
                // rollback, does not run.
                if (errorMsg != null) {
                    getIView().fail(errorMsg);
                }
            }
        });
    }

    @Override
    public void getTelnetSearch(String name, String cardId, String phoneNumber, String company, String Culture, String Politics, String className) {
        model.getTelnetSearch(name, cardId, phoneNumber, company, Culture, Politics, className, new BaseModel.InfoCallBack<TelnetInfoBean>() {
            @Override
            public void successInfo(TelnetInfoBean bean) {
                getIView().success(bean);
            }

            @Override
            public void failInfo(String errorMsg) {
                if (errorMsg != null) {
                    getIView().fail(errorMsg);
                }
            }
        });
    }

    @Override
    public void getTelnetDetail(int resumeId) {
        model.getTelnetDetail(resumeId, new BaseModel.InfoCallBack<TelnetInfoDetailsBean>() {
            @Override
            public void successInfo(TelnetInfoDetailsBean bean) {
                getIView().getTelnetDetailSuccess(bean);
            }

            @Override
            public void failInfo(String errorMsg) {
                // TextUtils.isEmpty also drops an empty string, not just null.
                if (!TextUtils.isEmpty(errorMsg)) {
                    getIView().getTelnetDetailFail(errorMsg);
                }
            }
        });
    }

    @Override
    public void getTelnetApplyRecord(int userId, int size, int curPage) {
        model.getTelnetApplyRecord(userId, size, curPage, new BaseModel.InfoCallBack<ApplyResumeRecordBean>() {
            @Override
            public void successInfo(ApplyResumeRecordBean bean) {
                getIView().getTelnetRecordSuccess(bean);
            }

            @Override
            public void failInfo(String errorMsg) {
                // Passed on unchecked, so the view can receive a null message here.
                getIView().getTelnetRecordFail(errorMsg);
            }
        });
    }

    @Override
    public void deleteTelnetDelete(int resumeId) {
    }
}
