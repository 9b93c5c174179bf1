/*
 * Connects the activity's twelve @BindView fields to views in its layout and releases them again.
 * The one-argument constructor uses the window's decor view as the search root. Each lookup goes
 * through Utils.findRequiredViewAsType, which is given the field description for its error
 * message. unbind clears the stored target first and then nulls every view field, so a second call
 * finds target null and throws IllegalStateException.
 */
package com.dordevik.app.swift.nncloud.ui.personal.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class PersonalAuthenticationActivity_ViewBinding implements Unbinder {
  private PersonalAuthenticationActivity target;

  public PersonalAuthenticationActivity_ViewBinding(PersonalAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view to search. Every listed id is looked up as required and cast to the
   * field's widget type.
   */
  public PersonalAuthenticationActivity_ViewBinding(PersonalAuthenticationActivity target,
      View source) {
    this.target = target;

    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.tv_no_authentication = Utils.findRequiredViewAsType(source, R.id.tv_no_authentication, "field 'tv_no_authentication'", TextView.class);
    target.sl_info = Utils.findRequiredViewAsType(source, R.id.sl_info, "field 'sl_info'", ScrollView.class);
    target.btn_start = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btn_start'", Button.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_contact_phone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'et_contact_phone'", EditText.class);
    target.iv_original = Utils.findRequiredViewAsType(source, R.id.iv_original, "field 'iv_original'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_body = Utils.findRequiredViewAsType(source, R.id.iv_body, "field 'iv_body'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the guard above trips on any later
    // call.
    this.target = null;

    target.title_iv_back = null;
    target.title_tv_content = null;
    target.btn_submit = null;
    target.tv_no_authentication = null;
    target.sl_info = null;
    target.btn_start = null;
    target.et_name = null;
    target.et_code = null;
    target.et_contact_phone = null;
    target.iv_original = null;
    target.iv_back = null;
    target.iv_body = null;
  }
}
