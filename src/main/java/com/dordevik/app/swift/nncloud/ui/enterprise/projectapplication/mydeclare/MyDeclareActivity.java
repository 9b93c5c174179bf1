/*
 * Shows one declaration in two tabs: a scrolling detail panel with an attachment list, and a list
 * of records loaded only when its tab is first opened. initData shows a loading dialog and asks
 * MyDeclarePresenter for the detail. The presenter answers through the two success overloads or
 * through fail, and each of these dismisses the dialog. Tapping an attachment row's button
 * downloads that file with OkDownload into a cache directory and writes the progress onto the
 * button itself, and onDestroy cancels the latest download.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.mydeclare;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.CirculationBean;
import com.dordevik.app.swift.nncloud.bean.MyDeclareDetailsBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.AttachmentFormAdapter;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.CirculationAdapter;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

public class MyDeclareActivity extends BaseActivity<MyDeclarePresenter> implements MyDeclareContract.IView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    TextView title_tv_content;
    ImageView title_iv_back;
    TextView tv_name;
    TextView tv_investment;
    TextView tv_time;
    TextView tv_type;
    TextView tv_start_time;
    TextView tv_end_time;
    TextView tv_address;
    TextView tv_support_fund;
    TextView tv_own_fund;
    TextView tv_new_taxes;
    TextView tv_sales_revenue;
    TextView tv_profit;
    TextView tv_enterprise_name;
    TextView tv_person;
    TextView tv_phone;
    TextView tv_project_details;
    TextView tv_situation;
    NestedScrollView sv_detail;
    RecyclerView recyclerview;
    RecyclerView rv_attachment_form;
    private CirculationAdapter adapter;
    /**
     * Starts true and is cleared on the first switch to the record tab, so getBusinessList is
     * requested at most once per activity instance.
     */
    private Boolean isRequest = true;
    /**
     * Set in initData and reused by the record tab's request.
     */
    private int declarationId;
    private AttachmentFormAdapter attachmentFormAdapter;

    @Override
    protected MyDeclarePresenter initPresenter() {
        return new MyDeclarePresenter();
    }

    @Override
    protected void initView() {
        title_tv_content.setText("申报详情");
        title_iv_back.setVisibility(View.VISIBLE);

        // Vertical scrolling is turned off here and nested scrolling is disabled below. The
        // attachment list therefore lays out all its rows inside sv_detail, and the outer
        // NestedScrollView does the scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_attachment_form.setLayoutManager(linearLayoutManager);
        // BaseQuickAdapter treats a null list as empty. Rows arrive later through setNewData in
        // success.
        attachmentFormAdapter = new AttachmentFormAdapter(R.layout.enterprise_my_declare_activity_attachment_form_item, null);
        rv_attachment_form.setAdapter(attachmentFormAdapter);
        rv_attachment_form.setNestedScrollingEnabled(false);
        rv_attachment_form.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager1);
        adapter = new CirculationAdapter(R.layout.enterprise_my_declare_activity_item, null);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        tv_situation.setOnClickListener(this);
        tv_project_details.setOnClickListener(this);
        // attachmentFormAdapter is created in initView, so this call needs initView to have run
        // first or it throws NullPointerException.
        attachmentFormAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing extra falls back to id 1, which is then used for both the detail request and
        // the record request.
        declarationId = getIntent().getIntExtra("declarationId", 1);
        DialogUtil.showLoadDialog(this,"加载中...");
        mPresenter.getMyDeclareDetail(declarationId);
    }

    @Override
    public void success(MyDeclareDetailsBean bean) {
        DialogUtil.dismiss();
        // A null bean still closes the dialog but leaves the panel unchanged. A non-null bean must
        // have a non-null getDetail, which is read for every field.
        if (null != bean) {
            tv_name.setText(bean.getDetail().getDeclarationName());
            tv_investment.setText(bean.getDetail().getDeclarationInvestment());
            tv_time.setText(DateUtils.timeStampToDate(bean.getDetail().getDeclarationTime() + "", "yyyy-MM-dd"));
            tv_start_time.setText(DateUtils.timeStampToDate(bean.getDetail().getDeclarationStartTime() + "", "yyyy-MM-dd"));
            tv_end_time.setText(DateUtils.timeStampToDate(bean.getDetail().getDeclarationEndTime() + "", "yyyy-MM-dd"));
            tv_address.setText(bean.getDetail().getDeclarationAddress());
            tv_support_fund.setText(bean.getDetail().getDeclarationSupportFund());
            tv_own_fund.setText(bean.getDetail().getDeclarationOwnFund());
            tv_new_taxes.setText(bean.getDetail().getDeclarationNewTaxes());
            tv_sales_revenue.setText(bean.getDetail().getDeclarationSalesRevenue());
            tv_profit.setText(bean.getDetail().getDeclarationProfit());
            tv_enterprise_name.setText(bean.getDetail().getDeclarationEnterprise());
            tv_person.setText(bean.getDetail().getDeclarationPerson());
            tv_phone.setText(bean.getDetail().getDeclarationPhone());
            // Replaces the attachment rows; onItemChildClick later reads rows back by position
            // from this list.
            attachmentFormAdapter.setNewData(bean.getAttachmentsTable());
        }
    }

    @Override
    public void success(CirculationBean bean) {
        DialogUtil.dismiss();
        // A null or empty record list keeps whatever the adapter already shows, so on the first
        // load the tab stays empty.
        if (null != bean.getRecords() && bean.getRecords().size() != 0) {
            adapter.setNewData(bean.getRecords());
            // Turns off load-more when the new rows do not fill the visible page.
            adapter.disableLoadMoreIfNotFullPage();
        }
    }

    @Override
    public void fail(String msg) {
        // Only the dialog is closed; the message is not shown.
        DialogUtil.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            // Each tab tap swaps the two highlight colours and shows one of sv_detail and
            // recyclerview while hiding the other.
            case R.id.tv_project_details:
                tv_project_details.setTextColor(getResources().getColor(R.color.color_blue));
                tv_situation.setTextColor(getResources().getColor(R.color.color_666666));
                sv_detail.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
                break;
            case R.id.tv_situation:
                tv_project_details.setTextColor(getResources().getColor(R.color.color_666666));
                tv_situation.setTextColor(getResources().getColor(R.color.color_blue));
                sv_detail.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                if (isRequest) {
                    mPresenter.getBusinessList(declarationId);
                    // The flag is cleared as soon as the request is sent, so later taps never send
                    // it again, even after a failure.
                    isRequest = false;
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_my_declare_activity;
    }

    /**
     * Holds only the most recent download. Starting another replaces this reference, so earlier
     * tasks can no longer be cancelled from here.
     */
    private DownloadTask task;
    /**
     * Shared by all downloads started here: each infoReady overwrites these, and progress reads
     * whatever values were written last.
     */
    long totalLength;
    String readableTotalLength;
    private File getParentFile() {
        File externalCacheDir = getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, and in that case
        // the internal cache directory is used.
        if (externalCacheDir == null) {
            externalCacheDir = getCacheDir();
        }

        return externalCacheDir;
    }

    private void download(Button btn, String url, String fileName) {
        // Progress callbacks come at most every 16 ms. setPassIfAlreadyCompleted(false) makes a
        // file that is already fully present download again rather than being reported as done at
        // once.
        task = new DownloadTask.Builder(url, getParentFile()).setFilename(fileName)
                .setMinIntervalMillisCallbackProcess(16)
                .setPassIfAlreadyCompleted(false)
                .build();


        task.enqueue(new DownloadListener4WithSpeed() {
            @Override
            public void taskStart(@NonNull DownloadTask task) {
                btn.setText("开始下载...");
            }

            @Override
            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                // The total size is read here and kept as readable text, which progress uses as
                // the denominator on the button.
                totalLength = info.getTotalLength();
                readableTotalLength = Util.humanReadableBytes(totalLength, true);
            }

            @Override
            public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {

            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
                // In SI units, a currentOffset of 1536000 bytes formats as 1.5 MB. For a
                // 3000000-byte file the button then shows the prefix, then 1.5 MB/3.0 MB, then the
                // speed in parentheses.
                String progressStatus = Util.humanReadableBytes(currentOffset, true) +
                        "/" + readableTotalLength;

                String progressWithSpeed = progressStatus + "(" + taskSpeed.speed() + ")";
                btn.setText("已下载" + progressWithSpeed);
            }

            @Override
            public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
                // The same text is set for every EndCause, including cancellation and errors;
                // neither cause nor realCause is checked.
                btn.setText("下载完成");
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // task stays null until the first download starts, and only the latest task is cancelled.
        if (null != task) {
            task.cancel();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's own data, which success filled from getAttachmentsTable.
        // The clicked child view is cast to Button, so it must be one, since the progress text is
        // written onto it.
        MyDeclareDetailsBean.AttachmentsTableBean attachmentsTableBean =
                (MyDeclareDetailsBean.AttachmentsTableBean) adapter.getData().get(position);
        download((Button) view, attachmentsTableBean.getUrl(), attachmentsTableBean.getFileName());
    }
}
