/*
 * Connects each view field of MyEnterpriseActivity to its view in the layout and later releases
 * them. The constructor that takes only the activity looks up views under the window's decor view,
 * and the other searches a supplied root. Each assignment uses findRequiredViewAsType, which looks
 * the id up, checks it and casts the view to the field's type. unbind nulls the same fields it
 * assigned and marks the binding spent.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.myenterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordevik.app.swift.nncloud.R;

/***************************
 * @Package: com.dordevik.app.swift.nncloud.ui.enterprise.myenterprise
 * @Description: 我的企业
 ***************************/
public class MyEnterpriseActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. The constructor sets it and unbind clears it, and unbind uses null to
     * detect a repeated call.
     */
    private MyEnterpriseActivity target;

    public MyEnterpriseActivity_ViewBinding(MyEnterpriseActivity target) {
        // The decor view is the top of the activity's window, so any view in the window's content
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public MyEnterpriseActivity_ViewBinding(MyEnterpriseActivity target, View source) {
        this.target = target;

        // Here the field and id names match, unlike in the InformationActivity binding. The quoted
        // text names the field in the error raised when the id is missing or the view has another
        // type.
        target.title_tv_content = Utils.findRequiredViewAsType(source, R.id.title_tv_content, "field 'title_tv_content'", TextView.class);
        target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
        // success fills each of these text fields from the matching bean getter. A layout id
        // removed here fails at binding time, before any data arrives.
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
        target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
        target.tv_business_type = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tv_business_type'", TextView.class);
        target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_credit_code = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tv_credit_code'", TextView.class);
        target.tv_organization_code = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tv_organization_code'", TextView.class);
        // The only ImageView among the data fields; it receives the attachment image.
        target.iv_url = Utils.findRequiredViewAsType(source, R.id.iv_url, "field 'iv_url'", ImageView.class);
        target.tv_legal_representative = Utils.findRequiredViewAsType(source, R.id.tv_legal_representative, "field 'tv_legal_representative'", TextView.class);
        // success writes this field only through the date conversion, and only when a time is
        // present.
        target.tv_register_time = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tv_register_time'", TextView.class);
        target.tv_register_money = Utils.findRequiredViewAsType(source, R.id.tv_register_money, "field 'tv_register_money'", TextView.class);
        target.tv_bank_account = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tv_bank_account'", TextView.class);
        target.tv_bank_number = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tv_bank_number'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_fax = Utils.findRequiredViewAsType(source, R.id.tv_fax, "field 'tv_fax'", TextView.class);
        target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
        target.tv_website = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tv_website'", TextView.class);
        target.tv_post_code = Utils.findRequiredViewAsType(source, R.id.tv_post_code, "field 'tv_post_code'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
        target.tv_business_scope = Utils.findRequiredViewAsType(source, R.id.tv_business_scope, "field 'tv_business_scope'", TextView.class);
        target.tv_main_business = Utils.findRequiredViewAsType(source, R.id.tv_main_business, "field 'tv_main_business'", TextView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        // The container that success makes visible once a bean has arrived.
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        // The scroll view that is hidden when no enterprise record is found.
        target.sv_my_enterprise = Utils.findRequiredViewAsType(source, R.id.sv_my_enterprise, "field 'sv_my_enterprise'", ScrollView.class);
    }

    @Override
    public void unbind() {
        MyEnterpriseActivity target = this.target;
        // A second call throws IllegalStateException rather than running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call hits the check above.
        this.target = null;

        // Nulls the fields in the same order the constructor assigned them; after this the
        // activity's view fields read as null.
        target.title_tv_content = null;
        target.title_iv_back = null;
        target.tv_status = null;
        target.tv_name = null;
        target.tv_summary = null;
        target.tv_region = null;
        target.tv_business_type = null;
        target.tv_industry = null;
        target.tv_type = null;
        target.tv_credit_code = null;
        target.tv_organization_code = null;
        target.iv_url = null;
        target.tv_legal_representative = null;
        target.tv_register_time = null;
        target.tv_register_money = null;
        target.tv_bank_account = null;
        target.tv_bank_number = null;
        target.tv_phone = null;
        target.tv_fax = null;
        target.tv_email = null;
        target.tv_website = null;
        target.tv_post_code = null;
        target.tv_address = null;
        target.tv_product = null;
        target.tv_business_scope = null;
        target.tv_main_business = null;
        target.tv_remark = null;
        target.ll = null;
        target.sv_my_enterprise = null;
    }
}
