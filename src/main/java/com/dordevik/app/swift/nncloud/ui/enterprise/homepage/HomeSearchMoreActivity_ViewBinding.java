/*
 * Connects HomeSearchMoreActivity's back icon, title text and result RecyclerView fields to views
 * under the activity's decor view or a given root view, and sets them back to null on unbind.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class HomeSearchMoreActivity_ViewBinding implements Unbinder {
  private HomeSearchMoreActivity target;

  public HomeSearchMoreActivity_ViewBinding(HomeSearchMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchMoreActivity_ViewBinding(HomeSearchMoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a broken layout
    // fails at bind time rather than on first use.
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.moreSearchRV = Utils.findRequiredViewAsType(source, R.id.moreSearchRV, "field 'moreSearchRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeSearchMoreActivity target = this.target;
    // unbind may run only once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_iv_back = null;
    target.title_tv_content = null;
    target.moreSearchRV = null;
  }
}
