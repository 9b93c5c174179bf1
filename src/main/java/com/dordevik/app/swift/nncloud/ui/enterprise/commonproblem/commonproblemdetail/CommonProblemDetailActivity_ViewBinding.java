/*
 * Binds the detail activity's back button, title-bar text and two content views to their layout
 * ids, and sets them back to null in unbind. The one-argument form searches the window's decor
 * view, so the content view must already be set. A missing view or one of the wrong type throws an
 * exception naming the field.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem.commonproblemdetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class CommonProblemDetailActivity_ViewBinding implements Unbinder {
  /**
   * The first unbind clears this field; a second call then throws IllegalStateException.
   */
  private CommonProblemDetailActivity target;

  @UiThread
  public CommonProblemDetailActivity_ViewBinding(CommonProblemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonProblemDetailActivity_ViewBinding(CommonProblemDetailActivity target,
      View source) {
    this.target = target;

    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    // The title-bar text view, id title_tv_content, is stored in the field title_content.
    target.title_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonProblemDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_iv_back = null;
    target.title_content = null;
    target.tv_title = null;
    target.tv_content = null;
  }
}
