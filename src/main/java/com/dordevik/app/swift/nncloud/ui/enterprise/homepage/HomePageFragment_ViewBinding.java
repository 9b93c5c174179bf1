/*
 * Binds HomePageFragment's enterpriseRV field to the enterpriseHomepageRV RecyclerView under a
 * given root view, and clears it again on unbind, as a butterknife Unbinder.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    target.enterpriseRV = Utils.findRequiredViewAsType(source, R.id.enterpriseHomepageRV, "field 'enterpriseRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // unbind may run only once; a second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterpriseRV = null;
  }
}
