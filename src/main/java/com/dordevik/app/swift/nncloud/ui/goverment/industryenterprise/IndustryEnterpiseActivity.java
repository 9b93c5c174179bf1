/*
 * Shows a paged list of enterprise records in a RecyclerView, fetched through the presenter either
 * as the full list (flag 0) or as a filtered search (flag 1 when opened with extras, 2 after a
 * search screen returns results). Pull-to-refresh, scroll-to-end load-more and search results all
 * send the same two presenter calls; the answer comes back through success or fail. Those
 * callbacks use curPage to choose between replacing and appending rows. The fields curPage and
 * total are shared between the request methods and the callbacks, so a page number must be set
 * before each request and rolled back if it fails.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.industryenterprise;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.IndustryEnterpriseListBean;
import com.dordevik.app.swift.nncloud.ui.goverment.adapter.IndustryEnterpiseAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

public class IndustryEnterpiseActivity extends BaseActivity<IndustryEnterpisePresenter> implements IndustryEnterpiseContract.IView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_tv_right)
    TextView title_tv_right;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.job_information_swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.job_information_recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initView, so initListener must run after initView or it would attach listeners to
     * a null adapter.
     */
    private IndustryEnterpiseAdapter adapter;
    /**
     * Page size sent with every request; together with total it decides when load-more stops.
     */
    private int size = 20;
    /**
     * One-based page number of the last request sent; success treats 1 as a fresh list and
     * anything higher as an append.
     */
    private int curPage = 1;
    /**
     * Total record count from the latest non-empty response; load-more compares the adapter's row
     * count against it.
     */
    private int total;

    /**
     * Search filters start empty and are replaced from intent or result extras; Bundle.getString
     * returns null for any key that is absent.
     */
    private String enterpriseName = "";
    private String enterpriseIndustry = "";
    private String enterpriseRegion = "";
    private String enterpriseBusinessType = "";
    private String enterpriseType = "";
    /**
     * Selects the request: 0 loads the full list, any other value runs the filtered search; it
     * also picks the detail screen on item click.
     */
    private int flag = 0;

    /**
     * Only read from the launch extras and only used by item clicks when flag is 1.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.government_industry_activity;
    }

    @Override
    protected IndustryEnterpisePresenter initPresenter() {
        return new IndustryEnterpisePresenter();
    }

    @Override
    protected void initView() {
        title_tv_content.setText("工业企业汇总");
        title_iv_back.setVisibility(View.VISIBLE);

        // Extras mean this screen was opened to show search results, so the search button stays
        // hidden; without extras it shows the full list with a search button.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            flag = 1;
            enterpriseName = extras.getString("enterpriseName");
            enterpriseIndustry = extras.getString("enterpriseIndustry");
            enterpriseRegion = extras.getString("enterpriseRegion");
            enterpriseBusinessType = extras.getString("enterpriseBusinessType");
            enterpriseType = extras.getString("enterpriseType");
            type = extras.getInt("type");
        } else {
            title_tv_right.setVisibility(View.VISIBLE);
            title_tv_right.setText("搜索");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with no data; rows arrive later through success.
        adapter = new IndustryEnterpiseAdapter(R.layout.government_industry_enterprise_activity_item, null);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
        title_tv_right.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (flag == 0) {
            mPresenter.getIndustryEnterpriseList(size, curPage);
        } else {
            mPresenter.getEnterpriseSearchList(size, curPage, enterpriseName, enterpriseIndustry, enterpriseRegion, enterpriseBusinessType,
                    enterpriseType);
        }
    }

    @Override
    public void success(IndustryEnterpriseListBean bean) {
        // An empty answer clears the list and shows a toast only for searches; for the full list
        // the current rows are left as they are.
        if (null == bean || 0 == bean.getRecords().size()) {
            if (flag != 0) {
                adapter.setNewData(null);
                ToastUtil.setToast("未搜索到相关信息");
            }
        } else {
            total = bean.getTotal();
            // Pages after the first are appended, e.g. page 2 adds records 21 to 40 below the
            // first 20; page 1 replaces everything, as after a refresh or a new search.
            if (curPage != 1) {
                adapter.loadMoreComplete();
                adapter.addData(bean.getRecords());
            } else {
                adapter.setNewData(bean.getRecords());
            }
        }
        swipeRefreshLayout.setRefreshing(false);
        // Stops load-more from firing when the rows do not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.loadMoreComplete();
    }

    @Override
    public void fail(String message) {
        swipeRefreshLayout.setRefreshing(false);
        // Rolls back a failed load-more so the next attempt asks for the same page again, e.g. if
        // page 3 fails curPage returns to 2 and the next scroll requests 3 again.
        if (curPage > 1) {
            curPage -= 1;
            adapter.loadMoreFail();
        }
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.title_tv_right:
                IntentUtils.getInstance().gotoDataQuerySearchActivity(this, 2, 0);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IndustryEnterpriseListBean.RecordsBean recordsBean = (IndustryEnterpriseListBean.RecordsBean) adapter.getData().get(position);
        // Only lists opened with extras go to the query detail screen with type and name; the full
        // list and results from the in-screen search (flag 2) open the enterprise detail screen.
        if (flag == 1) {
            IntentUtils.getInstance().gotoDataQueryDetailsActivity(this, type, recordsBean.getEnterpriseId(), recordsBean.getEnterpriseName());
        } else {
            IntentUtils.getInstance().gotoIndustryEnterpiseDetailsActivity(this, recordsBean.getEnterpriseId());
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1 so success replaces the rows instead of appending
        // them.
        curPage = 1;
        if (flag == 0) {
            mPresenter.getIndustryEnterpriseList(size, curPage);
        } else {
            mPresenter.getEnterpriseSearchList(size, curPage, enterpriseName, enterpriseIndustry, enterpriseRegion, enterpriseBusinessType,
                    enterpriseType);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The check and the request run 50 ms later on the RecyclerView's message queue rather
        // than inside the adapter callback.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With total 45 and size 20, pages 1 and 2 give 40 rows, so page 3 is requested;
                // after it 45 rows reach total and load-more ends.
                if (adapter.getData().size() >= total) {
                    adapter.loadMoreEnd();
                } else {
                    curPage += 1;
                    if (flag == 0) {
                        mPresenter.getIndustryEnterpriseList(size, curPage);
                    } else {
                        mPresenter.getEnterpriseSearchList(size, curPage, enterpriseName, enterpriseIndustry, enterpriseRegion, enterpriseBusinessType,
                                enterpriseType);
                    }
                }
            }
        }, 50);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data and extras changes the screen; a cancelled search
        // keeps the current list.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // Setting flag to 2 makes later refreshes and load-mores repeat this search; item
                // clicks still use the enterprise detail screen.
                flag = 2;
                enterpriseName = extras.getString("enterpriseName");
                enterpriseIndustry = extras.getString("enterpriseIndustry");
                enterpriseRegion = extras.getString("enterpriseRegion");
                enterpriseBusinessType = extras.getString("enterpriseBusinessType");
                enterpriseType = extras.getString("enterpriseType");
                // Resets paging so the new search results replace the old rows.
                curPage = 1;
                mPresenter.getEnterpriseSearchList(size, curPage, enterpriseName, enterpriseIndustry, enterpriseRegion, enterpriseBusinessType,
                        enterpriseType);
            }
        }
    }
}
