/*
 * Collects job-search filters on one screen and hands them back to the screen that opened it. Each
 * tappable field opens a single-choice wheel picker, or for place a province/city/county picker
 * loaded from a bundled JSON asset. Each pick both updates the visible text and stores the value
 * in a matching field. The search button reads the title box, packs the seven fields into the
 * result Intent and closes. The presenter and contract bound here declare no methods of their own,
 * so no request is made from this screen.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;
import cn.qqtheme.framework.util.LogUtils;

import com.alibaba.fastjson.JSON;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentSearchActivity extends BaseActivity<RecruitmentSearchPresenter> implements RecruitmentSearchContract.IView, View.OnClickListener {

    /**
     * Filter values sent back by search(). Each holds its initial value until its picker or the
     * title box sets it, and is never reset, so a later pick overwrites an earlier one.
     */
    private String empInfoTitle = "";
    private String empInfoIndustry = "";
    private String empInfoPositionType = "";
    private String empInfoArea = "";
    private String empInfoProperty = "";
    private String empInfoEducation = "";
    private String empInfoExperience = "";

    /**
     * Choice lists for the wheel pickers, built in initData; onClick passes them straight to
     * customPicker, so they must exist before any field is tapped.
     */
    private List<String> industryIntentionList;
    private List<String> jobIntentionList;
    private List<String> educationList;
    private List<String> workNatureList;
    private List<String> workExperienceList;


    /**
     * Filled by RecruitmentSearchActivity_ViewBinding, which throws if any of these ids is missing
     * from the layout or belongs to a view of another type.
     */
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.tv_job_type)
    TextView tv_job_type;
    @BindView(R.id.tv_place)
    TextView tv_place;
    @BindView(R.id.tv_work_nature)
    TextView tv_work_nature;
    @BindView(R.id.tv_enducation)
    TextView tv_enducation;
    @BindView(R.id.tv_work_experience)
    TextView tv_work_experience;
    @BindView(R.id.btn_search)
    Button btn_search;
    @BindView(R.id.et_title)
    EditText et_title;


    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_recruitment_search_activity;
    }

    @Override
    protected RecruitmentSearchPresenter initPresenter() {
        return new RecruitmentSearchPresenter();
    }

    @Override
    protected void initView() {
        title_iv_back.setVisibility(View.VISIBLE);
        title_tv_content.setText("职位搜索");
    }

    @Override
    protected void initListener() {
        // Every click goes to this activity's onClick, which dispatches by view id; a view not
        // registered here never reaches it.
        title_iv_back.setOnClickListener(this);
        tv_industry.setOnClickListener(this);
        tv_job_type.setOnClickListener(this);
        tv_place.setOnClickListener(this);
        tv_work_nature.setOnClickListener(this);
        tv_work_experience.setOnClickListener(this);
        tv_enducation.setOnClickListener(this);
        btn_search.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Entries appear in the order added, and the picker reports the chosen string itself, so
        // this exact text, not an index, is what search() sends.
        educationList = new ArrayList<>();
        educationList.add("初中");
        educationList.add("中专");
        educationList.add("中技");
        educationList.add("初中");
        educationList.add("博后");
        educationList.add("博士");
        educationList.add("大专");
        educationList.add("本科");
        educationList.add("硕士");
        educationList.add("高中");

        workNatureList = new ArrayList<>();
        workNatureList.add("不限");
        workNatureList.add("全职");


        industryIntentionList = new ArrayList<>();
        industryIntentionList.add("不限");
        industryIntentionList.add("会计/审计");
        industryIntentionList.add("制药/生物工程");
        industryIntentionList.add("家具/家电/工艺品/玩具");
        industryIntentionList.add("广告/市场推广");
        industryIntentionList.add("房地产开发");
        industryIntentionList.add("批发/零售");
        industryIntentionList.add("批发/零售硬件");
        industryIntentionList.add("服装/纺织/皮革");
        industryIntentionList.add("机械/设备/重工");
        industryIntentionList.add("汽车/摩托车/零配件");
        industryIntentionList.add("消费品(食/饮/烟酒)");
        industryIntentionList.add("电力/水利/新能源");
        industryIntentionList.add("电子/半导体/集成电路");
        industryIntentionList.add("计算机软件/硬件");
        industryIntentionList.add("贸易/进出");
        industryIntentionList.add("贸易/进出口");
        industryIntentionList.add("金融(银行/保险)");
        industryIntentionList.add("其他类");

        jobIntentionList = new ArrayList<>();
        jobIntentionList.add("不限");
        jobIntentionList.add("JAVA开发工程师");
        jobIntentionList.add("LINUX系统维护员");
        jobIntentionList.add("健身教练");
        jobIntentionList.add("前端开发工程师");
        jobIntentionList.add("品质管理员");
        jobIntentionList.add("建设方案编辑");
        jobIntentionList.add("开发工程师");
        jobIntentionList.add("技术部经理");
        jobIntentionList.add("操作工");
        jobIntentionList.add("数据库优化师");
        jobIntentionList.add("普工");
        jobIntentionList.add("注塑工");
        jobIntentionList.add("测试员");
        jobIntentionList.add("炒茶师");
        jobIntentionList.add("焊工");
        jobIntentionList.add("生产车间拼装工L");
        jobIntentionList.add("程序员");
        jobIntentionList.add("系统架构师");
        jobIntentionList.add("纺织操作工");
        jobIntentionList.add("网络管理员");
        jobIntentionList.add("设计师");
        jobIntentionList.add("钢筋骨架工");
        jobIntentionList.add("项目管理");

        workExperienceList = new ArrayList<>();
        workExperienceList.add("不限");
        workExperienceList.add("1年以下");
        workExperienceList.add("1-3年");

    }

    @Override
    public void onClick(View v) {
        // The int passed with each list tells customPicker which text view and field to update and
        // must match its case numbers; for example, tv_work_nature passes 2, which writes
        // empInfoProperty.
        switch (v.getId()){
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.tv_industry:
                customPicker(industryIntentionList, 0);
                break;
            case R.id.tv_job_type:
                customPicker(jobIntentionList,1);
                break;
            case R.id.tv_place:
                onAddressPicker();
                break;
            case R.id.tv_work_nature:
                customPicker(workNatureList,2);
                break;
            case R.id.tv_enducation:
                customPicker(educationList,3);
                break;
            case R.id.tv_work_experience:
                customPicker(workExperienceList,4);
                break;
            case R.id.btn_search:
                search();
                break;
        }
    }

    private void search() {
        // The title is read only at this moment, not while typing, and is trimmed, so "  Java " is
        // sent as "Java".
        empInfoTitle = et_title.getText().toString().trim();

        // The Intent names no target; setResult carries it back to the activity that started this
        // one for a result, which must read these seven keys by the same names.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("empInfoTitle",empInfoTitle);
        bundle.putString("empInfoIndustry",empInfoIndustry);
        bundle.putString("empInfoPositionType",empInfoPositionType);
        bundle.putString("empInfoArea",empInfoArea);
        bundle.putString("empInfoProperty",empInfoProperty);
        bundle.putString("empInfoEducation",empInfoEducation);
        bundle.putString("empInfoExperience",empInfoExperience);
        intent.putExtras(bundle);
        // The result must be set before finish() so that it is delivered along with RESULT_OK.
        this.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // type: 0 industry, 1 job type, 2 work nature, 3 education, 4 work experience
    private void customPicker(List<String> customList,int type) {
        // A new picker is built on every tap, so it does not remember the last choice and always
        // opens at index 1, the second entry. Every list here has at least two items, the shortest
        // being workNatureList.
        final SinglePicker<String> picker = new SinglePicker<>(this, customList);
        // Only onItemPicked writes the text and field, so closing the picker without a pick leaves
        // both as they were.
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(1);
        // The wheel stops at both ends instead of wrapping from the last entry back to the first.
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // A type outside 0 to 4 matches no case and leaves every view and field unchanged.
                switch (type){
                    case 0:
                        tv_industry.setText(item);
                        empInfoIndustry = item;
                        break;
                    case 1:
                        tv_job_type.setText(item);
                        empInfoPositionType = item;

                        break;
                    case 2:
                        tv_work_nature.setText(item);
                        empInfoProperty = item;
                        break;
                    case 3:
                        tv_enducation.setText(item);
                        empInfoEducation = item;
                        break;
                    case 4:
                        tv_work_experience.setText(item);
                        empInfoExperience = item;
                        break;
                }
            }
        });
        picker.show();
    }

    public void onAddressPicker() {
        try {
            ArrayList<Province> data = new ArrayList<>();
            // The asset is read and parsed anew on every tap, on the UI thread; a missing file or
            // malformed JSON is caught below.
            String json = ConvertUtils.toString(getAssets().open("city.json"));
            data.addAll(JSON.parseArray(json, Province.class));
            AddressPicker picker = new AddressPicker(this, data);
            picker.setShadowVisible(true);
            picker.setTextSizeAutoFit(true);
            picker.setHideProvince(false);
            // The initial wheel position is chosen by name, so these three names must match
            // entries in city.json for it to take effect.
            picker.setSelectedItem("北京", "北京市", "东城区");
            picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // The three names are joined with no separator; for example, province "X",
                    // city "Y" and county "Z" give "XYZ". The same string goes to the view and to
                    // empInfoArea.
                    tv_place.setText(province.getName() + city.getName() + county.getName());
                    empInfoArea = province.getName() + city.getName() + county.getName();
                }
            });
            picker.show();
        } catch (Exception e) {
            // Any failure while loading or showing the picker becomes a toast holding the full
            // stack trace instead of a crash, and empInfoArea keeps its previous value.
            ToastUtil.setToast(LogUtils.toStackTraceString(e));
        }
    }
}
