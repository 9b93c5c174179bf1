/*
 * Shows one page of the feedback list: a paged RecyclerView of FeedBackBean records with
 * pull-to-refresh, load-more, and pickers for time, type and status. Every request goes through
 * the presenter's getFeedBackList using type, the three filter fields, size and curPage. The
 * answer comes back through getFeedBackListSuccess or getFeedBackListFail. curPage is shared
 * state: refresh, resume and each picker reset it to 1, load-more raises it, and both callbacks
 * read it to choose between replacing and appending. The first load waits until the views exist
 * and the page is visible.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.feedbackquestion;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseFragment;
import com.dordevik.app.swift.nncloud.bean.FeedBackBean;
import com.dordevik.app.swift.nncloud.ui.goverment.adapter.FeedBackQuestionAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedBackQuestionFragment extends BaseFragment<FeedBackQuestionPresenter> implements FeedBackQuestionContract.IView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    @BindView(R.id.goverment_feedback_fragment_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.goverment_feedback_fragment_tv_time)
    TextView tv_time;
    @BindView(R.id.goverment_feedback_fragment_tv_type)
    TextView tv_type;
    @BindView(R.id.goverment_feedback_fragment_tv_status)
    TextView tv_status;
    @BindView(R.id.no_data)
    TextView noDataView;
    private FeedBackQuestionAdapter adapter;
    /**
     * The number of records asked for per request. totalPage is replaced by the server's page
     * count after each successful load.
     */
    private int size = 20;
    private int curPage = 1;
    private int totalPage = 1;
    /**
     * Holds the page index from the arguments at first, then the flag sent to the server once
     * initView remaps it.
     */
    private String type = "0";
    /**
     * isInit is true from the end of view setup until the first successful load, and it gates the
     * lazy first load. isRusume becomes true once an item is opened, which makes onResume reload.
     */
    private boolean isInit = false;
    private boolean isRusume = false;
    private List<String> typeList = new ArrayList<>();
    private List<String> statusList = new ArrayList<>();
    /**
     * These filter values are sent with every request. An empty string means no filter.
     */
    private String questionType = "";
    private String questionCreateTimeBegin = "";
    private String questionprogress = "";

    @Override
    public int getLayoutId() {
        return R.layout.goverment_feedbackquestion_fragment;
    }

    @Override
    protected FeedBackQuestionPresenter initPresenter() {
        return new FeedBackQuestionPresenter();
    }


    @Override
    protected void initView() {
        // Page 0 sends flag "1" and page 1 sends flag "0". Page 2 keeps "2" as its flag. Each
        // branch also adds that page's status choices after the shared first entry.
        type = bundle.getString("type");
        statusList.add("不限");

        if ("0".equals(type)) {
            type = "1";
            statusList.add("已受理");
            statusList.add("已转交相关部门");
            statusList.add("等待用户确认");

        } else if ("1".equals(type)) {
            type = "0";
            statusList.add("待审核");
            statusList.add("等待受理");
        } else {
            statusList.add("等待用户评价");
            statusList.add("已评价");
            statusList.add("已关闭");
            statusList.add("审核未通过");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FeedBackQuestionAdapter(R.layout.enterprise_homepage_fragment_item, null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Load-more runs 50 ms later on the RecyclerView's queue. Example: with totalPage 3 and
        // curPage 3, the adapter is told the list has ended. With curPage 2, curPage becomes 3 and
        // page 3 is fetched.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (curPage >= totalPage) {
                            adapter.loadMoreEnd();
                        } else {
                            ++curPage;
                            lazyLoad();
                        }
                    }
                }, 50);
            }
        }, recyclerView);
        // Refresh restarts from page 1, so the success callback replaces the list instead of
        // appending to it.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                curPage = 1;
                lazyLoad();
            }
        });
        // Load-more stays off until the first success turns it on.
        adapter.setEnableLoadMore(false);
        isInit = true;
        // Loads now only if this page is already visible. Otherwise setUserVisibleHint triggers
        // the first load later.
        isCanLoadData();

        tv_time.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        tv_status.setOnClickListener(this);

        typeList.add("不限");
        typeList.add("咨询");
        typeList.add("投诉");
        typeList.add("建议");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pager may call this before initView has run. isCanLoadData ignores those calls while
        // isInit is false.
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
        // Flags that an item was opened, so onResume reloads page 1 when this fragment resumes.
        isRusume = true;
        // position indexes the adapter's current data, whose items are FeedBackBean.RecordsBean.
        // The item's question id and the string "1" are passed to IntentUtils.
        IntentUtils.getInstance().gotoIssuesContentActivity(getActivity(),((FeedBackBean.RecordsBean)(adapter.getData().get(position))).getQuestionId(),"1");
    }

    @Override
    public void getFeedBackListSuccess(FeedBackBean bean) {
        // The empty view shows only when page 1 comes back null or with no records. An empty later
        // page keeps the current list visible.
        if (curPage == 1 && (bean == null || bean.getRecords() == null || bean.getRecords().size() == 0)) {
            noDataView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.GONE);

        }
        // After the first success, visibility changes no longer trigger loads. Refresh, resume,
        // the pickers and load-more still do.
        isInit = false;
        adapter.setEnableLoadMore(true);
        // curPage decides which indicator to stop: page 1 stops the refresh spinner, later pages
        // stop load-more.
        if (curPage == 1) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreComplete();
        }

        if (bean != null && bean.getRecords() != null) {
            totalPage = bean.getPages();
            if (curPage == 1) {
                // Page 1 replaces the list and later pages append to it. A null bean or null
                // records leave both the data and totalPage unchanged.
                adapter.setNewData(bean.getRecords());
            } else {
                adapter.addData(bean.getRecords());
            }
        }
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void getFeedBackListFail(String errorMsg) {
        if (curPage == 1) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // Rolls curPage back so the next load-more retries the same page. For example, a
            // failed page 3 leaves curPage at 2.
            --curPage;
            adapter.loadMoreFail();
        }
    }


    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // The user id is read through SpUtils, with 0 passed as the default.
        presenter.getFeedBackList(type, (int) SpUtils.get("userId",0), questionType,questionCreateTimeBegin,questionprogress,size, curPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume does nothing until an item has been opened. After that, a resume reloads page
        // 1, but only for the visible page.
        if (!isRusume) {
            return;
        }
        if (getUserVisibleHint()) {
            curPage = 1;
            lazyLoad();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goverment_feedback_fragment_tv_time:
                onYearMonthPicker();
                break;
            case R.id.goverment_feedback_fragment_tv_status:
                customPicker(statusList, 2);
                break;
            case R.id.goverment_feedback_fragment_tv_type:
                customPicker(typeList, 1);
                break;
        }
    }

    private void customPicker(List<String> list, final int pickerType) {
        SinglePicker picker = new SinglePicker<>(getActivity(), list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                switch (pickerType) {
                    case 1:
                        tv_type.setText("类型：" + item);
                        // The type index maps straight to questionType: picking index 2 sends "2".
                        // Index 0, the first entry, sends the empty string, meaning no filter.
                        if (index != 0) {
                            questionType = String.valueOf(index);
                        } else {
                            questionType = "";
                        }
                        break;
                    case 2:
                        tv_status.setText("状态：" + item);
                        if (index != 0) {
                            // Status is shifted down by one because index 0 is the shared first
                            // entry. On page 0, picking index 2 sends "1".
                            questionprogress = String.valueOf(index - 1);
                        } else {
                            questionprogress = "";
                        }
                        break;
                }
                // Any new filter restarts at page 1 so the result replaces the list.
                curPage = 1;
                presenter.getFeedBackList(type, (int) SpUtils.get("userId",0), questionType,questionCreateTimeBegin,questionprogress,size, curPage);
            }
        });
        picker.show();
    }

    public void onYearMonthPicker() {
        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setRangeStart(2018, 1, 1);
        picker.setRangeEnd(2050, 12, 31);
        picker.setSelectedItem(2019, 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                tv_time.setText("时间：" + year + "-" + month);
                // The time filter is the picked year and month joined by a dash.
                questionCreateTimeBegin = year+"-"+month;
                curPage = 1;
                presenter.getFeedBackList(type, (int) SpUtils.get("userId",0), questionType,questionCreateTimeBegin,questionprogress,size, curPage);

            }
        });
        picker.show();
        // The cancel button is relabeled and made visible. Its click clears the time filter,
        // reloads page 1 and closes the picker.
        picker.setCancelText("不限");
        TextView cancelButton = picker.getCancelButton();
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_time.setText("时间：" + "不限");
                questionCreateTimeBegin = "";
                curPage = 1;
                presenter.getFeedBackList(type, (int) SpUtils.get("userId",0), questionType,questionCreateTimeBegin,questionprogress,size, curPage);
                picker.dismiss();
            }
        });
    }

}
