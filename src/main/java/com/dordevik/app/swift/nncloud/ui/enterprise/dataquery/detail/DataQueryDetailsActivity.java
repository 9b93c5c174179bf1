/*
 * Detail screen that shows either industry figures (type 0) or financial figures (type 1) for a
 * month range. When an enterpriseId extra is given it queries that enterprise, and otherwise it
 * queries without an id. initData fills the range label and asks the presenter to load. The
 * presenter answers through one of the two success overloads, which write bean fields into the
 * text views, or through fail, which shows a toast. Tapping the range label runs a two-step month
 * picker that updates startTime and endTime and repeats the same load. These steps share type,
 * flag, startTime and endTime.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.dataquery.detail;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.FinanceDataQueryBean;
import com.dordevik.app.swift.nncloud.bean.IndustryDataQueryBean;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

public class DataQueryDetailsActivity extends BaseActivity<DataQueryDetailsPresenter> implements DataQueryDetailsContract.IView,View.OnClickListener {


    @BindView(R.id.title_tv_content)
    TextView title_tv_content;

    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.tv_output)
    TextView tv_output;

    @BindView(R.id.tv_sell)
    TextView tv_sell;

    @BindView(R.id.tv_export)
    TextView tv_export;

    @BindView(R.id.tv_subclass)
    TextView tv_subclass;

    @BindView(R.id.tv_yield)
    TextView tv_yield;
    @BindView(R.id.ll_industry)
    LinearLayout ll_industry;
    @BindView(R.id.ll_finance)
    LinearLayout ll_finance;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.tv_main_income)
    TextView tv_main_income;
    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.tv_main_cost)
    TextView tv_main_cost;
    @BindView(R.id.tv_tax_all)
    TextView tv_tax_all;
    @BindView(R.id.tv_main_tax)
    TextView tv_main_tax;
    @BindView(R.id.tv_sell_finance)
    TextView tv_sell_finance;
    @BindView(R.id.tv_manage)
    TextView tv_manage;
    @BindView(R.id.tv_tax)
    TextView tv_tax;
    @BindView(R.id.tv_finance_cost)
    TextView tv_finance_cost;
    @BindView(R.id.tv_interest)
    TextView tv_interest;
    @BindView(R.id.tv_interest_cost)
    TextView tv_interest_cost;
    @BindView(R.id.tv_devalue)
    TextView tv_devalue;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.tv_invest)
    TextView tv_invest;
    @BindView(R.id.tv_profit)
    TextView tv_profit;
    @BindView(R.id.tv_other)
    TextView tv_other;
    @BindView(R.id.tv_gov)
    TextView tv_gov;
    @BindView(R.id.tv_other_cost)
    TextView tv_other_cost;
    @BindView(R.id.tv_interest_all)
    TextView tv_interest_all;

    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    /**
     * Query kind read from the "type" extra. 0, which is also the default when the extra is
     * missing, loads industry data; any other value loads finance data.
     */
    private int type;
    /**
     * Picker phase: 0 before any tap, 1 while the start month is chosen, 2 while the end month is
     * chosen. It stays at 2 after a range is picked until the label is tapped again.
     */
    private int flag = 0;

    @Override
    protected DataQueryDetailsPresenter initPresenter() {
        return new DataQueryDetailsPresenter();
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);

        title_iv_back.setVisibility(View.VISIBLE);
        // Only type 1 swaps the panels. For any other value, ll_industry and ll_finance keep the
        // visibility the layout gives them.
        if(type==1){
            ll_industry.setVisibility(View.GONE);
            ll_finance.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        tv_time.setOnClickListener(this);

    }


    /**
     * Initial range, used for the first load and the label before the user picks. The picker later
     * replaces each value with its year and month strings joined by a hyphen.
     */
    private String startTime = "2018-01";
    private String endTime = "2018-12";
    @Override
    protected void initData() {
        // The label joins both ends with a hyphen; with the defaults it reads "2018-01-2018-12".
        tv_time.setText(startTime+"-"+endTime);
        // A stored "character" value of "2" hides ll_1. When nothing is stored, the empty-string
        // default leaves ll_1 visible.
        if("2".equals(SpUtils.get("character",""))){
            ll_1.setVisibility(View.GONE);
        }
        // With an enterpriseId extra, the three-argument presenter calls query that enterprise and
        // the title is the enterpriseName extra. Otherwise the two-argument calls are used and the
        // title depends on type.
        if(getIntent().hasExtra("enterpriseId")){
            String enterpriseId = getIntent().getStringExtra("enterpriseId");
            String enterpriseName = getIntent().getStringExtra("enterpriseName");
            title_tv_content.setText(enterpriseName);
            if(type==0) {
                mPresenter.getIndustryData(enterpriseId,startTime,endTime);
            }else {
                mPresenter.getFinanceData(enterpriseId,startTime,endTime);
            }
        }else {
            if (type == 0) {
                title_tv_content.setText("工业数据查询");
                mPresenter.getIndustryData(startTime, endTime);
            } else {
                title_tv_content.setText("财务数据查询");
                mPresenter.getFinanceData(startTime, endTime);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.industry_data_query_activity;
    }




    @Override
    public void success(IndustryDataQueryBean industryDataQueryBean) {
        // A null bean only shows the no-data toast and leaves the fields as they were. Otherwise
        // all five fields are set, and the toast appears only when output, export and sell are all
        // empty; subclass and yield are not checked.
        if(industryDataQueryBean!=null){
            tv_output.setText(industryDataQueryBean.getIndustryOutput());
            tv_export.setText(industryDataQueryBean.getIndustryExport());
            tv_sell.setText(industryDataQueryBean.getIndustrySell());
            tv_subclass.setText(industryDataQueryBean.getIndustrySubclass());
            tv_yield.setText(industryDataQueryBean.getIndustryYield());
            if(TextUtils.isEmpty(industryDataQueryBean.getIndustryOutput())&&
                    TextUtils.isEmpty(industryDataQueryBean.getIndustryExport())&&
                    TextUtils.isEmpty(industryDataQueryBean.getIndustrySell())){
                ToastUtil.setToast("没有查到相关的数据");
            }
        }else
            ToastUtil.setToast("没有查到相关的数据");
    }

    @Override
    public void success(FinanceDataQueryBean financeDataQueryBean) {
        // Follows the same pattern as the industry overload. A null bean only shows the toast.
        // Otherwise all twenty fields are set, and the no-data toast depends only on income, main
        // income, cost and main cost all being empty.
        if(financeDataQueryBean!=null){
            tv_income.setText(financeDataQueryBean.getFinanceIncome());
            tv_main_income.setText(financeDataQueryBean.getFinanceMainIncome());
            tv_cost.setText(financeDataQueryBean.getFinanceCost());
            tv_main_cost.setText(financeDataQueryBean.getFinanceMainCost());
            tv_tax_all.setText(financeDataQueryBean.getFinanceTaxAll());
            tv_main_tax.setText(financeDataQueryBean.getFinanceMainTax());
            tv_sell_finance.setText(financeDataQueryBean.getFinanceSell());
            tv_manage.setText(financeDataQueryBean.getFinanceManage());
            tv_tax.setText(financeDataQueryBean.getFinanceTax());
            tv_finance_cost.setText(financeDataQueryBean.getFinanceFinanceCost());
            tv_interest.setText(financeDataQueryBean.getFinanceInterest());
            tv_interest_cost.setText(financeDataQueryBean.getFinanceInterestCost());
            tv_devalue.setText(financeDataQueryBean.getFinanceDevalue());
            tv_change.setText(financeDataQueryBean.getFinanceChange());
            tv_invest.setText(financeDataQueryBean.getFinanceInvest());
            tv_profit.setText(financeDataQueryBean.getFinanceProfit());
            tv_other.setText(financeDataQueryBean.getFinanceOther());
            tv_gov.setText(financeDataQueryBean.getFinanceGov());
            tv_other_cost.setText(financeDataQueryBean.getFinanceOtherCost());
            tv_interest_all.setText(financeDataQueryBean.getFinanceInterestAll());
            if(TextUtils.isEmpty(financeDataQueryBean.getFinanceIncome())&&
                    TextUtils.isEmpty(financeDataQueryBean.getFinanceMainIncome())&&
                    TextUtils.isEmpty(financeDataQueryBean.getFinanceCost())&&
                    TextUtils.isEmpty(financeDataQueryBean.getFinanceMainCost())){
                ToastUtil.setToast("没有查到相关的数据");
            }
        }else
            ToastUtil.setToast("没有查到相关的数据");

    }

    @Override
    public void fail(String msg) {
        // Shows the given message as a toast; the fields keep whatever values they had before.
        ToastUtil.setToast(msg);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.tv_time:
                // Enters phase 1 and opens the picker, whose range then starts at January 2018.
                flag =1;
                onYearMonthPicker(1);
                break;
        }
    }


    // Picks the start month first (flag 1), then the end month (flag 2), then reloads the data
    public void onYearMonthPicker(int start) {
        DatePicker picker = new DatePicker(this, DateTimePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // In the end phase the year is read from startTime up to its first hyphen, and start is
        // the month just picked, so the end picker cannot go before the chosen start. For example,
        // startTime "2020-05" with start 5 gives a range that begins at 2020-05. In the start
        // phase the range begins in 2018.
        int startYear = flag == 2 ? Integer.parseInt(startTime.substring(0, startTime.indexOf('-'))) : 2018;
        picker.setRangeStart(startYear, start, 1);
        // Both pickers end at January 2050.
        picker.setRangeEnd(2050, 1, 1);
        picker.setSelectedItem(startYear, start);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Start phase: store the start, switch to phase 2, and open a second picker whose
                // lowest month is the one just chosen.
                if(flag==1){
                    flag=2;
                    startTime = year + "-" + month;
                    onYearMonthPicker(Integer.parseInt(month));
                }else if(flag==2){
                    // End phase: store the end, refresh the label, and reload with the same
                    // branches as initData. In the enterprise branch the title is left as the
                    // enterpriseName.
                    endTime = year + "-" + month;
                    tv_time.setText(startTime+"-"+endTime);
                    if(getIntent().hasExtra("enterpriseId")){
                        String enterpriseId = getIntent().getStringExtra("enterpriseId");
                        if(type==0) {
                            mPresenter.getIndustryData(enterpriseId,startTime,endTime);
                        }else {
                            mPresenter.getFinanceData(enterpriseId,startTime,endTime);
                        }
                    }else if(type==0) {
                        title_tv_content.setText("工业数据查询");
                        mPresenter.getIndustryData(startTime,endTime);
                    }else {
                        title_tv_content.setText("财务数据查询");
                        mPresenter.getFinanceData(startTime,endTime);
                    }
                }
            }
        });
        picker.show();
    }
}
