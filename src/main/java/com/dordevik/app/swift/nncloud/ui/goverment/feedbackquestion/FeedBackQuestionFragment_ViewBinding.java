/*
 * Links FeedBackQuestionFragment's view fields to the views found under a given source view and
 * later unlinks them. The constructor assigns each field from its id, and unbind nulls all of
 * them. Only the first unbind succeeds, because it clears target and any later call throws.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.feedbackquestion;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class FeedBackQuestionFragment_ViewBinding implements Unbinder {
  private FeedBackQuestionFragment target;

  public FeedBackQuestionFragment_ViewBinding(FeedBackQuestionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // class, so the fragment layout must contain all six ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.goverment_feedback_fragment_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.goverment_feedback_fragment_tv_time, "field 'tv_time'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.goverment_feedback_fragment_tv_type, "field 'tv_type'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.goverment_feedback_fragment_tv_status, "field 'tv_status'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tv_time = null;
    target.tv_type = null;
    target.tv_status = null;
    target.noDataView = null;
  }
}
