/*
 * Connects the resume view to JobInformationModel: each IPresenter method starts the matching
 * model request and turns its callback into a call on the view returned by getIView(). One model
 * instance is created with the presenter and used for every request. Error handling differs per
 * request. List, search and delete drop a null message, and the detail request drops a null or
 * empty one. The application-record request forwards every error, so the view's failure handler
 * runs on every failed page load.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation;

import android.text.TextUtils;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.ApplyResumeRecordBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoDetailsBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;

public class JobInformationPresenter extends BasePresenter<JobInformationContract.IView> implements JobInformationContract.IPresenter {
    private JobInformationModel model = new JobInformationModel();

    @Override
    public void getResumeList(int size, int curPage) {
        model.getResumeList(size, curPage, new BaseModel.InfoCallBack<JobInfoBean>() {
            @Override
            public void successInfo(JobInfoBean bean) {
                // List and search both end in success(JobInfoBean), so the view cannot tell from
                // this call which request produced the result.
                getIView().success(bean);
            }

            @Override
            public void failInfo(String error) {
                if (error != null) {
                    getIView().fail(error);
                }
            }
        });
    }

    @Override
    public void getResumeSearch(String name, int sex, int marriage, int age, int edu, int nature, int experience, int industry, int job) {
        model.getResumeSearch(name, sex, marriage, age, edu, nature, experience, industry, job, new BaseModel.InfoCallBack<JobInfoBean>() {
            @Override
            public void successInfo(JobInfoBean bean) {
                getIView().success(bean);
            }

            @Override
            public void failInfo(String error) {
                if (error != null) {
                    getIView().fail(error);
                }
            }
        });
    }

    @Override
    public void getResumeApplyRecord(int userId, int pageSize, int pageNo) {
        model.getResumeApplyRecord(userId, pageSize, pageNo, new BaseModel.InfoCallBack<ApplyResumeRecordBean>() {
            @Override
            public void successInfo(ApplyResumeRecordBean bean) {
                getIView().getResumeRecordSuccess(bean);
            }

            @Override
            public void failInfo(String error) {
                // Called even when error is null, so the activity's handler, which stops the
                // refresh spinner and rolls back the page counter, runs on every failure.
                getIView().getResumeRecordFail(error);
            }
        });
    }

    @Override
    public void getResumeDetail(int userId) {
        model.getResumeDetail(userId, new BaseModel.InfoCallBack<JobInfoDetailsBean>() {
            @Override
            public void successInfo(JobInfoDetailsBean bean) {
                getIView().getResumeDetailSuccess(bean);
            }

            @Override
            public void failInfo(String error) {
                // TextUtils.isEmpty treats null and "" alike, so a failure without a message
                // leaves the view untouched and its cached resume detail stays unset.
                if(!TextUtils.isEmpty(error)) {
                    getIView().getResumeDetailFail(error);
                }
            }
        });
    }

    @Override
    public void deleteResumeDelete(int id) {
        model.deleteResumeDelete(id, new BaseModel.InfoCallBack<NullBean>() {
            @Override
            public void successInfo(NullBean bean) {
                // The NullBean is discarded and the view receives an empty string as its success
                // argument.
                getIView().deleteResumeSucess("");
            }

            @Override
            public void failInfo(String error) {
                if (error != null) {
                    getIView().deleteResumeFail(error);
                }
            }
        });
    }


}
