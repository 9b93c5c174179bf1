/*
 * Butter Knife binding for DataQueryActivity. The constructor finds the title, the back icon and
 * the two entry views by id and writes them into the activity's fields, and unbind sets those
 * fields back to null.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.dataquery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class DataQueryActivity_ViewBinding implements Unbinder {
    private DataQueryActivity target;

    public DataQueryActivity_ViewBinding(DataQueryActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public DataQueryActivity_ViewBinding(DataQueryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is not in the layout or the view has a different
        // class. The quoted field name is used in that error.
        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        target.tv_industry_data_query = Utils.findRequiredViewAsType(source, R.id.tv_industry_data_query, "field 'tv_industry_data_query'", TextView.class);
        target.tv_financial_data_query = Utils.findRequiredViewAsType(source, R.id.tv_financial_data_query, "field 'tv_financial_data_query'", TextView.class);
    }

    @Override
    public void unbind() {
        DataQueryActivity target = this.target;
        // Unbinding works only once: target is cleared right after this check, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv_content = null;
        target.title_iv_back = null;
        target.tv_industry_data_query = null;
        target.tv_financial_data_query = null;
    }
}
