/*
 * Looks up each @BindView field of ReportSearchActivity in its view tree, assigns it, and clears
 * those fields again on unbind. The one-argument constructor uses the window's decor view as the
 * search root.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class ReportSearchActivity_ViewBinding implements Unbinder {
  private ReportSearchActivity target;

  @UiThread
  public ReportSearchActivity_ViewBinding(ReportSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportSearchActivity_ViewBinding(ReportSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so the layout must contain all six ids.
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.et_enterprise_name = Utils.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'et_enterprise_name'", EditText.class);
    target.et_report_name = Utils.findRequiredViewAsType(source, R.id.et_report_name, "field 'et_report_name'", EditText.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportSearchActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again. The fields
    // are then nulled so the activity no longer holds these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv_content = null;
    target.title_iv_back = null;
    target.et_enterprise_name = null;
    target.et_report_name = null;
    target.tv_month = null;
    target.btn_search = null;
  }
}
