/*
 * Loads and shows the enterprise record tied to the stored user id. initData asks the presenter
 * for it, and the results arrive as success, fail and complete. success fills the text views and
 * the attachment image from the bean. A null bean, or a completion with no bean stored, hides the
 * scroll view, shows a notice and closes the screen one second later. Only the back arrow handles
 * clicks.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.myenterprise;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.MyEnterpriseBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

/***************************
 * @Package: com.dordevik.app.swift.nncloud.ui.enterprise.myenterprise
 * @Description: 我的企业
 ***************************/
public class MyEnterpriseActivity extends BaseActivity<MyEnterprisePresenter> implements MyEnterpriseContract.IView, View.OnClickListener{

    TextView title_tv_content;
    ImageView title_iv_back;
    TextView tv_status;
    TextView tv_name;
    TextView tv_summary;
    TextView tv_region;
    TextView tv_business_type;
    TextView tv_industry;
    TextView tv_type;
    TextView tv_credit_code;
    TextView tv_organization_code;
    ImageView iv_url;
    TextView tv_legal_representative;
    TextView tv_register_time;
    TextView tv_register_money;
    TextView tv_bank_account;
    TextView tv_bank_number;
    TextView tv_phone;
    TextView tv_fax;
    TextView tv_email;
    TextView tv_website;
    TextView tv_post_code;
    TextView tv_address;
    TextView tv_product;
    TextView tv_business_scope;
    TextView tv_main_business;
    TextView tv_remark;
    LinearLayout ll;
    ScrollView sv_my_enterprise;
    /**
     * Last bean passed to success. complete reads it to tell whether any record arrived, so it
     * stays null when none did.
     */
    private MyEnterpriseBean bean;


    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_my_enterprise_activity;
    }

    @Override
    protected MyEnterprisePresenter initPresenter() {
        return new MyEnterprisePresenter();
    }

    @Override
    protected void initView() {
        title_iv_back.setVisibility(View.VISIBLE);
        title_tv_content.setText("我的企业");
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The stored id is read as an Integer, with 0 as the default when none is stored, and
        // unboxed for the int parameter.
        mPresenter.getMyEnterprise((Integer) SpUtils.get("userId",0));
    }

    @Override
    public void success(MyEnterpriseBean myEnterpriseBean) {
        // Stored before the null check, so complete treats a null bean the same as no call at all.
        bean = myEnterpriseBean;
        if (myEnterpriseBean != null){
            // ll becomes visible only once there is data to show.
            ll.setVisibility(View.VISIBLE);
            tv_status.setText(myEnterpriseBean.getEnterpriseStatus());
            tv_name.setText(myEnterpriseBean.getEnterpriseName());
            tv_summary.setText(myEnterpriseBean.getEnterpriseSummary());
            tv_region.setText(myEnterpriseBean.getEnterpriseRegion());
            tv_business_type.setText(myEnterpriseBean.getEnterpriseBusinessType());
            tv_industry.setText(myEnterpriseBean.getEnterpriseIndustry());
            tv_type.setText(myEnterpriseBean.getEnterpriseType());
            tv_credit_code.setText(myEnterpriseBean.getEnterpriseCreditCode());
            tv_organization_code.setText(myEnterpriseBean.getEnterpriseOrganizationCode());
            // The image loads only when an attachment URL exists; otherwise iv_url keeps what the
            // layout set.
            if (myEnterpriseBean.getAttachmentUrl() != null){
                GlideUtils.loadImage(this,myEnterpriseBean.getAttachmentUrl(),iv_url);
            }

            tv_legal_representative.setText(myEnterpriseBean.getEnterpriseLegalRepresentative());
            tv_register_money.setText(myEnterpriseBean.getEnterpriseRegisteredMoney());
            tv_bank_account.setText(myEnterpriseBean.getEnterpriseBankAccount());
            tv_bank_number.setText(myEnterpriseBean.getEnterpriseAccountNumber());
            tv_phone.setText(myEnterpriseBean.getEnterprisePhone());
            tv_fax.setText(myEnterpriseBean.getEnterpriseFax());
            tv_email.setText(myEnterpriseBean.getEnterpriseEmail());
            tv_website.setText(myEnterpriseBean.getEnterpriseWebsite());
            tv_post_code.setText(myEnterpriseBean.getEnterprisePostCode());
            tv_address.setText(myEnterpriseBean.getEnterpriseAddress());
            tv_product.setText(myEnterpriseBean.getEnterpriseProduct());
            tv_business_scope.setText(myEnterpriseBean.getEnterpriseBusinessScope());
            tv_main_business.setText(myEnterpriseBean.getEnterpriseMainBusiness());
            tv_remark.setText(myEnterpriseBean.getEnterpriseRemarks());
            // An empty or missing registration time leaves tv_register_time untouched. Otherwise
            // the value is turned into a string, passed to DateUtils.timeSimpleToDate and rendered
            // in the yyyy-MM-dd pattern.
            if (!TextUtils.isEmpty(myEnterpriseBean.getEnterpriseRegisteredTime())){
                tv_register_time.setText(DateUtils.timeSimpleToDate(myEnterpriseBean.getEnterpriseRegisteredTime()+"", "yyyy-MM-dd"));
            }
        }else {
            // The empty case hides the whole scroll view and tells the user no certified
            // enterprise was found. The 1000 ms delay leaves the toast on screen before the
            // activity finishes.
            sv_my_enterprise.setVisibility(View.GONE);
            ToastUtil.setToast("无认证通过信息，查询不到和您相关的企业");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void fail(String msg) {
        // Only shows the message; the screen stays open and its views keep their layout state.
        ToastUtil.setToast(msg);
    }

    @Override
    public void complete() {
        // Same close path as a null bean in success, here for a stream that completes with nothing
        // stored.
        if (bean == null){
            sv_my_enterprise.setVisibility(View.GONE);
            ToastUtil.setToast("无认证通过信息，查询不到和您相关的企业");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_iv_back:
                finish();
                break;
        }
    }
}
