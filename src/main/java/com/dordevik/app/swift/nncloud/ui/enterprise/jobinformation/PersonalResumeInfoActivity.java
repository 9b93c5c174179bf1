/*
 * Shows the signed-in job seeker's own resume and lets them edit or delete it. onResume reads the
 * stored user id and asks the presenter for the resume detail. getResumeDetailSuccess keeps the
 * bean, and setUIData copies it into the views, turning numeric code strings into labels by
 * indexing the lists built in initData. The edit button passes the held bean to the add-job
 * screen, and the top-right icon, shown as a delete icon, asks for confirmation before requesting
 * deletion by resume id; the delete callbacks close the loading dialog and then either finish or
 * show the message. The view fields are assigned by the matching _ViewBinding class.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.ApplyResumeRecordBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoDetailsBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.internal.CustomAdapt;

public class PersonalResumeInfoActivity extends BaseActivity<JobInformationPresenter> implements JobInformationContract.IView, CustomAdapt, View.OnClickListener {
    /**
     * Label lists filled in initData. setUIData reads the label at the position given by the
     * bean's parsed code, so the order of entries is the code mapping: for example, sex code "1"
     * shows the second entry.
     */
    private List<String> sexList;
    private List<String> marriageList;
    private List<String> educationList;
    private List<String> workNatureList;
    private List<String> industryIntentionList;
    private List<String> jobIntentionList;
    private List<String> jobStatusList;
    /**
     * These have no access modifier because PersonalResumeInfoActivity_ViewBinding, in the same
     * package, assigns the view fields directly.
     */
    TextView title_tv_content;
    TextView jobHunterNameTV;
    TextView resumeWorkTV;
    TextView resumeSexTV;
    TextView workStatusTV;
    TextView resumeTimeTV;
    TextView resumeStudyTV;
    TextView resumeAgeTV;
    TextView personalInfoTV;
    TextView resumeJobTV;
    TextView jobDemanTV;
    TextView resumeJobTopicTV;
    TextView perScholValueTV;
    TextView perMajorValueTV;
    TextView perSkillValueTV;
    TextView perHeightValueTV;
    TextView perWeightValueTV;
    TextView perAddrValueTV;
    TextView perMarryValueTV;
    TextView perPhoneValueTV;
    TextView perEmailValueTV;
    ImageView title_iv_back;
    ImageButton editPerInfoIB;
    ImageView title_iv_msg;

    /**
     * Separator placed after the job intention label, both in resumeWorkTV and in the combined
     * resumeJobTV text.
     */
    private String contentBoud = " · ";

    /**
     * Last resume detail received. It stays null until getResumeDetailSuccess runs, and both the
     * edit and delete actions read it.
     */
    private JobInfoDetailsBean jobInfoDetailsBean;


    @Override
    protected JobInformationPresenter initPresenter() {
        return new JobInformationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.job_hunter_infomation_layout;
    }

    @Override
    protected void initView() {
        // The back arrow and the right-hand icon are made visible, and the right icon is swapped
        // to the delete drawable so it acts as the delete action handled in onClick.
        title_iv_back.setVisibility(View.VISIBLE);
        title_iv_msg.setVisibility(View.VISIBLE);
        title_tv_content.setText("求职者信息");
        title_iv_msg.setImageDrawable(getDrawable(R.drawable.deleteicon));
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        editPerInfoIB.setOnClickListener(this);
        title_iv_msg.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Each list position is the code value that the bean's fields carry, so reordering or
        // inserting entries changes which label every existing code shows.
        sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");

        marriageList = new ArrayList<>();
        marriageList.add("已婚");
        marriageList.add("未婚");
        marriageList.add("其他");

        educationList = new ArrayList<>();
        educationList.add("初中");
        educationList.add("高中");
        educationList.add("中专");
        educationList.add("大专");
        educationList.add("本科");
        educationList.add("硕士");
        educationList.add("博士");

        workNatureList = new ArrayList<>();
        workNatureList.add("不限");
        workNatureList.add("全职");
        workNatureList.add("兼职");
        workNatureList.add("实习");

        industryIntentionList = new ArrayList<>();
        industryIntentionList.add("不限");
        industryIntentionList.add("机械装备制造");
        industryIntentionList.add("电子信息");
        industryIntentionList.add("铝深加工");
        industryIntentionList.add("食品加工");
        industryIntentionList.add("生物制药");
        industryIntentionList.add("清洁能源");
        industryIntentionList.add("其他行业");

        jobIntentionList = new ArrayList<>();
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

        jobStatusList = new ArrayList<>();
        jobStatusList.add("目前正在找工作");
        jobStatusList.add("观望有好机会会考虑");
        jobStatusList.add("目前不想换工作");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editPerInfoIB:
                // Passes the currently held bean, which is still null if no detail has loaded yet.
                IntentUtils.getInstance().gotoAddJobActivity(this, jobInfoDetailsBean);
                break;
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.title_iv_msg:
                // Deleting needs the resume id from the loaded bean, so with no bean only a toast
                // is shown.
                if (jobInfoDetailsBean != null) {
                    showDeleteDialog();
                    return;
                }
                ToastUtil.setToast("无个人简历信息");
                break;
        }
    }

    /**
     * 字符串转换成日期
     */
    private Date getDate(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = null;
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 根据生日计算周岁年龄
     */
    private String getAgeByBirthday(Date birthDay) {
        Calendar cal = Calendar.getInstance();

        if (cal.before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        // Calendar months are zero-based, hence the +1. Today's fields must be read before setTime
        // reuses cal for the birthday.
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }

        return age + "";
    }


    private void showDeleteDialog() {
        // On confirm, shows a loading dialog and sends the resume id, parsed to int, to the
        // presenter. The outcome arrives in deleteResumeSucess or deleteResumeFail, and both
        // dismiss that loading dialog. The cancel listener does nothing.
        DialogUtil.showAlert(this, null, "是否删除个人求职信息", "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DialogUtil.showLoadDialog(PersonalResumeInfoActivity.this, "正在删除...");
                mPresenter.deleteResumeDelete(Integer.parseInt(jobInfoDetailsBean.getResumeId()));
            }
        },
                "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    @Override
    public void success(JobInfoBean bean) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void getResumeDetailSuccess(JobInfoDetailsBean bean) {
        // Keeps the bean for the edit and delete actions before filling the views.
        jobInfoDetailsBean = bean;
        setUIData();
    }

    @Override
    public void getResumeDetailFail(String msg) {

    }
    @Override
    public void getResumeRecordSuccess(ApplyResumeRecordBean data) {

    }

    @Override
    public void getResumeRecordFail(String msg) {

    }

    @Override
    public void deleteResumeSucess(String data) {
        // Closes the loading dialog opened in showDeleteDialog and leaves the screen.
        DialogUtil.dismiss();
        finish();
    }

    @Override
    public void deleteResumeFail(String msg) {
        DialogUtil.dismiss();
        ToastUtil.setToast(msg);
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取id
        int userId = (int) SpUtils.get("userId", 0);
        if (userId != 0)
            mPresenter.getResumeDetail(userId);
    }

    private void setUIData() {
        jobHunterNameTV.setText(jobInfoDetailsBean.getResumeName());
        // Sex is a code index into sexList. An empty value clears the text.
        if (!TextUtils.isEmpty(jobInfoDetailsBean.getResumeSex())) {
            resumeSexTV.setText(sexList.get(Integer.parseInt(jobInfoDetailsBean.getResumeSex())));
        } else {
            resumeSexTV.setText("");
        }
        // The birthday is first formatted by DateUtils to yyyy-MM-dd, then parsed back to a Date
        // by getDate, and the age is derived from that Date.
        String s = DateUtils.timeSimpleToDate(jobInfoDetailsBean.getResumeBirthday(), "yyyy-MM-dd");
        Date date = getDate(s);
        resumeAgeTV.setText(getAgeByBirthday(date));

        perHeightValueTV.setText(jobInfoDetailsBean.getResumeHeight());
        perWeightValueTV.setText(jobInfoDetailsBean.getResumeBodyWeight());
        perAddrValueTV.setText(jobInfoDetailsBean.getResumePlace());
        perScholValueTV.setText(jobInfoDetailsBean.getResumeSchool());
        perMajorValueTV.setText(jobInfoDetailsBean.getResumeProfession());
        perSkillValueTV.setText(jobInfoDetailsBean.getResumeProfessionalSkill());
        jobDemanTV.setText(jobInfoDetailsBean.getResumeSalary());

        personalInfoTV.setText(jobInfoDetailsBean.getResumeIntroduction());
        perPhoneValueTV.setText(jobInfoDetailsBean.getResumePhone());
        perEmailValueTV.setText(jobInfoDetailsBean.getResumeEmail());

        // These optional coded fields are written only when present. When a field is empty, its
        // view keeps whatever text it already had, for example from an earlier load.
        if (!TextUtils.isEmpty(jobInfoDetailsBean.getResumeMarriage()))
            perMarryValueTV.setText(marriageList.get(Integer.parseInt(jobInfoDetailsBean.getResumeMarriage())));

        if (!TextUtils.isEmpty(jobInfoDetailsBean.getResumeEducation()))
            resumeStudyTV.setText(educationList.get(Integer.parseInt(jobInfoDetailsBean.getResumeEducation())));

        // Work experience code 0 shows "1年以下" (under one year), and any other number n shows n
        // followed by "年以上" (n years or more), so "3" gives "3年以上".
        if (!TextUtils.isEmpty(jobInfoDetailsBean.getResumeWorkExperience()) && (Integer.parseInt(jobInfoDetailsBean.getResumeWorkExperience()) == 0)) {
            resumeTimeTV.setText("1年以下");
        } else if (!TextUtils.isEmpty(jobInfoDetailsBean.getResumeWorkExperience())) {
            resumeTimeTV.setText(jobInfoDetailsBean.getResumeWorkExperience() + "年以上");
        }

        if (!TextUtils.isEmpty(jobInfoDetailsBean.getResumeIndustryIntention()))
            resumeJobTopicTV.setText(industryIntentionList.get(Integer.parseInt(jobInfoDetailsBean.getResumeIndustryIntention())));

        // resumeJob joins the job intention and the work nature. For example, intention code "7"
        // and nature code "1" give "计算机/互联网类 · 全职". With no intention only the nature label
        // remains, and with no nature the text ends with the separator.
        String jobstr;
        String resumeJob = "";
        if (!TextUtils.isEmpty(jobInfoDetailsBean.getResumeJobIntention())) {
            resumeWorkTV.setText(jobIntentionList.get(Integer.parseInt(jobInfoDetailsBean.getResumeJobIntention())) + contentBoud);
            resumeJob = jobIntentionList.get(Integer.parseInt(jobInfoDetailsBean.getResumeJobIntention())) + contentBoud;
        }
        if (!TextUtils.isEmpty(jobInfoDetailsBean.getResumeWorkNature())) {
            jobstr = workNatureList.get(Integer.parseInt(jobInfoDetailsBean.getResumeWorkNature()));
            resumeJob = resumeJob + jobstr;
        }

        resumeJobTV.setText(resumeJob);

        if (!TextUtils.isEmpty(jobInfoDetailsBean.getResumeJobStatus()))
            workStatusTV.setText(jobStatusList.get(Integer.parseInt(jobInfoDetailsBean.getResumeJobStatus())));
    }
}
