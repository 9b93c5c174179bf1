/*
 * Binds ChangeDelUserActivity's six view fields. The constructor looks up each one by id in a root
 * view and stores it in the activity field; unbind clears those fields and drops the target
 * reference.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class ChangeDelUserActivity_ViewBinding implements Unbinder {
  private ChangeDelUserActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public ChangeDelUserActivity_ViewBinding(ChangeDelUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeDelUserActivity_ViewBinding(ChangeDelUserActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_tv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_tv_back'", ImageView.class);
    target.title_tv_right = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'title_tv_right'", TextView.class);
    target.change_et_name = Utils.findRequiredViewAsType(source, R.id.change_et_name, "field 'change_et_name'", EditText.class);
    target.change_deluser_sure = Utils.findRequiredViewAsType(source, R.id.change_deluser_sure, "field 'change_deluser_sure'", EditText.class);
    target.delete_warning_text = Utils.findRequiredViewAsType(source, R.id.delete_warning_text, "field 'delete_warning_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeDelUserActivity target = this.target;
    // Unbinding is allowed once; a second call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv_content = null;
    target.title_tv_back = null;
    target.title_tv_right = null;
    target.change_et_name = null;
    target.change_deluser_sure = null;
    target.delete_warning_text = null;
  }
}
