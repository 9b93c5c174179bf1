/*
 * Butter Knife binding for DataQueryDetailsActivity. The constructor looks up thirty-one views by
 * id and writes each into the activity's matching field, and unbind clears the same fields in the
 * same order. Any view the activity declares with BindView needs a line in both places; otherwise
 * its field is never assigned here. The lookups all happen at construction time, so every id must
 * exist in the layout the activity sets, including views in whichever panel is hidden.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.dataquery.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

public class DataQueryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private DataQueryDetailsActivity target;

    public DataQueryDetailsActivity_ViewBinding(DataQueryDetailsActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity. This form delegates to the two-argument constructor.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view to search in; both constructors end up here.
     */
    public DataQueryDetailsActivity_ViewBinding(DataQueryDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is not in the layout or the view is not of the given class.
        // The quoted field name is used in that error.
        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        // Five text views that the industry success overload fills.
        target.tv_output = Utils.findRequiredViewAsType(source, R.id.tv_output, "field 'tv_output'", TextView.class);
        target.tv_sell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tv_sell'", TextView.class);
        target.tv_export = Utils.findRequiredViewAsType(source, R.id.tv_export, "field 'tv_export'", TextView.class);
        target.tv_subclass = Utils.findRequiredViewAsType(source, R.id.tv_subclass, "field 'tv_subclass'", TextView.class);
        target.tv_yield = Utils.findRequiredViewAsType(source, R.id.tv_yield, "field 'tv_yield'", TextView.class);
        // The two panels that initView swaps when type is 1.
        target.ll_industry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'll_industry'", LinearLayout.class);
        target.ll_finance = Utils.findRequiredViewAsType(source, R.id.ll_finance, "field 'll_finance'", LinearLayout.class);
        // Month-range label, which is also the view whose tap opens the picker.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // Twenty text views that the finance success overload fills.
        target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
        target.tv_main_income = Utils.findRequiredViewAsType(source, R.id.tv_main_income, "field 'tv_main_income'", TextView.class);
        target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
        target.tv_main_cost = Utils.findRequiredViewAsType(source, R.id.tv_main_cost, "field 'tv_main_cost'", TextView.class);
        target.tv_tax_all = Utils.findRequiredViewAsType(source, R.id.tv_tax_all, "field 'tv_tax_all'", TextView.class);
        target.tv_main_tax = Utils.findRequiredViewAsType(source, R.id.tv_main_tax, "field 'tv_main_tax'", TextView.class);
        target.tv_sell_finance = Utils.findRequiredViewAsType(source, R.id.tv_sell_finance, "field 'tv_sell_finance'", TextView.class);
        target.tv_manage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tv_manage'", TextView.class);
        target.tv_tax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tv_tax'", TextView.class);
        target.tv_finance_cost = Utils.findRequiredViewAsType(source, R.id.tv_finance_cost, "field 'tv_finance_cost'", TextView.class);
        target.tv_interest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tv_interest'", TextView.class);
        target.tv_interest_cost = Utils.findRequiredViewAsType(source, R.id.tv_interest_cost, "field 'tv_interest_cost'", TextView.class);
        target.tv_devalue = Utils.findRequiredViewAsType(source, R.id.tv_devalue, "field 'tv_devalue'", TextView.class);
        target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", TextView.class);
        target.tv_invest = Utils.findRequiredViewAsType(source, R.id.tv_invest, "field 'tv_invest'", TextView.class);
        target.tv_profit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tv_profit'", TextView.class);
        target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
        target.tv_gov = Utils.findRequiredViewAsType(source, R.id.tv_gov, "field 'tv_gov'", TextView.class);
        target.tv_other_cost = Utils.findRequiredViewAsType(source, R.id.tv_other_cost, "field 'tv_other_cost'", TextView.class);
        target.tv_interest_all = Utils.findRequiredViewAsType(source, R.id.tv_interest_all, "field 'tv_interest_all'", TextView.class);
        // Container that is hidden when the stored "character" value is "2".
        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DataQueryDetailsActivity target = this.target;
        // A second unbind finds target already null and throws; clearing target on the next line
        // is what makes that happen.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets every bound field to null, so the activity holds no references to its views after
        // unbinding. Any later use of these fields, before a new binding, sees null.
        target.title_tv_content = null;
        target.title_iv_back = null;
        target.tv_output = null;
        target.tv_sell = null;
        target.tv_export = null;
        target.tv_subclass = null;
        target.tv_yield = null;
        target.ll_industry = null;
        target.ll_finance = null;
        target.tv_time = null;
        target.tv_income = null;
        target.tv_main_income = null;
        target.tv_cost = null;
        target.tv_main_cost = null;
        target.tv_tax_all = null;
        target.tv_main_tax = null;
        target.tv_sell_finance = null;
        target.tv_manage = null;
        target.tv_tax = null;
        target.tv_finance_cost = null;
        target.tv_interest = null;
        target.tv_interest_cost = null;
        target.tv_devalue = null;
        target.tv_change = null;
        target.tv_invest = null;
        target.tv_profit = null;
        target.tv_other = null;
        target.tv_gov = null;
        target.tv_other_cost = null;
        target.tv_interest_all = null;
        target.ll_1 = null;
    }
}
