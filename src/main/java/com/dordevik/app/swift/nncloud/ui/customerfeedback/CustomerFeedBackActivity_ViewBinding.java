/*
 * Finds the activity's six views by id and stores them in its package-private fields. unbind
 * clears those fields again. Butter Knife's findRequiredViewAsType throws when an id is missing or
 * the view has the wrong type, so a layout mismatch fails at bind time rather than later.
 */
package com.dordevik.app.swift.nncloud.ui.customerfeedback;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class CustomerFeedBackActivity_ViewBinding implements Unbinder {
    private CustomerFeedBackActivity target;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    public CustomerFeedBackActivity_ViewBinding(CustomerFeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerFeedBackActivity_ViewBinding(CustomerFeedBackActivity target, View source) {
        this.target = target;

        target.title_content = Utils.findRequiredViewAsType(source, R.id.webTitleTV, "field 'title_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.webBackBtn, "field 'title_iv_back'", ImageView.class);
        target.shareIB = Utils.findRequiredViewAsType(source, R.id.shareIB, "field 'shareIB'", ImageButton.class);
        target.tv_dealwith = Utils.findRequiredViewAsType(source, R.id.goverment_feedback_tv_dealwith, "field 'tv_dealwith'", TextView.class);
        target.tv_for_dealwith = Utils.findRequiredViewAsType(source, R.id.goverment_feedback_tv_for_dealwith, "field 'tv_for_dealwith'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.goverment_feedback_vp, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CustomerFeedBackActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_content = null;
        target.title_iv_back = null;
        target.shareIB = null;
        target.tv_dealwith = null;
        target.tv_for_dealwith = null;
        target.viewPager = null;
    }
}
