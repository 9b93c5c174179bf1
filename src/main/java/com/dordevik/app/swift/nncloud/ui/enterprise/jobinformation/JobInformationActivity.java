/*
 * Shows a paged list of job seekers' resumes, with pull-to-refresh, load-more and a search screen.
 * Browsing requests pages of size 20 through the presenter, and success either replaces or appends
 * rows depending on curPage. Search opens another screen whose result returns filter values in
 * onActivityResult, which starts a search request. curPage, total and flag are shared by success,
 * fail, onRefresh and onLoadMoreRequested. While flag is 1 the list shows search results, so
 * load-more ends at once; a refresh sets flag back to 0 and reloads page 1.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.dordevik.app.swift.nncloud.bean.ApplyResumeRecordBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoDetailsBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.JobInformationAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

public class JobInformationActivity extends BaseActivity<JobInformationPresenter> implements JobInformationContract.IView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_right)
    TextView title_tv_right;

    @BindView(R.id.job_information_swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.job_information_recyclerView)
    RecyclerView recyclerView;

    private JobInformationAdapter adapter;
    /**
     * Page size sent with every list request.
     */
    private int size = 20;
    /**
     * The page number counts from 1. Page 1 replaces the list and later pages append to it.
     */
    private int curPage = 1;
    /**
     * The server's total from the last non-empty response. Load-more stops once the adapter holds
     * at least this many rows.
     */
    private int total;

    /**
     * 0 means plain browsing and 1 means search results are shown. The value changes how empty
     * results and load-more are handled.
     */
    private int flag = 0;
    /**
     * The filters last returned by the search screen.
     */
    private String name;
    private int sex;
    private int marriage;
    private int age;
    private int edu;
    private int nature;
    private int experience;
    private int industry;
    private int job;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_job_information_activity;
    }

    @Override
    protected JobInformationPresenter initPresenter() {
        return new JobInformationPresenter();
    }

    @Override
    protected void initView() {
        title_tv_content.setText("求职信息");
        title_iv_back.setVisibility(View.VISIBLE);
        title_tv_right.setVisibility(View.VISIBLE);
        title_tv_right.setText("搜索");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data. Rows arrive only through success.
        adapter = new JobInformationAdapter(R.layout.enterprise_job_information_activity_item, null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
        // Load-more is tied to this RecyclerView, and the adapter calls onLoadMoreRequested when
        // the end of the list is reached.
        adapter.setOnLoadMoreListener(this, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
        title_tv_right.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The first page of the plain list.
        mPresenter.getResumeList(size, curPage);
    }

    @Override
    public void success(JobInfoBean bean) {
        // Stops the refresh spinner for every response, including load-more and search responses.
        swipeRefreshLayout.setRefreshing(false);
        if (bean != null && bean.getRecords().size() != 0) {
            total = bean.getTotal();
            // Any page after the first is appended, for example page 2 adds its 20 rows after the
            // first 20. The load-more footer is also reset.
            if (curPage != 1) {
                adapter.loadMoreComplete();
                adapter.addData(bean.getRecords());
            } else {
                adapter.setNewData(bean.getRecords());
            }
        } else {
            // An empty or null result in search mode clears the list and shows a toast. While
            // browsing, an empty view is shown instead.
            if (flag == 1) {
                adapter.setNewData(null);
                ToastUtil.setToast("未搜索到相关信息");
            } else {
                adapter.setEmptyView(getView());
            }
        }
        // Turns load-more off when the rows do not fill the screen, so a short list does not
        // trigger another page request.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void fail(String message) {
        swipeRefreshLayout.setRefreshing(false);
        // A failed load-more moves the page back, so the next attempt asks for the same page
        // again. A failed first page leaves curPage at 1.
        if (curPage > 1) {
            curPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void getResumeDetailSuccess(JobInfoDetailsBean detailsBean) {

    }

    @Override
    public void getResumeDetailFail(String message) {

    }

    @Override
    public void deleteResumeSucess(String message) {

    }

    @Override
    public void deleteResumeFail(String message) {

    }

    @Override
    public void getResumeRecordSuccess(ApplyResumeRecordBean bean) {

    }

    @Override
    public void getResumeRecordFail(String s) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.title_tv_right:
                // Opens the search screen with request code 0, which onActivityResult matches.
                IntentUtils.getInstance().gotoJobSearchActivity(this, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 0 that carries data starts a search.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Enters search mode and resets to page 1, so success replaces the list with the
                // search results.
                flag = 1;
                curPage = 1;
                name = bundle.getString("name");
                // Bundle.getInt returns 0 for a missing key, so a filter the search screen did not
                // set is sent as 0.
                sex = bundle.getInt("sex");
                marriage = bundle.getInt("marriage");
                age = bundle.getInt("age");
                edu = bundle.getInt("edu");
                nature = bundle.getInt("nature");
                experience = bundle.getInt("experience");
                industry = bundle.getInt("industry");
                job = bundle.getInt("job");
                mPresenter.getResumeSearch(name, sex, marriage, age, edu, nature, experience, industry, job);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The adapter's data is cast row by row to JobInfoBean.RecordsBean. The clicked row's
        // resume user id opens the details screen.
        JobInfoBean.RecordsBean bean = (JobInfoBean.RecordsBean) adapter.getData().get(i);
        IntentUtils.getInstance().gotoJobInformationDetailsActivity(this, bean.getResumeUserId());
    }

    @Override
    public void onRefresh() {
        // A refresh always leaves search mode and reloads the first page of the plain list.
        curPage = 1;
        flag = 0;
        mPresenter.getResumeList(size, curPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits 50 ms, then decides on the UI thread. For example, with total 45 and two pages
        // loaded, 40 is less than 45, so page 3 is requested. After that 45 is at least 45, so
        // loadMoreEnd is called.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Search results are never paged, so load-more ends immediately while flag is 1.
                if (flag == 1 || adapter.getData().size() >= total) {
                    adapter.loadMoreEnd();
                } else {
                    curPage++;
                    mPresenter.getResumeList(size, curPage);
                }
            }
        }, 50);
    }
}
