/*
 * Finds each view of the login layout by id under a root view and assigns it to LoginActivity's
 * package-visible fields. ButterKnife's Utils fails on a required view that is missing or of the
 * wrong type. unbind clears every assigned field and can only be called once.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.title_tv_right = Utils.findRequiredViewAsType(source, R.id.title_tv_right, "field 'title_tv_right'", TextView.class);
        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        // The layout ids login_name and login_password feed the fields login_ev_name and
        // login_ev_psw, so the field names do not match the ids here.
        target.login_ev_name = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'login_ev_name'", EditText.class);
        target.login_ev_psw = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'login_ev_psw'", EditText.class);
        target.login_iv = Utils.findRequiredViewAsType(source, R.id.login_iv, "field 'login_iv'", ImageView.class);
        target.tv_find_pw = Utils.findRequiredViewAsType(source, R.id.tv_find_pw, "field 'tv_find_pw'", TextView.class);
        target.login_btn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'login_btn'", Button.class);
        // Uses the untyped lookup because view_top_line is declared as a plain View.
        target.view_top_line = Utils.findRequiredView(source, R.id.view_top_line, "field 'view_top_line'");
        target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
        target.tv_agreement = Utils.findRequiredViewAsType(source,R.id.tv_agreement, "field 'tv_agreement'",TextView.class);
        target.tv_person_agreement = Utils.findRequiredViewAsType(source,R.id.tv_person_agreement, "field 'tv_person_agreement'",TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind hit the null check and throw instead of
        // running again.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title_iv_back = null;
        target.title_tv_right = null;
        target.title_tv_content = null;
        target.login_ev_name = null;
        target.login_ev_psw = null;
        target.login_iv = null;
        target.tv_find_pw = null;
        target.login_btn = null;
        target.view_top_line = null;
        target.cb_agreement = null;
        target.tv_agreement = null;
        target.tv_person_agreement = null;
    }
}
