/*
 * Defines the title appraisal list contract, in which the presenter exposes a paged fetch and the
 * view receives either the loaded bean or an error message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.titleappraisal;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.TitleAppraisalBean;

/*
 * TitleAppraisalContract
 * 职称评审约束类
 * */
public class TitleAppraisalContract {
    //Presenter通过持有View的引用，进行操作UI更新。
    public interface IView extends IBaseView {
        void success(TitleAppraisalBean titleAppraisalBean);

        void fail(String errorMsg);
    }

    //MvpPresenter接口，定义其功能
    public interface IPresenter {

        /**
         * page counts from 1, as the activity sends it, and size is the number of records per
         * page.
         */
        void getTitleAppraisal(int size, int page);
    }
}
