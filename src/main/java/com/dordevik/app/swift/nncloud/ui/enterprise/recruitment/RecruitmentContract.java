/*
 * Declares the recruitment screen's callbacks, success with an EmpInfoBean page or fail with a
 * message, and two presenter requests for a page. One request is unfiltered; the other adds seven
 * filter strings after size and curPage.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.EmpInfoBean;

public class RecruitmentContract {

    public interface IView extends IBaseView {

        void success(EmpInfoBean bean);

        void fail(String message);
    }

    public interface IPresenter {

        void getEmpInfo(int size, int curPage);

        void getEmpInfo(int size, int curPage, String empInfoTitle, String empInfoIndustry,
                        String empInfoPositionType, String empInfoArea, String empInfoProperty,
                        String empInfoEducation, String empInfoExperience);
    }
}
