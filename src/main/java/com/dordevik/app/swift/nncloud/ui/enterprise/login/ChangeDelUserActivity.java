/*
 * Screen for deleting the signed-in account. The user types a password, which is checked against a
 * letters-and-digits rule three seconds after each edit. On confirm it is AES-encrypted and sent
 * with the stored user id through ChangeDelUserPresenter, which answers with changeSuccess or
 * changeFail. Success wipes the saved login values, closes every activity held by
 * ActivityCollector and opens the login screen.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.BindView;

public class ChangeDelUserActivity extends BaseActivity<ChangeDelUserPresenter> implements View.OnClickListener, ChangeDelUserContract.IView {


    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_iv_back)
    ImageView title_tv_back;
    @BindView(R.id.title_tv_right)
    TextView title_tv_right;

    @BindView(R.id.change_et_name)
    EditText change_et_name;
    @BindView(R.id.change_deluser_sure)
    EditText change_deluser_sure;
    @BindView(R.id.delete_warning_text)
    TextView delete_warning_text;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_deluser_activity;
    }

    @Override
    protected ChangeDelUserPresenter initPresenter() {
        return new ChangeDelUserPresenter();
    }

    @Override
    protected void initView() {

        change_deluser_sure.addTextChangedListener(new TextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            // Each non-empty edit schedules its own one-shot Timer task 3000 ms later. The task
            // rereads the same Editable, so it judges the text as it stands when the task runs,
            // not as it was when typed. For example, typing "abc" and pausing gives a toast after
            // three seconds, because three characters is too short.
            @Override
            public void afterTextChanged(final Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            // This runs on the Timer's background thread, so the toast is posted
                            // back to the UI thread with runOnUiThread.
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


        title_tv_content.setText("注销账号");


        title_tv_right.setText("确定");
        title_tv_right.setVisibility(View.VISIBLE);

        title_tv_back.setVisibility(View.VISIBLE);

        // The shared layout also holds a name field; it is hidden so only the password field is
        // shown on this screen.
        change_et_name.setVisibility(View.GONE);
        change_deluser_sure.setVisibility(View.VISIBLE);



    }
    /**
     * Accepts 6 to 20 characters drawn only from ASCII letters and digits. The two lookaheads
     * reject strings made only of digits or only of letters. So "abc123" passes, "123456" and
     * "abcdef" fail, and "abc12" fails on length. The pattern is compiled again on every call.
     */
    private boolean checkInputPassword(String str) {
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        Pattern r = Pattern.compile(regex);
        Matcher m = r.matcher(str);
        return m.matches();
    }
    @Override
    protected void initListener() {
        title_tv_back.setOnClickListener(this);
        title_tv_right.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_iv_back:
                //点击头部返回键处理
                finish();
                break;
            case R.id.title_tv_right:
                //点击确定处理
                String spPwd=change_deluser_sure.getText().toString().trim();
                // Only emptiness is checked here; the format rule is shown as a toast but does not
                // block the request.
                if(!TextUtils.isEmpty(spPwd)){
                    ScreenUtils.hideSoftInput(ChangeDelUserActivity.this);

                    DialogUtil.showLoadDialog(ChangeDelUserActivity.this, "加载中...");
                    // The user id comes from SpUtils with a default of 0. The loading dialog
                    // opened above is closed by changeSuccess or changeFail when the presenter
                    // answers.
                    mPresenter.deluserInfoId(((int) SpUtils.get("userId", 0)), AESUtils.encrypt(spPwd));

                } else {
                    ToastUtil.setToast("请输入密码");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets every stored login value to an empty string, or userId to 0. It then clears the
     * activity stack before opening the login screen, so no screen from the deleted session stays
     * behind it.
     */
    @Override
    public void changeSuccess() {
        DialogUtil.dismiss();
        SpUtils.put("character","");
        SpUtils.put("username","");
        SpUtils.put("pwd","");
        SpUtils.put("userId",0);
        SpUtils.put("userInfoType", "");
        SpUtils.put("userInfoName","");
        SpUtils.put("userInfoNickname","");
        SpUtils.put("userInfoUrl","");
        SpUtils.put("accessToken","");

        ToastUtil.setToast("注销成功");
        ActivityCollector.removeAllActivity();
        IntentUtils.getInstance().gotoLoginActivity(ChangeDelUserActivity.this, "1");
    }

    @Override
    public void changeFail(String message) {
        // The loading dialog is closed first so the error toast is not left under it; the password
        // stays in the field for another try.
        DialogUtil.dismiss();
        ToastUtil.setToast(message);

    }
}
