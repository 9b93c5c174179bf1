/*
 * Detail screen for one report. The id and type extras choose an industry or a finance request.
 * The result fills the name, enterprise and year views, and a clickable row is built for each
 * section of that report type. Tapping a row opens the section screen with the report id, the
 * row's 1-based section number and the type.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.FinanceReportDetailBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportDetailBean;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ScreenUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

/**
 * 报表详情：报表信息和各分项（分项数据在 IndustryReportDetailsSecondActivity）
 */
public class IndustryReportDetailsActivity extends BaseActivity<IndustryReportDetailsPresenter> implements IndustryReportDetailsContract.IView, View.OnClickListener {
    /**
     * Row labels in display order; a row's tag is its index plus one, so the first label here maps
     * to section 1.
     */
    private static final String[] INDUSTRY_SECTIONS = {"工业总产值", "工业生产总值(当年价格)", "主要工业品产量", "补充资料"};
    private static final String[] FINANCE_SECTIONS = {"年初存货", "期末资产负债", "损益及分配", "应交增值税", "平均用工人数"};

    TextView title_tv_content;
    ImageView title_iv_back;
    TextView tv_report_name;
    TextView tv_enterprise_name;
    TextView tv_report_year;
    LinearLayout ll_sections;

    private String id;
    private int type; // 0 工业报表 1 财务报表

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_industry_report_details_activity;
    }

    @Override
    protected IndustryReportDetailsPresenter initPresenter() {
        return new IndustryReportDetailsPresenter();
    }

    @Override
    protected void initView() {
        title_tv_content = findViewById(R.id.title_tv_content);
        title_iv_back = findViewById(R.id.title_iv_back);
        tv_report_name = findViewById(R.id.tv_report_name);
        tv_enterprise_name = findViewById(R.id.tv_enterprise_name);
        tv_report_year = findViewById(R.id.tv_report_year);
        ll_sections = findViewById(R.id.ll_sections);

        id = getIntent().getStringExtra("id");
        // A missing extra defaults to 0, and any value other than 0 is treated as finance; for
        // example, 2 gives the finance title, rows and request.
        type = getIntent().getIntExtra("type", 0);
        title_tv_content.setText(type == 0 ? "工业报表详情" : "财务报表详情");
        title_iv_back.setVisibility(View.VISIBLE);

        String[] sections = type == 0 ? INDUSTRY_SECTIONS : FINANCE_SECTIONS;
        // 12 dp is converted to pixels once and reused for every side of every row.
        int padding = ScreenUtils.dp2px(this, 12);
        for (int i = 0; i < sections.length; i++) {
            TextView section = new TextView(this);
            section.setText(sections[i]);
            section.setPadding(padding, padding, padding, padding);
            // Stored as an Integer so onClick can cast it straight back.
            section.setTag(i + 1);
            // Rows share the activity's listener; they have no id, so onClick takes its else
            // branch for them.
            section.setOnClickListener(this);
            ll_sections.addView(section);
        }
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (type == 0) {
            mPresenter.getIndustryDetail(id);
        } else {
            mPresenter.getFinanceDetail(id);
        }
    }

    @Override
    public void success(IndustryReportDetailBean data) {
        // Both success methods fill the same three views, but initData requests only one kind per
        // screen.
        if (data != null) {
            tv_report_name.setText(data.getIndustryName());
            tv_enterprise_name.setText(data.getEnterpriseName());
            // Concatenating an empty string turns the year into text before it is set.
            tv_report_year.setText(data.getIndustryYear() + "");
        }
    }

    @Override
    public void financeSuccess(FinanceReportDetailBean data) {
        if (data != null) {
            tv_report_name.setText(data.getFinanceName());
            tv_enterprise_name.setText(data.getEnterpriseName());
            tv_report_year.setText(data.getFinanceYear() + "");
        }
    }

    @Override
    public void fail(String msg) {
        ToastUtil.setToast(msg);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the back icon is taken to be a section row carrying an Integer tag.
        if (v.getId() == R.id.title_iv_back) {
            finish();
        } else {
            //分项详情
            IntentUtils.getInstance().gotoIndustryReportDetailSecondActivity(this, id, (Integer) v.getTag(), type);
        }
    }
}
