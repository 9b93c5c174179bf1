/*
 * Attaches views from a layout to the fields of a RecruitmentDetailsActivity and later detaches
 * them. The one-argument constructor searches from the activity window's decor view. The
 * two-argument constructor searches under any given root and assigns each of the 21 fields by view
 * id and expected class. unbind nulls the same 21 fields and the stored target, and may run only
 * once.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class RecruitmentDetailsActivity_ViewBinding implements Unbinder {
  private RecruitmentDetailsActivity target;

  @UiThread
  public RecruitmentDetailsActivity_ViewBinding(RecruitmentDetailsActivity target) {
    // Searching from the decor view covers the whole window, so this form finds the views only
    // after the activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentDetailsActivity_ViewBinding(RecruitmentDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not the stated
    // class; the quoted field name appears in that error.
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_msg = Utils.findRequiredViewAsType(source, R.id.title_iv_msg, "field 'title_iv_msg'", ImageView.class);
    // Each id must exist in the layout inflated for the activity, or construction fails at the
    // first missing one.
    target.payCoundTV = Utils.findRequiredViewAsType(source, R.id.payCoundTV, "field 'payCoundTV'", TextView.class);
    target.positionNeedTimeTV = Utils.findRequiredViewAsType(source, R.id.positionNeedTimeTV, "field 'positionNeedTimeTV'", TextView.class);
    target.positionDegreeTV = Utils.findRequiredViewAsType(source, R.id.positionDegreeTV, "field 'positionDegreeTV'", TextView.class);
    target.positionNameTV = Utils.findRequiredViewAsType(source, R.id.positionNameTV, "field 'positionNameTV'", TextView.class);
    target.posiSexValueTV = Utils.findRequiredViewAsType(source, R.id.posiSexValueTV, "field 'posiSexValueTV'", TextView.class);
    target.posiWorkValueTV = Utils.findRequiredViewAsType(source, R.id.posiWorkValueTV, "field 'posiWorkValueTV'", TextView.class);
    target.posiNumValueTV = Utils.findRequiredViewAsType(source, R.id.posiNumValueTV, "field 'posiNumValueTV'", TextView.class);
    target.positionlocaTV = Utils.findRequiredViewAsType(source, R.id.positionlocaTV, "field 'positionlocaTV'", TextView.class);
    target.posiDemandValueTV = Utils.findRequiredViewAsType(source, R.id.posiDemandValueTV, "field 'posiDemandValueTV'", TextView.class);
    target.posiAgeValueTV = Utils.findRequiredViewAsType(source, R.id.posiAgeValueTV, "field 'posiAgeValueTV'", TextView.class);
    target.posiUpdateValueTV = Utils.findRequiredViewAsType(source, R.id.posiUpdateValueTV, "field 'posiUpdateValueTV'", TextView.class);
    target.posiAvaiValueTV = Utils.findRequiredViewAsType(source, R.id.posiAvaiValueTV, "field 'posiAvaiValueTV'", TextView.class);
    target.posiDutyValueTV = Utils.findRequiredViewAsType(source, R.id.posiDutyValueTV, "field 'posiDutyValueTV'", TextView.class);
    target.companyIntroValueTV = Utils.findRequiredViewAsType(source, R.id.companyIntroValueTV, "field 'companyIntroValueTV'", TextView.class);
    target.addrDetailTV = Utils.findRequiredViewAsType(source, R.id.addrDetailTV, "field 'addrDetailTV'", TextView.class);
    // toBaiduIB is an ImageButton and the two fields below are Buttons; changing a widget's class
    // in the layout means changing the class here as well.
    target.toBaiduIB = Utils.findRequiredViewAsType(source, R.id.toBaiduIB, "field 'toBaiduIB'", ImageButton.class);
    target.addrBigClickBtn = Utils.findRequiredViewAsType(source, R.id.addrBigClickBtn, "field 'addrBigClickBtn'", Button.class);
    target.applyWorkBtn = Utils.findRequiredViewAsType(source, R.id.applyWorkBtn, "field 'applyWorkBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentDetailsActivity target = this.target;
    // A second unbind throws here instead of passing silently, because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes the guard above trip on any later call.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list and not
    // the other would keep its view after unbind.
    target.title_iv_back = null;
    target.title_tv_content = null;
    target.title_iv_msg = null;
    target.payCoundTV = null;
    target.positionNeedTimeTV = null;
    target.positionDegreeTV = null;
    target.positionNameTV = null;
    target.posiSexValueTV = null;
    target.posiWorkValueTV = null;
    target.posiNumValueTV = null;
    target.positionlocaTV = null;
    target.posiDemandValueTV = null;
    target.posiAgeValueTV = null;
    target.posiUpdateValueTV = null;
    target.posiAvaiValueTV = null;
    target.posiDutyValueTV = null;
    target.companyIntroValueTV = null;
    target.addrDetailTV = null;
    target.toBaiduIB = null;
    target.addrBigClickBtn = null;
    target.applyWorkBtn = null;
  }
}
