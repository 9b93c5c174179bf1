/*
 * Binds the activity's package-private view fields to views found by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root, so the activity's content view must already be set. Every lookup is a required one: a
 * missing id or a view of another type makes the constructor fail instead of leaving a null field.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.submitfeedback;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class SubmitFeedBackActivity_ViewBinding implements Unbinder {
    //这里使用ButterKnife辅助查找所有的View控件
    private SubmitFeedBackActivity target;

    public SubmitFeedBackActivity_ViewBinding(SubmitFeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubmitFeedBackActivity_ViewBinding(SubmitFeedBackActivity target, View source) {
        this.target = target;
        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.feedback_tv_question_type = Utils.findRequiredViewAsType(source, R.id.feedback_tv_question_type, "field 'feedback_tv_question_type'", TextView.class);
        target.feedback_tv_setting = Utils.findRequiredViewAsType(source, R.id.feedback_tv_setting, "field 'feedback_tv_setting'", TextView.class);
        target.feedback_tv_department = Utils.findRequiredViewAsType(source, R.id.feedback_tv_department, "field 'feedback_tv_department'", TextView.class);
        target.feedback_et_title = Utils.findRequiredViewAsType(source, R.id.feedback_et_title, "field 'feedback_et_title'", EditText.class);
        target.feedback_et_content = Utils.findRequiredViewAsType(source, R.id.feedback_et_content, "field 'feedback_et_content'", EditText.class);
        target.feedback_btn_submit = Utils.findRequiredViewAsType(source, R.id.feedback_btn_submit, "field 'feedback_btn_submit'", Button.class);
        // The field name differs from its id, feedback_recyclerview.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.feedback_recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubmitFeedBackActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the activity.
        this.target = null;
        target.title_tv_content = null;
        target.title_iv_back = null;
        target.feedback_tv_question_type = null;
        target.feedback_tv_setting = null;
        target.feedback_tv_department = null;
        target.feedback_et_title = null;
        target.feedback_et_content = null;
        target.feedback_btn_submit = null;
        target.recyclerview = null;
    }
}
