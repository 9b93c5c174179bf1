/*
 * Shows a user's authentication record and lets them change its contact phone. initData asks the
 * presenter for the record, and success(AuthenticationInfoBean) fills the status, text fields and
 * three images, keeping the phone and ident id. The screen has two modes switched by visibility: a
 * view mode with the ScrollView sl shown, and an edit mode showing ll1, the phone EditText and the
 * submit button. Submitting sends the phone through the presenter, and success() returns to view
 * mode and reloads the record.
 */
package com.dordevik.app.swift.nncloud.ui.personal.authentication.information;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

public class PersonalAuthenticationInfoActivity extends BaseActivity<PersonalAuthenticationInfoPresenter> implements View.OnClickListener, PersonalAuthenticationInfoContract.IView {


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
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.iv_original)
    ImageView iv_original;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_body)
    ImageView iv_body;
    @BindView(R.id.btn_modify)
    Button btn_modify;
    @BindView(R.id.btn_submit_modify)
    Button btn_submit_modify;
    @BindView(R.id.sl)
    ScrollView sl;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * Ident id from the last loaded record. It is 0 until success(AuthenticationInfoBean) runs,
     * and it is passed on when re-authentication is opened.
     */
    private int identId;
    /**
     * Last record delivered by the presenter, possibly null; it is handed to the re-authentication
     * screen.
     */
    private AuthenticationInfoBean mData;
    /**
     * Phone put into the edit field when edit mode opens. It is set from the loaded record and
     * overwritten with the typed text on each submit, before the server replies.
     */
    private String phone;


    @Override
    protected PersonalAuthenticationInfoPresenter initPresenter() {
        return new PersonalAuthenticationInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_authentication_info_activity;
    }

    @Override
    protected void initView() {
        title_tv_content.setText("资料填写");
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
        // The stored user id is cast to Integer, with 1 as the default, and unboxed to int for the
        // presenter; a stored value of another type would throw ClassCastException.
        mPresenter.getAuthencationMessage((Integer) SpUtils.get("userId", 1));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                // In view mode, back closes the screen; in edit mode it only restores view mode,
                // the same as onBackPressed.
                if (sl.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    sl.setVisibility(View.VISIBLE);
                    ll1.setVisibility(View.GONE);
                    btn_submit_modify.setVisibility(View.GONE);
                    title_tv_content.setText("认证");
                    btn_modify.setText("修改联系人信息");
                }

                break;
            // The listener is only set in success when the status is "2". This opens the other
            // screen with mode "0" and the loaded record, then closes this one.
            case R.id.title_tv_right://重新认证
                IntentUtils.getInstance().gotoPersonalAuthenticationActivity(this, "0", identId, mData);
                finish();
                break;
            case R.id.btn_modify:
                //修改联系人信息-----提交修改
                if (sl.getVisibility() == View.VISIBLE) {
                    sl.setVisibility(View.GONE);
                    ll1.setVisibility(View.VISIBLE);
                    btn_submit_modify.setVisibility(View.VISIBLE);
                    et_phone.setText(phone);
                    btn_modify.setText("确定修改");
                } else {
                    ModifyContactAndPhone();
                }
                break;
            case R.id.btn_submit_modify:
                ModifyContactAndPhone();
                // tv_phone shows the typed text at once, before the request finishes; success()
                // later reloads the record and overwrites it.
                tv_phone.setText(et_phone.getText().toString());
                break;
        }

    }

    /**
     * Saves the typed phone into phone, then sends it with a null contact, so only the telephone
     * is passed as new data.
     */
    private void ModifyContactAndPhone() {
        phone = et_phone.getText().toString();
        mPresenter.getUpdateContact((Integer) SpUtils.get("userId", 1), null, phone);
    }


    @Override
    public void success(AuthenticationInfoBean mData) {
        // Stored before the null check, so a null result also clears the record passed to
        // re-authentication.
        this.mData = mData;
        if (mData != null) {
            // Switching on a null status string throws NullPointerException. A value other than
            // "0" to "3" leaves tv_status unchanged, but the fields below are still filled.
            switch (mData.getIdentStatus()) {
                case "0":       //审核中
                    tv_status.setText("审核中");
                    tv_status.setTextColor(getResources().getColor(R.color.color_2da8f6));
                    break;
                case "1":       //已认证
                    tv_status.setText("已认证");
                    tv_status.setTextColor(getResources().getColor(R.color.color_49cc93));
                    btn_modify.setVisibility(View.VISIBLE);
                    break;
                case "2":        //未通过
                    tv_status.setText("未通过");
                    // The right title button is shown and listened to only here, so only a record
                    // with status "2" can start re-authentication.
                    title_tv_right.setVisibility(View.VISIBLE);
                    title_tv_right.setText("重新认证");
                    title_tv_right.setOnClickListener(this);
                    break;
                case "3":        //未认证
                    tv_status.setText("未认证");
                    break;
            }
            // Refreshing phone here means the next edit prefills the server's value rather than
            // earlier input.
            phone = mData.getIdentTelephone();
            tv_name.setText(mData.getIdentEnterpriseName());
            tv_code.setText(mData.getIdentEnterpriseCode());
            tv_phone.setText(mData.getIdentTelephone());
            identId = mData.getIdentId();
            GlideUtils.loadImage(this, mData.getIdentPictureSource(), iv_original);
            GlideUtils.loadImage(this, mData.getIdentPictureCopy(), iv_back);
            GlideUtils.loadImage(this, mData.getIdentPictureHandheld(), iv_body);

        }
    }

    @Override
    public void success() {
        // Runs after a successful update: return to view mode, then fetch the record again so the
        // fields show what the server holds.
        sl.setVisibility(View.VISIBLE);
        ll1.setVisibility(View.GONE);
        btn_submit_modify.setVisibility(View.GONE);
        ToastUtil.setToast("修改联系人信息成功 ");
        btn_modify.setText("修改联系人信息");
        mPresenter.getAuthencationMessage((Integer) SpUtils.get("userId", 1));
    }

    @Override
    public void fail(String message) {
        // Used for both load and update failures; message may be null when the error carried none.
        ToastUtil.setToast(message);
    }

    @Override
    public void onBackPressed() {
        // Hardware back follows the same two-mode rule as the title back icon.
        if (sl.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            sl.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.GONE);
            btn_submit_modify.setVisibility(View.GONE);
            title_tv_content.setText("认证");
            btn_modify.setText("修改联系人信息");
        }
    }
}
