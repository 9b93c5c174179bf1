/*
 * Relays job-details requests from the screen to JobInformationDetailsModel and routes each model
 * callback back to the attached view. A detail fetch ends in either success with the bean or fail
 * with the message. A delete ends in deleteSucess, or in fail when the error carries a message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.details;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.JobInfoDetailsBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;

public class JobInformationDetailsPresenter extends BasePresenter<JobInformationDetailsContract.IView> implements JobInformationDetailsContract.IPresenter{
    private JobInformationDetailsModel model;

    {
        // Runs in an instance initializer, so each presenter gets its own model before any request
        // method can be called.
        model = new JobInformationDetailsModel();
    }

    @Override
    public void getResumeDetail(int userId) {
        model.getResumeDetail(userId, new BaseModel.InfoCallBack<JobInfoDetailsBean>() {

            @Override
            public void successInfo(JobInfoDetailsBean bean) {
                getIView().success(bean);
            }

            @Override
            public void failInfo(String msg) {
                getIView().fail(msg);
            }
        });
    }

    @Override
    public void getResumeDelete(int resumeId ) {
        model.getResumeDelete(resumeId, new BaseModel.InfoCallBack<NullBean>() {
            @Override
            public void successInfo(NullBean bean) {
                // The NullBean result carries nothing the screen needs, so an empty string is
                // passed just to signal completion.
                getIView().deleteSucess("");
            }
            @Override
            public void failInfo(String msg) {
                // On delete failure a null message reaches no view callback at all, unlike the
                // detail fetch, which forwards whatever message it gets.
                if (msg!=null) {
                    getIView().fail(msg);
                }
            }
        });
    }
}
