/*
 * Drives a forgot-password screen in three steps: it loads an image captcha on open (and again
 * when the captcha text is tapped), requests an SMS code once the phone number and captcha pass
 * local checks, then verifies the SMS code and opens the change-password screen with the phone
 * number. Requests go through the presenter, which answers through the IView callbacks below. The
 * captcha `key` from getCodeSuccess is sent with the SMS request and must be non-null before
 * verification is asked for. A 60-second countdown on the send button starts only after the server
 * reports the SMS as sent. EventBus registration in initView is undone in onDestroy, and a close
 * event finishes the screen.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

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
import com.dordevik.app.swift.nncloud.utils.GlideUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindPassWordActivity extends BaseActivity<FindPassWordPresenter> implements FindPassWordContract.IView, View.OnClickListener {

    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.tv_send_msg)
    Button tv_send_msg;
    @BindView(R.id.et_tele)
    EditText et_tele;
    @BindView(R.id.login_code)
    EditText login_code;
    @BindView(R.id.bu_next)
    Button bu_next;

    @BindView(R.id.register_et_code)
    EditText et_code;
    @BindView(R.id.register_iv_showcode)
    ImageView iv_showcode;
    @BindView(R.id.register_tv_code)
    TextView tv_code;
    /**
     * View.VISIBLE显示
     * View.INVISIBLE隐藏
     * View.GONE消失
     */
    @BindView(R.id.view_top_line)
    View view_top_line;

    /**
     * Subscription to the running countdown, kept so onDestroy can dispose it if the screen closes
     * mid-count.
     */
    private Disposable mTimer;
    private Flowable<Long> mFlowable;
    /**
     * True while a countdown runs; doTimer returns early while it is set, and doOnComplete clears
     * it.
     */
    private boolean startTimer;
    /**
     * Countdown length in seconds; intervalRange emits TIME_OUT + 1 values, so the label runs from
     * "60s" down to "0s".
     */
    public static final int TIME_OUT = 60;
    private String realCode;

    /**
     * Captcha identifier from the latest getCode response; null until one succeeds and replaced on
     * every refresh.
     */
    private String key;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_findpassword_activity;
    }

    @Override
    protected FindPassWordPresenter initPresenter() {
        return new FindPassWordPresenter();
    }

    @Override
    protected void initView() {
        title_iv_back.setBackgroundResource(R.drawable.back_white);
        title_tv_content.setText("忘记密码");
        title_tv_content.setTextColor(getResources().getColor(R.color.color_white));
        title_iv_back.setVisibility(View.VISIBLE);
        // Needed for colsePage to receive CloseSendMsgPageEvent; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        view_top_line.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        tv_send_msg.setOnClickListener(this);
        title_iv_back.setOnClickListener(this);
        bu_next.setOnClickListener(this);
        tv_code.setOnClickListener(this);
        // Both watchers rerun checkInput after every edit, so the next button always reflects the
        // current phone and SMS-code fields together.
        et_tele.addTextChangedListener(new TextWatcher() {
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
    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtil.setToast(msg);
    }

    @Override
    public void getCodeSuccess(CodeBean codeBean) {
        // The key is stored even when the URL is empty; the image is only reloaded for a non-empty
        // URL, so the previous picture stays otherwise.
        key = codeBean.getKey();
        if (!TextUtils.isEmpty(codeBean.getUrl())) {
            GlideUtils.loadImage(this, codeBean.getUrl(), iv_showcode);
        }
    }

    @Override
    protected void initData() {
        // Fetches the first captcha as soon as the screen opens, so `key` is normally set before
        // any send.
        mPresenter.getCode();
    }

    /**
     * Worked example: intervalRange(0, 61, 0, 1, SECONDS) emits 0 immediately, then one value per
     * second up to 60; the label shows 60 - value, so 0 gives "60s" and 60 gives "0s". Completion
     * then re-enables the button and restores its text, about 60 seconds after the start.
     */
    private void doTimer() {
        if (startTimer) {
            return;
        }
        startTimer = true;
        // Ticks are produced on the io scheduler but observed on the main thread, because the
        // callbacks change views.
        mFlowable = Flowable.intervalRange(0, TIME_OUT + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Disabled on every tick, so no further SMS request can be made while
                        // counting.
                        tv_send_msg.setEnabled(false);
                        tv_send_msg.setText((TIME_OUT - aLong.intValue()) + "s");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        // Cleared here so a later successful send can start a fresh countdown.
                        startTimer = false;
                        tv_send_msg.setEnabled(true);
                        tv_send_msg.setText("发送验证码");
                    }
                });
        // Subscribed with no consumer; all effects come from doOnNext and doOnComplete.
        mTimer = mFlowable.subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from touching views after the activity is destroyed.
        if (mTimer != null && !mTimer.isDisposed()) {
            mTimer.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Enables next only when the phone has exactly 11 characters and the SMS code exactly 6; for
     * example 11 and 5 leaves it grey and disabled.
     */
    private void checkInput() {
        if (et_tele.getText().length() == 11 && login_code.getText().length() == 6) {
            bu_next.setTextColor(getResources().getColor(R.color.white));
            bu_next.setEnabled(true);
        } else {
            bu_next.setTextColor(getResources().getColor(R.color.color_999999));
            bu_next.setEnabled(false);
        }
    }

    @Override
    public void sucess(int data) {
        // The server status 1 means the SMS was sent and starts the countdown; any other value
        // shows the not-bound message and starts none.
        if (data == 1) {
            ToastUtil.setToast("验证码发送成功");
            doTimer();
        } else {
            ToastUtil.setToast("此手机号暂未绑定用户。");
        }


    }

    @Override
    public void fail(String msg) {
        ToastUtil.setToast(msg);
    }

    /**
     * 验证码校验成功
     */
    @Override
    public void validCodeSuccess(NullBean t) {
        // Hands the phone number text to the change-password screen.
        IntentUtils.getInstance().gotoChangePWActivity(FindPassWordActivity.this, et_tele.getText().toString());
    }

    /**
     * 验证码校验失败
     */
    @Override
    public void validCodeFail(String msg) {
        // Next stays disabled until the next edit of either field makes checkInput run again.
        bu_next.setTextColor(getResources().getColor(R.color.color_999999));
        bu_next.setEnabled(false);
        ToastUtil.setToast(msg);
    }

    /**
     * 收到关闭事件时关闭忘记密码页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void colsePage(CloseSendMsgPageEvent event) {
        // The event only closes the screen when its flag is true.
        if (event.isClose()) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.register_tv_code:
                // Requests a new captcha; its key replaces the stored one.
                mPresenter.getCode();
                break;
            case R.id.tv_send_msg:
                // The phone must be exactly 11 characters before an SMS is requested.
                if (et_tele.getText().length() != 11) {
                    ToastUtil.setToast("手机号有误请重新填写");
                    return;
                }
                // The captcha must be 4 characters after trimming; the same trimmed, lowercased
                // text is what gets sent.
                if (et_code.getText().toString().trim().toLowerCase().length() != 4) {
                    ToastUtil.setToast("请输入正确的验证码");
                    return;
                }
                // Sends `key` as it stands, which is still null if no captcha response has
                // arrived.
                mPresenter.getMsg(et_tele.getText().toString(), et_code.getText().toString().trim().toLowerCase(), key);
                break;
            case R.id.bu_next:
                // Requires the 4-character image captcha field to still be filled; the 6-character
                // SMS code is already enforced by checkInput enabling this button.
                if (et_code.getText().toString().trim().toLowerCase().length() != 4) {
                    ToastUtil.setToast("请输入正确的验证码");
                    return;
                }
                // Without a captcha key, tapping next does nothing.
                if (key != null) {
                    // Verification sends only the phone and SMS code; the captcha key is not
                    // included.
                    mPresenter.validCode(et_tele.getText().toString(), login_code.getText().toString());
                }
                break;
        }

    }

}
