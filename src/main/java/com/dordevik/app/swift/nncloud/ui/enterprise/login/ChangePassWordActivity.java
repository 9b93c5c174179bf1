/*
 * Screen for setting a new password for the phone number passed in the "tele" intent extra. Both
 * password fields share the same watcher logic: each edit enables or greys the submit button, and
 * schedules a delayed format check. On submit the two entries must match. Both are then
 * AES-encrypted and sent with the phone number through ChangePwdPresenter, which answers with
 * changePwdSuccess or changePwdFail. Success posts a CloseSendMsgPageEvent and opens the login
 * screen after a 1.5 second delay.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.ChangePwdBean;
import com.dordevik.app.swift.nncloud.bean.CloseSendMsgPageEvent;
import com.dordevik.app.swift.nncloud.utils.AESUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

public class ChangePassWordActivity extends BaseActivity<ChangePwdPresenter> implements ChangePassWordContract.IView, View.OnClickListener {
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;  //返回按钮
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;   //标题
    @BindView(R.id.tv_tele)
    TextView tv_tele;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_repassword)
    EditText et_repassword;
    @BindView(R.id.bu_submit)
    Button bu_submit;

    /**
     * Set in initData from the intent extra. If the extra is absent this stays null and is sent as
     * is.
     */
    String tele;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_changepassword_activity;
    }

    @Override
    protected ChangePwdPresenter initPresenter() {
        return new ChangePwdPresenter();
    }

    @Override
    protected void initView() {
        title_tv_content.setText("修改密码");
        title_tv_content.setTextColor(getResources().getColor(R.color.color_white));
        title_iv_back.setVisibility(View.VISIBLE);

        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Runs on every change, deletions included, so clearing either field disables
                // submit again.
                checkInput();
                if(!TextUtils.isEmpty(s.toString())) {
                    // Each non-empty edit schedules its own Timer task 3000 ms later, which reads
                    // the Editable at run time. A valid entry finished within three seconds
                    // therefore raises no toast.
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(s.toString()) && !checkInputPassword(s.toString().trim())) {
                                // The Timer task runs off the UI thread, so the toast is posted
                                // back with runOnUiThread.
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
        // Same watcher for the confirmation field; it keeps the button state and the format hint
        // in step with the first field.
        et_repassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                checkInput();
                if(!TextUtils.isEmpty(s.toString())) {
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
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

    /**
     * Accepts 6 to 20 ASCII letters and digits with at least one of each kind. For example,
     * "pass1234" passes while "12345678" and "password" fail. The pattern is compiled again on
     * each call.
     */
    private boolean checkInputPassword(String str) {
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        Pattern r = Pattern.compile(regex);
        Matcher m = r.matcher(str);
        return m.matches();
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        bu_submit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        tele = getIntent().getStringExtra("tele");
        if(!TextUtils.isEmpty(tele)) {
            // When the extra is empty, tv_tele keeps whatever text the layout gives it.
            tv_tele.setText(tele);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.bu_submit:
                //提交修改密码的请求
                if(!et_repassword.getText().toString().equals(et_password.getText().toString())){
                    ToastUtil.setToast("确认密码必须与新密码一致");
                    break;
                }
                //密码加密
                String newPassWord = AESUtils.encrypt(et_password.getText().toString());
                String newPassWordAgain = AESUtils.encrypt(et_repassword.getText().toString());
                mPresenter.requestChangePwd(tele,newPassWord,newPassWordAgain);
                break;
        }
    }

    /**
     * Submit is enabled only when both fields hold at least one character. It is shown grey
     * (color_999999) when disabled and blue when enabled. Before any edit, the button keeps the
     * state the layout gives it.
     */
    private void checkInput() {
        if (et_password.getText().length() == 0 || et_repassword.getText().length() == 0) {
            bu_submit.setTextColor(getResources().getColor(R.color.color_999999));
            bu_submit.setEnabled(false);
        } else {
            bu_submit.setEnabled(true);
            bu_submit.setTextColor(getResources().getColor(R.color.color_blue));
        }
    }

    @Override
    public void changePwdSuccess(ChangePwdBean bean) {

        ToastUtil.setToast("恭喜您密码已修改成功，即将为您跳转到登录页面");

        // The 1500 ms delay lets the success toast show before the page closes. The event is
        // posted first so its subscribers get it before the login screen opens. The login screen
        // receives the stored "character" value, or an empty string if none is saved.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                EventBus.getDefault().post(new CloseSendMsgPageEvent(true));
                IntentUtils.getInstance()
                        .gotoLoginActivity(ChangePassWordActivity.this, (String) SpUtils.get("character", ""));
                finish();
            }
        }, 1500);


    }

    @Override
    public void changePwdFail(String message) {
        // Only a toast is shown; both fields keep their text for another try.
        ToastUtil.setToast(message);
    }
}
