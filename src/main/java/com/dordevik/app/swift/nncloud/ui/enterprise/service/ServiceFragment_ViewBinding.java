/*
 * Looks up the recycler view and the title button in the fragment's root view and assigns them to
 * the fragment's fields; unbind clears them again.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.perContentRV = Utils.findRequiredViewAsType(source, R.id.per_content_rv, "field 'perContentRV'", RecyclerView.class);
    target.titleIB = Utils.findRequiredViewAsType(source, R.id.title_IB, "field 'titleIB'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // Unbind may run only once: target is nulled first, so a second call fails here instead of
    // touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.perContentRV = null;
    target.titleIB = null;
  }
}
