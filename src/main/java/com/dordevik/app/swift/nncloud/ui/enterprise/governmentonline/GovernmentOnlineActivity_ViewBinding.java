/*
 * Binds GovernmentOnlineActivity's title, back button, list and no-data text to their views, and
 * clears them again in unbind. The one-argument constructor searches the window's decor view. Each
 * lookup fails at bind time if the view is missing or has another type.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.governmentonline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class GovernmentOnlineActivity_ViewBinding implements Unbinder {
  private GovernmentOnlineActivity target;

  public GovernmentOnlineActivity_ViewBinding(GovernmentOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GovernmentOnlineActivity_ViewBinding(GovernmentOnlineActivity target, View source) {
    this.target = target;

    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    // These field names differ from their ids: recyclerView is government_online_rv and noDataView
    // is no_data.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.government_online_rv, "field 'recyclerView'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", TextView.class);
  }

  @Override
  public void unbind() {
    GovernmentOnlineActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity stops referencing the views.
    target.title_tv_content = null;
    target.title_iv_back = null;
    target.recyclerView = null;
    target.noDataView = null;
  }
}
