/*
 * Declares the pair of interfaces through which the issue-content screen and its presenter talk.
 * The presenter side requests issue details, a progress update, a rating, the office list and a
 * favorite. The view side receives the outcome of each request.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.issuescontent;

import com.dordevik.app.swift.nncloud.base.IBaseView;
import com.dordevik.app.swift.nncloud.bean.FeedbackInfoBean;
import com.dordevik.app.swift.nncloud.bean.OfficeBean;

import java.util.List;

public class IssuesContentContract {
  public interface IView extends IBaseView {
    void getFeedbackInfoSuccess(FeedbackInfoBean bean);

    /**
     * A single failure callback shared by several requests, so the view cannot tell from the call
     * which request failed.
     */
    void getInfoFail(String errorMsg);

    void getOfficeListSuccess (List<OfficeBean> mList);

    /**
     * The presenter passes back the progress value it was asked to set, not a server message.
     */
    void updateSuccess (String msg);

    void degreeSuccess ();

    void collectSuccess();
  }

  public interface IPresenter {
    void getFeedBackInfo(String questionId, String userId);
    void update(String questionId, String answerUserId, String officeId, String questionProgress, String errorMsg);
    void degree(String questionId, String officeId, String userId, String mainScore, String answerScore, String workScore, String officeScore);
    void getOfficeList();
    void collect(String userId, String questionId);
  }
}
