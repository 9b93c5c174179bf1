/*
 * Drives a login screen that reads an account name and password, enables the login button only
 * while both fields have text, and on tap checks the input and the agreement checkbox before
 * handing an AES-encrypted password to the presenter. The presenter answers through loginSuccess
 * or loginFail, and both close the loading dialog. On success the returned profile and access
 * token go into SpUtils, a main screen is chosen by user type, and this screen finishes. The
 * userInfoType extra from the launching intent decides whether the register link shows and is also
 * sent with the login request.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.ActivityCollector;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.LoginBean;
import com.dordevik.app.swift.nncloud.ui.MainActivity;
import com.dordevik.app.swift.nncloud.utils.AESUtils;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ScreenUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.IView,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    View view_top_line;
    ImageView title_iv_back;
    TextView title_tv_right;
    TextView title_tv_content;
    EditText login_ev_name;
    EditText login_ev_psw;
    ImageView login_iv;
    TextView tv_find_pw;
    Button login_btn;
    CheckBox cb_agreement;
    TextView tv_agreement, tv_person_agreement;
    /**
     * True while the password is masked, so the next tap on login_iv reveals it; onClick flips it
     * on each tap.
     */
    private boolean isShow = true;
    /**
     * Replaced in initView by the intent extra; if the extra is absent getStringExtra returns
     * null, and null is then what login sends.
     */
    private String userInfoType = "1";
    /**
     * Mirrors the agreement checkbox through onCheckedChanged; it starts false, so checkNull
     * blocks login until the box is ticked.
     */
    private boolean isChecked = false;


    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_login_activity;
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        initPresenter().attachView(this);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        login_btn.setOnClickListener(this);
        login_iv.setOnClickListener(this);
        title_tv_right.setOnClickListener(this);
        tv_find_pw.setOnClickListener(this);
        login_btn.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        tv_person_agreement.setOnClickListener(this);
        cb_agreement.setOnCheckedChangeListener(this);

        // Both watchers call checkInput after every edit, so the button state always reflects the
        // current contents of both fields; the other two callbacks are left empty.
        login_ev_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput();
            }
        });

        login_ev_psw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput();
            }
        });
    }


    @Override
    protected void initView() {
        view_top_line.setVisibility(View.GONE);
        title_iv_back.setBackgroundResource(R.drawable.back_white);
        // Only "2" hides the register link; any other value, including null, shows it.
        userInfoType = getIntent().getStringExtra("userInfoType");
        if ("2".equals(userInfoType)) {
            title_tv_right.setVisibility(View.GONE);
        } else {
            title_tv_right.setVisibility(View.VISIBLE);
            title_tv_right.setText("注册");
            title_tv_right.setTextColor(getResources().getColor(R.color.color_white));
        }
        title_tv_content.setText("登录");
        title_tv_content.setTextColor(getResources().getColor(R.color.color_white));
        title_iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    public String getUserName() {
        // Trimmed, so a name made only of spaces becomes "" and fails the empty check in
        // checkNull.
        return login_ev_name.getText().toString().trim();
    }

    @Override
    public String getPwd() {
        return login_ev_psw.getText().toString().trim();
    }

    @Override
    public void loginSuccess(LoginBean result) {
        DialogUtil.dismiss();
        SpUtils.put("userId", result.getUserInfoId());
        SpUtils.put("userInfoEmail", result.getUserInfoEmail());
        SpUtils.put("roleAreaNames", result.getRole().getRoleAreaNames());
        SpUtils.put("userInfoType", result.getUserInfoType());
        SpUtils.put("userInfoName", result.getUserInfoName());
        SpUtils.put("userInfoNickname", result.getUserInfoNickname());
        SpUtils.put("userInfoUrl", result.getUserInfoUrl());
        SpUtils.put("userInfoTel", result.getUserInfoTel());
        SpUtils.put("certificationStatus", result.getUserInfoCertificationStatus());
        SpUtils.put("character", result.getUserInfoType());
        SpUtils.put("accessToken", result.getAccessToken());
        if ("0".equals(result.getUserInfoType())) {
            IntentUtils.getInstance().gotoEnterPriseMainActivity(this);
        } else if ("1".equals(result.getUserInfoType())) {
            IntentUtils.getInstance().gotoEnterPriseMainActivity(this);
        } else if ("2".equals(result.getUserInfoType())) {
            IntentUtils.getInstance().gotoGovermentMainActivity(this);
        }
        // Drops any MainActivity entry from ActivityCollector before this screen finishes.
        if (ActivityCollector.isActivityExist(MainActivity.class)) {
            ActivityCollector.removeActivity(ActivityCollector.getActivity(MainActivity.class));
        }
        finish();
    }

    @Override
    public void loginFail(String notice) {
        DialogUtil.dismiss();
        toast(notice);
    }

    /**
     * Checks run in order name, password, consent, and the first failure reports its message and
     * returns false, so only one problem is shown per tap.
     */
    public boolean checkNull() {
        if (TextUtils.isEmpty(getUserName())) {
            login_ev_name.setError("账号不能为空");
            return false;
        } else if (TextUtils.isEmpty(getPwd())) {
            login_ev_psw.setError("密码不能为空");
            return false;
        } else if (!isChecked) {
            ToastUtil.setToast("请同意《服务协议》和《隐私政策》");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.title_tv_right:
                IntentUtils.getInstance().gotoRegisterActivity(this);
                break;
            case R.id.tv_find_pw:
                IntentUtils.getInstance().gotoFindPWActivity(this);
                break;
            case R.id.login_iv:
                // Swaps the icon and the transformation method together, then moves the cursor to
                // the end of the text so typing continues after the last character.
                if (isShow) {
                    login_iv.setImageDrawable(getResources().getDrawable(R.drawable.enterprise_login_password_open));
                    login_ev_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    login_ev_psw.setSelection(login_ev_psw.getText().toString().length());
                    isShow = false;
                } else {
                    login_iv.setImageDrawable(getResources().getDrawable(R.drawable.enterprise_login_password_close));
                    login_ev_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    login_ev_psw.setSelection(login_ev_psw.getText().toString().length());
                    isShow = true;
                }
                break;
            case R.id.login_btn:
                // Hides the keyboard first, so it is closed whether or not validation passes.
                ScreenUtils.hideSoftInput(this);
                if (checkNull()) {
                    // The name and the encrypted password are saved before the request is sent, so
                    // they stay stored even if loginFail follows; getPwd is encrypted once for
                    // storage and once again for the request.
                    SpUtils.put("username", getUserName());
                    SpUtils.put("pwd", AESUtils.encrypt(getPwd()));
                    DialogUtil.showLoadDialog(this, "加载中...");
                    // The loading dialog stays up until the presenter calls loginSuccess or
                    // loginFail.
                    mPresenter.login(userInfoType, getUserName(), AESUtils.encrypt(getPwd()));
                }
                break;
            case R.id.tv_agreement:
                IntentUtils.getInstance().gotoWebViewActivity(this,"http://portal.example/h5/gyyserviceagre",
                        "南宁工业云APP”服务协议");
                break;
            case R.id.tv_person_agreement:
                IntentUtils.getInstance().gotoWebViewActivity(this,"http://portal.example/h5/gyyprivacy",
                        "隐私政策");
                break;
        }
    }

    private void checkInput() {
        // Uses the raw, untrimmed length, so spaces alone enable the button; checkNull then
        // rejects them on tap.
        if (login_ev_name.getText().length() == 0 || login_ev_psw.getText().length() == 0) {
            login_btn.setTextColor(getResources().getColor(R.color.color_999999));
            login_btn.setEnabled(false);
        } else {
            login_btn.setEnabled(true);
            login_btn.setTextColor(getResources().getColor(R.color.white));
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On Back, every activity tracked by ActivityCollector is removed before the default key
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityCollector.removeAllActivity();
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the new checkbox state for checkNull to read on the next login tap.
        this.isChecked = isChecked;
    }

}
