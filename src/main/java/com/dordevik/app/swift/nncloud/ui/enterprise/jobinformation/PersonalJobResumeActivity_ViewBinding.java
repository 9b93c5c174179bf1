/*
 * Binds the eight @BindView fields of PersonalJobResumeActivity to their views and clears them
 * again through ButterKnife's Unbinder interface. The one-argument constructor uses the activity
 * window's decor view as the search root. The two-argument constructor looks up each id under that
 * root, checks the view against the field's type and stores it into the activity. unbind may be
 * called only once, and afterwards the activity's view fields are null.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class PersonalJobResumeActivity_ViewBinding implements Unbinder {
  private PersonalJobResumeActivity target;

  @UiThread
  public PersonalJobResumeActivity_ViewBinding(PersonalJobResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalJobResumeActivity_ViewBinding(PersonalJobResumeActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when an id is missing or has another
    // type; every lookup is required, so a layout without one of these ids fails at bind time.
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.title_tv_right = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'title_tv_right'", TextView.class);
    target.noMessIV = Utils.findRequiredViewAsType(source, R.id.noMessIV, "field 'noMessIV'", ImageView.class);
    target.noDataTipsTV = Utils.findRequiredViewAsType(source, R.id.noDataTipsTV, "field 'noDataTipsTV'", TextView.class);
    target.jobInfoSL = Utils.findRequiredViewAsType(source, R.id.jobInfoSL, "field 'jobInfoSL'", SwipeRefreshLayout.class);
    target.resumeDataRV = Utils.findRequiredViewAsType(source, R.id.resumeDataRV, "field 'resumeDataRV'", RecyclerView.class);
    target.myResume = Utils.findRequiredViewAsType(source, R.id.myResume, "field 'myResume'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalJobResumeActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv_content = null;
    target.title_iv_back = null;
    target.title_tv_right = null;
    target.noMessIV = null;
    target.noDataTipsTV = null;
    target.jobInfoSL = null;
    target.resumeDataRV = null;
    target.myResume = null;
  }
}
