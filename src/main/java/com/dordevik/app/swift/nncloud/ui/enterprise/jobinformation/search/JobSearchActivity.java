/*
 * Collects talent-search filters and hands them back to the screen that opened it. The screen has
 * one free-text name field and eight choice fields. Tapping a choice field opens a single-item
 * picker over a fixed list; the picked text is shown in that field, and the picked index is stored
 * in a matching int. Pressing search packs the trimmed name and all eight indices into a Bundle,
 * sets RESULT_OK with it, and finishes. Its presenter and model declare no members, so the screen
 * does no network work itself.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class JobSearchActivity extends BaseActivity<JobSearchPresenter> implements JobSearchContract.IView, View.OnClickListener {
    /**
     * These view fields are assigned by JobSearchActivity_ViewBinding, so they must stay
     * non-private with these exact names.
     */
    TextView tv_sex, tv_marriage, tv_age, tv_enducation, tv_work_nature, tv_work_experience, tv_industry_intention, tv_job_intention;
    ImageView title_iv_back;
    TextView title_tv_content;
    EditText et_name;
    Button btn_search ;
    private List<String> sexList;
    private List<String> marriageList;
    private List<String> ageList;
    private List<String> educationList;
    private List<String> workNatureList;
    private List<String> industryIntentionList;
    private List<String> jobIntentionList;
    private List<String> workExperienceList;
    /**
     * Each value is an index into its matching list, so a list's order defines what the number
     * means; -1 means the user never picked that field.
     */
    private int sex = -1, marriage = -1, age = -1, edu = -1, nature = -1, experience = -1, industry = -1, job = -1;

    @Override
    protected JobSearchPresenter initPresenter() {
        return new JobSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_job_search_activity;
    }

    @Override
    protected void initView() {
        title_iv_back.setVisibility(View.VISIBLE);
        title_tv_content.setText("人才搜索");
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);

        tv_sex.setOnClickListener(this);
        tv_industry_intention.setOnClickListener(this);
        tv_job_intention.setOnClickListener(this);
        tv_marriage.setOnClickListener(this);

        tv_work_nature.setOnClickListener(this);
        tv_work_experience.setOnClickListener(this);
        tv_enducation.setOnClickListener(this);
        tv_age.setOnClickListener(this);

        btn_search.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Lists are rebuilt whenever initData runs; each list's order must stay stable, because
        // the caller receives positions, not text.
        sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");

        marriageList = new ArrayList<>();
        marriageList.add("已婚");
        marriageList.add("未婚");
        marriageList.add("其他");

        // The age list has five entries, so age ranges from 0 to 4 once picked.
        ageList = new ArrayList<>();
        ageList.add("18-25");
        ageList.add("26-30");
        ageList.add("30-35");
        ageList.add("36-40");
        ageList.add("40以上");

        educationList = new ArrayList<>();
        educationList.add("初中");
        educationList.add("高中");
        educationList.add("中专");
        educationList.add("大专");
        educationList.add("本科");
        educationList.add("硕士");
        educationList.add("博士");

        // Work nature has only two entries, so nature is either 0 or 1 once picked.
        workNatureList = new ArrayList<>();
        workNatureList.add("不限");
        workNatureList.add("全职");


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


        // Work experience has three entries, so picking "1-3年" stores experience = 2.
        workExperienceList = new ArrayList<>();
        workExperienceList.add("不限");
        workExperienceList.add("1年以下");
        workExperienceList.add("1-3年");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;

            case R.id.tv_age:
                // The second argument is a code that the switch in customPicker maps to a field;
                // age uses 6 and experience uses 7, so the codes do not follow the order of these
                // cases, and any new field needs matching codes in both places.
                customPicker(ageList, 6);
                break;

            case R.id.tv_sex:
                customPicker(sexList, 0);
                break;
            case R.id.tv_marriage:
                customPicker(marriageList, 1);
                break;
            case R.id.tv_enducation:
                customPicker(educationList, 2);
                break;
            case R.id.tv_work_nature:
                customPicker(workNatureList, 3);
                break;

            case R.id.tv_industry_intention:
                customPicker(industryIntentionList, 4);
                break;
            case R.id.tv_job_intention:
                customPicker(jobIntentionList, 5);
                break;
            case R.id.tv_work_experience:
                customPicker(workExperienceList, 7);
                break;

            // Search can be pressed without choosing anything; every unpicked filter is sent as -1
            // and an empty name as "".
            case R.id.btn_search :
                search();
                break;

        }
    }

    private void search(){
        // Trims surrounding spaces, so input made only of spaces is sent as an empty string.
        String name = et_name.getText().toString().trim();
        Intent intent = new Intent();
        Bundle  bundle = new Bundle();
        bundle.putString("name",name);

        // Keys are the plain field names; the receiving screen must read these exact keys.
        bundle.putInt("sex",sex);
        bundle.putInt("marriage",marriage);
        bundle.putInt("age",age);
        bundle.putInt("edu",edu);
        bundle.putInt("nature",nature);
        bundle.putInt("experience",experience);
        bundle.putInt("industry",industry);
        bundle.putInt("job",job);

        intent.putExtras(bundle);
        // The result only reaches a caller that opened this screen expecting a result; finish then
        // returns there.
        setResult(RESULT_OK, intent);
        finish();
    }



    //显示类型选择
    private void customPicker(List<String> datas, int which) {
        // 选项选择器
        SinglePicker<String> picker = new SinglePicker<>(this, datas);
        // Touching outside does not dismiss the picker, so the user has to confirm or cancel
        // explicitly.
        picker.setCanceledOnTouchOutside(false);
        // Preselects the second entry, not the first; every list here has at least two items, so
        // index 1 is always in range.
        picker.setSelectedIndex(1);
        // Cycling is disabled, so the wheel stops at the first and last entries instead of
        // wrapping around.
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String data) {
                // which picks the target field, and index is the position in datas. For example,
                // choosing "女" with which = 0 shows that text in tv_sex and sets sex = 1.
                switch (which) {
                    case 0:
                        tv_sex.setText(data);
                        sex = index;
                        break;
                    case 1:
                        tv_marriage.setText(data);
                        marriage = index;
                        break;
                    case 2:
                        tv_enducation.setText(data);
                        edu = index;
                        break;
                    case 3:
                        tv_work_nature.setText(data);
                        nature = index;
                        break;
                    case 4:
                        tv_industry_intention.setText(data);
                        industry = index;
                        break;
                    case 5:
                        tv_job_intention.setText(data);
                        job = index;
                        break;
                    case 6:
                        tv_age.setText(data);
                        age = index;
                        break;
                    case 7:
                        tv_work_experience.setText(data);
                        experience = index;
                        break;
                    // An unknown code changes nothing, so the picked value is discarded.
                    default:
                        break;
                }
            }
        });
        // Shows the picker without blocking; the fields change only later, inside onItemPicked.
        picker.show();
    }
}
