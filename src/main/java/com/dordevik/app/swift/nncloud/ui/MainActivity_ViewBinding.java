/*
 * Binds MainActivity's title text and its three role buttons from the given view by id, and
 * findRequiredViewAsType fails when a view is missing or of another type. The one-argument
 * constructor uses the window's decor view as the source. unbind clears the target and all four
 * fields, and a second call throws IllegalStateException because target is already null.
 */
package com.dordevik.app.swift.nncloud.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.btn_enterprise = Utils.findRequiredViewAsType(source, R.id.main_btn_enpterprise, "field 'btn_enterprise'", Button.class);
        target.btn_personal = Utils.findRequiredViewAsType(source, R.id.main_btn_personal, "field 'btn_personal'", Button.class);
        target.btn_goverment = Utils.findRequiredViewAsType(source, R.id.main_btn_goverment, "field 'btn_goverment'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the check above.
        this.target = null;

        target.title_tv_content = null;
        target.btn_enterprise = null;
        target.btn_personal = null;
        target.btn_goverment = null;
    }
}
