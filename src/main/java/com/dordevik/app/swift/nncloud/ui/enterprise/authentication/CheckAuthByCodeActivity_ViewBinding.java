/*
 * Binds and clears the four view fields of CheckAuthByCodeActivity, looking each id up under the
 * given root with Utils.findRequiredViewAsType. That call fails when an id is missing or of the
 * wrong type.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class CheckAuthByCodeActivity_ViewBinding implements Unbinder {
  private CheckAuthByCodeActivity target;

  public CheckAuthByCodeActivity_ViewBinding(CheckAuthByCodeActivity target) {
    // Uses the decor view, so the activity's layout must be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public CheckAuthByCodeActivity_ViewBinding(CheckAuthByCodeActivity target, View source) {
    this.target = target;

    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    // Asked for as TextView to match the field's declared type, so any TextView subclass in the
    // layout, such as an EditText, satisfies it.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", TextView.class);
    target.btn_start = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btn_start'", Button.class);
  }

  @Override
  public void unbind() {
    CheckAuthByCodeActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_iv_back = null;
    target.title_tv_content = null;
    target.et_code = null;
    target.btn_start = null;
  }
}
