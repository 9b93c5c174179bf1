/*
 * Connects the activity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor looks the views up in the window's decor view, and the two-argument one
 * looks them up under any given root. Each lookup fails if the id is missing or the view has
 * another type. unbind nulls every field and can run only once.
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

public class ChangeTeleActivity_ViewBinding implements Unbinder {
    private ChangeTeleActivity target;

    public ChangeTeleActivity_ViewBinding(ChangeTeleActivity target) {
        // Searches the whole window hierarchy, so the layout must already be set on the activity
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeTeleActivity_ViewBinding(ChangeTeleActivity target, View source) {
        this.target = target;

        // The string names the field in the error thrown when the view is missing or has the wrong
        // type.
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.title_tv_right = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'title_tv_right'", TextView.class);
        target.tv_send_msg = Utils.findRequiredViewAsType(source, R.id.tv_send_msg, "field 'tv_send_msg'", Button.class);
        target.et_tele = Utils.findRequiredViewAsType(source, R.id.et_tele, "field 'et_tele'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.register_btn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'register_btn'", Button.class);
        target.register_et_code = Utils.findRequiredViewAsType(source, R.id.register_et_code, "field 'register_et_code'", EditText.class);
        // The field name and the id differ here; the lookup goes by id, and the string is only
        // used in the error message.
        target.iv_showcode = Utils.findRequiredViewAsType(source, R.id.register_iv_showcode, "field 'iv_showcode'", ImageView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.register_tv_code, "field 'tv_code'", TextView.class);
        // Plain View lookup with no type check, since the field is declared as View.
        target.view_top_line = Utils.findRequiredView(source, R.id.view_top_line, "field 'view_top_line'");
    }

    @Override
    public void unbind() {
        ChangeTeleActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the references to the views so the activity no longer holds
        // them after unbinding.
        target.title_iv_back = null;
        target.title_tv_content = null;
        target.title_tv_right = null;
        target.tv_send_msg = null;
        target.et_tele = null;
        target.et_code = null;
        target.register_btn = null;
        target.register_et_code = null;
        target.iv_showcode = null;
        target.tv_code = null;
        target.view_top_line = null;
    }
}
