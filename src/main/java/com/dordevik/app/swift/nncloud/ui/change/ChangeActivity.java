/*
 * Lets a signed-in user change either the nickname or the password on one screen, chosen by the
 * integer "type" intent extra. initView sets the title and field visibility for the chosen mode
 * and attaches delayed format hints to the two new-password fields. onClick validates the input,
 * shows a loading dialog and hands the request to the presenter. The presenter later calls
 * changeSuccess or changeFail, which close the dialog. The shared type field decides whether
 * success only saves the nickname or clears the stored session and returns the user to login.
 */
package com.dordevik.app.swift.nncloud.ui.change;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.ActivityCollector;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.utils.AESUtils;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ScreenUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * Description:修改昵称 密码
 */
public class ChangeActivity extends BaseActivity<ChangePresenter> implements View.OnClickListener, ChangeContract.IView {

    /**
     * The seven view fields are filled by ChangeActivity_ViewBinding and set back to null by its
     * unbind, so they are only usable between those two calls.
     */
    TextView title_tv_content;

    ImageView title_tv_back;

    TextView title_tv_right;

    EditText change_et_name;

    EditText change_et_old;

    EditText change_et_new;

    EditText change_et_sure;

    /**
     * Read from the intent in initView. 0 selects nickname mode and any other value selects
     * password mode, because every later branch tests only type == 0.
     */
    private int type = 0;//0修改昵称 1修改密码


    @Override
    protected ChangePresenter initPresenter() {
        return new ChangePresenter();
    }

    @Override
    protected void initView() {

        // Each non-empty edit of the new password schedules a one-shot check 3000 ms later on a
        // new Timer thread, so fast typing leaves one pending task per edit.
        change_et_new.addTextChangedListener(new TextWatcher() {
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
                            // The task reads s again when it fires, so it tests the text as it is
                            // three seconds later, and no hint appears if the field was cleared
                            // meanwhile. Trimmed text is checked: "abc123" passes and "123456"
                            // fails.
                            if (!TextUtils.isEmpty(s.toString()) && !checkInputPassword(s.toString().trim())) {
                                // Timer tasks run off the main thread, so the toast is posted back
                                // to the UI thread.
                                ChangeActivity.this.runOnUiThread(new Runnable() {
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

        // The confirmation field gets the same delayed check, with its own tasks and Timer
        // objects.
        change_et_sure.addTextChangedListener(new TextWatcher() {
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
                            if (!TextUtils.isEmpty(s.toString()) && !checkInputPassword(s.toString().trim())) {
                                ChangeActivity.this.runOnUiThread(new Runnable() {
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


        // A missing extra gives 0, nickname mode. The stored nickname is prefilled so the user
        // edits the current value.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            title_tv_content.setText("修改昵称");
            change_et_name.setText((String) SpUtils.get("userInfoNickname", ""));
        } else {
            title_tv_content.setText("修改密码");
        }
        title_tv_right.setText("确定");
        title_tv_right.setVisibility(View.VISIBLE);
        title_tv_back.setVisibility(View.VISIBLE);


        // Only the fields of the chosen mode are shown. The hidden ones are never read in the
        // other mode.
        if (type == 0) {
            change_et_name.setVisibility(View.VISIBLE);
            change_et_old.setVisibility(View.GONE);
            change_et_new.setVisibility(View.GONE);
            change_et_sure.setVisibility(View.GONE);
        } else {
            change_et_name.setVisibility(View.GONE);
            change_et_old.setVisibility(View.VISIBLE);
            change_et_new.setVisibility(View.VISIBLE);
            change_et_sure.setVisibility(View.VISIBLE);
        }
    }

    //密码：数字、字母组合，6-20位
    private boolean checkInputPassword(String mNewPassword) {
        // Accepts 6 to 20 ASCII letters and digits that are neither all digits nor all letters.
        // "abc123" matches, "123456" and "abcdef" fail the lookaheads, "ab12" is too short, and
        // "abc_12" has a character outside the class.
        Pattern mPattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
        return mPattern.matcher(mNewPassword).matches();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Only the back icon and the right-hand text get this listener, so onClick handles just
        // their ids. title_tv_back is bound to R.id.title_iv_back, which is why that case matches
        // it.
        title_tv_back.setOnClickListener(this);
        title_tv_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.title_tv_right:
                if (type == 0) {

                    // Nickname mode sends the untrimmed text and does nothing, with no message,
                    // when it is empty. The user id comes from SpUtils with default 0 and is cast
                    // to Integer.
                    if (!TextUtils.isEmpty(change_et_name.getText().toString())) {
                        // The keyboard is hidden and the loading dialog shown before the request,
                        // and changeSuccess or changeFail dismisses it.
                        ScreenUtils.hideSoftInput(this);
                        DialogUtil.showLoadDialog(this, "加载中...");
                        mPresenter.changeName((Integer) SpUtils.get("userId", 0), change_et_name.getText().toString());
                    }
                } else {
                    String oldPwd = change_et_old.getText().toString().trim();
                    String newPwd = change_et_new.getText().toString().trim();
                    String surePwd = change_et_sure.getText().toString().trim();
                    // The click checks only that all three values are non-empty and that old and
                    // new have at least 6 characters after trimming, so an old value of "abc12" (5
                    // characters) gives the toast. The letter-digit pattern is used only by the
                    // delayed hints. The three values go to the presenter after AESUtils.encrypt.
                    if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd)
                            && !TextUtils.isEmpty(surePwd) && oldPwd.length() >= 6 && newPwd.length() >= 6) {
                        ScreenUtils.hideSoftInput(this);
                        DialogUtil.showLoadDialog(this, "加载中...");
                        mPresenter.changePassWord((Integer) SpUtils.get("userId", 0),
                                AESUtils.encrypt(oldPwd), AESUtils.encrypt(newPwd), AESUtils.encrypt(surePwd));
                    } else {
                        ToastUtil.setToast("请输入要修改的密码且密码长度至少大于6位");

                    }
                }

                break;

        }
    }

    @Override
    public void changeSuccess() {
        // type still tells which request succeeded, because both presenter calls report through
        // this one method.
        DialogUtil.dismiss();
        if (type == 0) {
            // Saves the trimmed nickname locally, so code that reads userInfoNickname sees the new
            // value.
            SpUtils.put("userInfoNickname", change_et_name.getText().toString().trim());
            finish();
        } else {
            // Password mode clears each stored session value (userId back to 0, the rest to empty
            // strings) and closes every activity tracked by ActivityCollector. It then opens the
            // login screen with "1", so the user must log in again.
            SpUtils.put("character", "");
            SpUtils.put("username", "");
            SpUtils.put("pwd", "");
            SpUtils.put("userId", 0);
            SpUtils.put("userInfoType", "");
            SpUtils.put("userInfoName", "");
            SpUtils.put("userInfoNickname", "");
            SpUtils.put("userInfoUrl", "");
            SpUtils.put("accessToken", "");
            ToastUtil.setToast("修改成功,请重新登陆");
            ActivityCollector.removeAllActivity();
            IntentUtils.getInstance().gotoLoginActivity(this, "1");

        }
    }

    @Override
    public void changeFail(String msg) {
        // The dialog is closed and the message shown. The entered values stay in place, so the
        // user can retry.
        DialogUtil.dismiss();
        ToastUtil.setToast(msg);
    }
}
