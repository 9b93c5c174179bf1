/*
 * Lists industry reports when the intent extra "type" is 0 and finance reports otherwise, in a
 * pull-to-refresh RecyclerView that loads more pages on scroll. initView creates only the adapter
 * for that type, and every later branch on type uses that same adapter. getData picks a presenter
 * call from the stored "character": "1" loads the reports for the stored userId, and "2" loads the
 * unfiltered list. The answers come back to success or financeSuccess. curPage and total drive
 * paging, and the right title button opens a search screen whose result onActivityResult turns
 * into a search request.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.industryreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.FinanceReportBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.FinanceReportAdapter;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.IndustryReportAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

public class IndustryReportActivity
        extends BaseActivity<IndustryReportPresenter> implements
        IndustryReportContract.IView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    TextView title_tv_content;
    ImageView title_iv_back;
    TextView title_tv_right;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    /**
     * Page size sent with every paged request.
     */
    private int size = 20;
    /**
     * One-based page number. onRefresh and a search reset it to 1, load-more raises it, and fail
     * lowers it again.
     */
    private int curPage = 1;
    private int type = 0;
    /**
     * Stays 0 until a search result comes back in onActivityResult, then becomes 1; it decides how
     * an empty answer is shown.
     */
    private int flag = 0;
    TextView noDataView;
    private IndustryReportAdapter adapter;
    private FinanceReportAdapter financeAdapter;
    /**
     * Record count reported by the last non-empty answer; onLoadMoreRequested stops paging once
     * the list holds this many.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.industry_report_activity;
    }

    @Override
    protected IndustryReportPresenter initPresenter() {
        return new IndustryReportPresenter();
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        title_iv_back.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Only character "2" gets the search button, and its click is handled in onClick.
        if ("2".equals(SpUtils.get("character", "0"))) {
            title_tv_right.setText("搜索");
            title_tv_right.setVisibility(View.VISIBLE);
        }
        if (type == 0) {
            if ("2".equals(SpUtils.get("character", "0"))){
                title_tv_content.setText("工业报表");
            }else {
                title_tv_content.setText("我的工业报表");
            }
            adapter = new IndustryReportAdapter(R.layout.enterprise_industry_report_activity_item, null);
            recyclerView.setAdapter(adapter);
        } else {
            if ("2".equals(SpUtils.get("character", "0"))){
                title_tv_content.setText("财务报表");
            }else {
                title_tv_content.setText("我的财务报表");
            }
            financeAdapter = new FinanceReportAdapter(R.layout.enterprise_industry_report_activity_item, null);
            recyclerView.setAdapter(financeAdapter);
        }

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        title_tv_right.setOnClickListener(this);
        // Only the adapter made in initView exists, so the listeners go to that one; the other
        // adapter field stays null.
        if (type == 0) {
            adapter.setOnItemClickListener(this);
            adapter.setOnLoadMoreListener(this, recyclerView);
        } else {
            financeAdapter.setOnItemClickListener(this);
            financeAdapter.setOnLoadMoreListener(this, recyclerView);
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void success(IndustryReportBean data) {
        noDataView.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // For an empty answer before any search, the adapter's empty view is shown. After a
        // search, the old list is cleared so stale results do not stay on screen.
        if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
            if (flag == 0) {
                adapter.setEmptyView(getView());
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.setNewData(null);
            }
            noDataView.setVisibility(View.VISIBLE);
        } else {
            total = data.getTotal();
            // Later pages are appended and the load-more spinner is closed. Page 1 replaces the
            // whole list, as after a refresh or a search.
            if (curPage != 1) {
                adapter.addData(data.getRecords());
                adapter.loadMoreComplete();
            } else {
                adapter.setNewData(data.getRecords());
            }
        }
        // BaseQuickAdapter turns load-more off when the items do not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
    }

    /**
     * Same steps as success, applied to the finance adapter.
     */
    @Override
    public void financeSuccess(FinanceReportBean data) {
        noDataView.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
            if (flag == 0) {
                financeAdapter.setEmptyView(getView());
                swipeRefreshLayout.setRefreshing(false);
            } else {
                financeAdapter.setNewData(null);
            }
            noDataView.setVisibility(View.VISIBLE);
        } else {
            total = data.getTotal();
            if (curPage != 1) {
                financeAdapter.addData(data.getRecords());
                financeAdapter.loadMoreComplete();
            } else {
                financeAdapter.setNewData(data.getRecords());
            }
        }
        financeAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void fail(String msg) {
        ToastUtil.setToast(msg);
        swipeRefreshLayout.setRefreshing(false);
        // A failed later page was already counted by onLoadMoreRequested, so the count is undone.
        // If page 3 fails, curPage goes back to 2 and the next load-more asks for page 3 again. A
        // failed page 1 only stops the refresh spinner.
        if (curPage > 1) {
            curPage--;
            if (type == 0) {
                adapter.loadMoreFail();
            } else {
                financeAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.title_tv_right:
                // Opens the search screen for the current report type. Its result is handled in
                // onActivityResult, which acts only on request code 0.
                IntentUtils.getInstance().gotoReportSearchActivity(this,type, 0);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (type == 0) {
            // An item click opens the detail screen with the industry id or the finance id, chosen
            // by type.
            IndustryReportBean.RecordsBean bean = (IndustryReportBean.RecordsBean) adapter.getData().get(position);
            IntentUtils.getInstance().gotoIndustryReportDetailActivity(this, bean.getIndustryId(), type);
        } else {
            FinanceReportBean.RecordsBean financeBean = (FinanceReportBean.RecordsBean) financeAdapter.getData().get(position);
            IntentUtils.getInstance().gotoIndustryReportDetailActivity(this, financeBean.getFinanceId(), type);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page 1 with the normal list call.
        curPage = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Runs after 50 ms. With total 45 and size 20, pages 1 and 2 give 40 items, which is less
        // than 45, so page 3 is requested; at 45 items, loading ends.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == 0) {
                    if (adapter.getData().size() >= total) {
                        adapter.loadMoreEnd();
                    } else {
                        curPage++;
                        getData();
                    }
                } else {
                    if (financeAdapter.getData().size() >= total) {
                        financeAdapter.loadMoreEnd();
                    } else {
                        curPage++;
                        getData();
                    }
                }
            }
        }, 50);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful return from request code 0 that carries data.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            flag = 1;
            String enterpriseName = bundle.getString("enterpriseName");
            String reportName = bundle.getString("reportName");
            String startTime = bundle.getString("startTime");
            String endTime = bundle.getString("endTime");
            // The search calls take no page arguments, so curPage is set to 1 and success replaces
            // the list instead of appending to it.
            curPage = 1;
            if (type == 0) {
                mPresenter.getIndustryListSearch(enterpriseName, reportName, startTime, endTime);
            } else {
                mPresenter.getFinanceListSearch(enterpriseName, reportName, startTime, endTime);
            }
        }
    }

    /**
     * A character other than "1" or "2" sends no request.
     */
    private void getData() {
        if (type == 0) {
            if ("1".equals(SpUtils.get("character", ""))) {
                // The userId is sent as a string; for example, a stored 42 becomes "42".
                mPresenter.getIndustryListEnterprise(SpUtils.get("userId", 0) + "", size, curPage);
            } else if("2".equals(SpUtils.get("character", ""))) {
                mPresenter.getIndustryList(size, curPage);
            }
        } else {
            if ("1".equals(SpUtils.get("character", ""))) {
                mPresenter.getFinanceListEnterprise(SpUtils.get("userId", 0) + "", size, curPage);
            } else if("2".equals(SpUtils.get("character", ""))){
                mPresenter.getFinanceList(size, curPage);
            }
        }
    }
}
