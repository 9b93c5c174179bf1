/*
 * Shows a paged, pull-to-refresh list of announcements for the stored user. initData and onRefresh
 * request page 1, and the load-more listener requests later pages. Every request goes through the
 * presenter and comes back in success or fail. The fields curPage, size and total are shared by
 * these paths: curPage names the page in flight, and success either replaces the list when it is
 * page 1 or appends to it otherwise.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.announcement;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.AnnouncementBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.AnnouncementAdapter;
import com.dordevik.app.swift.nncloud.utils.SpUtils;

public class AnnouncementActivity extends BaseActivity<AnnouncementPresenter> implements AnnouncementContract.IView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    TextView title_tv_content;
    ImageView title_iv_back;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    TextView noDataView;
    ImageView title_iv_msg;
    /**
     * Page size sent with every request; load-more also multiplies it by curPage to decide when
     * paging ends.
     */
    private int size = 20;
    /**
     * Total record count reported by the server. It stays 0 until a non-empty page arrives, so a
     * load-more request before then ends paging at once.
     */
    private int total;
    /**
     * One-based page number. Load-more raises it before requesting, and fail lowers it again for
     * pages after the first.
     */
    private int curPage = 1;
    private AnnouncementAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_recruitment_activity;
    }

    @Override
    protected AnnouncementPresenter initPresenter() {
        return new AnnouncementPresenter();
    }

    @Override
    protected void initView() {
        title_tv_content.setText("通知公告");
        title_iv_back.setVisibility(View.VISIBLE);
        title_iv_msg.setVisibility(View.INVISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Starts with null data; success fills the rows once the first page arrives.
        adapter = new AnnouncementAdapter(R.layout.enterprise_announcement_activity_item, null);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
        // Passing recyclerView lets the adapter call onLoadMoreRequested when the list is scrolled
        // to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // The spinner is switched on by hand because no swipe gesture started this first load;
        // success and fail both switch it off.
        swipeRefreshLayout.setRefreshing(true);
        // The user id comes from SpUtils with a default of 0 and is cast to int.
        mPresenter.getAnnouncement((int) SpUtils.get("userId", 0), size, curPage);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void success(AnnouncementBean list) {
        swipeRefreshLayout.setRefreshing(false);
        // Only pages after the first come from load-more, so only those need loadMoreComplete.
        if (curPage != 1) {
            adapter.loadMoreComplete();
        }
        if (list != null && list.getRecords().size() != 0) {
            noDataView.setVisibility(View.GONE);
            total = list.getTotal();
            if (curPage == 1) {
                adapter.setNewData(list.getRecords());
            } else {
                adapter.addData(list.getRecords());
            }
        }
        // Runs after every success, empty pages included, so a first page shorter than the screen
        // does not keep asking for more.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void fail(String message) {
        swipeRefreshLayout.setRefreshing(false);
        // Stepping curPage back makes the next load-more retry the same page; a failed page 1
        // leaves curPage at 1.
        if (curPage != 1) {
            curPage--;
            adapter.loadMoreFail();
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

    @Override
    public void onRefresh() {
        // Resetting to 1 makes success replace the list instead of appending to it.
        curPage = 1;
        mPresenter.getAnnouncement((int) SpUtils.get("userId", 0), size, curPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs 50 ms later on the UI thread. Example with total 45 and size 20: after
        // page 1, 20 < 45 so page 2 is requested; after page 2, 40 < 45 so page 3; after page 3,
        // 60 >= 45 so loadMoreEnd is called.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (curPage * size >= total) {
                    adapter.loadMoreEnd();
                } else {
                    curPage++;
                    mPresenter.getAnnouncement((int) SpUtils.get("userId", 0), size, curPage);
                }
            }
        }, 50);
    }
}
