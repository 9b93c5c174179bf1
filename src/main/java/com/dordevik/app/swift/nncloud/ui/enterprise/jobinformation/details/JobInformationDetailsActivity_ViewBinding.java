/*
 * Attaches the job-details screen's views to fields on the activity and later detaches them. The
 * one-argument constructor passes the window's decor view to the two-argument constructor. That
 * constructor looks up each id under that view and casts it to the field's type before assigning
 * it. unbind may run only once after binding: it clears the stored activity before nulling the
 * fields, so a second call throws instead of running silently.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class JobInformationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind; null afterwards is what marks the
     * bindings as already cleared.
     */
    private JobInformationDetailsActivity target;

    /**
     * Searches the whole window, so the activity's content view must already be set when this
     * runs, or the lookups below find nothing.
     */
    public JobInformationDetailsActivity_ViewBinding(JobInformationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, so the same activity fields can be bound against a view tree other
     * than the window. Every lookup here is required: if an id is absent under source, or the view
     * there is not of the requested class, binding stops with an exception naming the field
     * description passed as the third argument.
     */
    public JobInformationDetailsActivity_ViewBinding(JobInformationDetailsActivity target, View source) {
        this.target = target;

        // Each lookup is independent of the others, so their order does not matter; the
        // description string only feeds the error message.
        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        target.tv_marryiage = Utils.findRequiredViewAsType(source, R.id.tv_marryiage, "field 'tv_marryiage'", TextView.class);
        target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
        target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
        target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
        target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
        target.tv_profession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tv_profession'", TextView.class);
        target.tv_work_nature = Utils.findRequiredViewAsType(source, R.id.tv_work_nature, "field 'tv_work_nature'", TextView.class);
        target.tv_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tv_work_experience'", TextView.class);
        target.tv_industry_intention = Utils.findRequiredViewAsType(source, R.id.tv_industry_intention, "field 'tv_industry_intention'", TextView.class);
        target.tv_job_intention = Utils.findRequiredViewAsType(source, R.id.tv_job_intention, "field 'tv_job_intention'", TextView.class);
        target.tv_professional_skill = Utils.findRequiredViewAsType(source, R.id.tv_professional_skill, "field 'tv_professional_skill'", TextView.class);
        target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
        target.tv_job_status = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'tv_job_status'", TextView.class);
        target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        // Both buttons must be Button instances in the layout, since findRequiredViewAsType casts
        // to the class given as its last argument.
        target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", Button.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
        // Bound as a LinearLayout, so the container with this id must be that class or a subclass.
        target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the activity to a local variable so the field can be cleared first while the
        // local is still used to reach the activity's view fields.
        JobInformationDetailsActivity target = this.target;
        // A second unbind on the same binding fails here rather than touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field means the activity keeps no references to these views after
        // unbind, and any later use of them fails with a NullPointerException.
        target.title_tv_content = null;
        target.title_iv_back = null;
        target.tv_name = null;
        target.tv_sex = null;
        target.tv_birthday = null;
        target.tv_marryiage = null;
        target.tv_height = null;
        target.tv_weight = null;
        target.tv_place = null;
        target.tv_education = null;
        target.tv_school = null;
        target.tv_profession = null;
        target.tv_work_nature = null;
        target.tv_work_experience = null;
        target.tv_industry_intention = null;
        target.tv_job_intention = null;
        target.tv_professional_skill = null;
        target.tv_salary = null;
        target.tv_job_status = null;
        target.tv_introduction = null;
        target.tv_phone = null;
        target.tv_email = null;
        target.btn_edit = null;
        target.btn_delete = null;
        target.ll_btn = null;
    }
}
