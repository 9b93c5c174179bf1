/*
 * Declares the code-lookup screen's contract: the presenter takes the typed code, and the view
 * receives either the lookup result or a failure message.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.authentication;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.AuthByCodeBean;

public class CheckAuthByCodeContract {

  public interface IView extends IBaseView  {

    void getEnterpriseCodeSuccess(AuthByCodeBean model);

    void getEnterpriseCodeFail(String msg);

  }

  public interface IPresenter  {

    public void getenterpriseCode(String code);

  }
}
