/*
 * Lists innovation records for the category given by the innovation_type extra and opens a web
 * view when a row is tapped. It uses its own adapter but the same presenter as InnovationActivity.
 * initView wires the back button, layout manager and item click listener, and initData requests
 * the list. success fills the adapter and only then attaches it to the list. The layout is scaled
 * by AndroidAutoSize against a fixed design width.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.InnovationBean;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemClickListener;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.InnovationNewAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public class InnovationNewActivity extends BaseActivity<InnovationPresenter> implements InovationContract.IView, View.OnClickListener, CustomAdapt, BaseRecyclerItemClickListener{
    @BindView(R.id.innovationNewRV)
    RecyclerView innovationNewRV;
    @BindView(R.id.backBtn)
    Button backBtn;
    @BindView(R.id.headTitleTV)
    TextView headTitleTV;

    /**
     * Set in success and read by baseRecyclerItemClick; it is null until the first response
     * arrives.
     */
    private InnovationBean innovationBean;
    private InnovationNewAdapter innovationNewAdapter;

    /**
     * Sent unchanged in the list request; it is 0 when the extra is absent.
     */
    private int innovation_type = 0;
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
        backBtn.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        innovationNewRV.setLayoutManager(layoutManager);
        innovationNewAdapter = new InnovationNewAdapter();
        // The adapter is not attached here, so the list stays empty until success attaches it.
        innovationNewAdapter.setBaseRecyclerItemClickListener(this);
    }

    @Override
    protected void initData() {
        // Requests page 1 with a page size of 100; no later pages are ever requested.
        mPresenter.getCreationlist(innovation_type,100,1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_innovation_new;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backBtn:
                finish();
            default:
                break;
        }
    }

    @Override
    public void success(InnovationBean bean) {
        innovationBean = bean;
        // Records are set before setAdapter, so the list is already filled when it is attached.
        // Each later success attaches the adapter again with the new records.
        innovationNewAdapter.setRecordsBeans(bean.getRecords());
        innovationNewRV.setAdapter(innovationNewAdapter);
    }

    @Override
    public void fail(String message) {

    }

    @Override
    public void baseRecyclerItemClick(int position) {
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
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
