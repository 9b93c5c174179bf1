/*
 * Shows a paged, pull-to-refresh list of common problems and opens a detail screen when a row is
 * tapped. initData and onRefresh load page one, and onLoadMoreRequested asks the presenter for the
 * next page. The presenter's success or fail callback then updates the adapter, the empty-data
 * label and whichever loading indicator is running. The fields curPage, size and total are shared
 * by these callbacks. curPage is raised before a load-more request and lowered again on failure,
 * so a failed page is requested again on the next scroll.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem;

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
import com.dordevik.app.swift.nncloud.bean.CommonProblemBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.CommonProblemAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

public class CommonProblemActivity extends BaseActivity<CommonProblemPresenter> implements CommonProblemContract.IView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.common_problem_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.common_problem_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.no_data)
    TextView noDataView;
    private CommonProblemAdapter adapter;
    /**
     * Total record count from the last non-empty response. It stays 0 until one arrives, so until
     * then the check in onLoadMoreRequested ends paging at once.
     */
    private int total;
    /**
     * Page size sent with every request; onLoadMoreRequested also multiplies it by curPage and
     * compares the result with total.
     */
    private int size = 20;
    /**
     * One-based number of the page most recently requested.
     */
    private int curPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_common_problem_activity;
    }

    @Override
    protected CommonProblemPresenter initPresenter() {
        return new CommonProblemPresenter();
    }

    @Override
    protected void initView() {
        title_tv_content.setText("常见问题");
        title_iv_back.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new CommonProblemAdapter(R.layout.enterprise_common_problem_activity_item, null);
        recyclerView.setAdapter(adapter);
        // The adapter starts with no data, and load-more stays off until success turns it on, so
        // the footer cannot request page two before page one has arrived.
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected void initData() {
        // The spinner is shown by hand because setRefreshing does not fire onRefresh; success or
        // fail clears it.
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.getCommonProblemList(size, curPage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
        }
    }

    @Override
    public void success(CommonProblemBean commonProblemBean) {
        // The label is shown only when the first page comes back null or with no records. An empty
        // later page hides it and keeps the rows already loaded.
        if (curPage == 1 && (commonProblemBean == null || commonProblemBean.getRecords() == null || commonProblemBean.getRecords().size() == 0)) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }
        adapter.setEnableLoadMore(true);
        // Page one is started by the swipe spinner or initData, and later pages by the load-more
        // footer, so only the matching indicator is stopped.
        if (curPage == 1) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreComplete();
        }
        // An empty response leaves total and the adapter's rows as they were.
        if (commonProblemBean == null || commonProblemBean.getRecords() == null || commonProblemBean.getRecords().size() == 0) {
            adapter.setEmptyView(getView());
        } else {
            total = commonProblemBean.getTotal();
            // Page one replaces the list, so a refresh drops older rows; later pages are appended.
            if (curPage == 1) {
                adapter.setNewData(commonProblemBean.getRecords());
            } else {
                adapter.addData(commonProblemBean.getRecords());
            }
        }
        // Turns load-more off again when the loaded rows do not fill the visible area.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void fail(String errorInfo) {
        // Stops the spinner even after a failed load-more, when it was not showing.
        swipeRefreshLayout.setRefreshing(false);
        // Steps back because onLoadMoreRequested raised curPage before the request. For example, a
        // failed page 3 leaves curPage at 2, so the next scroll asks for page 3 again. A failed
        // page one only shows the message.
        if (curPage > 1) {
            curPage -= 1;
            adapter.loadMoreFail();
        }
        ToastUtil.setToast(errorInfo);
    }

    @Override
    public void onRefresh() {
        // Back to page one; success then replaces the list through setNewData.
        curPage = 1;
        mPresenter.getCommonProblemList(size, curPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs 50 ms later from the recycler view's message queue, not inside the
        // adapter's callback.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Paging ends once the loaded pages cover total. For example, with size 20 and
                // total 45, curPage 1 gives 20 < 45 and requests page 2, curPage 2 gives 40 < 45
                // and requests page 3, and curPage 3 gives 60 >= 45 and calls loadMoreEnd.
                if (curPage * size >= total) {
                    adapter.loadMoreEnd();
                } else {
                    curPage += 1;
                    mPresenter.getCommonProblemList(size, curPage);
                }
            }
        }, 50);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter hides the field. position indexes its current data list, and the
        // record's id goes to the detail screen.
        CommonProblemBean.RecordsBean data = (CommonProblemBean.RecordsBean) adapter.getData().get(position);
        IntentUtils.getInstance().gotoCommonProblemDetailActivity(this, data.getQuestionCommonId());
    }
}
