/*
 * Declares the two sides of the job-details screen: the view callbacks the presenter invokes, and
 * the detail-fetch and delete requests the screen asks the presenter for.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.details;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.JobInfoDetailsBean;

public class JobInformationDetailsContract {

    public interface IView extends IBaseView {
        void success(JobInfoDetailsBean bean);
        void deleteSucess(String bean);
        void fail(String msg);
    }

    public interface IPresenter {
        void getResumeDetail(int userId);
        void getResumeDelete(int resumeId);
    }
}
