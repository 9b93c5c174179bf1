/*
 * Job-posting detail screen. initData reads the posting id and flags from the intent and asks the
 * presenter for the posting. The success callback fills the text fields and starts a
 * point-of-interest search for the company name, and the first hit supplies the address and
 * coordinate that are later passed to the map screen. Applying is gated: a logged-in user whose
 * identity status is "1" gets a dialog that loads an image captcha, sends an SMS code to the
 * entered phone, validates that code and then submits the resume. The presenter answers each
 * request through paired success/fail callbacks, and a 60-second countdown keeps the send button
 * disabled between SMS requests.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.ActivityCollector;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.bean.CodeBean;
import com.dordevik.app.swift.nncloud.bean.EmpInfoDetailBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ScreenSizeUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class RecruitmentDetailsActivity extends BaseActivity<RecruitmentDetailsPresenter> implements RecruitmentDetailsContract.IView, View.OnClickListener, CustomAdapt {

    ImageView title_iv_back;
    TextView title_tv_content;
    ImageView title_iv_msg;

    TextView payCoundTV;
    TextView positionNeedTimeTV;
    TextView positionDegreeTV;
    TextView positionNameTV;

    TextView posiSexValueTV;
    TextView posiWorkValueTV;
    TextView posiNumValueTV;
    TextView positionlocaTV;
    TextView posiDemandValueTV;
    TextView posiAgeValueTV;
    TextView posiUpdateValueTV;
    TextView posiAvaiValueTV;

    TextView posiDutyValueTV;
    TextView companyIntroValueTV;

    TextView addrDetailTV;

    ImageButton toBaiduIB;

    Button addrBigClickBtn;

    Button applyWorkBtn;

    /**
     * The posting id comes from the intent and defaults to 1. It is used both to fetch the details
     * and when submitting the resume.
     */
    private int empInfoId;


    private boolean showApplyBtn;
    /**
     * This is set only by getAuthenInfosuccess. It stays null when the lookup fails or was never
     * requested, and the apply click treats null as not authenticated.
     */
    private AuthenticationInfoBean authenticationInfoBean;
    private Dialog handDialog;
    /**
     * These dialog widgets are assigned only in showAuthDialog, and the click cases for the
     * dialog's buttons read them.
     */
    private EditText imageCodeET, phoneCodeET, phoneNumET;
    private ImageView imageCodeIV;
    /**
     * The captcha key from the latest getCode response; it is sent along with the SMS request.
     */
    private String key;
    private Button sendCodeBtn;
    private Disposable mTimer;
    private Flowable<Long> mFlowable;
    public static final int TIME_OUT = 60;
    /**
     * This guards doTimer so that a second SMS success during a countdown does not start a
     * parallel one. The completion handler resets it.
     */
    private boolean startTimer;
    /**
     * Non-null once the details have loaded; both map buttons check it before navigating.
     */
    private EmpInfoDetailBean empInfoDetailBean;

    private boolean fromApplyResumePage = false; //是否来自投递简历页面

    @Override
    protected RecruitmentDetailsPresenter initPresenter() {
        return new RecruitmentDetailsPresenter();
    }

    @Override
    protected void initView() {
        String userInfoType = (String) SpUtils.get("userInfoType", "");
        // A stored user type of "1" hides the apply button.
        if (userInfoType.equals("1")) {
            applyWorkBtn.setVisibility(View.INVISIBLE);
        }

        title_iv_back.setVisibility(View.VISIBLE);
        title_tv_content.setText("职位详情");
        title_iv_msg.setVisibility(View.INVISIBLE);
        // The search instance must exist before success calls searchInCity and before onDestroy
        // destroys it.
        mPoiSearch = PoiSearch.newInstance();
        initPoiSearch();

        Log.e("nncloud", "user id = " + SpUtils.get("userId", -1));
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        applyWorkBtn.setOnClickListener(this);
        toBaiduIB.setOnClickListener(this);
        addrBigClickBtn.setOnClickListener(this);
    }

    /* 初始化获取到的数据 */
    private String companyAddr;

    private LatLng companyLatlng;

    @Override
    protected void initData() {

        empInfoId = getIntent().getIntExtra("empInfoId", 1);
        showApplyBtn = getIntent().getBooleanExtra("showApplyBtn", false);
        fromApplyResumePage = getIntent().getBooleanExtra("fromApplyResumePage", false);

        Log.e("NNCloud", "empInfoId = " + empInfoId);

        mPresenter.getEmpInfoDetail(empInfoId);

        // Authentication info is requested only when the apply button is shown. With the flag
        // false, authenticationInfoBean stays null.
        if (showApplyBtn) {
            applyWorkBtn.setVisibility(View.VISIBLE);
            mPresenter.getAuthencationMessage((Integer) SpUtils.get("userId", 1));
        } else {
            applyWorkBtn.setVisibility(View.INVISIBLE);
        }



    }

    @Override
    public void success(EmpInfoDetailBean empInfoDetailBean) {
        // A null bean leaves the screen and empInfoDetailBean unchanged, so the map buttons keep
        // showing the not-loaded toast.
        if (empInfoDetailBean != null) {

            this.empInfoDetailBean = empInfoDetailBean;


            positionNameTV.setText(empInfoDetailBean.getEmpInfoTitle());
            payCoundTV.setText(empInfoDetailBean.getEmpinfoPrice());
            posiWorkValueTV.setText(empInfoDetailBean.getEmpInfoIndustry());
            posiNumValueTV.setText(empInfoDetailBean.getEmpInfoNum());
            positionlocaTV.setText(empInfoDetailBean.getEmpInfoArea());
            posiDemandValueTV.setText(empInfoDetailBean.getEmpInfoProperty());
            posiSexValueTV.setText(empInfoDetailBean.getEmpInfoSex());
            positionDegreeTV.setText(empInfoDetailBean.getEmpInfoEducation());
            positionNeedTimeTV.setText(empInfoDetailBean.getEmpInfoExperience());
            posiAgeValueTV.setText(empInfoDetailBean.getEmpInfoAge());
            // The numeric update time is concatenated into a string and formatted as a
            // year-month-day date.
            posiUpdateValueTV.setText(DateUtils.timeStampToDate(empInfoDetailBean.getEmpInfoUpdateTime() + "", "yyyy-MM-dd"));
            posiAvaiValueTV.setText(empInfoDetailBean.getEmpInfoIndateTime());
            posiDutyValueTV.setText(empInfoDetailBean.getEmpInfoDescribe());
            companyIntroValueTV.setText(empInfoDetailBean.getEmpInfoIntro());
            // This searches one fixed city by company name, starting at the first page (0). The
            // answer arrives in onGetPoiResult, which fills in companyAddr and companyLatlng.
            mPoiSearch.searchInCity((new PoiCitySearchOption())
                    .city("南宁市")
                    .keyword(empInfoDetailBean.getEmpInfoCompany())
                    .pageNum(0));

        }

    }

    @Override
    public void fail(String msg) {
        ToastUtil.setToast(msg);
    }

    @Override
    public void getMsMCodeSucess(int data) {
        // A data value of 1 means the SMS was sent and starts the countdown. Any other value
        // reports that the phone is not bound to a user and leaves the button enabled.
        if (data == 1) {
            ToastUtil.setToast("验证码发送成功");
            doTimer();
        } else {
            ToastUtil.setToast("此手机号暂未绑定用户。");
        }
    }

    @Override
    public void getMsMCodeFail(String errorMsg) {
        ToastUtil.setToast(errorMsg);
    }

    @Override
    public void validCodeSuccess(NullBean data) {
//          校验成功 即短信验证码正确 可以进行投递简历的操作了
        int userId = (int) SpUtils.get("userId", 0);
        // The phone number and SMS code are read again from the dialog fields, and the stored
        // userId defaults to 0 when it is absent.
        mPresenter.sendResume(empInfoId, userId, phoneCodeET.getText().toString(), phoneNumET.getText().toString());

    }

    @Override
    public void validCodeFail(String errorMsg) {
        ToastUtil.setToast(errorMsg);
    }

    @Override
    public void getCodeSuccess(CodeBean data) {
        // The key is stored even when no image URL is returned, so a later send-code request still
        // has it.
        key = data.getKey();
        if (!TextUtils.isEmpty(data.getUrl())) {
            GlideUtils.loadImage(this, data.getUrl(), imageCodeIV);
        }
    }

    @Override
    public void getCodeFail(String errorMsg) {
        ToastUtil.setToast(errorMsg);
    }

    @Override
    public void applyResumeSuccess(NullBean data) {
        ToastUtil.setToast("已成功投递简历");
        // The dialog is dismissed first, and then this activity is removed from the collector's
        // list.
        handDialog.dismiss();
        ActivityCollector.removeActivity(this);
    }

    @Override
    public void applyResumeFail(String errorMsg) {
        ToastUtil.setToast(errorMsg);
    }

    @Override
    public void getAuthenInfosuccess(AuthenticationInfoBean data) {
        this.authenticationInfoBean = data;
    }

    @Override
    public void getAuthenInfofail(String errorMsg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_recruitment_details_new_activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_iv_back:
                this.finish();
                break;
            case R.id.toBaiduIB:
                if (empInfoDetailBean != null) {
                    // companyAddr and companyLatlng are still null if the search has not answered
                    // or found nothing. In that case the map screen shows only the title.
                    IntentUtils.getInstance().gotoBaiduMapActivity(this, empInfoDetailBean.getEmpInfoCompany(), companyAddr, companyLatlng);
                } else {
                    ToastUtil.setToast("未获取到职位详情信息");
                }
                break;
            case R.id.applyWorkBtn:
                // A userId of 0 (absent) sends the user to login. Otherwise identity status "1" is
                // required before the dialog opens.
                int id = (Integer) SpUtils.get("userId", 0);
                if (id != 0) {
                    if (authenticationInfoBean != null && authenticationInfoBean.getIdentStatus().equals("1")) {
                        showAuthDialog();
                    } else {
                        ToastUtil.setToast("账号尚未认证,认证后才能投递简历");
                    }
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(this, "1");
                }
                break;
            case R.id.addrBigClickBtn:
                if (empInfoDetailBean != null) {
                    IntentUtils.getInstance().gotoBaiduMapActivity(this, empInfoDetailBean.getEmpInfoCompany(), companyAddr, companyLatlng);
                } else {
                    ToastUtil.setToast("未获取到职位详情信息");
                }
                break;
            case R.id.imageCodeIV:
                //刷新验证码
                mPresenter.getCode();
                break;
            case R.id.commitSureBtn:
                // Here the captcha is only checked for length: exactly 4 characters after
                // trimming. The phone and SMS code go to validCode, and nothing is sent while key
                // is null.
                String strImageCode = imageCodeET.getText().toString().trim().toLowerCase();
                if (strImageCode.length() == 4) {
                    if (key != null) {
                        mPresenter.validCode(phoneNumET.getText().toString(), phoneCodeET.getText().toString());
                    }
                } else {
                    ToastUtil.setToast("请输入正确的验证码");
                }
                break;

            case R.id.sendCodeBtn:
                // Before the SMS request, the phone number must be exactly 11 characters and the
                // captcha exactly 4. The return exits onClick early.
                if (phoneNumET.getText().length() != 11) {
                    ToastUtil.setToast("手机号有误请重新填写");
                    return;
                }
                if (imageCodeET.getText().toString().trim().toLowerCase().length() != 4) {
                    ToastUtil.setToast("请输入正确的验证码");
                    return;
                }
                mPresenter.getMsg(phoneNumET.getText().toString(), imageCodeET.getText().toString().trim().toLowerCase(), key);

                break;
        }
    }

    PoiSearch mPoiSearch;

    private void initPoiSearch() {
        OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Only the first hit is used. A null or empty list, or a null first entry, leaves
                // the address and coordinate unchanged.
                if (poiResult.getAllPoi() != null && !poiResult.getAllPoi().isEmpty() && poiResult.getAllPoi().get(0) != null) {
                    String address = poiResult.getAllPoi().get(0).getAddress();
                    companyLatlng = poiResult.getAllPoi().get(0).getLocation();
                    companyAddr = address;
                    // companyAddr is overwritten even with an empty address, but the text view
                    // then keeps its previous text.
                    if (!TextUtils.isEmpty(address)) {
                        addrDetailTV.setText(address);
                    }
                }

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
                Log.e("NNCloud", "one address = " + poiDetailSearchResult.getPoiDetailInfoList().get(0).getAddress());
                Log.e("NNCloud", "two address = " + "");
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                Log.e("NNCloud", "three address = " + "");
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }
        };


        mPoiSearch.setOnGetPoiSearchResultListener(listener);
    }

    private void showAuthDialog() {
        // A fresh captcha is requested each time the dialog opens, and getCodeSuccess loads it
        // into imageCodeIV.
        mPresenter.getCode();

        handDialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.apply_job_dialog_layout, null);

        phoneNumET = view.findViewById(R.id.phoneNumET);
        // The stored phone number is pre-filled and the cursor is placed at its end.
        phoneNumET.setText((String)SpUtils.get("userInfoTel", ""));
        phoneNumET.setSelection(phoneNumET.getText().toString().length());
        imageCodeET = view.findViewById(R.id.imageCodeET);
        phoneCodeET = view.findViewById(R.id.phoneCodeET);
        imageCodeIV = view.findViewById(R.id.imageCodeIV);
        imageCodeIV.setOnClickListener(this);
        sendCodeBtn = view.findViewById(R.id.sendCodeBtn);
        sendCodeBtn.setOnClickListener(this);
        Button commitSureBtn = view.findViewById(R.id.commitSureBtn);
        commitSureBtn.setOnClickListener(this);


        ImageButton closeDialogIB = view.findViewById(R.id.closeDialogIB);
        closeDialogIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handDialog.dismiss();
            }
        });

        // Back key presses are consumed, and touches outside are ignored below, so the dialog
        // closes only through the close button or a successful submit.
        handDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            //拦截返回键，对话框不随返回键关闭
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) { //表示按返回键时的操作
                    return true;   //已处理
                }
                return false;
            }
        });
        handDialog.setContentView(view);
        handDialog.setCanceledOnTouchOutside(false);
        // The dialog content is at least 68% of the screen height, and the window is 79% of the
        // screen width.
        dialogConfig(view, handDialog, 0.68F, 0.79F);

    }

    /**
     * Sets the view's minimum height from hight and the window width from width, wraps the height,
     * centres the window and then shows the dialog, so callers must not call show themselves. For
     * example, width 0.79 on a 1080-px-wide screen gives (int) 853.2 = 853 px.
     */
    private void dialogConfig(View view, Dialog dialog, float hight, float width) {

        //设置内容高度（可按需求写）
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * hight));
        //获取对话框当前的参数值
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * width); //宽高可设置具体大小
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();

    }

    private void doTimer() {
        if (startTimer) return;
        startTimer = true;
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0 through 60 one second apart, starting
        // immediately. The button therefore reads 60s down to 0s before completion restores it.
        mFlowable = Flowable.intervalRange(0, TIME_OUT + 1, //总共的循环次数
                0, //延时多少时间开始
                1, //每次间隔时间
                TimeUnit.SECONDS)//时间单位
                .subscribeOn(Schedulers.io())//在子线程执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程执行
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        sendCodeBtn.setEnabled(false);
                        sendCodeBtn.setText((TIME_OUT - aLong.intValue()) + "s");
                    }
                })
                //计时结束
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        startTimer = false;
                        sendCodeBtn.setEnabled(true);
                        sendCodeBtn.setText("发送验证码");
                    }
                });
        // Subscribing without a consumer still runs the side effects above. The Disposable is kept
        // so onDestroy can stop the countdown.
        mTimer = mFlowable.subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放资源
        mPoiSearch.destroy();
        // Disposing the countdown stops further ticks from touching the send button once the
        // screen is destroyed.
        if (mTimer != null && !mTimer.isDisposed()) {
            mTimer.dispose();
        }
    }

    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth, this makes the autosize library scale this screen against a
        // 375 dp wide design.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
