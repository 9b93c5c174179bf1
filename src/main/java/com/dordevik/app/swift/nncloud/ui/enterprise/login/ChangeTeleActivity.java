/*
 * Screen for changing the user's phone number. It prefills the stored number, shows an image
 * captcha, requests an SMS code for the typed number, and then submits the number together with
 * the SMS code. Clicks and text changes go to the presenter, and its results come back through the
 * IView callbacks. getCodeSuccess stores the captcha key that the SMS request needs, so sending
 * does nothing until that key arrives. A successful SMS request starts a 60-second countdown on
 * the send button, guarded so it cannot run twice, and onDestroy disposes it. The submit button is
 * enabled only while the number has 11 characters and the SMS code has 6.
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

import butterknife.BindView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.CloseSendMsgPageEvent;
import com.dordevik.app.swift.nncloud.bean.CodeBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.ui.register.Code;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe修改手机号
 */
public class ChangeTeleActivity extends BaseActivity<ChangeTelePresenter> implements ChangeTeleContract.IView, View.OnClickListener {

    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_tv_right)
    TextView title_tv_right;
    @BindView(R.id.tv_send_msg)
    Button tv_send_msg;
    @BindView(R.id.et_tele)
    EditText et_tele;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.register_btn)
    Button register_btn;
    @BindView(R.id.register_et_code)
    EditText register_et_code;
    @BindView(R.id.register_iv_showcode)
    ImageView iv_showcode;
    @BindView(R.id.register_tv_code)
    TextView tv_code;
    @BindView(R.id.view_top_line)
    View view_top_line;


    /**
     * Subscription to the countdown, kept so onDestroy can dispose it and stop UI updates after
     * the screen is gone.
     */
    private Disposable mTimer;
    //消息发送倒计时
    public static final int TIME_OUT = 60;
    private Flowable<Long> mFlowable;
    /**
     * True from the start of a countdown until its completion action runs; doTimer returns early
     * while it is set.
     */
    private boolean startTimer;

    /**
     * Captcha key from the last getCodeSuccess; it stays null until the first reply, and the SMS
     * request is not sent while it is null.
     */
    private String key;
    /**
     * Lower-cased text of the locally drawn captcha bitmap.
     */
    private String realCode;


    @Override
    protected ChangeTelePresenter initPresenter() {
        return new ChangeTelePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_changetel_activity;
    }

    @Override
    protected void initView() {
        title_iv_back.setBackgroundResource(R.drawable.back_white);
        title_tv_content.setText("修改手机号");
        title_tv_content.setTextColor(getResources().getColor(R.color.black));
        title_iv_back.setVisibility(View.VISIBLE);
        view_top_line.setVisibility(View.GONE);


    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        register_btn.setOnClickListener(this);
        tv_send_msg.setOnClickListener(this);
        tv_code.setOnClickListener(this);
        // Both watchers re-run checkInput after each edit, so the submit button state always
        // follows the current field lengths.
        et_tele.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput();

            }
        });
        et_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput();

            }
        });

    }

    @Override
    protected void initData() {
        // The stored number is only a prefill; an empty stored value leaves the field untouched.
        String tele = SpUtils.getString(this, "userInfoTel", "");
        if (!TextUtils.isEmpty(tele))
            et_tele.setText(tele);
        // A locally drawn captcha is shown first; getCode then asks the server for one, and a
        // reply with a non-empty URL replaces this image.
        iv_showcode.setImageBitmap(Code.getInstance().createBitmap());
        realCode = Code.getInstance().getCode().toLowerCase();
        mPresenter.getCode();

    }


    @Override
    public void getCodeSuccess(CodeBean codeBean) {
        // The key is kept for the later getMsg call; the image is replaced only when the reply
        // carries a URL.
        key = codeBean.getKey();
        if (!TextUtils.isEmpty(codeBean.getUrl())) {
            GlideUtils.loadImage(this, codeBean.getUrl(), iv_showcode);
        }
    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtil.setToast(msg);
    }


    private void doTimer() {
        // Prevents overlapping countdowns when an SMS request succeeds again before the current
        // countdown ends.
        if (startTimer) {
            return;
        }
        startTimer = true;


        // Emits 0 to 60 (TIME_OUT + 1 values), the first immediately and then one per second, so
        // the button shows 60s down to 0s and completion fires after about 60 seconds. Values are
        // delivered on the main thread because the consumers touch views.
        mFlowable = Flowable.intervalRange(0, TIME_OUT + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(mLongConsumer)
                .doOnComplete(mAction);
        mTimer = mFlowable.subscribe();
    }

    /**
     * 校验登录信息是否填写完整
     */
    private void checkInput() {
        // Only lengths are checked, not digits: 11 characters for the number and 6 for the SMS
        // code. Any other length disables the button and greys it out.
        if (et_tele.getText().length() == 11
                && et_code.getText().length() == 6
        ) {
            register_btn.setTextColor(getResources().getColor(R.color.white));
            register_btn.setEnabled(true);
        } else {
            register_btn.setTextColor(getResources().getColor(R.color.bar_grey_90));
            register_btn.setEnabled(false);
        }
    }


    /**
     * 发送短信的倒计时消息实现类
     */
    private Consumer<Long> mLongConsumer = new Consumer<Long>() {
        @Override
        public void accept(Long aLong) {
            tv_send_msg.setEnabled(false);
            // Converts the emitted index into seconds left; for example, index 15 gives 60 - 15 =
            // 45, shown as "45s".
            int totalTime = TIME_OUT - aLong.intValue();
            tv_send_msg.setText(totalTime + "s");
        }
    };
    /**
     * 发送短信的倒计时结束时实现类
     */
    private Action mAction = new Action() {
        @Override
        public void run() {
            // Clearing the flag lets the next successful SMS request start a new countdown.
            startTimer = false;
            tv_send_msg.setEnabled(true);
            tv_send_msg.setText("发送验证码");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending ticks, so the consumers do not touch views of a destroyed
        // activity.
        if (mTimer != null && !mTimer.isDisposed()) {
            mTimer.dispose();
        }
    }


    @Override
    public void requestChangeTelSuccess(NullBean changeBean) {
        ToastUtil.setToast("恭喜您密码已修改成功，即将为您跳转到登录页面");
        // The new number is saved under the same key that initData reads, so the next visit
        // prefills it.
        SpUtils.put("userInfoTel", et_tele.getText().toString().trim());
        // The 1500 ms delay lets the toast be seen before the close event is posted and the screen
        // finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new CloseSendMsgPageEvent(true));
                finish();
            }
        }, 1500);


    }

    @Override
    public void requestChangeTelFail(String msg) {
        ToastUtil.setToast(msg);
    }


    @Override
    public void msgSucess(Integer msg) {
        // A result of 1 means the number has no bound account, as the toast says; any other value
        // counts as sent and starts the countdown.
        if (msg == 1) {
            ToastUtil.setToast("此手机号暂未绑定账号，请查证后重新填写");
        } else {
            doTimer();
            ToastUtil.setToast("验证码发送成功");
        }
    }

    @Override
    public void msgFail(String msg) {
        ToastUtil.setToast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.register_tv_code:
                mPresenter.getCode();
                break;
            case R.id.tv_send_msg:
                // The number must be exactly 11 characters before the captcha entry is checked.
                if (et_tele.getText().length() != 11) {
                    ToastUtil.setToast("手机号有误请重新填写");
                    return;
                }
                // Lower-casing makes the captcha entry case-insensitive on the client side.
                String imageCode = register_et_code.getText().toString().trim().toLowerCase();
                // The captcha entry must be exactly 4 characters; with a 4-character entry but no
                // key yet, the click does nothing.
                if (imageCode.length() == 4) {
                    if (key != null) {
                        mPresenter.getMsg(et_tele.getText().toString(), imageCode, key);
                    }
                } else {
                    ToastUtil.setToast("请输入正确的验证码");
                }
                break;
            case R.id.register_btn:
                // The user id is read from preferences, defaulting to 0 when absent, and sent as a
                // string; this button is clickable only once checkInput's lengths are met.
                int userId = (int) SpUtils.get("userId", 0);
                mPresenter.requestChangeTel(String.valueOf(userId), et_tele.getText().toString(), et_code.getText().toString());

                break;
        }
    }
}
