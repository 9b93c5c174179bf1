/*
 * Butter Knife binding for OpenIssuesActivity. The constructor looks up each @BindView id in the
 * given view tree and stores the view in the matching activity field, and unbind() sets those
 * fields back to null.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.openissues;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class OpenIssuesActivity_ViewBinding implements Unbinder {
  private OpenIssuesActivity target;

  @UiThread
  public OpenIssuesActivity_ViewBinding(OpenIssuesActivity target) {
    // With only the activity given, lookups run against the window's decor view, which holds the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenIssuesActivity_ViewBinding(OpenIssuesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when an id is missing or holds a
    // different view type, so layout ids and field types must stay in step.
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.title_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_content'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.open_issues_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.open_issues_tv_time, "field 'tv_time'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.open_issues_tv_type, "field 'tv_type'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.open_issues_tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenIssuesActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_iv_back = null;
    target.title_content = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tv_time = null;
    target.tv_type = null;
    target.tv_status = null;
  }
}
