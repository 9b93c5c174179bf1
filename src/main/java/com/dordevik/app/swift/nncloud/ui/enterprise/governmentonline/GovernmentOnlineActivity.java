/*
 * Shows a paged list of government contact records, and each item offers a phone button and a
 * website button. initData asks the presenter for page 1 of size records. success either replaces
 * the list for page 1 or appends later pages, and remembers the server's total. When the adapter
 * asks for more, onLoadMoreRequested compares pages fetched against total after a short delay. It
 * then either ends paging or advances curPage and requests again. fail moves curPage back, so a
 * retry asks for the same page. initListener uses the adapter built in initView, so initView must
 * run first.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.governmentonline;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.GovernmentOnlineBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.GovernmentOnlineAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

/**
* <p> 政府在线 </p>
*/
public class GovernmentOnlineActivity extends BaseActivity<GovernmentOnlinePersenter> implements GovernmentOnlineContract.IView, View.OnClickListener,BaseQuickAdapter.OnItemChildClickListener , BaseQuickAdapter.RequestLoadMoreListener{

    TextView title_tv_content;

    ImageView title_iv_back;

    RecyclerView recyclerView;
    TextView noDataView;

    private GovernmentOnlineAdapter adapter;
    /**
     * Records per page. Example: with total 250, pages 1 to 3 are fetched, and after page 3 the
     * check 3*100 >= 250 ends loading.
     */
    private int size = 100;
    /**
     * 1-based page index. It is advanced before a load-more request and moved back by fail if that
     * request errors.
     */
    private int curPage = 1;
    /**
     * Total record count from the latest non-empty response; it stays 0 until one arrives.
     */
    private int total;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_service_government_online_activity;
    }

    @Override
    protected GovernmentOnlinePersenter initPresenter() {
        return new GovernmentOnlinePersenter();
    }

    @Override
    protected void initView() {

        title_tv_content.setText("政府在线");
        title_iv_back.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Starts with no data; records are supplied later by success.
        adapter = new GovernmentOnlineAdapter(R.layout.enterprise_service_government_online_activity_item,null);
        recyclerView.setAdapter(adapter);
        // Load-more stays off until the first response arrives, so no page 2 is requested before
        // total is known.
        adapter.setEnableLoadMore(false);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this,recyclerView);
    }

    @Override
    protected void initData() {
        mPresenter.getGovernmentOnlineList(size,curPage);
    }

    @Override
    public void success(GovernmentOnlineBean bean) {
        adapter.setEnableLoadMore(true);
        if (curPage!=1){
            // Only later pages came from a load-more, so only they need the loading footer
            // completed; page 1 came from initData.
            adapter.loadMoreComplete();
        }
        // A null bean or an empty record list leaves total and the list unchanged and shows the
        // empty view instead.
        if (bean!=null && bean.getRecords().size()!=0){
            total = bean.getTotal();
            if (curPage!=1){
                // Pages after the first are appended; page 1 replaces whatever the list held.
                adapter.addData(bean.getRecords());
            }else {
                adapter.setNewData(bean.getRecords());
            }
        }else {
            adapter.setEmptyView(getView());
            ToastUtil.setToast("没有相关数据!");
        }
        // Turns load-more off again when the items don't fill the RecyclerView, so a short list
        // triggers no further requests.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void fail(String msg) {
        ToastUtil.setToast(msg);
        if (curPage!=1){
            // Moves the page back so the next load-more retries the page that failed; page 1
            // failures need no rollback.
            curPage-=1;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list; the adapter parameter shadows the field.
        GovernmentOnlineBean.RecordsBean recordsBean = (GovernmentOnlineBean.RecordsBean) adapter.getData().get(position);
        switch (view.getId()){
            case R.id.btn_phone:
                // The DIAL action only opens the dialer with the number filled in, without placing
                // the call.
                Intent phoneIntent = new Intent("android.intent.action.DIAL");
                phoneIntent.setData(Uri.parse("tel:"+recordsBean.getGovernmentOnlinePhone()));
                startActivity(phoneIntent);
                break;
            case R.id.btn_website:
                IntentUtils.getInstance().gotoWebViewActivity(this,recordsBean.getGovernmentOnlineWebsite());
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Delays the check by 50 ms and runs it through the RecyclerView's message queue, so it
        // executes on the UI thread.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: curPage 1, size 100, total 150 gives 100 < 150, so page 2 is requested;
                // with total 100, 100 >= 100 ends loading.
                if (curPage*size>=total){
                    adapter.loadMoreEnd();
                }else {
                    curPage+=1;
                    mPresenter.getGovernmentOnlineList(size,curPage);
                }
            }
        },50);
    }
}
