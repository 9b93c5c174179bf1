/*
 * Shows a vertical list of innovation records for one category, chosen by the innovation_type
 * extra, and opens a web view for the record the user taps. initView sets the title and builds an
 * empty adapter, and initData asks the presenter for the list. success stores the returned bean
 * and hands its records to the adapter. onItemClick reads that stored bean, so each tap indexes
 * the same records list that the adapter shows.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.InnovationBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.InnovationAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;

public class InnovationActivity extends BaseActivity<InnovationPresenter> implements InovationContract.IView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.innovation_rv)
    RecyclerView recyclerView;
    private InnovationAdapter adapter;
    /**
     * Holds the last result from success; it is null until the first response arrives.
     */
    private InnovationBean innovationBean;
    /**
     * Category code from the intent; it is sent unchanged in the list request and also selects the
     * title.
     */
    private int innovation_type = 0;
    /**
     * Default title, kept for innovation_type values outside 2 to 8, including the default 0; its
     * text is the same as in case 2.
     */
    private String title = "\u667a\u6167\u62db\u5546";
    private String url01 = "http://portal.example:32767/h5/html/cxcy/zhzs/nnfgjmgy.html";
    private String url02 = "http://portal.example:32767/h5/html/cxcy/zhzs/gxtyshgf.html";
    private String url03 = "http://portal.example:32767/h5/html/cxcy/zhzs/deprz.html";
    private String url11 = "http://portal.example:32767/h5/html/cxcy/cxcyxm/ymjykh.html";
    private String url12= "http://portal.example:32767/h5/html/cxcy/cxcyxm/2017nnns.html";
    private String url13 = "http://portal.example:32767/h5/html/cxcy/cxcyxm/szhgl.html";
    private String url21 = "http://portal.example:32767/h5/html/cxcy/zscq/gxgp.html";
    private String url22 = "http://portal.example:32767/h5/html/cxcy/zscq/qjmd.html";
    private String url31 = "http://portal.example:32767/h5/html/cxcy/xmsq/gykzdsjnns.html";
    private String url32 = "http://portal.example:32767/h5/html/cxcy/xmsq/gyzzsbnns.html";
    private String url41 = "http://portal.example:32767/h5/html/cxcy/pxfw/zcswly.html";
    private String url42 = "http://portal.example:32767/h5/html/cxcy/pxfw/gxkxy.html";
    private String url43 = "http://portal.example:32767/h5/html/cxcy/pxfw/zxqyjxkh.html";
    private String url51 = "http://portal.example:32767/h5/html/cxcy/rzfw/nn--2018nd2q.html";
    private String url52 = "http://portal.example:32767/h5/html/cxcy/rzfw/gxtltz.html";
    private String url61 = "http://portal.example:32767/h5/html/cxcy/xmly/zlqyrz.html";
    private String url62 = "http://portal.example:32767/h5/html/cxcy/xmly/nnxj--2018nd3q.html";
    private String url63 = "http://portal.example:32767/h5/html/cxcy/xmly/nnxj--2018nd4q.html";
    @Override
    protected InnovationPresenter initPresenter() {
        return new InnovationPresenter();
    }

    @Override
    protected void initView() {
        innovation_type = getIntent().getIntExtra("innovation_type",0);
        switch (innovation_type){
            case 2:
                title = "\u667a\u6167\u62db\u5546";
                break;
            case 3:
                title = "\u521b\u65b0\u521b\u4e1a\u9879\u76ee";
                break;
            case 4:
                title = "\u77e5\u8bc6\u4ea7\u6743";
                break;
            case 5:
                title = "\u9879\u76ee\u7533\u62a5";
                break;
            case 6:
                title = "\u57f9\u8bad\u670d\u52a1";
                break;
            case 7:
                title = "\u878d\u8d44\u670d\u52a1";
                break;
            case 8:
                title = "\u9879\u76ee\u8def\u6f14";
                break;
        }
        title_tv_content.setText(title);
        title_iv_back.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with no data; records arrive later through success.
        adapter = new InnovationAdapter(R.layout.enterprise_innovation_activity_item,null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Requests page 1 with a page size of 100; no later pages are ever requested.
        mPresenter.getCreationlist(innovation_type,100,1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_innovation_activity;
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        // Needs the adapter that initView creates, so initView must run before this method.
        adapter.setOnItemClickListener(this);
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        boolean hasContentFile;
        if(1 == innovationBean.getRecords().get(position).getContentFileFlag()){
            hasContentFile = true;
        }else {
            hasContentFile = false;
        }
        String id = innovationBean.getRecords().get(position).getId() ;
        IntentUtils.getInstance().gotoWebViewActivity(this, id,innovationBean.getRecords().get(position).getContent(), innovationBean.getRecords().get(position).getTitle(), hasContentFile);
    }

    @Override
    public void success(InnovationBean bean) {
        innovationBean = bean;
        // Replaces the adapter's data rather than appending, so a repeated request shows only the
        // latest records.
        adapter.setNewData(bean.getRecords());
    }

    @Override
    public void fail(String message) {

    }
}
