/*
 * Fills the activity's view fields from views looked up by ID, and later clears them. The
 * single-argument constructor searches the activity's window decor view. Every lookup is required
 * and fails with the field name in its message when the view is absent or of the wrong type.
 * unbind can run once; a second call throws because the target has already been cleared.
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

public class FindPassWordActivity_ViewBinding implements Unbinder {
    private FindPassWordActivity target;

    public FindPassWordActivity_ViewBinding(FindPassWordActivity target) {
        // The decor view is the root of the whole window, so every view in the layout is reachable
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public FindPassWordActivity_ViewBinding(FindPassWordActivity target, View source) {
        this.target = target;

        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.tv_send_msg = Utils.findRequiredViewAsType(source, R.id.tv_send_msg, "field 'tv_send_msg'", Button.class);
        target.et_tele = Utils.findRequiredViewAsType(source, R.id.et_tele, "field 'et_tele'", EditText.class);
        target.login_code = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'login_code'", EditText.class);
        target.bu_next = Utils.findRequiredViewAsType(source, R.id.bu_next, "field 'bu_next'", Button.class);
        // Here and in the next two lines the layout IDs differ from the field names, so search by
        // ID when changing the layout.
        target.et_code = Utils.findRequiredViewAsType(source, R.id.register_et_code, "field 'et_code'", EditText.class);
        target.iv_showcode = Utils.findRequiredViewAsType(source, R.id.register_iv_showcode, "field 'iv_showcode'", ImageView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.register_tv_code, "field 'tv_code'", TextView.class);
        // Fetched as a plain View, with no type cast.
        target.view_top_line = Utils.findRequiredView(source, R.id.view_top_line, "field 'view_top_line'");
    }

    @Override
    public void unbind() {
        FindPassWordActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call hits the check above.
        this.target = null;

        target.title_iv_back = null;
        target.title_tv_content = null;
        target.tv_send_msg = null;
        target.et_tele = null;
        target.login_code = null;
        target.bu_next = null;
        target.et_code = null;
        target.iv_showcode = null;
        target.tv_code = null;
        target.view_top_line = null;
    }
}
