/*
 * Finds the detail screen's seven views by id, stores them in the activity's fields, and clears
 * them again on unbind. The title and back-button fields are bound to the webTitleTV and
 * webBackBtn ids.
 */
package com.dordevik.app.swift.nncloud.ui.customerfeedback;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class CustomerFeedbackDetailActivity_ViewBinding implements Unbinder {
    private CustomerFeedbackDetailActivity target;

    public CustomerFeedbackDetailActivity_ViewBinding(CustomerFeedbackDetailActivity activity) {
        // With only the activity given, the search root is its window's decor view, so any view in
        // that window can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    public CustomerFeedbackDetailActivity_ViewBinding(CustomerFeedbackDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the requested
        // class. The quoted text names the field in that error.
        target.textViewAsk = Utils.findRequiredViewAsType(source, R.id.textViewAsk, "field 'textViewAsk'", TextView.class);
        target.textViewAnswer = Utils.findRequiredViewAsType(source, R.id.textViewAnswer, "field 'textViewAnswer'", TextView.class);
        target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
        target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.buttonDelete, "field 'buttonDelete'", Button.class);
        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.webTitleTV, "field 'title_tv_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.webBackBtn, "field 'title_iv_back'", ImageView.class);
        target.shareIB = Utils.findRequiredViewAsType(source, R.id.shareIB, "field 'shareIB'", ImageButton.class);
    }

    @Override
    public void unbind() {
        CustomerFeedbackDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the check above throws on any later call.
        this.target = null;

        target.textViewAsk = null;
        target.textViewAnswer = null;
        target.imageView4 = null;
        target.buttonDelete = null;
        target.title_tv_content = null;
        target.title_iv_back = null;
        target.shareIB = null;
    }
}
