/*
 * Drives a three-step form for entering or editing a personal job-seeking resume, then sends it to
 * the presenter as a JSON request body. The integer flag holds the current step: 0 before the form
 * opens, then 1 to 3. onClick switches on this flag, so the right title button validates and moves
 * forward, while the back icon moves back a step or closes the screen. Text inputs are copied into
 * string fields when a step is left going forward, but picker choices are stored as list indexes
 * as soon as they are picked. initData builds the option lists before prefilling from a passed
 * JobInfoDetailsBean, because prefilling maps stored indexes back to labels.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.add;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;
import cn.qqtheme.framework.util.LogUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.JobInfoDetailsBean;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加个人求职信息
 * */

public class AddJobActivity extends BaseActivity<AddJobPresenter> implements AddJobContract.IView, View.OnClickListener {

    /**
     * Shown when step 2 opens and hidden when going back to step 1. Steps 2 and 3 toggle only sl1
     * and et_introduction, so this container stays visible for both of those steps.
     */
    @BindView(R.id.ll_job1)
    LinearLayout ll_job1;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_tv_right)
    TextView title_tv_right;
    @BindView(R.id.btn_add)
    Button btn_add;
    /**
     * Once the form opens, this view is reused as the step label ("1/3", "2/3", "3/3") and
     * switched to left gravity.
     */
    @BindView(R.id.tv_no_job_info)
    TextView tv_no_job_info;

    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * name, birthday, height, weight, address, phone and email are copied from their views in
     * gotoNext. Until then they hold the empty string, which is what addJobInfo would send.
     */
    private String name = "";
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    /**
     * sex and the other int fields below hold a zero-based index into the matching option list,
     * not its label. For example, picking the second entry of sexList stores 1, and addJobInfo
     * sends 1.
     */
    private int sex = 0;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    private String birthday = "";
    @BindView(R.id.et_height)
    EditText et_height;
    private String height = "";
    @BindView(R.id.et_weight)
    EditText et_weight;
    private String weight = "";
    @BindView(R.id.tv_address)
    TextView tv_address;
    private String address = "";
    @BindView(R.id.et_phone)
    EditText et_phone;
    private String phone = "";
    @BindView(R.id.et_email)
    EditText et_email;
    private String email = "";
    @BindView(R.id.tv_marriage)
    TextView tv_marriage;
    private int marriage = 0;
    @BindView(R.id.tv_education)
    TextView tv_education;
    private int education = 0;
    @BindView(R.id.et_school)
    EditText et_school;
    /**
     * school, professional, professionalSkill and salary are filled only in gotoNext1, when step 2
     * is left going forward.
     */
    private String school = "";
    @BindView(R.id.et_professional)
    EditText et_professional;
    private String professional = "";
    @BindView(R.id.tv_work_nature)
    TextView tv_work_nature;
    private int workNature = 0;
    @BindView(R.id.tv_work_experience)
    TextView tv_work_experience;
    /**
     * Years of experience, set by the number picker or by prefill. The view shows the
     * under-one-year text for 0 and "n" plus the years-and-above suffix for any other n.
     */
    private int workExperience = 0;
    @BindView(R.id.tv_industry_intention)
    TextView tv_industry_intention;
    private int industryIntention = 0;
    @BindView(R.id.tv_job_intention)
    TextView tv_job_intention;
    private int jobIntention = 0;
    @BindView(R.id.et_professional_skill)
    EditText et_professional_skill;
    private String professionalSkill = "";
    @BindView(R.id.et_salary)
    EditText et_salary;
    private String salary = "";
    @BindView(R.id.tv_job_status)
    TextView tv_job_status;
    private int jobStatus = 0;
    @BindView(R.id.et_introduction)
    EditText et_introduction;
    /**
     * Read only when submit is pressed at step 3.
     */
    private String introduction = "";

    /**
     * Built in initData. List order defines the integer codes in the index fields, so reordering
     * or inserting entries changes which label a stored code maps to, both when prefilling and
     * when submitting.
     */
    private List<String> sexList;
    private List<String> marriageList;
    private List<String> educationList;
    private List<String> workNatureList;
    private List<String> industryIntentionList;
    private List<String> jobIntentionList;
    private List<String> jobStatusList;
    /**
     * Container for the step-1 inputs. It is hidden by gotoNext and shown again by back from step
     * 2.
     */
    @BindView(R.id.sl)
    ScrollView sl;
    /**
     * Step-2 scroll view. It is hidden while the introduction input is shown at step 3.
     */
    @BindView(R.id.sl1)
    ScrollView sl1;

    /**
     * Current step: 0 before the form is opened, 1 for personal details, 2 for the page whose
     * school, major, skill and salary inputs gotoNext1 reads, and 3 for the introduction. Back and
     * the right title button both branch on it.
     */
    private int flag = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_add_job_activity;
    }

    @Override
    protected AddJobPresenter initPresenter() {
        return new AddJobPresenter();
    }


    @Override
    protected void initView() {
        // At step 0 or 1 the back icon finishes the activity, so it is the only way out before the
        // form advances.
        title_iv_back.setVisibility(View.VISIBLE);
        title_tv_content.setText("个人求职信息");
    }

    @Override
    protected void initListener() {
        // This activity is the single listener for every clickable view; onClick dispatches on the
        // view id.
        title_iv_back.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        title_tv_right.setOnClickListener(this);
        tv_sex.setOnClickListener(this);
        tv_birthday.setOnClickListener(this);
        tv_marriage.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        tv_education.setOnClickListener(this);
        tv_work_nature.setOnClickListener(this);
        tv_work_experience.setOnClickListener(this);
        tv_industry_intention.setOnClickListener(this);
        tv_job_intention.setOnClickListener(this);
        tv_job_status.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The lists must exist before the prefill block below, because each stored code is turned
        // into a label with get(index).
        sexList=new ArrayList<>();
        sexList.add("男");
        sexList.add("女");

        marriageList=new ArrayList<>();
        marriageList.add("已婚");
        marriageList.add("未婚");
        marriageList.add("其他");

        educationList=new ArrayList<>();
        educationList.add("初中");
        educationList.add("高中");
        educationList.add("中专");
        educationList.add("大专");
        educationList.add("本科");
        educationList.add("硕士");
        educationList.add("博士");

        workNatureList=new ArrayList<>();
        workNatureList.add("不限");
        workNatureList.add("全职");
        workNatureList.add("兼职");
        workNatureList.add("实习");

        industryIntentionList=new ArrayList<>();
        industryIntentionList.add("不限");
        industryIntentionList.add("机械装备制造");
        industryIntentionList.add("电子信息");
        industryIntentionList.add("铝深加工");
        industryIntentionList.add("食品加工");
        industryIntentionList.add("生物制药");
        industryIntentionList.add("清洁能源");
        industryIntentionList.add("其他行业");

        jobIntentionList=new ArrayList<>();
        jobIntentionList.add("不限");
        jobIntentionList.add("经营管理类");
        jobIntentionList.add("行政/人事/后勤类");
        jobIntentionList.add("财务/税务/审计类");
        jobIntentionList.add("生产制造/工艺管理类");
        jobIntentionList.add("市场/销售类");
        jobIntentionList.add("客服/计算机服务类");
        jobIntentionList.add("计算机/互联网类");
        jobIntentionList.add("科研/咨询类");
        jobIntentionList.add("证券/金融/投资类");
        jobIntentionList.add("其他类");

        jobStatusList=new ArrayList<>();
        jobStatusList.add("目前正在找工作");
        jobStatusList.add("观望有好机会会考虑");
        jobStatusList.add("目前不想换工作");

        // Edit mode: when the caller passes a non-null jobInfo extra, the views and index fields
        // are filled from it. The form then jumps straight to step 1, with the same view changes
        // as pressing btn_add.
        if(getIntent().hasExtra("jobInfo")){
            if(getIntent().getSerializableExtra("jobInfo")!=null){
                JobInfoDetailsBean jobInfo=(JobInfoDetailsBean)getIntent().getSerializableExtra("jobInfo");
                et_name.setText(jobInfo.getResumeName());
                // Each coded value is parsed only when non-empty. It must be a decimal int within
                // the list's range. The parsed number is both stored in the index field and used
                // to fetch the label; for example, a stored "1" sets sex to 1 and shows
                // sexList.get(1).
                if(!TextUtils.isEmpty(jobInfo.getResumeSex()))
                    tv_sex.setText(sexList.get(sex = Integer.parseInt(jobInfo.getResumeSex())));
                // Birthday and address only reach their views here; gotoNext later copies the view
                // text into the string fields.
                tv_birthday.setText(jobInfo.getResumeBirthday());
                if(!TextUtils.isEmpty(jobInfo.getResumeMarriage()))
                    tv_marriage.setText(marriageList.get(marriage = Integer.parseInt(jobInfo.getResumeMarriage())));
                et_height.setText(jobInfo.getResumeHeight());
                et_weight.setText(jobInfo.getResumeBodyWeight());
                tv_address.setText(jobInfo.getResumePlace());
                if(!TextUtils.isEmpty(jobInfo.getResumeEducation()))
                    tv_education.setText(educationList.get(education = Integer.parseInt(jobInfo.getResumeEducation())));

                et_school.setText(jobInfo.getResumeSchool());
                et_professional.setText(jobInfo.getResumeProfession());
                if(!TextUtils.isEmpty(jobInfo.getResumeWorkNature()))
                    tv_work_nature.setText(workNatureList.get(workNature = Integer.parseInt(jobInfo.getResumeWorkNature())));
                // The assignment inside the condition runs only for a non-empty string, because &&
                // short-circuits. "0" shows the under-one-year text, and "5" shows "5" plus the
                // years-and-above suffix. In both branches workExperience was already set by the
                // first test.
                if(!TextUtils.isEmpty(jobInfo.getResumeWorkExperience())
                        &&(workExperience = Integer.parseInt(jobInfo.getResumeWorkExperience()))==0){
                    tv_work_experience.setText("1年以下");
                }else if(!TextUtils.isEmpty(jobInfo.getResumeWorkExperience()))
                    tv_work_experience.setText(jobInfo.getResumeWorkExperience()+"年以上");
                if(!TextUtils.isEmpty(jobInfo.getResumeIndustryIntention()))
                    tv_industry_intention.setText(industryIntentionList.get(industryIntention = Integer.parseInt(jobInfo.getResumeIndustryIntention())));
                if(!TextUtils.isEmpty(jobInfo.getResumeJobIntention()))
                    tv_job_intention.setText(jobIntentionList.get(jobIntention = Integer.parseInt(jobInfo.getResumeJobIntention())));
                et_professional_skill.setText(jobInfo.getResumeProfessionalSkill());

                et_salary.setText(jobInfo.getResumeSalary());
                if(!TextUtils.isEmpty(jobInfo.getResumeJobStatus()))
                    tv_job_status.setText(jobStatusList.get(jobStatus = Integer.parseInt(jobInfo.getResumeJobStatus())));
                et_introduction.setText(jobInfo.getResumeIntroduction());
                et_phone.setText(jobInfo.getResumePhone());
                et_email.setText(jobInfo.getResumeEmail());

                // Same step-1 setup as the btn_add case in onClick; change both together.
                flag=1;
                tv_no_job_info.setText("1/3 个人信息");
                tv_no_job_info.setGravity(Gravity.LEFT);
                btn_add.setVisibility(View.GONE);
                sl.setVisibility(View.VISIBLE);
                title_tv_right.setVisibility(View.VISIBLE);
                title_tv_right.setText("下一步");
            }
        }
    }


    /**
     * Called back on a successful submission. It closes the loading dialog opened at submit, shows
     * the message and leaves the screen.
     */
    @Override
    public void success(String msg) {
        DialogUtil.dismiss();
        ToastUtil.setToast(msg);
        finish();
    }


    /**
     * Leaves the activity at step 3 with everything entered, so submit can be pressed again.
     */
    @Override
    public void fail(String msg) {
        DialogUtil.dismiss();
        ToastUtil.setToast(msg);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens an empty form. It hides the add button, shows the step-1 container and reveals
            // the right title button labelled as next.
            case R.id.btn_add:
                flag=1;
                tv_no_job_info.setText("1/3 个人信息");
                tv_no_job_info.setGravity(Gravity.LEFT);
                btn_add.setVisibility(View.GONE);
                sl.setVisibility(View.VISIBLE);
                title_tv_right.setVisibility(View.VISIBLE);
                title_tv_right.setText("下一步");
                break;
            // Back walks the steps in reverse. 3 goes to 2 by showing sl1 again and hiding the
            // introduction; 2 goes to 1 by hiding ll_job1 and showing sl. From 0 or 1 the activity
            // finishes.
            case R.id.title_iv_back:
                if (flag == 3) {
                    flag=2;
                    tv_no_job_info.setText("2/3 个人信息");
                    title_tv_right.setText("下一步");
                    sl1.setVisibility(View.VISIBLE);
                    et_introduction.setVisibility(View.GONE);
                }else if(flag == 2){
                    flag=1;
                    tv_no_job_info.setText("1/3 个人信息");
                    sl.setVisibility(View.VISIBLE);
                    ll_job1.setVisibility(View.GONE);
                }else{
                    flag=0;
                    finish();
                }
                break;
            case R.id.title_tv_right:
                if (flag == 1) {
                    // These locals shadow the fields of the same name and are checked before
                    // trimming. The fields themselves are set only in gotoNext.
                    String email=et_email.getText().toString();
                    String phone=et_phone.getText().toString();
                    // The phone must match the digit pattern and be exactly 11 characters, so a
                    // 10-digit entry is rejected before gotoNext runs. Email is optional: an empty
                    // value skips the format check, but a non-empty value must pass isEmail.
                    if(isPhoneNumber(phone)&&phone.length()==11){
                        if(!TextUtils.isEmpty(email)){
                            if(!isEmail(email)){
                                ToastUtil.setToast("邮箱有误请重新填写");
                                return;
                            }
                        }
                        gotoNext();
                    }else{
                        ToastUtil.setToast("手机号有误请重新填写");
                    }
                }else if(flag == 2){
                    gotoNext1();
                }else if(flag==3){
                    // The introduction is read here because submit is the only forward exit from
                    // step 3. The loading dialog stays up until success or fail dismisses it.
                    introduction=et_introduction.getText().toString().trim();
                    DialogUtil.showLoadDialog(this, "正在提交个人信息...");
                    addJobInfo();
                }
                break;
            case R.id.tv_sex:
                // The second argument selects which view and index field the pick updates, and
                // must match the cases in onItemPicked.
                customPicker(sexList,0);
                break;
            case R.id.tv_marriage:
                customPicker(marriageList,1);
                break;
            case R.id.tv_education:
                customPicker(educationList,2);
                break;
            case R.id.tv_work_nature:
                customPicker(workNatureList,3);
                break;
            case R.id.tv_industry_intention:
                customPicker(industryIntentionList,4);
                break;
            case R.id.tv_job_intention:
                customPicker(jobIntentionList,5);
                break;
            case R.id.tv_job_status:
                customPicker(jobStatusList,6);
                break;
            case R.id.tv_address:
                onAddressPicker();
                break;
            case R.id.tv_birthday:
                onYearMonthDayPicker();
                break;
            case R.id.tv_work_experience:
                onNumberPicker();
                break;
            default:
                break;
        }
    }



    /**
     * Builds the request only from the cached fields, which gotoNext and gotoNext1 refresh each
     * time their step is left going forward. The user id comes from SpUtils, defaulting to 0 when
     * nothing is stored. Coded fields go out as ints and the rest as strings.
     */
    private void addJobInfo(){
        JSONObject jsonBody=new JSONObject();
        jsonBody.put("resumeUserId",SpUtils.get("userId",0));
        jsonBody.put("resumeName",name);
        jsonBody.put("resumeSex",sex);
        jsonBody.put("resumeBirthday",birthday);
        jsonBody.put("resumeMarriage",marriage);
        jsonBody.put("resumeHeight",height);
        jsonBody.put("resumeBodyWeight",weight);
        jsonBody.put("resumePlace",address);
        jsonBody.put("resumePhone",phone);
        jsonBody.put("resumeEmail",email);
        jsonBody.put("resumeEducation",education);
        jsonBody.put("resumeSchool",school);
        jsonBody.put("resumeProfession",professional);
        jsonBody.put("resumeWorkNature",workNature);
        jsonBody.put("resumeWorkExperience",workExperience);
        jsonBody.put("resumeIndustryIntention",industryIntention);
        jsonBody.put("resumeJobIntention",jobIntention);
        jsonBody.put("resumeProfessionalSkill",professionalSkill);
        jsonBody.put("resumeSalary",salary);
        jsonBody.put("resumeJobStatus",jobStatus);
        jsonBody.put("resumeIntroduction",introduction);

        // The JSON text is wrapped as an OkHttp body with the application/json media type and
        // passed to getResumeUpdate.
        RequestBody body=RequestBody.create(MediaType.parse("application/json"),jsonBody.toString());
        mPresenter.getResumeUpdate(body);
    }


    /**
     * Shows a single-choice wheel over listData that cannot be dismissed by touching outside and
     * opens on index 1. The picked position is stored as the code and the item text is copied into
     * the view. Types 0 to 6 map in order to sex, marriage, education, work nature, industry, job
     * intention and job status; any other type changes nothing.
     */
    private void customPicker(List<String> listData,final int type) {
        final SinglePicker<String> picker = new SinglePicker<>(this, listData);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                switch (type){
                    case 0:
                        tv_sex.setText(item);
                        sex=index;
                        break;
                    case 1:
                        tv_marriage.setText(item);
                        marriage=index;
                        break;
                    case 2:
                        tv_education.setText(item);
                        education=index;
                        break;
                    case 3:
                        tv_work_nature.setText(item);
                        workNature=index;
                        break;
                    case 4:
                        tv_industry_intention.setText(item);
                        industryIntention=index;
                        break;
                    case 5:
                        tv_job_intention.setText(item);
                        jobIntention=index;
                        break;
                    case 6:
                        tv_job_status.setText(item);
                        jobStatus=index;
                        break;
                    default:
                        break;
                }
            }
        });
        picker.show();
    }

    /**
     * On every call, reads the province, city and county tree from the city.json asset and parses
     * it with fastjson. The picked names are joined into tv_address, and gotoNext later copies
     * that text into address. Any exception while reading, parsing or opening is shown as a toast
     * with the stack trace, and the picker is not shown.
     */
    public void onAddressPicker() {
        try {
            ArrayList<Province> data = new ArrayList<>();
            String json =ConvertUtils.toString(getAssets().open("city.json"));
            data.addAll(JSON.parseArray(json, Province.class));
            AddressPicker picker = new AddressPicker(this, data);
            picker.setShadowVisible(true);
            picker.setTextSizeAutoFit(true);
            picker.setHideProvince(false);
            picker.setSelectedItem("北京", "北京市", "东城区");
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    tv_address.setText(province.getName() + city.getName() + county.getName());
                }
            });
            picker.show();
        } catch (Exception e) {
            ToastUtil.setToast(LogUtils.toStackTraceString(e));
        }
    }


    /**
     * Limits the wheels to 1977-01-01 through 2018-01-01, with 1992-01-01 preselected. The picked
     * date is written to tv_birthday as year-month-day, and gotoNext copies it into birthday.
     */
    public void onYearMonthDayPicker() {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        picker.setRangeEnd(2018, 1, 1);
        picker.setRangeStart(1977, 1, 1);
        picker.setSelectedItem(1992, 1, 1);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                tv_birthday.setText(year + "-" + month + "-" + day);
            }
        });
        // Each wheel callback rebuilds the title from the value that just moved plus the picker's
        // current values for the other two wheels, so the title tracks the date while scrolling.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }


    /**
     * Offers 0 to 20 in steps of 1, starting at 3, with the years-and-above label. Because the
     * range starts at 0 with step 1, position and value coincide, so storing index stores the year
     * count; picking 4 stores 4.
     */
    public void onNumberPicker() {
        NumberPicker picker = new NumberPicker(this);
        picker.setCycleDisable(false);
        picker.setDividerVisible(false);
        picker.setOffset(2);
        picker.setRange(0, 20, 1);
        picker.setSelectedItem(3);
        picker.setLabel("年以上");
        picker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
            @Override
            public void onNumberPicked(int index, Number item) {
                if(index==0)
                    tv_work_experience.setText("1年以下");
                else
                    tv_work_experience.setText(index+"年以上");
                workExperience=index;
            }
        });
        picker.show();
    }




    /**
     * Copies the step-1 inputs into fields, then advances only when the trimmed name and phone are
     * both non-empty. Otherwise a toast asks for the details and flag stays 1. Birthday, height,
     * weight, address and email may be left empty.
     */
    private void gotoNext(){
        name=et_name.getText().toString().trim();
        birthday=tv_birthday.getText().toString();
        height=et_height.getText().toString().trim();
        weight=et_weight.getText().toString().trim();
        address=tv_address.getText().toString();
        phone=et_phone.getText().toString().trim();
        email=et_email.getText().toString().trim();
        if(!"".equals(name)&&!"".equals(phone)){
            flag=2;
            sl.setVisibility(View.GONE);
            ll_job1.setVisibility(View.VISIBLE);
            tv_no_job_info.setText("2/3 个人信息");
        }else{
            ToastUtil.setToast("请填写相关信息");
        }
    }

    /**
     * Step 2 has no required inputs. It copies the text fields, always advances to step 3,
     * relabels the right button to submit and swaps sl1 for the introduction input.
     */
    private void gotoNext1(){
        school=et_school.getText().toString().trim();
        professional=et_professional.getText().toString().trim();
        professionalSkill=et_professional_skill.getText().toString().trim();
        salary=et_salary.getText().toString().trim();
        flag=3;
        tv_no_job_info.setText("3/3 自我介绍");
        title_tv_right.setText("提交");
        sl1.setVisibility(View.GONE);
        et_introduction.setVisibility(View.VISIBLE);

    }



    /**验证手机格式*/
    public static boolean isPhoneNumber(String phone) {
        // Pattern.matches needs the whole string to match. That means three leading digits from
        // the alternation, the first of which is 1, followed by exactly eight digits, so any match
        // is 11 digits long.
        String phoneStr = "(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}";
        Pattern pattern = Pattern.compile(phoneStr);
        return Pattern.matches(phoneStr, phone);
    }


    /** 验证邮箱格式 */
    public static boolean isEmail(String str) {
        String regex = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(regex)) {
            return false;
        } else {
            return str.matches(regex);
        }
    }



}
