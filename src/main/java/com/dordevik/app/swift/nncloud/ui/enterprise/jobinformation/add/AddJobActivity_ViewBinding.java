/*
 * Binds the views of the add-job screen into fields of an AddJobActivity and later releases them.
 * The constructor looks up each view by resource id under a root view and casts it to that field's
 * widget type. unbind clears the same fields, so the activity stops holding its views. The
 * constructor must run before the activity reads any bound field, and unbind may be called only
 * once per binding.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class AddJobActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; it is null afterwards, which is how unbind detects
   * a second call.
   */
  private AddJobActivity target;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout; the window must already have its content set when this runs.
   */
  public AddJobActivity_ViewBinding(AddJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's findRequiredViewAsType throws if the id is not found
   * under source or the view is not of the given class, and it names the field in the message. A
   * layout missing any of these ids fails here rather than leaving a null field to fail later.
   */
  public AddJobActivity_ViewBinding(AddJobActivity target, View source) {
    this.target = target;

    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.title_tv_right = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'title_tv_right'", TextView.class);
    target.tv_no_job_info = Utils.findRequiredViewAsType(source, R.id.tv_no_job_info, "field 'tv_no_job_info'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", ScrollView.class);
    target.ll_job1 = Utils.findRequiredViewAsType(source, R.id.ll_job1, "field 'll_job1'", LinearLayout.class);
    target.sl1 = Utils.findRequiredViewAsType(source, R.id.sl1, "field 'sl1'", ScrollView.class);
    target.et_introduction = Utils.findRequiredViewAsType(source, R.id.et_introduction, "field 'et_introduction'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_marriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tv_marriage'", TextView.class);
    target.et_height = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'et_height'", EditText.class);
    target.et_weight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'et_weight'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.et_school = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'et_school'", EditText.class);
    target.et_professional = Utils.findRequiredViewAsType(source, R.id.et_professional, "field 'et_professional'", EditText.class);
    target.tv_work_nature = Utils.findRequiredViewAsType(source, R.id.tv_work_nature, "field 'tv_work_nature'", TextView.class);
    target.tv_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tv_work_experience'", TextView.class);
    target.tv_industry_intention = Utils.findRequiredViewAsType(source, R.id.tv_industry_intention, "field 'tv_industry_intention'", TextView.class);
    target.tv_job_intention = Utils.findRequiredViewAsType(source, R.id.tv_job_intention, "field 'tv_job_intention'", TextView.class);
    target.et_professional_skill = Utils.findRequiredViewAsType(source, R.id.et_professional_skill, "field 'et_professional_skill'", EditText.class);
    target.et_salary = Utils.findRequiredViewAsType(source, R.id.et_salary, "field 'et_salary'", EditText.class);
    target.tv_job_status = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'tv_job_status'", TextView.class);
  }

  /**
   * Clears every field the constructor set, in the same order, so the activity's references into
   * the view tree are dropped.
   */
  @Override
  public void unbind() {
    AddJobActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the target reachable for the nulling below after the held reference is
    // cleared.
    this.target = null;

    target.title_tv_content = null;
    target.title_iv_back = null;
    target.title_tv_right = null;
    target.tv_no_job_info = null;
    target.btn_add = null;
    target.sl = null;
    target.ll_job1 = null;
    target.sl1 = null;
    target.et_introduction = null;
    target.et_name = null;
    target.tv_sex = null;
    target.tv_birthday = null;
    target.tv_marriage = null;
    target.et_height = null;
    target.et_weight = null;
    target.tv_address = null;
    target.et_phone = null;
    target.et_email = null;
    target.tv_education = null;
    target.et_school = null;
    target.et_professional = null;
    target.tv_work_nature = null;
    target.tv_work_experience = null;
    target.tv_industry_intention = null;
    target.tv_job_intention = null;
    target.et_professional_skill = null;
    target.et_salary = null;
    target.tv_job_status = null;
  }
}
