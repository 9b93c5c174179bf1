/*
 * Drives the sign-up screen. On start it asks the presenter for an image code, whose key is kept
 * as shared state. Once an 11-character phone number and a 4-character image code are entered, it
 * sends them with that key to request an SMS code. On submit it checks the form locally and passes
 * the AES-encrypted passwords to the presenter. Results come back through the IView callbacks,
 * which show toasts, load the image code, start the 60-second resend countdown or open the login
 * screen.
 */
package com.dordevik.app.swift.nncloud.ui.register;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.CodeBean;
import com.dordevik.app.swift.nncloud.utils.AESUtils;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册界面
 **/
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.IView, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Length of the SMS resend countdown in seconds; doTimer emits TIME_OUT + 1 ticks, so the
     * label runs from "60s" down to "0s".
     */
    public static final int TIME_OUT = 60;

    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.register_et_code)
    EditText et_code;
    @BindView(R.id.register_iv_showcode)
    ImageView iv_showcode;
    @BindView(R.id.register_tv_code)
    TextView tv_code;
    @BindView(R.id.register_et_name)
    EditText et_name;
    @BindView(R.id.register_et_pwd)
    EditText et_pwd;
    @BindView(R.id.register_et_pwd_too)
    EditText et_pwd_too;
    @BindView(R.id.register_et_tele)
    EditText register_et_tele;
    @BindView(R.id.login_code)
    EditText login_code;
    @BindView(R.id.tv_send_msg)
    Button tv_send_msg;
    @BindView(R.id.register_iv_showpwd)
    ImageView iv_showpwd;
    @BindView(R.id.register_iv_showpwd_too)
    ImageView iv_showpwd_too;
    @BindView(R.id.register_btn)
    Button register_btn;
    @BindView(R.id.register_tv_login)
    TextView tv_login;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.tv_person_agreement)
    TextView tv_person_agreement;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;
    @BindView(R.id.view_top_line)
    View view_top_line;
    @BindView(R.id.personUserType)
    RadioButton personUserType;
    @BindView(R.id.enterpriseUserType)
    RadioButton enterpriseUserType;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Mirror of the agreement checkbox, written in onCheckedChanged and read by checkInput to
     * decide whether the register button is enabled.
     */
    private boolean isChecked = false;

    /**
     * true means the field is currently masked, so the next tap on its eye icon reveals the text;
     * the second flag does the same for the confirmation field.
     */
    private Boolean isShowPwd = true;
    private Boolean isShowPwdToo = true;
    private String realCode;
    /**
     * Key that came with the last image code; it is sent with the SMS request, and register() goes
     * no further while it is still null.
     */
    private String key;
    /**
     * "0" when the personal radio button is checked and "1" for any other choice; the default
     * matches the personal option.
     */
    private String userType= "0";

    private Flowable<Long> mFlowable;
    /**
     * Handle of the running countdown, kept so onDestroy can dispose it; startTimer blocks a
     * second countdown while one is running.
     */
    private Disposable mTimer;
    private boolean startTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.register_activity;
    }

    @Override
    protected void initView() {
        title_iv_back.setBackgroundResource(R.drawable.back_white);
        view_top_line.setVisibility(View.GONE);
        title_tv_content.setText("注册");
        title_tv_content.setTextColor(getResources().getColor(R.color.color_white));
        title_iv_back.setVisibility(View.VISIBLE);
        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each non-empty edit schedules its own one-shot Timer, so typing four characters
                // queues four checks, each due 3 seconds after its keystroke.
                if (!TextUtils.isEmpty(s.toString())) {
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            //延迟3秒后校验密码格式
                            if (!checkInputPassword(s.toString())) {
                                // TimerTask runs on the Timer's background thread, so the toast is
                                // posted back to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.setToast("密码必须包含数字跟字母,6-20位组合");
                                    }
                                });
                            }
                        }
                    };
                    Timer timer = new Timer();
                    timer.schedule(task, 3000);
                }
            }
        });
        et_pwd_too.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            //延迟3秒后校验密码格式
                            if (!TextUtils.isEmpty(s.toString()) && !checkInputPassword(s.toString().trim())) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.setToast("密码必须包含数字跟字母,6-20位组合");
                                    }
                                });
                            }
                        }
                    };
                    Timer timer = new Timer();
                    timer.schedule(task, 3000);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        tv_send_msg.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        register_btn.setOnClickListener(this);
        // The register button starts grey and disabled; only checkInput turns it on.
        register_btn.setTextColor(getResources().getColor(R.color.color_999999));
        register_btn.setEnabled(false);
        iv_showpwd_too.setOnClickListener(this);
        iv_showpwd.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);
        tv_person_agreement.setOnClickListener(this);
        tv_code.setOnClickListener(this);
        cb_agreement.setOnCheckedChangeListener(this);
        // The phone and SMS-code watchers re-evaluate the button state after every edit.
        register_et_tele.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInput();
            }
        });
        login_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInput();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the personal button, including the enterprise one,
                // maps to "1".
                if(checkedId==R.id.personUserType){
                    userType = "0";
                }else {
                    userType = "1";
                }
            }
        });
    }

    /**
     * 验证密码规则
     */
    private boolean checkInputPassword(String s) {
        // The two lookaheads reject all-digit and all-letter strings, and the body allows 6 to 20
        // ASCII letters or digits: "abc123" passes, "123456" and "abcdefg" fail, "ab12" is too
        // short and "abc_12" has a disallowed character.
        String rgex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        Pattern p = Pattern.compile(rgex);
        //定义验证规则
        Matcher m = p.matcher(s);
        return m.matches();
    }


    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initData() {
        // Fetching the image code at once means key is normally set before the user asks for an
        // SMS.
        mPresenter.getCode();
    }

    @Override
    public void registerSuccess(String success) {
        DialogUtil.dismiss();
        ToastUtil.setToast(success);
        // Passes the stored "character" preference, or an empty string if none is stored, on to
        // the login screen, and finish() removes this screen from the back stack.
        String character = (String) SpUtils.get("character", "");
        IntentUtils.getInstance().gotoLoginActivity(this,character);
        finish();
    }

    @Override
    public void registerFail(String message) {
        DialogUtil.dismiss();
        ToastUtil.setToast(message);
    }

    @Override
    public void getCodeSuccess(CodeBean success) {
        // The key is stored even when no URL came back; the image is only reloaded when there is a
        // URL.
        key = success.getKey();
        if (!TextUtils.isEmpty(success.getUrl())) {
            GlideUtils.loadImage(this, success.getUrl(), iv_showcode);
        }
    }

    @Override
    public void getCodeFail(String message) {
        ToastUtil.setToast(message);
    }

    @Override
    public void getMsgSuccess(Integer integer) {
        // Per the toast, 1 means the phone number is already taken; any other value starts the
        // resend countdown.
        if (integer == 1) {
            ToastUtil.setToast("此手机号已被占用，请核实后重新填写");
        } else {
            doTimer();
            ToastUtil.setToast("验证码发送成功");
        }
    }

    @Override
    public void getMsgFail(String message) {
        ToastUtil.setToast(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.register_tv_code:
                // Tapping the image-code text requests a new image and replaces key.
                mPresenter.getCode();
                break;
            case R.id.register_tv_login:
                String character = (String) SpUtils.get("character", "");
                IntentUtils.getInstance().gotoLoginActivity(this,character);
                break;
            case R.id.register_btn:
                register();
                break;
            case R.id.register_iv_showpwd:
                // Switching the transformation method toggles plain and masked text, and
                // setSelection keeps the cursor at the end after the switch.
                if (isShowPwd) {
                    iv_showpwd.setImageDrawable(getResources().getDrawable(R.drawable.enterprise_login_password_open));
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                    isShowPwd = false;
                } else {
                    iv_showpwd.setImageDrawable(getResources().getDrawable(R.drawable.enterprise_login_password_close));
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                    isShowPwd = true;
                }
                break;
            case R.id.register_iv_showpwd_too:
                if (isShowPwdToo) {
                    iv_showpwd_too.setImageDrawable(getResources().getDrawable(R.drawable.enterprise_login_password_open));
                    et_pwd_too.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_pwd_too.setSelection(et_pwd_too.getText().toString().length());
                    isShowPwdToo = false;
                } else {
                    iv_showpwd_too.setImageDrawable(getResources().getDrawable(R.drawable.enterprise_login_password_close));
                    et_pwd_too.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_pwd_too.setSelection(et_pwd_too.getText().toString().length());
                    isShowPwdToo = true;
                }
                break;
            case R.id.tv_agreement:
                // Both agreement links open their page in the in-app web view with a fixed title.
                IntentUtils.getInstance().gotoWebViewActivity(this, "http://portal.example/h5/gyyserviceagre", "南宁工业云APP”服务协议");
                break;
            case R.id.tv_person_agreement:
                IntentUtils.getInstance().gotoWebViewActivity(this, "http://portal.example/h5/gyyprivacy", "隐私政策");
                break;
            case R.id.tv_send_msg:
                // Only the length of the phone text is checked (11 characters); the image code
                // must be 4 characters after trimming and is sent lowercased, together with the
                // current key.
                if (register_et_tele.getText().length() == 11) {
                    if (et_code.getText().toString().trim().toLowerCase().length()==4)
                        mPresenter.sendMsg(register_et_tele.getText().toString(), et_code.getText().toString().trim().toLowerCase(), key);
                    else
                        ToastUtil.setToast("请输入正确的验证码");
                } else {
                    ToastUtil.setToast("手机号有误请重新填写");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order, and only the first failing rule is reported. First, name, both
     * passwords, SMS code and image code must all be non-empty. Then the name needs at least 4
     * characters, the password at least 6, the password must match the pattern, both passwords
     * must be equal, the image code must be 4 characters and the SMS code 6. For example, name
     * "bob" with a bad password reports only the name.
     */
    private void register() {
        String s_name = et_name.getText().toString().trim();
        String s_pwd = et_pwd.getText().toString().trim();
        String s_pwd_too = et_pwd_too.getText().toString().trim();
        String s_tele = register_et_tele.getText().toString().trim().toLowerCase();
        String s_code = login_code.getText().toString().trim().toLowerCase();
        String  s_imageCode=  et_code.getText().toString().trim().toLowerCase();
        // Same pattern as checkInputPassword, applied here to the trimmed password.
        String rgex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        Pattern p = Pattern.compile(rgex);
        //定义验证规则
        Matcher m = p.matcher(s_pwd);
        boolean bool = m.matches();
        if (!TextUtils.isEmpty(s_name) && !TextUtils.isEmpty(s_pwd) && !TextUtils.isEmpty(s_pwd_too)&&!TextUtils.isEmpty(s_code)&&!TextUtils.isEmpty(s_imageCode)) {
            if (s_name.length() < 4) {
                ToastUtil.setToast("用户名长度至少大于4位");
            } else if (s_pwd.length() < 6) {
                ToastUtil.setToast("密码长度至少大于6位");
            } else if (!bool) {
                ToastUtil.setToast("密码必须包含数字跟字母,6-20位组合");
            } else if (!s_pwd.equals(s_pwd_too)) {
                ToastUtil.setToast("两次输入的密码不一样");
            } else if (s_imageCode.length()!=4) {
                ToastUtil.setToast("请输入正确的验证码");
            } else if (s_code.length()!=6) {
                ToastUtil.setToast("请输入正确的短信验证码");
            }else {
                // Both passwords are encrypted separately before being handed over; the phone
                // number goes in trimmed and lowercased.
                if(key!=null){
                    String password = AESUtils.encrypt(s_pwd);
                    String passwordAgain = AESUtils.encrypt(s_pwd_too);
                    mPresenter.regiter(s_name, password,passwordAgain,s_tele, s_code, userType);
                }
            }
        } else {
            ToastUtil.setToast("请完整输入信息");
        }
    }

    private void doTimer() {
        if (startTimer)
            return;
        startTimer = true;
        // intervalRange(0, 61, 0, 1 s) emits 0 to 60 with the first tick at once, so the label
        // shows 60 - n seconds, from "60s" to "0s". observeOn moves the view updates onto the main
        // thread.
        mFlowable = Flowable.intervalRange(0, TIME_OUT + 1, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                tv_send_msg.setEnabled(false);
                tv_send_msg.setText(TIME_OUT - aLong + "s");
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() {
                startTimer = false;
                tv_send_msg.setEnabled(true);
                tv_send_msg.setText("发送验证码");
            }
        });
        // The empty subscribe() only drives the side effects in doOnNext and doOnComplete; the
        // Disposable is kept for onDestroy.
        mTimer = mFlowable.subscribe();
    }

    private void checkInput() {
        // Lengths count characters, e.g. an 11-character phone and a 6-character SMS code with the
        // box ticked enable the button; a 10-character phone disables it.
        if (isChecked && register_et_tele.getText().length() == 11 && login_code.getText().length() == 6) {
            register_btn.setTextColor(getResources().getColor(R.color.white));
            register_btn.setEnabled(true);
        } else {
            register_btn.setTextColor(getResources().getColor(R.color.color_999999));
            register_btn.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks from touching the button after the activity is destroyed.
        if (mTimer != null && !mTimer.isDisposed()) {
            mTimer.dispose();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The parameter shadows the field, hence the explicit this.
        this.isChecked = isChecked;
        checkInput();
    }


}
