/*
 * Connects the two request forms of RecruitmentContract to RecruitmentModel and relays each
 * outcome to the attached view. Both overloads forward results to success and error messages to
 * fail, reading the view only when the response arrives.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment;

import com.dordevik.app.swift.nncloud.base.BaseModel;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.bean.EmpInfoBean;

public class RecruitmentPresenter extends BasePresenter<RecruitmentContract.IView> implements RecruitmentContract.IPresenter {

    private RecruitmentModel model = new RecruitmentModel();

    @Override
    public void getEmpInfo(int size, int curPage) {
        model.getEmpInfo(size, curPage, new BaseModel.InfoCallBack<EmpInfoBean>() {
            @Override
            public void successInfo(EmpInfoBean empInfoBean) {
                getIView().success(empInfoBean);
            }

            @Override
            public void failInfo(String message) {
                // A null error message makes no call on the view, so for that error neither fail
                // nor its curPage rollback runs.
                if (message != null) {
                    getIView().fail(message);
                }
            }
        });
    }

    @Override
    public void getEmpInfo(int size, int curPage, String empInfoTitle, String empInfoIndustry,
                           String empInfoPositionType, String empInfoArea, String empInfoProperty,
                           String empInfoEducation, String empInfoExperience) {

        // Filters are passed through in the contract's order, after size and curPage.
        model.getEmpInfo(size, curPage, empInfoTitle, empInfoIndustry,
                empInfoPositionType, empInfoArea, empInfoProperty, empInfoEducation, empInfoExperience,
                new BaseModel.InfoCallBack<EmpInfoBean>() {
            @Override
            public void successInfo(EmpInfoBean empInfoBean) {
                getIView().success(empInfoBean);
            }

            @Override
            public void failInfo(String message) {
                // The same null rule as the unfiltered overload applies here: only a non-null
                // message reaches the view.
                if (message != null) {
                    getIView().fail(message);
                }
            }
        });
    }
}
