/*
 * Declares the interfaces linking the job-information screen to its presenter. The presenter side
 * covers paged resume lists, search, details, deletion and apply records. The view side receives
 * success or failure for each of those requests.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.ApplyResumeRecordBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoDetailsBean;

public class JobInformationContract {
    public interface IView extends IBaseView {
        /**
         * Receives one page of either the plain list or the search results. The activity decides
         * from its own state whether to replace or append the rows.
         */
        void success(JobInfoBean jobInfoBean);
        void fail(String message);
        void getResumeDetailSuccess(JobInfoDetailsBean jobInfoDetailsBean);
        void getResumeDetailFail(String message);
        void deleteResumeSucess(String message);
        void deleteResumeFail(String message);

        void getResumeRecordSuccess(ApplyResumeRecordBean bean);
        void getResumeRecordFail(String s);
    }

    public interface IPresenter {
        /**
         * size is the page size and curPage is the page number, counting from 1.
         */
        void getResumeList(int size, int curPage);
        void getResumeDetail(int id);
        void deleteResumeDelete(int id);

        /**
         * The integer filters carry the values returned in the search screen's result bundle,
         * where 0 stands for a key that was absent.
         */
        void getResumeSearch(String name, int sex, int marriage, int age, int edu, int nature, int experience, int industry, int job);

        /**
         * Pages a user's apply records with the same size and page number pair as the list
         * request.
         */
        void getResumeApplyRecord(int userId, int size, int curPage);
    }
}
