/*
 * Binds the project-detail activity's view fields to views in its layout by id, checking each
 * view's class, and clears them again. The constructors assign every field once, and unbind nulls
 * them so the activity holds no views afterwards. One binder serves one activity and one unbind
 * call.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class ProjectTypeActivity_ViewBinding implements Unbinder {
    private ProjectTypeActivity target;

    @UiThread
    public ProjectTypeActivity_ViewBinding(ProjectTypeActivity target) {
        // With no source view given, views are looked up under the window's decor view. The
        // activity's layout must therefore already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectTypeActivity_ViewBinding(ProjectTypeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view is not of the given class. The quoted field name appears in that message, so
        // a layout change that drops or retypes a view fails here at bind time.
        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_dept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tv_dept'", TextView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_process_type = Utils.findRequiredViewAsType(source, R.id.tv_process_type, "field 'tv_process_type'", TextView.class);
        target.tv_module = Utils.findRequiredViewAsType(source, R.id.tv_module, "field 'tv_module'", TextView.class);
        target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
        target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectTypeActivity target = this.target;
        // A second unbind call finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops its own reference first. It then nulls the activity's fields through
        // the local copy.
        this.target = null;

        target.title_tv_content = null;
        target.title_iv_back = null;
        target.tv_title = null;
        target.tv_dept = null;
        target.tv_level = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_process_type = null;
        target.tv_module = null;
        target.tv_industry = null;
        target.tv_bz = null;
    }
}
