/*
 * Shows a paged list of detail rows for one report id and section, in one of two modes chosen by
 * the "industry_finance_type" extra: 0 uses the industry adapter and request, and any other value
 * uses the finance ones. initView picks the title and the adapter, and initData asks the presenter
 * for page 1. The presenter's success or fail callbacks then fill the list, append to it or roll
 * the page back. Pull-to-refresh resets curPage to 1 and load-more raises it, so curPage and total
 * are paging state shared between requests and responses. Only one of adapter and financeAdapter
 * is created per instance, so every branch tests industry_finance_type the same way.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.details.details;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.FinanceReportDetailSecondBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportDetailSecondBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.FinanceReportDetailsSecondAdapter;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.IndustryReportDetailsSecondAdapter;

public class IndustryReportDetailsSecondActivity extends BaseActivity<IndustryReportDetailsSecondPresenter> implements IndustryReportDetailsSecondContract.IView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;

    @BindView(R.id.job_information_swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.job_information_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_data)
    TextView mNoDataView;

    /**
     * Report id from the "id" intent extra, passed unchanged to every request.
     */
    private String id;
    /**
     * type picks the section title and is sent as the section parameter, defaulting to 1;
     * industry_finance_type picks the mode, defaulting to 0 (industry).
     */
    private int type, industry_finance_type;
    /**
     * Record count from the last non-empty response. It starts at 0, and load-more ends once the
     * adapter holds at least this many rows.
     */
    private int total;
    /**
     * Page size sent with every request, and the 1-based page number. curPage is raised before a
     * load-more request and lowered again in fail, so it names the last page that was asked for or
     * received.
     */
    private int size = 20, curPage = 1;
    /**
     * Set only in industry mode (industry_finance_type 0); null otherwise.
     */
    private IndustryReportDetailsSecondAdapter adapter;
    /**
     * Set only in finance mode (industry_finance_type not 0); null otherwise.
     */
    private FinanceReportDetailsSecondAdapter financeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_recruitment_activity;
    }

    @Override
    protected IndustryReportDetailsSecondPresenter initPresenter() {
        return new IndustryReportDetailsSecondPresenter();
    }

    @Override
    protected void initView() {
        // initListener, initData and the callbacks read these fields and the adapter created
        // below.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        industry_finance_type = getIntent().getIntExtra("industry_finance_type", 0);
        title_iv_back.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);//创建线性布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置滚动的方向为纵向（默认）
        recyclerView.setLayoutManager(manager);
        // A type outside the listed cases leaves the title as it is but still builds the adapter.
        if (industry_finance_type == 0) {
            switch (type) {
                case 1:
                    title_tv_content.setText("工业总产值");
                    break;
                case 2:
                    title_tv_content.setText("工业生产总值(当年价格)");
                    break;
                case 3:
                    title_tv_content.setText("主要工业品产量");
                    break;
                case 4:
                    title_tv_content.setText("补充资料");
                    break;
            }
            // Both adapters use the same item layout and start with no data; rows arrive later
            // through success.
            adapter = new IndustryReportDetailsSecondAdapter(R.layout.enterprise_industry_report_details_second_activity_item, null);
            recyclerView.setAdapter(adapter);
        } else {
            switch (type) {
                case 1:
                    title_tv_content.setText("年初存货");
                    break;
                case 2:
                    title_tv_content.setText("期末资产负债");
                    break;
                case 3:
                    title_tv_content.setText("损益及分配");
                    break;
                case 4:
                    title_tv_content.setText("应交增值税");
                    break;
                case 5:
                    title_tv_content.setText("平均用工人数");
                    break;
            }
            financeAdapter = new FinanceReportDetailsSecondAdapter(R.layout.enterprise_industry_report_details_second_activity_item, null);
            recyclerView.setAdapter(financeAdapter);
        }
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Listeners go to whichever adapter initView created, because the other one is null.
        if (industry_finance_type == 0) {
            adapter.setOnItemClickListener(this);
            adapter.setOnLoadMoreListener(this, recyclerView);
        } else {
            financeAdapter.setOnItemClickListener(this);
            financeAdapter.setOnLoadMoreListener(this, recyclerView);
        }
    }

    @Override
    protected void initData() {
        // The first request is always page 1 with size 20.
        if (industry_finance_type == 0) {
            mPresenter.getIndustryDetailSecond(id, type, size, curPage);
        } else {
            mPresenter.getFinanceDetailSecond(id, type, size, curPage);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void success(IndustryReportDetailSecondBean bean) {
        // Stops the refresh spinner and hides the no-data text before looking at the result. For
        // example, with total 45, page 1 brings 20 rows, page 2 appends 20 for 40, and page 3
        // appends 5 for 45.
        swipeRefreshLayout.setRefreshing(false);
        mNoDataView.setVisibility(View.GONE);
        // curPage is never set to 0 in this class, so loadMoreComplete runs on every response.
        if (curPage != 0) {
            adapter.loadMoreComplete();
        }
        // A null bean or an empty record list takes the no-data branch. In that branch rows
        // already in the adapter are left in place and total keeps its old value.
        if (bean != null && bean.getRecords().size() != 0) {
            total = bean.getTotal();
            // Page 1 (the first load or a refresh) replaces the list; later pages append to it.
            if (curPage == 1) {
                adapter.setNewData(bean.getRecords());
            } else {
                adapter.addData(bean.getRecords());
            }
        } else {
            adapter.setEmptyView(getView());
            mNoDataView.setVisibility(View.VISIBLE);
        }
        // Turns load-more off when the rows do not fill the RecyclerView, so a short first page
        // does not set off a load-more request at once.
        adapter.disableLoadMoreIfNotFullPage();
    }

    /**
     * Same flow as the industry overload, applied to financeAdapter.
     */
    @Override
    public void success(FinanceReportDetailSecondBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        mNoDataView.setVisibility(View.GONE);
        if (curPage != 0) {
            financeAdapter.loadMoreComplete();
        }
        if (bean != null && bean.getRecords().size() != 0) {
            total = bean.getTotal();
            if (curPage == 1) {
                financeAdapter.setNewData(bean.getRecords());
            } else {
                financeAdapter.addData(bean.getRecords());
            }
        } else {
            financeAdapter.setEmptyView(getView());
            mNoDataView.setVisibility(View.VISIBLE);
        }
        financeAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void fail(String message) {
        swipeRefreshLayout.setRefreshing(false);
        // Only a failed load-more (page above 1) rolls the page back and marks the load-more as
        // failed, so a retry asks for the same page. For example, if page 3 fails, curPage drops
        // back to 2 and the next load-more asks for 3 again. A failure on page 1 only stops the
        // spinner.
        if (curPage > 1) {
            curPage--;
            if (industry_finance_type == 0) {
                adapter.loadMoreFail();
            } else {
                financeAdapter.loadMoreFail();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is given this listener; it closes the activity.
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always asks for page 1, so success replaces the list instead of appending to
        // it.
        curPage = 1;
        if (industry_finance_type == 0) {
            mPresenter.getIndustryDetailSecond(id, type, size, curPage);
        } else {
            mPresenter.getFinanceDetailSecond(id, type, size, curPage);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs 50 ms later on the RecyclerView's message queue.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (industry_finance_type == 0) {
                    // Ends load-more once every record is shown; otherwise it requests the next
                    // page. For example, with total 45 and 40 rows held, curPage goes from 2 to 3
                    // and page 3 is requested.
                    if (adapter.getData().size() >= total) {
                        adapter.loadMoreEnd();
                    } else {
                        curPage = curPage + 1;
                        mPresenter.getIndustryDetailSecond(id, type, size, curPage);
                    }
                } else {
                    if (financeAdapter.getData().size() >= total) {
                        financeAdapter.loadMoreEnd();
                    } else {
                        curPage = curPage + 1;
                        mPresenter.getFinanceDetailSecond(id, type, size, curPage);
                    }
                }

            }
        }, 50);
    }
}
