/*
 * Shows one job seeker's resume, loaded by the resumeUserId passed in the launching intent, and
 * lets a user whose stored character is "0" edit or delete it. initData sends the detail request
 * and builds lookup lists. success then turns the index codes in JobInfoDetailsBean into labels
 * from those lists and fills the text views. Edit opens the add-job screen with the loaded bean
 * and arms a reload in onResume. Delete asks for confirmation, requests deletion by resumeId and
 * closes the screen when deleteSucess arrives, while any failure is shown as a toast.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.details;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.JobInfoDetailsBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class JobInformationDetailsActivity extends BaseActivity<JobInformationDetailsPresenter> implements JobInformationDetailsContract.IView, View.OnClickListener {

    /**
     * Bound by ButterKnife from the detail layout; each of these ids must exist there for binding
     * to succeed.
     */
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_place)
    TextView tv_place;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_profession)
    TextView tv_profession;
    @BindView(R.id.tv_professional_skill)
    TextView tv_professional_skill;
    @BindView(R.id.tv_salary)
    TextView tv_salary;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_marryiage)
    TextView tv_marryiage;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.tv_work_nature)
    TextView tv_work_nature;
    @BindView(R.id.tv_work_experience)
    TextView tv_work_experience;
    @BindView(R.id.tv_industry_intention)
    TextView tv_industry_intention;
    @BindView(R.id.tv_job_intention)
    TextView tv_job_intention;
    @BindView(R.id.tv_job_status)
    TextView tv_job_status;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;
    @BindView(R.id.btn_edit)
    Button btn_edit;
    @BindView(R.id.btn_delete)
    Button btn_delete;

    /**
     * Taken from the loaded bean and used only for deletion; it stays 0 until a reply carries a
     * non-empty resume id.
     */
    private int resumeId;
    private JobInfoDetailsBean data;
    /**
     * Identifies whose resume to load; it is read once from the intent and reused for every
     * reload.
     */
    private int resumeUserId;
    /**
     * Position in each list is the code the server sends, so these lists map an index string to
     * its label; reordering entries changes what every record displays.
     */
    private List<String> sexList;
    private List<String> marriageList;
    private List<String> educationList;
    private List<String> workNatureList;
    private List<String> industryIntentionList;
    private List<String> jobIntentionList;
    private List<String> jobStatusList;

    @Override
    protected JobInformationDetailsPresenter initPresenter() {
        return new JobInformationDetailsPresenter();
    }

    /**
     * Set when edit is tapped and never cleared, so from then on each return to this screen
     * reloads the details.
     */
    private Boolean reloadOnResume=false;

    @Override
    protected void initView() {
        title_iv_back.setVisibility(View.VISIBLE);
        title_tv_content.setText("求职者信息");
        // The edit and delete buttons keep their layout visibility unless the stored character is
        // exactly "0"; an absent value reads as the empty default.
        if("0".equals(SpUtils.get("character",""))){
            ll_btn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        btn_edit.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing extra yields 0, which is still sent as the user id.
        resumeUserId = getIntent().getIntExtra("resumeUserId", 0);
        // The request goes out before the lists below are built, and success reads those lists, so
        // a reply must not be handled before initData returns.
        mPresenter.getResumeDetail(resumeUserId);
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
        jobIntentionList.add("生产制造/工工管理类");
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
    public void success(JobInfoDetailsBean data) {
        // A null bean leaves the screen as it was.
        if (data!=null){
            this.data = data;
            // An empty id keeps the previous resumeId; a non-numeric one makes parseInt throw.
            if (!TextUtils.isEmpty(data.getResumeId())) {
                resumeId = Integer.parseInt(data.getResumeId());
            }
            tv_name.setText(data.getResumeName());
            // The sex code indexes sexList, e.g. "1" shows "女"; a code outside 0..1 throws from
            // get.
            if(!TextUtils.isEmpty(data.getResumeSex())){
                tv_sex.setText(sexList.get(Integer.parseInt(data.getResumeSex())));
            }else {
                tv_sex.setText("");
            }
            // The birthday value is formatted by DateUtils with a year-month-day pattern.
            tv_birthday.setText(DateUtils.timeSimpleToDate(data.getResumeBirthday(),"yyyy-MM-dd"));
            tv_height.setText(data.getResumeHeight());
            tv_weight.setText(data.getResumeBodyWeight());
            tv_place.setText(data.getResumePlace());
            tv_school.setText(data.getResumeSchool());
            tv_profession.setText(data.getResumeProfession());
            tv_professional_skill.setText(data.getResumeProfessionalSkill());
            tv_salary.setText(data.getResumeSalary());
            tv_introduction.setText(data.getResumeIntroduction());
            tv_phone.setText(data.getResumePhone());
            tv_email.setText(data.getResumeEmail());
            // Unlike sex, an empty code here leaves the previous text in place rather than
            // clearing it, which matters on a reload after editing.
            if (!TextUtils.isEmpty(data.getResumeMarriage())){
                tv_marryiage.setText(marriageList.get(Integer.parseInt(data.getResumeMarriage())));
            }
            if (!TextUtils.isEmpty(data.getResumeEducation())){
                tv_education.setText(educationList.get(Integer.parseInt(data.getResumeEducation())));
            }
            if (!TextUtils.isEmpty(data.getResumeWorkNature())){
                tv_work_nature.setText(workNatureList.get(Integer.parseInt(data.getResumeWorkNature())));
            }
            // Experience is a number of years, not a list index: "0" shows "1年以下", while "3" shows
            // "3年以上".
            if (!TextUtils.isEmpty(data.getResumeWorkExperience()) && Integer.parseInt(data.getResumeWorkExperience())==0){
                tv_work_experience.setText("1年以下");
            }else if (!TextUtils.isEmpty(data.getResumeWorkExperience())){
                tv_work_experience.setText(data.getResumeWorkExperience()+"年以上");
            }
            if (!TextUtils.isEmpty(data.getResumeIndustryIntention())){
                tv_industry_intention.setText(industryIntentionList.get(Integer.parseInt(data.getResumeIndustryIntention())));
            }
            if (!TextUtils.isEmpty(data.getResumeJobIntention())){
                tv_job_intention.setText(jobIntentionList.get(Integer.parseInt(data.getResumeJobIntention())));
            }
            if (!TextUtils.isEmpty(data.getResumeJobStatus())){
                tv_job_status.setText(jobStatusList.get(Integer.parseInt(data.getResumeJobStatus())));
            }
        }
    }

    @Override
    public void deleteSucess(String s) {
        // Deletion closes the screen without reloading or returning a result.
        finish();
    }

    @Override
    public void fail(String msg) {
        // Failures from both loading and deleting end up here as a toast.
        ToastUtil.setToast(msg);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id across the back, edit and delete buttons registered in
        // initListener.
        switch (view.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.btn_edit:
                // Armed before leaving, so onResume fetches fresh details when the edit screen
                // returns here.
                reloadOnResume = true;
                // data is null if no successful detail reply has arrived yet, and that null is
                // passed along.
                IntentUtils.getInstance().gotoAddJobActivity(this, data);
                break;
            case R.id.btn_delete:
                showDeleteDialog();
                break;
        }
    }

    private void showDeleteDialog() {
        // The positive action shows a loading dialog and requests deletion by resumeId, not
        // resumeUserId; the negative listener does nothing.
        DialogUtil.showAlert(this, null, "是否删除个人求职信息", "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DialogUtil.showLoadDialog(JobInformationDetailsActivity.this, "正在删除...");
                mPresenter.getResumeDelete(resumeId);
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // False on the first resume after creation, so the request from initData is not sent
        // twice.
        if (reloadOnResume) {
            mPresenter.getResumeDetail(resumeUserId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_job_information_activity_detail;
    }
}
