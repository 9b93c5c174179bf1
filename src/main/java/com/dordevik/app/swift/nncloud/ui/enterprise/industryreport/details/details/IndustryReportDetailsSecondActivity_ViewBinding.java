/*
 * Links the activity's annotated view fields to the views in its layout, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. The two-argument one
 * accepts any root view, fills each field with a required, typed lookup by id, and keeps the
 * activity so unbind can null the same fields. A missing id or a view of the wrong type makes the
 * lookup throw.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.details.details;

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

public class IndustryReportDetailsSecondActivity_ViewBinding implements Unbinder {
    private IndustryReportDetailsSecondActivity target;

    @UiThread
    public IndustryReportDetailsSecondActivity_ViewBinding(IndustryReportDetailsSecondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndustryReportDetailsSecondActivity_ViewBinding(IndustryReportDetailsSecondActivity target, View source) {
        this.target = target;

        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.job_information_swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.job_information_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNoDataView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryReportDetailsSecondActivity target = this.target;
        // unbind works only once; target is cleared on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout's views after
        // unbinding.
        target.title_tv_content = null;
        target.title_iv_back = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.mNoDataView = null;
    }
}
