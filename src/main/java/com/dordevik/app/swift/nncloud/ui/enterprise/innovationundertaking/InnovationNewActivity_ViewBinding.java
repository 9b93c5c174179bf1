/*
 * Finds InnovationNewActivity's list, back button and title text in its layout, assigns them to
 * the bound fields, and clears them on unbind.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class InnovationNewActivity_ViewBinding implements Unbinder {
  private InnovationNewActivity target;

  @UiThread
  public InnovationNewActivity_ViewBinding(InnovationNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InnovationNewActivity_ViewBinding(InnovationNewActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, so the layout must define innovationNewRV,
    // backBtn and headTitleTV.
    target.innovationNewRV = Utils.findRequiredViewAsType(source, R.id.innovationNewRV, "field 'innovationNewRV'", RecyclerView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", Button.class);
    target.headTitleTV = Utils.findRequiredViewAsType(source, R.id.headTitleTV, "field 'headTitleTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InnovationNewActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.innovationNewRV = null;
    target.backBtn = null;
    target.headTitleTV = null;
  }
}
