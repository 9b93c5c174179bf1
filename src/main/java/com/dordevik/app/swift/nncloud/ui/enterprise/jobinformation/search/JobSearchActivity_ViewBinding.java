/*
 * Attaches the search screen's views to the activity's fields and later releases them. The
 * one-argument constructor uses the window's decor view as the root and passes it to the
 * two-argument constructor, which fills each field with the required view of the given class.
 * unbind clears the stored activity before nulling the fields, so it works only once per binding.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class JobSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between binding and unbind; unbind relies on this to detect a repeated call.
     */
    private JobSearchActivity target;

    public JobSearchActivity_ViewBinding(JobSearchActivity target) {
        // Requires the activity's content view to be set already, otherwise the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    public JobSearchActivity_ViewBinding(JobSearchActivity target, View source) {
        this.target = target;

        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        // et_name must be an EditText in the layout; JobSearchActivity.search reads its text
        // directly.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_marriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tv_marriage'", TextView.class);
        target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
        target.tv_enducation = Utils.findRequiredViewAsType(source, R.id.tv_enducation, "field 'tv_enducation'", TextView.class);
        target.tv_work_nature = Utils.findRequiredViewAsType(source, R.id.tv_work_nature, "field 'tv_work_nature'", TextView.class);
        target.tv_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tv_work_experience'", TextView.class);
        target.tv_industry_intention = Utils.findRequiredViewAsType(source, R.id.tv_industry_intention, "field 'tv_industry_intention'", TextView.class);
        target.tv_job_intention = Utils.findRequiredViewAsType(source, R.id.tv_job_intention, "field 'tv_job_intention'", TextView.class);
        // Every field the activity's click wiring uses is bound here; initListener would hit null
        // if it ran before this constructor.
        target.btn_search = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btn_search'", Button.class);
    }

    @Override
    public void unbind() {
        // Keeps a local reference so the field can be cleared before the view fields are released.
        JobSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity holds no view references, and any click handling that still
        // touched these fields would fail.
        target.title_tv_content = null;
        target.title_iv_back = null;
        target.et_name = null;
        target.tv_sex = null;
        target.tv_marriage = null;
        target.tv_age = null;
        target.tv_enducation = null;
        target.tv_work_nature = null;
        target.tv_work_experience = null;
        target.tv_industry_intention = null;
        target.tv_job_intention = null;
        target.btn_search = null;
    }
}
