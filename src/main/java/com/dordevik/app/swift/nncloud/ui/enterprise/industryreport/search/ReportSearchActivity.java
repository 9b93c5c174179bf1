/*
 * Collects report search criteria (an enterprise name, a report name and a start-to-end month
 * range) and returns them to the calling screen as an activity result. Tapping the month field
 * runs a two-step picker. The flag field records whether the start or the end month is being
 * chosen. Each pick stores its year-month string, then either opens the next picker or shows the
 * range. The search button bundles all four values and finishes.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import cn.qqtheme.framework.picker.DatePicker;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.utils.ScreenUtils;

public class ReportSearchActivity extends BaseActivity<ReportSearchPresenter> implements ReportSearchContract.IView ,View.OnClickListener{
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.et_enterprise_name)
    EditText et_enterprise_name;
    @BindView(R.id.et_report_name)
    EditText et_report_name;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.btn_search)
    Button btn_search;
    // 1 while picking the start month, 2 while picking the end month
    private int flag = 0;
    /**
     * Each is year joined to month as picked, so "2018" and "11" give "201811". Both stay empty
     * until the picker sets them, so a search with no pick sends empty strings.
     */
    private String startTime = "" , endTime = "";
    @Override
    protected ReportSearchPresenter initPresenter() {
        return new ReportSearchPresenter();
    }

    @Override
    protected void initView() {
        title_iv_back.setVisibility(View.VISIBLE);
        // A missing extra reads as 0, which selects the first title; any other value selects the
        // second.
        int report_type = getIntent().getIntExtra("type" , 0);
        if(report_type == 0){
            title_tv_content.setText("\u5de5\u4e1a\u62a5\u8868\u641c\u7d22");
        }else{
            title_tv_content.setText("\u8d22\u52a1\u62a5\u8868\u641c\u7d22");
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_report_search_activity;
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        tv_month.setOnClickListener(this);
        btn_search.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.tv_month:
                //月份选择
                flag = 1;
                // Opens the first step at month 1 of the default start year; flag must already be
                // 1 so that the callback stores this pick as the start.
                onYearMonthPicker(1);
                break;
            case R.id.btn_search:
                search();
                break;
        }
    }

    private void search() {
        ScreenUtils.hideSoftInput(this);
        String enterpriseName = et_enterprise_name.getText().toString().trim();
        String reportName = et_report_name.getText().toString().trim();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("enterpriseName",enterpriseName);
        bundle.putString("reportName",reportName);
        // The caller must read the keys enterpriseName, reportName, startTime and endTime. If the
        // second pick was skipped, the end month may be empty or hold an earlier value.
        bundle.putString("startTime",startTime);
        bundle.putString("endTime",endTime);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        finish();
    }

    public void onYearMonthPicker(int month) {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // In step two the range begins at the chosen start year and month, so the end cannot come
        // before the start. For example, start "201811" gives substring "2018" and month 11. Step
        // one begins at 2018.
        int startYear = flag == 2 ? Integer.parseInt(startTime.substring(0, 4)) : 2018;
        picker.setRangeStart(startYear, month, 1);//区间
        picker.setRangeEnd(2019, 1, 1);
        picker.setSelectedItem(startYear, month);//默认选择
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Step one saves the start and reopens the picker for the end month; step two
                // saves the end and shows, for example, "201811-201812".
                if(flag == 1){
                    flag = 2;
                    startTime = year + month;
                    onYearMonthPicker(Integer.parseInt(month));
                }else if(flag == 2){
                    endTime = year + month;
                    tv_month.setText(startTime + "-" + endTime);
                }
            }
        });
        picker.show();
    }
}
