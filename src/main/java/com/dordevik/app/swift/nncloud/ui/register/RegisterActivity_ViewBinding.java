/*
 * Fills each @BindView field of RegisterActivity with its view from the given root, and sets them
 * back to null on unbind. Both lists run in the same field order, and the target reference is what
 * marks the bindings as live.
 */
package com.dordevik.app.swift.nncloud.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Searches the activity's whole window, so the layout must already be set when this runs.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error message.
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.register_et_code, "field 'et_code'", EditText.class);
    target.iv_showcode = Utils.findRequiredViewAsType(source, R.id.register_iv_showcode, "field 'iv_showcode'", ImageView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.register_tv_code, "field 'tv_code'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.register_et_name, "field 'et_name'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.register_et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd_too = Utils.findRequiredViewAsType(source, R.id.register_et_pwd_too, "field 'et_pwd_too'", EditText.class);
    target.register_et_tele = Utils.findRequiredViewAsType(source, R.id.register_et_tele, "field 'register_et_tele'", EditText.class);
    target.login_code = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'login_code'", EditText.class);
    target.tv_send_msg = Utils.findRequiredViewAsType(source, R.id.tv_send_msg, "field 'tv_send_msg'", Button.class);
    target.iv_showpwd = Utils.findRequiredViewAsType(source, R.id.register_iv_showpwd, "field 'iv_showpwd'", ImageView.class);
    target.iv_showpwd_too = Utils.findRequiredViewAsType(source, R.id.register_iv_showpwd_too, "field 'iv_showpwd_too'", ImageView.class);
    target.register_btn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'register_btn'", Button.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.register_tv_login, "field 'tv_login'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.tv_person_agreement = Utils.findRequiredViewAsType(source, R.id.tv_person_agreement, "field 'tv_person_agreement'", TextView.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    // view_top_line is a plain View, so it is looked up without a type cast.
    target.view_top_line = Utils.findRequiredView(source, R.id.view_top_line, "field 'view_top_line'");
    target.personUserType = Utils.findRequiredViewAsType(source, R.id.personUserType, "field 'personUserType'", RadioButton.class);
    target.enterpriseUserType = Utils.findRequiredViewAsType(source, R.id.enterpriseUserType, "field 'enterpriseUserType'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is set to null right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views.
    target.title_iv_back = null;
    target.title_tv_content = null;
    target.et_code = null;
    target.iv_showcode = null;
    target.tv_code = null;
    target.et_name = null;
    target.et_pwd = null;
    target.et_pwd_too = null;
    target.register_et_tele = null;
    target.login_code = null;
    target.tv_send_msg = null;
    target.iv_showpwd = null;
    target.iv_showpwd_too = null;
    target.register_btn = null;
    target.tv_login = null;
    target.tv_agreement = null;
    target.tv_person_agreement = null;
    target.cb_agreement = null;
    target.view_top_line = null;
    target.personUserType = null;
    target.enterpriseUserType = null;
    target.radioGroup = null;
  }
}
