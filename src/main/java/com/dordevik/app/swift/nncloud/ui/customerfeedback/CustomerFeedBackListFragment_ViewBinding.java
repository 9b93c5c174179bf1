/*
 * Finds the feedback list fragment's recycler view, swipe-refresh layout and no-data text view
 * under a given root view and stores them in the fragment's fields. unbind sets those fields back
 * to null. The binder holds the fragment until unbind runs.
 */
package com.dordevik.app.swift.nncloud.ui.customerfeedback;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class CustomerFeedBackListFragment_ViewBinding implements Unbinder {
    private CustomerFeedBackListFragment target;

    public CustomerFeedBackListFragment_ViewBinding(CustomerFeedBackListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the requested
        // class. The quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.goverment_feedback_fragment_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerFeedBackListFragment target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.noDataView = null;
    }
}
