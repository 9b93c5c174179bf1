/*
 * Shows the user's past feedback as a paged list with pull-to-refresh and load-more. The first
 * page loads lazily, only once the view exists and the pager page is visible. isInit and
 * setUserVisibleHint together gate that load. Each request goes through the presenter, and results
 * arrive in getFeedBackListSuccess or getFeedBackListFail. Those callbacks use curPage to decide
 * between replacing and appending, and they record totalPage from the server. Records with process
 * 2 are filtered out. Returning from a detail screen reloads page 1.
 */
package com.dordevik.app.swift.nncloud.ui.customerfeedback;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseFragment;
import com.dordevik.app.swift.nncloud.bean.CustomerFeedBackBean;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerFeedBackListFragment extends BaseFragment<CustomerFeedBackPresenter> implements CustomerFeedBackContract.IView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView recyclerView;
    TextView noDataView;

    private CustomerFeedBackAdapter adapter;

    /**
     * Handed to the adapter via setNewData, so onItemClick positions index into this list.
     */
    private List<CustomerFeedBackBean.RecordsBean> list = new ArrayList<>();
    private int size = 20;
    /**
     * A 1-based page counter. totalPage is replaced by the server's page count after each success.
     */
    private int curPage = 1;
    private int totalPage = 1;
    /**
     * True from initView until the first successful load or destroyView, so a page becoming
     * visible triggers at most one initial load.
     */
    private boolean isInit = false;
    /**
     * Set when a detail screen is opened, so the next onResume refreshes.
     */
    private boolean isRusume = false;

    @Override
    public int getLayoutId() {
        return R.layout.customer_feedback_fragment;
    }

    @Override
    protected CustomerFeedBackPresenter initPresenter() {
        return new CustomerFeedBackPresenter();
    }


    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Given null data. BaseQuickAdapter then starts from an empty list until setNewData
        // supplies this fragment's list.
        adapter = new CustomerFeedBackAdapter(R.layout.customer_feedback_history_item, null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With totalPage 3, curPage 3 ends loading. curPage 2 becomes 3 and
                        // requests that page.
                        if (curPage >= totalPage) {
                            adapter.loadMoreEnd();
                        } else {
                            curPage++;
                            lazyLoad();
                        }
                    }
                }, 50);
            }
        }, recyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to page 1, and the success callback then clears and replaces
                // the list.
                curPage = 1;
                lazyLoad();
            }
        });
        // Load-more stays off until the first success turns it on, so an empty list cannot trigger
        // it.
        adapter.setEnableLoadMore(false);

        isInit = true;
        // Handles the case where the page is already visible when its view is built.
        // setUserVisibleHint handles the page becoming visible later.
        isCanLoadData();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        isRusume = true;

        CustomerFeedBackBean.RecordsBean bean = list.get(position);
        IntentUtils.getInstance().gotoCustomerFeedbackDetailActivity(getActivity(), bean.getTitle(), bean.getAnswer(),
                bean.getProcess(), bean.getId());
    }

    @Override
    public void getFeedBackListSuccess(CustomerFeedBackBean customerFeedBackBean) {
        // The empty view is decided from the raw records before filtering. A first page containing
        // only process-2 records therefore leaves the empty view hidden.
        if (curPage == 1 && (customerFeedBackBean == null || customerFeedBackBean.getRecords() == null
                || customerFeedBackBean.getRecords().size() == 0)) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);
        }

        isInit = false;
        adapter.setEnableLoadMore(true);
        if (curPage == 1) {
            mSwipeRefreshLayout.setRefreshing(false);
            list.clear();
        } else {
            adapter.loadMoreComplete();
        }
        if (null != customerFeedBackBean && null != customerFeedBackBean.getRecords()) {
            List<CustomerFeedBackBean.RecordsBean> records = new ArrayList<>();
            for (int i = 0; i < customerFeedBackBean.getRecords().size(); i++) {
                CustomerFeedBackBean.RecordsBean bean = customerFeedBackBean.getRecords().get(i);
                // Records with process 2 are dropped, so a page can show fewer than 20 rows.
                if (bean.getProcess() != 2) {
                    records.add(bean);
                }
            }
            totalPage = customerFeedBackBean.getPages();
            if (curPage == 1) {
                list.addAll(records);
                adapter.setNewData(list);
            } else {
                // the adapter shares the same backing list, so this also extends list
                adapter.addData(records);

            }
        }
        // Turns load-more back off when the rows do not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void getFeedBackListFail(String errorMsg) {
        if (curPage == 1) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // Rolls the page counter back so the next load-more retries the same page.
            curPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void addFeedBackSuccess(JsonObject jsonObject) {

    }

    @Override
    public void addFeedBackListFail(String e) {

    }

    @Override
    public void deleteFeedBackSuccess(JsonObject jsonObject) {
        // Reloads from page 1 after a delete, reading the stored user id with a default of 0.
        int userId = (int) SpUtils.get("userId", 0);
        curPage = 1;
        presenter.getCustomerFeedBackList(userId, size, curPage);
    }

    @Override
    public void deleteFeedBackListFail(String errorMsg) {

    }

    /**
     * 如果是与ViewPager一起使用，调用的是setUserVisibleHint
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        int userId = (int) SpUtils.get("userId", 0);
        presenter.getCustomerFeedBackList(userId, size, curPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after returning from a detail screen, and only when this pager page is
        // visible.
        if (!isRusume) {
            return;
        }
        isRusume = false;
        if (getUserVisibleHint()) {
            curPage = 1;
            lazyLoad();
        }

    }

    @Override
    public void onClick(View v) {

    }
}
