/*
 * Binds ChangePassWordActivity's six view fields. The constructor finds each view by id in a root
 * view and stores it in the activity field; unbind clears those fields and drops the target
 * reference.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class ChangePassWordActivity_ViewBinding implements Unbinder {
    private ChangePassWordActivity target;

    public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePassWordActivity_ViewBinding(ChangePassWordActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.tv_tele = Utils.findRequiredViewAsType(source, R.id.tv_tele, "field 'tv_tele'", TextView.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.et_repassword = Utils.findRequiredViewAsType(source, R.id.et_repassword, "field 'et_repassword'", EditText.class);
        target.bu_submit = Utils.findRequiredViewAsType(source, R.id.bu_submit, "field 'bu_submit'", Button.class);
    }

    @Override
    public void unbind() {
        ChangePassWordActivity target = this.target;
        // unbind may run once; a second call finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_iv_back = null;
        target.title_tv_content = null;
        target.tv_tele = null;
        target.et_password = null;
        target.et_repassword = null;
        target.bu_submit = null;
    }
}
