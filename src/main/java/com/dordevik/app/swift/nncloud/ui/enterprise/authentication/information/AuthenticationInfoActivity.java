/*
 * Shows an enterprise's certification record and lets the user edit its contact name and phone in
 * place. initData asks the presenter for the record, and success(bean) fills the labels, the
 * status colour and the two images. btn_modify swaps the ScrollView (sl) for the ll1/ll2 edit
 * rows; whether sl is visible is the only mode flag, read by both the back icon and the system
 * back key. The submit button sends the edits, and success() restores view mode and reloads the
 * record. For status "2", a re-certify action in the title bar opens another screen and closes
 * this one.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.authentication.information;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ScreenUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import butterknife.BindView;

/**
 * 企业认证信息
 */
public class AuthenticationInfoActivity extends BaseActivity<AuthenticationInfoPresenter> implements View.OnClickListener, AuthenticationInfoContract.IView {


    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_tv_right)
    TextView title_tv_right;

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.iv_original)
    ImageView iv_original;
    @BindView(R.id.iv_copy)
    ImageView iv_copy;

    @BindView(R.id.btn_modify)
    Button btn_modify;
    @BindView(R.id.sl)
    ScrollView sl;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.btn_submit_modify)
    Button btn_submit_modify;
    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.et_phone)
    EditText et_phone;


    /**
     * Last record from success(bean), which may be null; it is passed unchanged to the
     * re-authentication screen.
     */
    private AuthenticationInfoBean mData;
    /**
     * Contact and phone as last loaded or last submitted; they prefill the edit fields each time
     * edit mode opens.
     */
    private String contact;
    private String phone;
    /**
     * Copied from the loaded record for the re-authentication call; it stays 0 until the first
     * load arrives.
     */
    private int identId;
    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_authentication_info_activity;
    }
    @Override
    protected AuthenticationInfoPresenter initPresenter() {
        return new AuthenticationInfoPresenter();
    }

    @Override
    protected void initView() {
        title_tv_content.setText("认证");
        title_iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        btn_modify.setOnClickListener(this);
        btn_submit_modify.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Reads "userId" through SpUtils with 1 as the default argument and casts it to int, so
        // the stored value must be an Integer.
        mPresenter.getAuthencationMessage((int) SpUtils.get("userId", 1));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_modify:
                // Edit mode opens only from view mode. Once sl is hidden, another tap on this
                // button changes nothing even though its text now reads as a confirm.
                if (sl.getVisibility() == View.VISIBLE) {
                    sl.setVisibility(View.GONE);
                    ll1.setVisibility(View.VISIBLE);
                    ll2.setVisibility(View.VISIBLE);
                    btn_submit_modify.setVisibility(View.VISIBLE);
                    // Prefills from the fields, not the labels, so the edit rows show the last
                    // loaded or submitted values.
                    et_contact.setText(contact);
                    et_phone.setText(phone);
                    btn_modify.setText("确定修改");
                    title_tv_content.setText("修改联系人");
                }
                break;
            case R.id.btn_submit_modify://保存联系人和手机号
                ModifyContactAndPhone();
                // The labels take the typed text at once, before the request answers. On success
                // the reload in success() replaces them with the server's values.
                tv_phone.setText(et_phone.getText().toString());
                tv_contact.setText(et_contact.getText().toString());
                break;
            case R.id.title_iv_back:
                // The same two-way logic as onBackPressed: it closes from view mode, or it only
                // returns to view mode from edit mode.
                if (sl.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    sl.setVisibility(View.VISIBLE);
                    ll1.setVisibility(View.GONE);
                    ll2.setVisibility(View.GONE);
                    btn_submit_modify.setVisibility(View.GONE);
                    title_tv_content.setText("认证");
                    btn_modify.setText("修改联系人信息");
                }
                break;
            case R.id.title_tv_right:
                // Only reachable for status "2", because that is the only branch that attaches
                // this listener. finish() removes this screen, so going back from the new screen
                // does not return here.
                IntentUtils.getInstance().gotoAuthenticationActivity(this,"0",identId,mData,null,null);
                finish();
                break;
        }
    }

    /**
     * 修改联系人与手机号
     */
    private void ModifyContactAndPhone() {
        // Saved before the request so a later edit session prefills with what was submitted.
        contact = et_contact.getText().toString();
        phone = et_phone.getText().toString();
        // The first argument is the stored "userId", the same value used to load the record.
        mPresenter.getUpdateContact((int) SpUtils.get("userId", 1), contact, phone);
    }

    @Override
    public void success(AuthenticationInfoBean mData) {
        this.mData = mData;
        if (mData != null) {
            // Maps "0" to "3" to a label. Only "0" and "1" also set a colour, and any other code
            // leaves the label untouched. btn_modify becomes visible only for "1", and the
            // title-bar retry only for "2".
            switch (mData.getIdentStatus()) {
                case "0":
                    tv_status.setText("审核中");
                    tv_status.setTextColor(getResources().getColor(R.color.color_2da8f6));
                    break;
                case "1":
                    tv_status.setText("已认证");
                    tv_status.setTextColor(getResources().getColor(R.color.color_49cc93));
                    btn_modify.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    tv_status.setText("未通过");
                    title_tv_right.setVisibility(View.VISIBLE);
                    title_tv_right.setText("重新认证");
                    title_tv_right.setOnClickListener(this);
                    break;
                case "3":
                    tv_status.setText("未认证");
                    break;
            }
            contact = mData.getIdentContact();
            phone = mData.getIdentTelephone();
            identId = mData.getIdentId();

            tv_name.setText(mData.getIdentEnterpriseName());
            tv_code.setText(mData.getIdentEnterpriseCode());
            tv_contact.setText(mData.getIdentContact());
            tv_phone.setText(mData.getIdentTelephone());
            // An image loads only when its URL is non-null and non-empty; otherwise the view keeps
            // its layout content.
            if (mData.getIdentPictureSource()!=null&&!mData.getIdentPictureSource().isEmpty()){
                GlideUtils.loadImage(this, mData.getIdentPictureSource(), iv_original);
            }
            if (mData.getIdentPictureCopy()!=null&&!mData.getIdentPictureCopy().isEmpty()){
                GlideUtils.loadImage(this, mData.getIdentPictureCopy(), iv_copy);
            }
        }
    }

    @Override
    public void success() {
        // Runs after a contact update succeeds: hide the keyboard, leave edit mode, show a toast,
        // then reload so the labels match the server.
        ScreenUtils.hideSoftInput(this);
        sl.setVisibility(View.VISIBLE);
        btn_submit_modify.setVisibility(View.GONE);
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ToastUtil.setToast("修改联系人信息成功 ");
        title_tv_content.setText("认证");
        mPresenter.getAuthencationMessage((int) SpUtils.get("userId", 1));
    }

    @Override
    public void onBackPressed() {
        // From edit mode, back returns to view mode instead of leaving; only in view mode does it
        // close the activity.
        if (sl.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            sl.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            btn_submit_modify.setVisibility(View.GONE);
            title_tv_content.setText("认证");
            btn_modify.setText("修改联系人信息");
        }
    }

    @Override
    public void fail(String msg) {

    }
}
