/*
 * Shows the enterprise-side talent list in a pull-to-refresh, paged RecyclerView, and lets the
 * user open a search screen or the detail screen of a tapped item. Startup and refresh ask the
 * presenter for page 1. Load more asks for the next page, and the presenter answers through
 * success or fail, which replace or append adapter data. A search result arriving in
 * onActivityResult sends a search request instead and sets isSearch, which stops paging until the
 * next refresh. The callbacks share curPage, total and isSearch.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.ApplyResumeRecordBean;
import com.dordevik.app.swift.nncloud.bean.TelnetInfoBean;
import com.dordevik.app.swift.nncloud.bean.TelnetInfoDetailsBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.TelnetInformationAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

/**
 * 企业端 人才信息
 */
public class telnetInformationActivity extends BaseActivity<telnetInformationPresenter> implements telnetInformationContract.IView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    TextView title_tv_content;    //标题

    ImageView title_iv_back;    //返回键

    TextView title_tv_right;    //标题右键

    SwipeRefreshLayout swipeRefreshLayout;

    RecyclerView recyclerView;

    private TelnetInformationAdapter adapter;
    /**
     * Search filters, filled from the extras returned by the search screen and passed as-is to the
     * presenter's search request.
     */
    private String userName, userPhoneNumber, userCardId, userCompany, userCulture, userPolitics, className;
    /**
     * Page size sent with every list request.
     */
    private int size = 5;
    /**
     * 1-based page number: reset to 1 by refresh and search, raised by load more, and lowered
     * again when a load-more request fails.
     */
    private int curPage = 1;
    /**
     * Item count reported by the last non-empty response; load more ends once the adapter holds at
     * least this many items.
     */
    private int total;
    /**
     * True while search results are shown; search requests carry no page number, so load more just
     * ends in this state until a refresh clears it.
     */
    private boolean isSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_telnet_information_activity;
    }

    @Override
    protected telnetInformationPresenter initPresenter() {
        return new telnetInformationPresenter();
    }

    @Override
    protected void initView() {
        title_tv_content.setText("人才信息");
        title_iv_back.setVisibility(View.VISIBLE);

        title_tv_right.setVisibility(View.VISIBLE);
        title_tv_right.setText("搜索");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data; success fills it.
        adapter = new TelnetInformationAdapter(R.layout.enterprise_telnet_information_activity_item, null);
        recyclerView.setAdapter(adapter);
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
        // The first page loads as soon as the screen starts.
        mPresenter.getTelnetList(size, curPage);
    }

    @Override
    public void success(TelnetInfoBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // A null response or an empty list clears everything shown and toasts that no matching
        // information was found.
        if (bean == null || bean.getList().size() == 0) {
            adapter.setNewData(null);
            ToastUtil.setToast("未搜索到相关信息");
        } else {
            total = bean.getCount();
            // Later pages first end the adapter's loading footer and then append; page 1 replaces
            // the whole list.
            if (curPage != 1) {
                adapter.loadMoreComplete();
                adapter.addData(bean.getList());
            } else {
                adapter.setNewData(bean.getList());
            }
        }
        // Runs after every response so that load more is turned off when the loaded items do not
        // fill a page.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void fail(String errorMsg) {
        // The refresh spinner is always stopped, whichever request failed.
        swipeRefreshLayout.setRefreshing(false);
        // Only a failed load more is rolled back, so the next attempt asks for the same page; a
        // failed page-1 request leaves the current list as it is.
        if (curPage > 1) {
            curPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void getTelnetDetailSuccess(TelnetInfoDetailsBean bean) {

    }

    @Override
    public void getTelnetDetailFail(String errorMsg) {

    }

    @Override
    public void getTelnetRecordSuccess(ApplyResumeRecordBean bean) {

    }

    @Override
    public void getTelnetRecordFail(String errorMsg) {

    }

    @Override
    public void deleteTelnetSucess(String message) {

    }

    @Override
    public void deleteTelnetFail(String errorMsg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.title_tv_right:
                // Request code 0 is the one onActivityResult checks for.
                IntentUtils.getInstance().gotoTelnetSearchActivity(this, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // A cancelled search, or one that returns no intent or extras, changes nothing.
                if (resultCode == RESULT_OK && data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        userName = extras.getString("userName");
                        userCardId = extras.getString("userCardId");
                        userPhoneNumber = extras.getString("userPhoneNumber");
                        userCompany = extras.getString("userCompany");
                        userCulture = extras.getString("userCulture");
                        userPolitics = extras.getString("userPolitics");
                        className = extras.getString("className");
                        // Page and search mode are set before the request, so success treats the
                        // result as page 1 and replaces the list.
                        curPage = 1;
                        isSearch = true;
                        mPresenter.getTelnetSearch(userName, userCardId, userPhoneNumber, userCompany, userCulture, userPolitics, className);
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a TelnetListBean.
        TelnetInfoBean.TelnetListBean listBean = (TelnetInfoBean.TelnetListBean) adapter.getData().get(position);
        IntentUtils.getInstance().gotoTelnetInformationDetailsActivity(this, listBean);
    }

    @Override
    public void onRefresh() {
        // Refresh always goes back to the unfiltered list, starting again from page 1.
        curPage = 1;
        isSearch = false;
        mPresenter.getTelnetList(size, curPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // 已加载全部数据时结束加载更多，否则请求下一页
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With size 5 and total 12, pages 1, 2 and 3 bring the adapter to 5, 10 and then
                // 12 items; at 12 >= 12 the next call ends loading instead of requesting page 4.
                if (isSearch || adapter.getData().size() >= total) {
                    adapter.loadMoreEnd();
                } else {
                    curPage++;
                    mPresenter.getTelnetList(size, curPage);
                }
            }
        }, 50);
    }
}
