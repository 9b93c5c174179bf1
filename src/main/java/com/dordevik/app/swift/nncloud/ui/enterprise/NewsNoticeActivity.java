/*
 * Shows a paged list of news and notice records with pull-to-refresh and load-more, using the
 * shared homepage presenter as its data source. initData and onRefresh request page 1, and
 * onLoadMoreRequested requests the next page. The presenter answers through getAdvertDataList or
 * getAdvertDataListFail. The success path replaces the list for page 1 and appends for later
 * pages, while the failure path steps curPage back so the same page is asked for again. curPage
 * and total are the state shared between the request methods and these callbacks.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.AdvertPageBean;
import com.dordevik.app.swift.nncloud.bean.BannerBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchPageListBean;
import com.dordevik.app.swift.nncloud.bean.HomeTopicDataBean;
import com.dordevik.app.swift.nncloud.bean.HotQuestionBean;
import com.dordevik.app.swift.nncloud.bean.MsgUnReadCountBean;
import com.dordevik.app.swift.nncloud.bean.OauthAppinfo;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.NewsAndNoticeAdapter;
import com.dordevik.app.swift.nncloud.ui.enterprise.homepage.HomePageFragmentContract;
import com.dordevik.app.swift.nncloud.ui.enterprise.homepage.HomepagePresenter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.StatusBarUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class NewsNoticeActivity extends BaseActivity<HomepagePresenter> implements HomePageFragmentContract.IView,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CustomAdapt {
    /**
     * The title-bar, list and swipe views below are filled in by NewsNoticeActivity_ViewBinding,
     * so they are null until binding has run.
     */
    ImageView title_iv_back;
    TextView title_tv_content;
    ImageView title_iv_msg;
    RecyclerView noticeAndNewsRV;
    SwipeRefreshLayout news_notice_swipeLayout;
    private NewsAndNoticeAdapter newsAndNoticeAdapter;
    private AdvertPageBean advertPageBean;
    /**
     * Page size sent with every request; it is the same for the first page, refresh and load-more.
     */
    private int size=20;
    /**
     * 1-based page last requested; callbacks compare it with 1 to tell a fresh load from an
     * appended page.
     */
    private int curPage=1;
    private int flag =0;
    /**
     * Total record count from the last successful response, which load-more compares with the
     * number of loaded items to detect the end.
     */
    private int total;
    @Override
    protected HomepagePresenter initPresenter() {
        return new HomepagePresenter();
    }

    @Override
    protected int getLayoutId() {
        // The status bar is made transparent here, before the layout id is handed back.
        StatusBarUtils.setStatusBarTransparent(this);
        return R.layout.activity_news_notice;
    }

    @Override
    protected void initView() {
        title_tv_content.setText("新闻公告");
        title_iv_msg.setVisibility(View.INVISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        noticeAndNewsRV.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; rows only appear once getAdvertDataList delivers
        // records.
        newsAndNoticeAdapter = new NewsAndNoticeAdapter(this, R.layout.news_notices_item, null);
        noticeAndNewsRV.setAdapter(newsAndNoticeAdapter);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsNoticeActivity.this.finish();
            }
        });
        newsAndNoticeAdapter.setOnItemClickListener(this);
        // Load-more is tied to the RecyclerView, so scrolling to the bottom calls
        // onLoadMoreRequested.
        newsAndNoticeAdapter.setOnLoadMoreListener(this,noticeAndNewsRV);
        news_notice_swipeLayout.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {
        // Initial request for page curPage (1) with size rows; only the page number changes
        // between this, refresh and load-more calls.
        mPresenter.getAdvertDataList(null, 0, 1, size, curPage);
    }

    @Override
    public void success() {

    }

    @Override
    public void fail(String e) {

    }

    @Override
    public void getBannerSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getBannerFail(String e) {
    }

    @Override
    public void getAdvertDataList(final AdvertPageBean bean) {
        // Stops the refresh spinner whether this response came from a pull-to-refresh or a
        // load-more.
        news_notice_swipeLayout.setRefreshing(false);
        if (bean!=null&&bean.getRecords().size()!=0){
            total=bean.getTotal();
            // A page above 1 is appended after ending the load-more footer; page 1 replaces
            // everything, so a refresh drops older pages.
            if (curPage!=1){
                newsAndNoticeAdapter.loadMoreComplete();
                newsAndNoticeAdapter.addData(bean.getRecords());
            }else{
                newsAndNoticeAdapter.setNewData(bean.getRecords());
            }
        } else{
            if(flag!=0){
                newsAndNoticeAdapter.setNewData(null);
            }
        }
        // Turns load-more off when the rows do not fill the screen, so a short first page does not
        // trigger a request straight away.
        newsAndNoticeAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void getAdvertDataListFail(String msg) {
        ToastUtil.setToast(msg);
        news_notice_swipeLayout.setRefreshing(false);
        // Rolls back the page step: if page 3 fails, curPage returns to 2 and the next load-more
        // asks for page 3 again, with loadMoreFail showing the retry footer.
        if (curPage!=1){
            curPage=curPage-1;
            newsAndNoticeAdapter.loadMoreFail();
        }
    }

    @Override
    public void getOauthAppInfoSuccess(OauthAppinfo oauthAppinfo) {

    }

    @Override
    public void getOauthAppInfoFail(String error) {

    }

    @Override
    public void getMsgUnReadCount(MsgUnReadCountBean msgUnReadCountBean) {

    }

    @Override
    public void homePageSearchKeySuccess(HomeSearchBean homeSearchBean) {

    }

    @Override
    public void homePageSearchKeyFail(String error) {

    }

    @Override
    public void homePageSearchPageListSuccess(HomeSearchPageListBean homeSearchPageListBean) {

    }

    @Override
    public void getHotQuestionSuccess(List<HotQuestionBean> hotQuestionBeans) {
    }

    @Override
    public void getHotQuestionFail(String error) {

    }

    @Override
    public void getTopicDataList(HomeTopicDataBean topicDataBean) {
    }

    @Override
    public void getTopicDataListFail(String msg) {

    }


    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the response replace the list rather than append to it.
        curPage=1;
        mPresenter.getAdvertDataList(null, 0, 1, size, curPage);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // contentType 0 opens the record's link and 1 opens its content, both titled with the
        // record title; any other value does nothing.
        AdvertPageBean.Records records= (AdvertPageBean.Records) adapter.getData().get(position);
        if(records.getContentType()==0){//0:链接
            IntentUtils.getInstance().gotoAdvertWebViewWithTitleActivity(this,records.getLink(),records.getTitle());
        }else if(records.getContentType()==1){//1:文章
            IntentUtils.getInstance().gotoAdvertWebViewWithTitleActivity(this,records.getContent(),records.getTitle());
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public void onLoadMoreRequested() {
        // Runs after 50 ms on the list's handler. With total 45 and size 20, pages 1 and 2 give 40
        // rows, so page 3 is fetched; after it, 45 rows meet the total and loadMoreEnd shows the
        // end footer.
        noticeAndNewsRV.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsAndNoticeAdapter.getData().size() >= total){
                    newsAndNoticeAdapter.loadMoreEnd();
                }else {
                    curPage=curPage+1;
                    mPresenter.getAdvertDataList(null, 0, 1, size, curPage);
                }
            }
        }, 50);
    }
}
