/*
 * Connects ChangeActivity's seven view fields to views in its layout by id and clears them again
 * on unbind, following ButterKnife's Unbinder contract.
 */
package com.dordevik.app.swift.nncloud.ui.change;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class ChangeActivity_ViewBinding implements Unbinder {
  private ChangeActivity target;

  public ChangeActivity_ViewBinding(ChangeActivity target) {
    // This form searches the activity window's decor view, so the activity's content must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeActivity_ViewBinding(ChangeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, and the
    // error names the field.
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    // The field named title_tv_back is bound to the ImageView with id R.id.title_iv_back.
    target.title_tv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_tv_back'", ImageView.class);
    target.title_tv_right = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'title_tv_right'", TextView.class);
    target.change_et_name = Utils.findRequiredViewAsType(source, R.id.change_et_name, "field 'change_et_name'", EditText.class);
    target.change_et_old = Utils.findRequiredViewAsType(source, R.id.change_et_old, "field 'change_et_old'", EditText.class);
    target.change_et_new = Utils.findRequiredViewAsType(source, R.id.change_et_new, "field 'change_et_new'", EditText.class);
    target.change_et_sure = Utils.findRequiredViewAsType(source, R.id.change_et_sure, "field 'change_et_sure'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding no longer holds the activity even if a later line
    // fails.
    this.target = null;

    target.title_tv_content = null;
    target.title_tv_back = null;
    target.title_tv_right = null;
    target.change_et_name = null;
    target.change_et_old = null;
    target.change_et_new = null;
    target.change_et_sure = null;
  }
}
