/*
 * Shows a paged, filterable list of feedback questions in one of three modes picked by the "type"
 * intent extra: "0" for the public list, "1" for the user's own feedback, and anything else for
 * the user's collection. initView reads the mode and sets the title, and initData builds the list
 * and sends the first request. Every later reload goes through request(), which sends the current
 * filter strings and paging fields to the presenter. All three modes answer through
 * getCollectListSuccess or getCollectListFail, which either replace the list on page 1 or append
 * to it. Filter pickers, pull-to-refresh and returning from a detail screen all reset curPage to 1
 * before requesting.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.openissues;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.MyCollectBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.OpenIssuesAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class OpenIssuesActivity extends BaseActivity<OpenIssuesPresenter> implements OpenIssuesContract.IView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener , BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_content)
     TextView title_content;
    @BindView(R.id.open_issues_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.open_issues_tv_time)
    TextView tv_time;
    @BindView(R.id.open_issues_tv_type)
    TextView tv_type;
    @BindView(R.id.open_issues_tv_status)
    TextView tv_status;
    private OpenIssuesAdapter adapter;
    //页大小
    private int size = 20;
    //页码
    private int curPage = 1;
    //总页数
    private int totalPage = 1;
    /**
     * These filter values go out with every request, and an empty string means no filter on that
     * field.
     */
    private String questionType="";
    private String questionCreateTimeBegin="";
    private String questionprogress="";
    /**
     * The mode is read in initView, and request() depends on it being set first. It is also passed
     * on to the detail screen.
     */
    private  String type;
    /**
     * Set once an item is opened, so that onResume reloads page 1 on return.
     */
    private boolean isRefresh=false;
    /**
     * These are the picker labels. Entry 0 in each list is the no-limit choice, and customPicker
     * turns the picked index into a filter value.
     */
    private List<String> typeList=new ArrayList<>();
    private List<String> statusList=new ArrayList<>();


    @Override
    protected OpenIssuesPresenter initPresenter() {
        return new OpenIssuesPresenter();
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL); // 设置 recyclerview 布局方式为竖直
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OpenIssuesAdapter(R.layout.enterprise_homepage_fragment_item, null);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                curPage = 1;
                request();
            }
        });
        // Load-more stays off until the first successful response turns it on, so the empty list
        // cannot start paging before page 1 arrives.
        adapter.setEnableLoadMore(false);
        // This request is sent before typeList and statusList are filled, which has no effect on
        // it because the lists are only read when a picker opens.
        request();
        typeList.add("不限");
        statusList.add("不限");
        typeList.add("咨询");
        typeList.add("投诉");
        typeList.add("建议");
        statusList.add("等待审核");
        statusList.add("等待受理");
        statusList.add("已受理");
        statusList.add("已转交相关部门");
        statusList.add("等待用户确认");
        statusList.add("等待用户评价");
        statusList.add("已评价");
        statusList.add("已关闭");
        statusList.add("审核未通过");
    }
    public void request(){
        // Mode "0" sends no user id. The other two modes read userId from SpUtils and fall back to
        // 0 when none is stored.
        if (type.equals("0")){
            mPresenter.getPublicList(questionType,questionCreateTimeBegin,questionprogress,size,curPage);
        }else if (type.equals("1")){
            mPresenter.getFeedbackList((int) SpUtils.get("userId", 0),questionType,questionCreateTimeBegin,questionprogress,size,curPage);
        }else {
            mPresenter.getCollectList((int) SpUtils.get("userId", 0),questionType,questionCreateTimeBegin,questionprogress,size,curPage);
        }
    }
    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        tv_status.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        type =getIntent().getStringExtra("type");
        if (type.equals("0")){
            title_content.setText("公开反馈问题");
        }else  if (type.equals("1")){
            title_content.setText("我的反馈问题");
        }else {
            title_content.setText("我的收藏");
    }
        title_iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_service_open_issues;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_iv_back) {
            finish();
        }
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.open_issues_tv_status:
                customPicker(statusList, 2);
                break;
            case R.id.open_issues_tv_time:
                onYearMonthPicker();
                break;
            case R.id.open_issues_tv_type:
                customPicker(typeList,1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each row is cast to MyCollectBean.RecordsBean, the record type used by every mode, and
        // its question id and the mode go to the detail screen.
        IntentUtils.getInstance().gotoIssuesContentActivity(this,((MyCollectBean.RecordsBean) adapter.getData().get(position)).getQuestionId(),type);
        isRefresh=true;
    }

    @Override
    public void getCollectListSuccess(MyCollectBean bean) {
        adapter.setEnableLoadMore(true);
        // Page 1 comes from a refresh or a filter change, so only the swipe spinner needs
        // stopping. Later pages end the adapter's load-more state instead.
        if (curPage == 1) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreComplete();
        }
        // A null bean or a null record list leaves totalPage and the shown rows unchanged.
        if (bean!=null&&bean.getRecords()!=null){
            totalPage=bean.getPages();
            if (curPage == 1) {
                // Page 1 replaces the rows, so results from a new filter never mix with old ones.
                // Later pages append.
                adapter.setNewData(bean.getRecords());
            } else {
                adapter.addData(bean.getRecords());
            }
        }
        // Turns load-more off again when the rows do not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void getCollectListFail(String msg) {
        if (curPage == 1) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // Rolls curPage back so the next load-more asks for the same page again. For example,
            // a failure on page 3 leaves curPage at 2.
            --curPage;
            adapter.loadMoreFail();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // On the first start isRefresh is still false, so the request from initData is not
        // repeated. It is not cleared here, so once any item has been opened, every later resume
        // reloads page 1.
        if (isRefresh){
            curPage = 1;
            request();
        }
    }
    //类型/状态筛选
    private void customPicker(List<String> list, int pickerType) {
        SinglePicker<String> picker=new SinglePicker<>(this,list);
        picker.setCanceledOnTouchOutside(false);
        //设置选中项
        picker.setSelectedIndex(1);
        //禁用循环
        picker.setCycleDisable(true);


        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // For type, index 0 (no limit) gives "" and index i gives String.valueOf(i), so
                // index 2 sends "2". For status, index 0 gives "" and index i gives i-1, so index
                // 1 sends "0" and the last entry, index 9, sends "8".
                switch (pickerType) {
                    case 1:
                        tv_type.setText("类型："+item);
                        if (index!=0){
                            questionType=String.valueOf(index);
                        }else {
                            questionType="";
                        }
                        break;
                    case 2:
                        tv_status.setText("状态："+item);
                        if (index>0){
                            questionprogress=String.valueOf(index-1);
                        }else {
                            questionprogress="";
                        }
                        break;
                    default:

                        break;
                }
                // Any pick restarts from page 1, so the list is replaced rather than appended to.
                curPage = 1;
                request();
            }
        });
        picker.show();
    }
    //筛选时间
    public void onYearMonthPicker() {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2018, 1, 1);
        picker.setRangeEnd(2050, 12, 31);
        picker.setSelectedItem(2018, 9);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                tv_time.setText("时间："+year+"-"+month);
                // The filter value is the year and month strings from the picker, joined by a
                // hyphen.
                questionCreateTimeBegin=year+"-"+month;
                curPage = 1;
                request();
            }
        });
        picker.show();
        // The cancel button is relabelled and given its own listener after show(). Pressing it
        // clears the time filter, reloads page 1 and dismisses the picker.
        picker.setCancelText("不限");
        TextView cancelButton = picker.getCancelButton();
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_time.setText("时间：不限");
                questionCreateTimeBegin="";
                curPage = 1;
                request();
                picker.dismiss();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs after a 50 ms delay, posted on the list view.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {


                // totalPage is the page count from the last successful response. For example, with
                // 3 pages, curPage 2 requests page 3, and a further load-more at curPage 3 ends
                // paging.
                if (curPage >= totalPage) {
                    adapter.loadMoreEnd();
                } else {
                    curPage += 1;
                    request();
                }
            }
        }, 50);
    }

}
