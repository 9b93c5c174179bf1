/*
 * Shows a paged, pull-to-refresh ranking list built from IntegralBean results. initData and
 * onRefresh request page 1, load-more requests the next page, and RankingPresenter calls success
 * or fail back on this activity. curPage and total carry paging state between those callbacks.
 * success stores total, load-more compares the adapter's row count with it, and fail undoes the
 * page increment so the same page is retried.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.ranking;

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
import com.dordevik.app.swift.nncloud.bean.IntegralBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.RankingAdapter;

public class RankingActivity extends BaseActivity<RankingPresenter> implements RankingContract.IView, View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_tv_content)
    TextView title_tv_content;

    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;

    @BindView(R.id.job_information_swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.job_information_recyclerView)
    RecyclerView recyclerView;

    /**
     * Page size sent with every request; pages count from 1.
     */
    private int size = 20;
    private int curPage = 1;
    /**
     * Server total from the last non-empty response; it stays 0 until one arrives.
     */
    private int total;

    private RankingAdapter adapter;

    @Override
    protected RankingPresenter initPresenter() {
        return new RankingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_recruitment_activity;
    }

    @Override
    protected void initView() {
        title_tv_content.setText("积分排名");
        title_iv_back.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with no data; rows arrive later through setNewData or addData in
        // success.
        adapter = new RankingAdapter(R.layout.enterprise_ranking_activity_item, null);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initListener() {

        title_iv_back.setOnClickListener(this);

        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Shows the spinner for the first load, because this path does not come from a swipe;
        // success and fail both hide it.
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.getIntegralList(size, curPage);
    }

    @Override
    public void success(IntegralBean bean) {
        swipeRefreshLayout.setRefreshing(false);

        // Any page above 1 came from load-more, so its loading footer is closed before the data is
        // applied.
        if (curPage != 1) {
            adapter.loadMoreComplete();
        }

        if (bean == null || bean.getRecords().size() == 0) {
            adapter.setEmptyView(getView());
        } else {
            total = bean.getTotal();
            // Page 1 replaces the list, whether from the first load or a refresh; later pages
            // append.
            if (curPage != 1) {
                adapter.addData(bean.getRecords());
            } else {
                adapter.setNewData(bean.getRecords());
            }
        }

        // Turns off load-more when the loaded rows do not fill the screen, so a short first page
        // does not trigger another request.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void fail(String message) {
        swipeRefreshLayout.setRefreshing(false);
        // Rolls back the increment made in onLoadMoreRequested so a retry asks for the same page;
        // a failed page 1 only stops the spinner.
        if (curPage > 1) {
            curPage--;
            adapter.loadMoreFail();
        }

    }



    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        curPage = 1;
        mPresenter.getIntegralList(size, curPage);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {

        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With total 45 and size 20, pages 1 to 3 leave 45 rows in the adapter. 45 >= 45,
                // so loading ends instead of asking for page 4.
                if (adapter.getData().size() >= total) {
                    adapter.loadMoreEnd();
                } else {

                    curPage++;
                    mPresenter.getIntegralList(size, curPage);
                }
            }
        }, 50);
    }
}
