/*
 * Finds the add fragment's title field, description field, image grid and submit button inside the
 * fragment's root view and assigns them to its fields. unbind nulls those fields. The fragment may
 * only use these views between binding and unbind.
 */
package com.dordevik.app.swift.nncloud.ui.customerfeedback;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class CustomerFeedBackAddFragment_ViewBinding implements Unbinder {
    private CustomerFeedBackAddFragment target;

    public CustomerFeedBackAddFragment_ViewBinding(CustomerFeedBackAddFragment target, View source) {
        this.target = target;

        target.feedbackTitle = Utils.findRequiredViewAsType(source, R.id.feedbackTitle, "field 'feedbackTitle'", EditText.class);
        target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedbackContent, "field 'feedbackContent'", EditText.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.customerFeedback_recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.commitButton = Utils.findRequiredViewAsType(source, R.id.commitButton, "field 'commitButton'", Button.class);
    }

    @Override
    public void unbind() {
        CustomerFeedBackAddFragment target = this.target;
        // Calling unbind twice throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.feedbackTitle = null;
        target.feedbackContent = null;
        target.recyclerview = null;
        target.commitButton = null;
    }
}
