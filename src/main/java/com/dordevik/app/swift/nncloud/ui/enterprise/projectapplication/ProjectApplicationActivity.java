/*
 * Shows two paged lists on one screen and switches between them: project declarations (type 0,
 * shown in recyclerView through adapter) and filed declarations (type 1, shown in recyclerView1
 * through myDeclareAdapter). Tapping a tab label sets type, swaps which list is visible, resets to
 * page 1 and asks the presenter for that list. The presenter answers through one of the two
 * success overloads or through fail. Both tabs share curPage and total, so a tab switch restarts
 * at page 1 and the next response overwrites total. Scrolling to the end of the visible list
 * requests further pages until the loaded count reaches total.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication;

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
import com.dordevik.app.swift.nncloud.bean.MyDeclareListBean;
import com.dordevik.app.swift.nncloud.bean.MyProjectDeclarationListBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.MyDeclareAdapter;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.ProjectApplicationAdapter;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

public class ProjectApplicationActivity extends BaseActivity<ProjectApplicationPresenter> implements ProjectApplicationContract.IView,  View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener  {
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.job_information_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.job_information_recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.tv_project_type)
    TextView tv_project_type;
    @BindView(R.id.tv_myapplication)
    TextView tv_myapplication;
    private ProjectApplicationAdapter adapter;
    private MyDeclareAdapter myDeclareAdapter;
    /**
     * Page size sent with every request; the end-of-list check compares the loaded count against
     * total, not against this.
     */
    private int size = 20;
    /**
     * Record count from the last successful response of whichever list was fetched;
     * onLoadMoreRequested stops paging once the visible adapter holds this many items.
     */
    private int total;
    /**
     * One-based page number shared by both lists: raised before a load-more request, lowered again
     * by fail, reset to 1 on a tab switch or refresh.
     */
    private int curPage = 1;
    private int type = 0; //0为项目申报 1为我的申报

    @Override
    protected ProjectApplicationPresenter initPresenter() {
        return new ProjectApplicationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_project_application_activity;
    }

    @Override
    protected void initView() {
        title_tv_content.setText("项目申报");
        title_iv_back.setVisibility(View.VISIBLE);
        // A stored character of "2" only relabels the second tab; any other value keeps the label
        // from the layout.
        if("2".equals(SpUtils.get("character","0"))){
            tv_myapplication.setText("已申报的项目");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Both adapters start without data; the first success call fills them through setNewData.
        adapter = new ProjectApplicationAdapter(R.layout.enterprise_project_application_activity_item, null);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView1.setLayoutManager(linearLayoutManager1);

        myDeclareAdapter = new MyDeclareAdapter(R.layout.enterprise_project_application_activity_item_declare, null);
        recyclerView1.setAdapter(myDeclareAdapter);


    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
        // Each adapter's load-more hook is bound to its own RecyclerView, but both call the same
        // onLoadMoreRequested, which picks the list by type.
        adapter.setOnLoadMoreListener(this, recyclerView);

        tv_project_type.setOnClickListener(this);
        tv_myapplication.setOnClickListener(this);

        // Declaration rows react to child-view clicks rather than whole-item clicks; see
        // onItemChildClick.
        myDeclareAdapter.setOnItemChildClickListener(this);
        myDeclareAdapter.setOnLoadMoreListener(this, recyclerView1);
    }

    @Override
    protected void initData() {
        // The screen opens on the project tab (type 0) at page 1; success or fail closes the
        // dialog.
        DialogUtil.showLoadDialog(this, "加载中...");
        mPresenter.getMyProjectDeclarationList(size, curPage);
    }

    @Override
    public void success(MyProjectDeclarationListBean bean) {
        DialogUtil.dismiss();

        // This list's count replaces total and drives the later end-of-list check.
        total = bean.getTotal();

        // curPage is still the page just requested: page 1 replaces the list, while a higher page
        // ends the loading footer and appends.
        if (curPage != 1){
            adapter.loadMoreComplete();
            adapter.addData(bean.getRecords());
        } else {
            adapter.setNewData(bean.getRecords());
        }
        // Turns load-more off when the records do not fill the screen, so a short first page does
        // not trigger paging.
        adapter.disableLoadMoreIfNotFullPage();

    }

    @Override
    public void success(MyDeclareListBean bean) {
        DialogUtil.dismiss();

        total = bean.getTotal();
        if(curPage!=1){
            myDeclareAdapter.loadMoreComplete();
            myDeclareAdapter.addData(bean.getRecords());
        }else{
            myDeclareAdapter.setNewData(bean.getRecords());
        }

        myDeclareAdapter.disableLoadMoreIfNotFullPage();
    }


    @Override
    public void fail(String msg) {
        DialogUtil.dismiss();
        // Only a failed page after the first is rolled back. For example, if page 3 fails, curPage
        // returns to 2 so the next scroll retries page 3, and the active tab's footer shows the
        // failure. A failed first page leaves curPage at 1.
        if (curPage > 1) {
            curPage--;
            if (type == 1) {
                myDeclareAdapter.loadMoreFail();
            } else {
                adapter.loadMoreFail();
            }
        }
        ToastUtil.setToast(msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_iv_back:
               finish();
                break;
            case R.id.tv_project_type:
                type = 0;
                tv_project_type.setTextColor(getResources().getColor(R.color.color_blue));
                tv_myapplication.setTextColor(getResources().getColor(R.color.black));
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView1.setVisibility(View.GONE);
                // Resetting to page 1 makes the new tab's first response replace its list and
                // refresh total.
                curPage = 1;
                DialogUtil.showLoadDialog(this, "加载中...");
                mPresenter.getMyProjectDeclarationList(size, curPage);
                break;
            case R.id.tv_myapplication:
                type = 1;
                tv_myapplication.setTextColor(getResources().getColor(R.color.color_blue));
                tv_project_type.setTextColor(getResources().getColor(R.color.black));
                recyclerView.setVisibility(View.GONE);
                recyclerView1.setVisibility(View.VISIBLE);
                curPage = 1;
                DialogUtil.showLoadDialog(this, "加载中...");
                // Goes through the helper so the stored character decides whether a user id is
                // sent.
                getMyDeclarationList();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the project list registers this listener; the type check ties the cast to the
        // project record type.
        if(type==0){
            MyProjectDeclarationListBean.RecordsBean bean = (MyProjectDeclarationListBean.RecordsBean)adapter.getData().get(position);
            IntentUtils.getInstance().gotoProjectTypeActivity(this,bean.getProjectDeclarationId());
        }
    }

    @Override
    public void onRefresh() {
        // Restarts the active list at page 1 without a loading dialog; the declaration branch
        // calls the three-argument request with 0 as userId instead of going through
        // getMyDeclarationList.
        curPage = 1;
        if(type==0){
            mPresenter.getMyProjectDeclarationList(size, curPage);
        }else{
            mPresenter.getMyDeclarationList(0,size,curPage);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs after a 50 ms delay posted on the first RecyclerView, even when the
        // second list asked. With size 20 and total 45: after pages 1 and 2 the adapter holds 40,
        // which is below 45, so curPage becomes 3 and page 3 is requested. Once the adapter holds
        // 45, loadMoreEnd shows the end footer instead.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    if (myDeclareAdapter.getData().size() >= total) {
                        myDeclareAdapter.loadMoreEnd();
                    } else {
                        curPage++;
                        getMyDeclarationList();
                    }
                } else if (adapter.getData().size() >= total) {
                    adapter.loadMoreEnd();
                } else {
                    curPage++;
                    mPresenter.getMyProjectDeclarationList(size, curPage);
                }
            }
        }, 50);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only myDeclareAdapter registers this listener; the row's declarationId is passed on to
        // the declaration screen.
        if(type==1){
            MyDeclareListBean.RecordsBean bean = (MyDeclareListBean.RecordsBean)adapter.getData().get(position);
            IntentUtils.getInstance().gotoMyDeclareActivity(this,bean.getDeclarationId());
        }

    }

    /** The declarations of this page: the government sees all, others their own. */
    private void getMyDeclarationList() {
        if("2".equals(SpUtils.get("character","0"))){
            mPresenter.getMyDeclarationList(size,curPage);
        }else{
            // For any other character the stored userId is sent, or 0 when none is saved.
            mPresenter.getMyDeclarationList((int)SpUtils.get("userId",0),size,curPage);
        }
    }
}
