/*
 * Looks up the title views, refresh layout and list in the activity's view tree by id and assigns
 * them to the activity's fields; unbind sets them back to null. The one-argument constructor
 * searches the window's decor view. Each lookup is required, so a missing id or a view of the
 * wrong type fails while the views are bound, not later.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class telnetInformationActivity_ViewBinding implements Unbinder {
    private telnetInformationActivity target;

    @UiThread
    public telnetInformationActivity_ViewBinding(telnetInformationActivity target) {
        // Binds against the whole window, so the layout must already be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public telnetInformationActivity_ViewBinding(telnetInformationActivity target, View source) {
        this.target = target;

        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.title_tv_right = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'title_tv_right'", TextView.class);
        // The refresh layout and list are looked up by ids named job_information_*, so the
        // activity's layout must use those ids.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.job_information_swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.job_information_recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        telnetInformationActivity target = this.target;
        // A second unbind throws, because the target reference was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv_content = null;
        target.title_iv_back = null;
        target.title_tv_right = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
