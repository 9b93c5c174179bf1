/*
 * Butter Knife binder for ManangementActivity. Construction looks up each annotated view in a
 * source view and assigns it to the activity's field. unbind clears those fields and the stored
 * target, and a second call to it fails.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class ManangementActivity_ViewBinding implements Unbinder {
  private ManangementActivity target;

  public ManangementActivity_ViewBinding(ManangementActivity target) {
    // When no source is given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ManangementActivity_ViewBinding(ManangementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent or the view has another type, so a
    // layout change shows up when the screen binds, not later at first use.
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.tv_a = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tv_a'", TextView.class);
    target.tv_b = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tv_b'", TextView.class);
    target.tv_c = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tv_c'", TextView.class);
    target.tv_d = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tv_d'", TextView.class);
    target.tv_e = Utils.findRequiredViewAsType(source, R.id.tv_e, "field 'tv_e'", TextView.class);
    target.tv_f = Utils.findRequiredViewAsType(source, R.id.tv_f, "field 'tv_f'", TextView.class);
    target.tv_g = Utils.findRequiredViewAsType(source, R.id.tv_g, "field 'tv_g'", TextView.class);
  }

  @Override
  public void unbind() {
    ManangementActivity target = this.target;
    // A second unbind is refused, so a repeated teardown is detected instead of being passed over.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binder holds no reference to the activity
    // after unbind.
    this.target = null;

    target.title_tv_content = null;
    target.title_iv_back = null;
    target.tv_a = null;
    target.tv_b = null;
    target.tv_c = null;
    target.tv_d = null;
    target.tv_e = null;
    target.tv_f = null;
    target.tv_g = null;
  }
}
