/*
 * Binds each view field of the declaration activity to the view with the matching id, checking its
 * class, and later clears every field again. Construction and unbind are marked for the UI thread.
 * One binder serves one activity and one unbind call.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.mydeclare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class MyDeclareActivity_ViewBinding implements Unbinder {
    /**
     * Holds a value from construction until unbind, which uses it to tell a first call from a
     * repeated one.
     */
    private MyDeclareActivity target;

    @UiThread
    public MyDeclareActivity_ViewBinding(MyDeclareActivity target) {
        // Looks up views under the window's decor view, so the activity's layout must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDeclareActivity_ViewBinding(MyDeclareActivity target, View source) {
        // The activity is stored so that unbind clears the same instance these fields were
        // assigned on.
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from source or the view has another class. A layout change that drops or retypes any of
        // these views therefore fails here, at bind time, rather than later in the activity.
        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_investment = Utils.findRequiredViewAsType(source, R.id.tv_investment, "field 'tv_investment'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_support_fund = Utils.findRequiredViewAsType(source, R.id.tv_support_fund, "field 'tv_support_fund'", TextView.class);
        target.tv_own_fund = Utils.findRequiredViewAsType(source, R.id.tv_own_fund, "field 'tv_own_fund'", TextView.class);
        target.tv_new_taxes = Utils.findRequiredViewAsType(source, R.id.tv_new_taxes, "field 'tv_new_taxes'", TextView.class);
        target.tv_sales_revenue = Utils.findRequiredViewAsType(source, R.id.tv_sales_revenue, "field 'tv_sales_revenue'", TextView.class);
        target.tv_profit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tv_profit'", TextView.class);
        target.tv_enterprise_name = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tv_enterprise_name'", TextView.class);
        target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_project_details = Utils.findRequiredViewAsType(source, R.id.tv_project_details, "field 'tv_project_details'", TextView.class);
        target.tv_situation = Utils.findRequiredViewAsType(source, R.id.tv_situation, "field 'tv_situation'", TextView.class);
        // sv_detail must be a NestedScrollView and the two lists must be RecyclerViews. The
        // activity swaps sv_detail and recyclerview when its tabs are tapped and fills
        // rv_attachment_form from the detail response.
        target.sv_detail = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'sv_detail'", NestedScrollView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.rv_attachment_form = Utils.findRequiredViewAsType(source, R.id.rv_attachment_form, "field 'rv_attachment_form'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDeclareActivity target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the activity drop its view references once unbound, and any
        // later use of them in the activity then finds null.
        target.title_tv_content = null;
        target.title_iv_back = null;
        target.tv_name = null;
        target.tv_investment = null;
        target.tv_time = null;
        target.tv_type = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_address = null;
        target.tv_support_fund = null;
        target.tv_own_fund = null;
        target.tv_new_taxes = null;
        target.tv_sales_revenue = null;
        target.tv_profit = null;
        target.tv_enterprise_name = null;
        target.tv_person = null;
        target.tv_phone = null;
        target.tv_project_details = null;
        target.tv_situation = null;
        target.sv_detail = null;
        target.recyclerview = null;
        target.rv_attachment_form = null;
    }
}
