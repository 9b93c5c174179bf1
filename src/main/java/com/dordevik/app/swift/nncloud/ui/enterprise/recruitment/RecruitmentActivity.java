/*
 * Shows a paged, pull-to-refresh list of recruitment entries that can be narrowed by filters from
 * a search screen. Two request modes share one set of paging fields: flag 0 uses the plain
 * getEmpInfo, and flag 1 uses the filtered one with the seven saved empInfo strings.
 * onActivityResult switches to filtered mode, onRefresh switches back, and load-more continues in
 * whichever mode is current. Results come back through success and fail, which update the adapter
 * and roll back curPage after a failed load-more.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment;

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
import com.dordevik.app.swift.nncloud.bean.EmpInfoBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.RecruitmentAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import me.jessyan.autosize.internal.CustomAdapt;

public class RecruitmentActivity extends BaseActivity<RecruitmentPresenter> implements RecruitmentContract.IView, View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, CustomAdapt {

    @BindView(R.id.title_tv_content)
    TextView title_tv_content;

    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;

    @BindView(R.id.title_iv_msg)
    ImageView title_iv_msg;

    @BindView(R.id.job_information_swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.job_information_recyclerView)
    RecyclerView recyclerView;

    /**
     * Rows per page sent with every request; pages count from 1.
     */
    private int size = 20;
    private int curPage = 1;
    /**
     * 0 for the unfiltered list and 1 once filters have come back from the search screen; it
     * chooses the request form and how an empty result is shown.
     */
    private int flag = 0;

    private int total;
    /**
     * Filter values from the last search result, used only while flag is 1. Bundle.getString
     * leaves a value null when the search screen did not send that key.
     */
    private String empInfoTitle = "";
    private String empInfoIndustry = "";
    private String empInfoPositionType = "";
    private String empInfoArea= "";
    private String empInfoProperty= "";
    private String empInfoEducation= "";
    private String empInfoExperience= "";


    private RecruitmentAdapter adapter;

    @Override
    protected RecruitmentPresenter initPresenter() {
        return new RecruitmentPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_recruitment_activity;
    }

    @Override
    protected void initView() {
        title_tv_content.setText("企业招聘");
        title_iv_back.setVisibility(View.VISIBLE);
        title_iv_msg.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts empty and also receives this activity.
        adapter = new RecruitmentAdapter(R.layout
                .enterprise_recruitment_new_item, null, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

        title_iv_back.setOnClickListener(this);

        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
        title_iv_msg.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // The first load is unfiltered and does not turn on the refresh spinner.
        mPresenter.getEmpInfo(size, curPage);
    }

    @Override
    public void success(EmpInfoBean bean) {
        swipeRefreshLayout.setRefreshing(false);

        // An empty unfiltered page leaves the list as it is; an empty filtered result clears the
        // list and shows a toast.
        if(bean == null || bean.getRecords().size() == 0){
            if(flag != 0){
                adapter.setNewData(null);
                ToastUtil.setToast("未搜索到相关信息");
            }
        }else {
            total = bean.getTotal();

            // Pages above 1 come from load-more: close its footer and append the rows. Page 1
            // replaces the list.
            if (curPage != 1) {
                adapter.loadMoreComplete();
                adapter.addData(bean.getRecords());
            } else {
                adapter.setNewData(bean.getRecords());
            }
        }

        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void fail(String message) {
        swipeRefreshLayout.setRefreshing(false);
        // Undo the increment from onLoadMoreRequested so the next attempt asks for the same page;
        // a failed first page only stops the spinner.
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
            case R.id.title_iv_msg:
                // Request code 0 is the one onActivityResult checks for returned filters.
                IntentUtils.getInstance().gotoRecruitmentSearchActivity(this,0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Filters returned by the search screen opened with request code 0
        if(requestCode == 0 && resultCode == RESULT_OK && data != null){

            Bundle bundle = data.getExtras();
            if(bundle != null) {
                // New filters restart paging at page 1 in filtered mode, so the response replaces
                // the list.
                flag = 1;
                curPage = 1;

                empInfoTitle = bundle.getString("empInfoTitle");
                empInfoIndustry = bundle.getString("empInfoIndustry");
                empInfoPositionType = bundle.getString("empInfoPositionType");
                empInfoArea = bundle.getString("empInfoArea");
                empInfoProperty = bundle.getString("empInfoProperty");
                empInfoEducation = bundle.getString("empInfoEducation");
                empInfoExperience = bundle.getString("empInfoExperience");

                mPresenter.getEmpInfo(size, curPage,empInfoTitle,empInfoIndustry,empInfoPositionType,empInfoArea,empInfoProperty,
                        empInfoEducation,empInfoExperience);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EmpInfoBean.RecordsBean bean = (EmpInfoBean.RecordsBean) adapter.getData().get(position);
        // The value read from SpUtils picks the third argument: it is true only when the value is
        // "0", while "1", any other value or a missing key all give false.
        if("1".equals(SpUtils.get("character", ""))){
            IntentUtils.getInstance().gotoRecruitmentDetailsActivity(this,bean.getEmpInfoId(),false,false);
        }else if("0".equals(SpUtils.get("character", ""))){
            IntentUtils.getInstance().gotoRecruitmentDetailsActivity(this,bean.getEmpInfoId(),true,false);
        }else{
            IntentUtils.getInstance().gotoRecruitmentDetailsActivity(this,bean.getEmpInfoId(),false,false);
        }

    }

    @Override
    public void onRefresh() {
        curPage = 1;
        // Refresh drops back to the unfiltered list; the saved filter strings stay but are ignored
        // until a new search sets flag again.
        flag = 0;
        mPresenter.getEmpInfo(size, curPage);
    }

    @Override
    public void onLoadMoreRequested() {

        // Runs 50 ms later on the UI thread. With total 45 and 40 rows loaded it asks for page 3,
        // and with 45 rows it ends loading.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter.getData().size() >= total) {
                    adapter.loadMoreEnd();
                } else {

                    curPage++;
                    // Load-more stays in the mode of the data already shown, so filtered pages are
                    // not mixed with unfiltered ones.
                    if (flag != 0) {
                        mPresenter.getEmpInfo(size, curPage, empInfoTitle, empInfoIndustry, empInfoPositionType, empInfoArea, empInfoProperty,
                                empInfoEducation, empInfoExperience);
                    } else {
                        mPresenter.getEmpInfo(size, curPage);
                    }
                }
            }
        }, 50);
    }

    /**
     * For AndroidAutoSize, this screen is scaled by width, with the full width treated as 375 dp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
