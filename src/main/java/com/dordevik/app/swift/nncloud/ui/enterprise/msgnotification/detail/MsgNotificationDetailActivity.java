/*
 * Pages through the messages of one type, given in the messageType intent extra, and marks that
 * type read when opened. initView reads the type and the stored userId before initData uses them.
 * initData, pull-to-refresh and load-more all send the same detail request with curPage. The
 * success and fail callbacks then replace the list, append to it, or roll back the page.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.msgnotification.detail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.MsgNotificationBean;
import com.dordevik.app.swift.nncloud.bean.MsgNotificationItemBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.MsgNotificationItemAdapter;
import com.dordevik.app.swift.nncloud.ui.enterprise.msgnotification.MsgNotificationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.msgnotification.MsgNotificationContract;
import com.dordevik.app.swift.nncloud.ui.enterprise.msgnotification.MsgNotificationPresenter;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.List;

/**
 * 消息详情：某一类消息的列表，打开即标为已读
 */
public class MsgNotificationDetailActivity extends BaseActivity<MsgNotificationPresenter> implements MsgNotificationContract.IView, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    TextView title_tv_content;
    ImageView title_iv_back;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    private MsgNotificationItemAdapter adapter;
    private String messageType;
    private int userId;
    private int size = 20;
    /**
     * Page numbers start at 1; a page 1 response replaces the list and later pages append.
     */
    private int curPage = 1;
    /**
     * Set from the latest non-empty response and stays 0 until one arrives; load-more compares the
     * row count against it.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_msgnotification_detail_activity;
    }

    @Override
    protected MsgNotificationPresenter initPresenter() {
        return new MsgNotificationPresenter();
    }

    @Override
    protected void initView() {
        title_tv_content = findViewById(R.id.title_tv_content);
        title_iv_back = findViewById(R.id.title_iv_back);
        swipeRefreshLayout = findViewById(R.id.msg_notification_swipeLayout);
        recyclerView = findViewById(R.id.msg_notification_recyclerView);
        messageType = getIntent().getStringExtra("messageType");
        userId = (Integer) SpUtils.get("userId", 0);
        title_tv_content.setText(MsgNotificationActivity.getTypeName(messageType));
        title_iv_back.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgNotificationItemAdapter(R.layout.enterprise_msgnotification_detail_activity_item, null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected void initData() {
        // The read flag is sent first and not awaited; then page 1 is requested while the spinner
        // shows.
        mPresenter.getMsgUpdateReadFlag(userId, messageType);
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.getMsgNotificationDetail(userId, messageType, size, curPage);
    }

    @Override
    public void getMsgNotificationDetailSuccess(MsgNotificationItemBean bean) {
        swipeRefreshLayout.setRefreshing(false);
        // A non-empty page updates total. An empty page 1 clears the rows and shows the empty
        // view, while an empty later page leaves the rows as they are.
        if (bean != null && bean.getRecords() != null && bean.getRecords().size() != 0) {
            total = bean.getTotal();
            if (curPage == 1) {
                adapter.setNewData(bean.getRecords());
            } else {
                adapter.addData(bean.getRecords());
                adapter.loadMoreComplete();
            }
        } else if (curPage == 1) {
            adapter.setNewData(null);
            adapter.setEmptyView(getView());
        }
        // Called after every success, so load-more is switched off whenever the rows do not fill
        // the screen.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void getMsgNotificationSuccess(List<MsgNotificationBean> list) {
    }

    @Override
    public void fail(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // Undoes the increment made by onLoadMoreRequested, so the next load-more asks for the
        // same page again; for example, a failed page 3 sets curPage back to 2. A failed page 1
        // only stops the spinner.
        if (curPage > 1) {
            curPage--;
            adapter.loadMoreFail();
        }
        ToastUtil.setToast(msg);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the success callback replace the list instead of appending to
        // it.
        curPage = 1;
        mPresenter.getMsgNotificationDetail(userId, messageType, size, curPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // With total 45 and size 20, pages 1 to 3 bring the list to 20, 40 and 45 rows, and the
        // next request ends loading. If total is still 0, the first load-more ends at once.
        if (adapter.getData().size() >= total) {
            adapter.loadMoreEnd();
        } else {
            curPage++;
            mPresenter.getMsgNotificationDetail(userId, messageType, size, curPage);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
        }
    }
}
