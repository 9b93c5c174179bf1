/*
 * Screen where the user types an 18-character enterprise code before going on to the
 * authentication form. The start button is enabled only while the text length is exactly 18. A
 * click asks CheckAuthByCodePresenter to look the code up. On success, IntentUtils opens the
 * authentication screen with the intent extras read in initData plus the lookup result and the
 * typed code. On failure, a toast shows. The screen is registered on EventBus from initListener
 * until onDestroy and finishes itself when a ColsePageEventMessage is posted.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.authentication;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.AuthByCodeBean;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.bean.ColsePageEventMessage;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckAuthByCodeActivity extends BaseActivity<CheckAuthByCodePresenter> implements
        CheckAuthByCodeContract.IView,View.OnClickListener{

    /**
     * These four view fields are package-private so CheckAuthByCodeActivity_ViewBinding can assign
     * them.
     */
    ImageView title_iv_back;
    TextView title_tv_content;

    Button btn_start;
    TextView et_code;

    private AuthenticationInfoBean mData;
    private int type = 0;
    private String flag;
    /**
     * Stays 0 when the intent has no "identId" extra. It becomes -1 only if the extra exists but
     * is not stored as an int.
     */
    private int identId;

    @Override
    protected CheckAuthByCodePresenter initPresenter() {
        return new CheckAuthByCodePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_authbycode_activity;
    }

    @Override
    protected void initView() {
        title_tv_content.setText("企业认证");
        title_iv_back.setVisibility(View.VISIBLE);

        // The code field starts empty, so the button begins grey and disabled until checkInput
        // enables it.
        btn_start.setTextColor(getResources().getColor(R.color.bar_grey));
        btn_start.setEnabled(false);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        // Matched by the unregister in onDestroy. Without it, the Event method below never
        // receives close messages.
        EventBus.getDefault().register(this);

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks after every edit, so the button state always follows the current
                // length.
                checkInput();
            }
        });
    }

    @Override
    protected void initData() {
        // Each extra is optional. When missing, flag and mData stay null and are passed on as
        // null.
        if (getIntent().hasExtra("flag")) {
            flag = getIntent().getStringExtra("flag");
        }
        if (getIntent().hasExtra("identId")) {
            identId = getIntent().getIntExtra("identId", -1);
        }
        if (getIntent().hasExtra("authenticationInfo")) {
            mData = (AuthenticationInfoBean) getIntent().getSerializableExtra("authenticationInfo");
        }
    }

    @Override
    public void getEnterpriseCodeSuccess(AuthByCodeBean model) {
        // Sends whatever et_code holds now, which is the code that was looked up unless it was
        // edited while the request ran.
        IntentUtils.getInstance().gotoAuthenticationActivity(this,flag,identId, mData, model,et_code.getText().toString());
    }

    @Override
    public void getEnterpriseCodeFail(String msg) {
        // Shows only non-null messages, because the presenter filters out null ones.
        ToastUtil.setToast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_start:
                // The button is enabled only at length 18, so requests are sent only with
                // 18-character codes, though the content itself is not checked.
                mPresenter.getenterpriseCode(et_code.getText().toString());
                break;
            case R.id.title_iv_back:
                finish();
                break;
        }
    }

    /**
     *  检查用户的输入的合法性
     */
    private void checkInput(){

        // Checks only length, not content. With 17 characters the button is grey and disabled,
        // with 18 white and enabled, and with 19 disabled again.
        if ((et_code.getText().length() == 18 )){
            btn_start.setTextColor(getResources().getColor(R.color.white));
            btn_start.setEnabled(true);

        }else{
            btn_start.setTextColor(getResources().getColor(R.color.bar_grey));
            btn_start.setEnabled(false);
        }
    }

    /**
     * Runs on the main thread, so finish() is called safely for the UI even if the event was
     * posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ColsePageEventMessage eventMessage) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy still happens before the activity is released, so no
        // later event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
