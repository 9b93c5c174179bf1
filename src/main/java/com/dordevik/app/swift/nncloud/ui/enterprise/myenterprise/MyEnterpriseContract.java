/*
 * Declares the presenter call and view callbacks for loading the user's enterprise:
 * getMyEnterprise takes the user id, and the view learns the outcome through success, fail and
 * complete.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.myenterprise;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.MyEnterpriseBean;

/***************************
 * @Package: com.dordevik.app.swift.nncloud.ui.enterprise.myenterprise
 * @Description: 我的企业 契约类
 ***************************/
public class MyEnterpriseContract {

    public interface IView extends IBaseView{
        void success(MyEnterpriseBean enterpriseMsg);
        void fail(String message);
        void complete();
    }

    public interface IPresenter{
        void getMyEnterprise(int uid);
    }
}
