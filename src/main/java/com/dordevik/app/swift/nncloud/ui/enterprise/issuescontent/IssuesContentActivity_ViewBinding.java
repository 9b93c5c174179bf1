/*
 * Connects the issue-content screen's views to the matching fields of an IssuesContentActivity,
 * and later disconnects them. The constructor searches a root view for each resource id, casts the
 * view to the field's type and stores it on the activity. unbind() works in the other direction:
 * it clears the stored activity reference and sets every bound field to null. Create the binding
 * after the layout is in place and before any field is read. Call unbind exactly once.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.issuescontent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dordevik.app.swift.nncloud.R;

public class IssuesContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It is set to null on unbind and serves as the
   * marker that the bindings are gone.
   */
  private IssuesContentActivity target;

  @UiThread
  public IssuesContentActivity_ViewBinding(IssuesContentActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found. The layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssuesContentActivity_ViewBinding(IssuesContentActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing
    // view or a view of the wrong type throws, and the quoted description names the field in the
    // error message.
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.title_tv_right = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'title_tv_right'", TextView.class);
    // The field name does not have to match the id. Here issuescontent_btn fills bottomButton, and
    // the two feedback_btn ids fill the left and right buttons.
    target.bottomButton = Utils.findRequiredViewAsType(source, R.id.issuescontent_btn, "field 'bottomButton'", Button.class);
    target.bottomLeftBtn = Utils.findRequiredViewAsType(source, R.id.feedback_btn_left, "field 'bottomLeftBtn'", Button.class);
    target.bottomRightBtn = Utils.findRequiredViewAsType(source, R.id.feedback_btn_right, "field 'bottomRightBtn'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.feedbackList = Utils.findRequiredViewAsType(source, R.id.feedback_recyclerview, "field 'feedbackList'", RecyclerView.class);
    target.image_recyclerview = Utils.findRequiredViewAsType(source, R.id.feedback_recyclerview_image, "field 'image_recyclerview'", RecyclerView.class);
    target.tv_qes_title = Utils.findRequiredViewAsType(source, R.id.tv_qes_title, "field 'tv_qes_title'", TextView.class);
    target.tv_qes_content = Utils.findRequiredViewAsType(source, R.id.tv_qes_content, "field 'tv_qes_content'", TextView.class);
    target.tv_qes_officename = Utils.findRequiredViewAsType(source, R.id.tv_qes_officename, "field 'tv_qes_officename'", TextView.class);
    target.tv_qes_creattime = Utils.findRequiredViewAsType(source, R.id.tv_qes_creattime, "field 'tv_qes_creattime'", TextView.class);
    target.tv_qes_name = Utils.findRequiredViewAsType(source, R.id.tv_qes_name, "field 'tv_qes_name'", TextView.class);
    target.tv_qes_type = Utils.findRequiredViewAsType(source, R.id.tv_qes_type, "field 'tv_qes_type'", TextView.class);
    target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    target.rl_issue = Utils.findRequiredViewAsType(source, R.id.rl_issue, "field 'rl_issue'", RelativeLayout.class);
    // The image field expects the library's RoundedImageView type. A plain ImageView with this id
    // would fail the cast.
    target.issues_content_iv_image = Utils.findRequiredViewAsType(source, R.id.issues_content_iv_image, "field 'issues_content_iv_image'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssuesContentActivity target = this.target;
    // A second unbind throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call hits the check above even though
    // the fields are still being nulled.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not kept alive
    // after the screen goes away.
    target.title_tv_content = null;
    target.title_iv_back = null;
    target.title_tv_right = null;
    target.bottomButton = null;
    target.bottomLeftBtn = null;
    target.bottomRightBtn = null;
    target.llBottom = null;
    target.feedbackList = null;
    target.image_recyclerview = null;
    target.tv_qes_title = null;
    target.tv_qes_content = null;
    target.tv_qes_officename = null;
    target.tv_qes_creattime = null;
    target.tv_qes_name = null;
    target.tv_qes_type = null;
    target.cbCollect = null;
    target.no_data = null;
    target.rl_issue = null;
    target.issues_content_iv_image = null;
  }
}
