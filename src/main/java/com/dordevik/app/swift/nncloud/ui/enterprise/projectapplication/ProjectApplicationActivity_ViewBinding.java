/*
 * Connects the activity's six view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity window's decor view; the two-argument one
 * searches any root it is given. findRequiredViewAsType fails, citing the quoted field name, when
 * an id is missing or its view has the wrong type. unbind sets every field and the stored target
 * to null.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class ProjectApplicationActivity_ViewBinding implements Unbinder {
    private ProjectApplicationActivity target;

    @UiThread
    public ProjectApplicationActivity_ViewBinding(ProjectApplicationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectApplicationActivity_ViewBinding(ProjectApplicationActivity target, View source) {
        this.target = target;

        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.job_information_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.job_information_recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.tv_project_type = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tv_project_type'", TextView.class);
        target.tv_myapplication = Utils.findRequiredViewAsType(source, R.id.tv_myapplication, "field 'tv_myapplication'", TextView.class);
    }

    @Override
    public void unbind() {
        ProjectApplicationActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, which is what makes the null check above catch a
        // repeated call.
        this.target = null;

        target.title_tv_content = null;
        target.title_iv_back = null;
        target.recyclerView = null;
        target.recyclerView1 = null;
        target.tv_project_type = null;
        target.tv_myapplication = null;
    }
}
