/*
 * Shows a paged list of title appraisal records with pull-to-refresh and load-more, fetching 20
 * records per page through the presenter. curPage holds the page last asked for and total holds
 * the record count from the latest non-empty response. Refresh resets curPage to 1 and replaces
 * the list, while load-more raises curPage and appends. The presenter reports back through success
 * or fail, and fail steps curPage back after a failed load-more so the same page is asked for
 * again. Tapping a row opens the detail screen with that record's id.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.titleappraisal;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.TitleAppraisalBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.TitleAppraisalAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

/*
 * TitleAppraisalActivity
 * 职称评审Activity
 * */
public class TitleAppraisalActivity extends BaseActivity<TitleAppraisalPresenter> implements TitleAppraisalContract.IView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    TextView title_tv_content;
    ImageView title_iv_back;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    private TitleAppraisalAdapter adapter;

    /**
     * Page size sent with every request and also used in the end-of-list check in
     * onLoadMoreRequested.
     */
    private int size = 20;
    private int curPage = 1; //当前页
    /**
     * Set only when a response has records. It stays 0 until then, so a load-more before the first
     * good page ends at once because curPage * 20 >= 0.
     */
    private int total;


    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_title_appraisal_activity;
    }

    @Override
    protected TitleAppraisalPresenter initPresenter() {
        return new TitleAppraisalPresenter();
    }

    @Override
    protected void initView() {
        title_tv_content.setText("职称评审");
        title_iv_back.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data, and rows arrive later through setNewData or addData in
        // success.
        adapter = new TitleAppraisalAdapter(R.layout.enterprise_title_appraisal_activity_item, null);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        //item点击事件
        adapter.setOnItemClickListener(this);
        //加载更多
        adapter.setOnLoadMoreListener(this, recyclerView);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        swipeRefreshLayout.setRefreshing(true);
        // The spinner is turned on for the first load, and both success and fail turn it off.
        mPresenter.getTitleAppraisal(size, curPage);
    }

    @Override
    public void success(TitleAppraisalBean titleAppraisalBean) {
        swipeRefreshLayout.setRefreshing(false);
        //关闭动画
        if (curPage != 0) {
            adapter.loadMoreComplete();
        }
        if (titleAppraisalBean != null && titleAppraisalBean.getRecords().size() != 0) {
            total = titleAppraisalBean.getTotal();
            // Page 1, from the first load or a refresh, replaces the list, and any later page is
            // appended. For example, refresh then success gives setNewData, while curPage 2 gives
            // addData.
            if (curPage != 1) {
                adapter.addData(titleAppraisalBean.getRecords());
            } else {
                adapter.setNewData(titleAppraisalBean.getRecords());
            }
        } else {
            // A null bean or an empty record list leaves total and the current rows unchanged and
            // shows the empty view with a toast, even when the empty answer is for a later page.
            adapter.setEmptyView(getView());
            ToastUtil.setToast("没有相关数据!");
        }
        // Stops the load-more trigger when the rows shown do not fill a whole page.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void fail(String errorMsg) {
        swipeRefreshLayout.setRefreshing(false);
        // Rolls back a failed load-more. If page 3 fails, curPage returns to 2 and the next
        // load-more asks for page 3 again. A failed page 1 keeps curPage at 1.
        if (curPage > 1) {
            curPage--;
            adapter.loadMoreFail();
        }
        ToastUtil.setToast(errorMsg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
        }
    }

    /*
     * item点击事件
     * */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Assumes every adapter item is a RecordsBean. The id is turned into a string by appending
        // an empty string.
        TitleAppraisalBean.RecordsBean titleAppraisalBean = (TitleAppraisalBean.RecordsBean) adapter.getData().get(position);
        IntentUtils.getInstance().gotoTitleAppraisalDetailsActivity(this, titleAppraisalBean.getTitleEvaluationId() + "");
    }

    /*
     * 下拉刷新
     * */
    @Override
    public void onRefresh() {
        // Resets paging so that success replaces the list with the new first page.
        curPage = 1;
        mPresenter.getTitleAppraisal(size, curPage);
    }

    /*
     * 加载更多
     * */
    @Override
    public void onLoadMoreRequested() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With 45 records in total, page 2 gives 40 < 45, so page 3 is requested. After
                // page 3, 60 >= 45, so loading ends.
                if (curPage * size >= total) {
                    //没有更多数据
                    adapter.loadMoreEnd();
                } else {
                    //还有更多数据
                    curPage++;
                    mPresenter.getTitleAppraisal(size, curPage);
                }
            }
        }, 50);
    }
}
