/*
 * Links the activity's view fields to views looked up by id, and clears them again on unbind. The
 * one-argument constructor searches the whole window through the decor view, so it must run after
 * the content layout is set. Each lookup throws if its id is absent or the view has a different
 * type. unbind nulls every field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class RecruitmentSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as already cleared.
   */
  private RecruitmentSearchActivity target;

  public RecruitmentSearchActivity_ViewBinding(RecruitmentSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruitmentSearchActivity_ViewBinding(RecruitmentSearchActivity target, View source) {
    this.target = target;

    // The quoted field label is used only in the exception message when a lookup fails.
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_job_type = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tv_job_type'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.tv_work_nature = Utils.findRequiredViewAsType(source, R.id.tv_work_nature, "field 'tv_work_nature'", TextView.class);
    target.tv_enducation = Utils.findRequiredViewAsType(source, R.id.tv_enducation, "field 'tv_enducation'", TextView.class);
    target.tv_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tv_work_experience'", TextView.class);
    target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
  }

  @Override
  public void unbind() {
    RecruitmentSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv_content = null;
    target.title_iv_back = null;
    target.tv_industry = null;
    target.tv_job_type = null;
    target.tv_place = null;
    target.tv_work_nature = null;
    target.tv_enducation = null;
    target.tv_work_experience = null;
    target.btn_search = null;
    target.et_title = null;
  }
}
