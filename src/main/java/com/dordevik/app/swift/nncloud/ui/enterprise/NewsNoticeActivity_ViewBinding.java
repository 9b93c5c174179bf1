/*
 * Butter Knife view binding for NewsNoticeActivity. The constructor looks up each required view
 * under the source root and stores it in the activity's package-visible fields. unbind nulls those
 * fields and forgets the target, so a second unbind throws IllegalStateException.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class NewsNoticeActivity_ViewBinding implements Unbinder {
  private NewsNoticeActivity target;

  @UiThread
  public NewsNoticeActivity_ViewBinding(NewsNoticeActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsNoticeActivity_ViewBinding(NewsNoticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
    target.title_iv_msg = Utils.findRequiredViewAsType(source, R.id.title_iv_msg, "field 'title_iv_msg'", ImageView.class);
    target.noticeAndNewsRV = Utils.findRequiredViewAsType(source, R.id.noticeAndNewsRV, "field 'noticeAndNewsRV'", RecyclerView.class);
    target.news_notice_swipeLayout = Utils.findRequiredViewAsType(source, R.id.news_notice_swipeLayout, "field 'news_notice_swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNoticeActivity target = this.target;
    // Guards against double unbinding; the target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_iv_back = null;
    target.title_tv_content = null;
    target.title_iv_msg = null;
    target.noticeAndNewsRV = null;
    target.news_notice_swipeLayout = null;
  }
}
