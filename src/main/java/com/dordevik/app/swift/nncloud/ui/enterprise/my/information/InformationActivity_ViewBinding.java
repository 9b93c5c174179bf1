/*
 * Wires the InformationActivity view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each field is assigned through findRequiredViewAsType, which checks that the id
 * exists and casts the view to the declared type. unbind detaches the activity and nulls each
 * bound field.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.my.information;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dordevik.app.swift.nncloud.R;

public class InformationActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; it is null once unbind has run.
     */
    private InformationActivity target;

    public InformationActivity_ViewBinding(InformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InformationActivity_ViewBinding(InformationActivity target, View source) {
        this.target = target;

        // The title field is bound to id title_tv_content, which differs from the field name. The
        // quoted field name appears in the error raised when a view is missing or has the wrong
        // type.
        target.title_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.rl_change_name = Utils.findRequiredViewAsType(source, R.id.rl_change_name, "field 'rl_change_name'", RelativeLayout.class);
        target.rl_change_pwd = Utils.findRequiredViewAsType(source, R.id.rl_change_pwd, "field 'rl_change_pwd'", RelativeLayout.class);
        target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
        target.image_head = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'image_head'", RoundedImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        target.rl_change_tele = Utils.findRequiredViewAsType(source, R.id.rl_change_tele, "field 'rl_change_tele'", RelativeLayout.class);
        target.rl_del_user = Utils.findRequiredViewAsType(source, R.id.rl_del_user, "field 'rl_del_user'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        InformationActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title_content = null;
        target.title_iv_back = null;
        target.rl_change_name = null;
        target.rl_change_pwd = null;
        target.rl_head = null;
        target.image_head = null;
        target.tv_name = null;
        target.tv_nickname = null;
        target.rl_change_tele = null;
        target.rl_del_user = null;
    }
}
