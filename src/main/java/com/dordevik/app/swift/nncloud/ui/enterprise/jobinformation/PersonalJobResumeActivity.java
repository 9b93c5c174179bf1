/*
 * Shows the signed-in user's job applications in a paged, pull-to-refresh list, with a button that
 * opens either their resume or the resume-creation screen. The user id is read from SpUtils.
 * initData loads page 1 of the application records, and each onResume refetches the resume detail.
 * Records come back through getResumeRecordSuccess, which replaces the adapter data on page 1 and
 * appends it on later pages. Together, curPage, total and the adapter's item count decide when
 * load-more stops. Tapping a record opens its recruitment details using the record's emp info id.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.ApplyResumeRecordBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoDetailsBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.ApplyResumeRecordAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import butterknife.BindView;
import me.jessyan.autosize.internal.CustomAdapt;

public class PersonalJobResumeActivity extends BaseActivity<JobInformationPresenter> implements
        JobInformationContract.IView,
        View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,CustomAdapt {

    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_right)
    TextView title_tv_right;
    @BindView(R.id.noMessIV)
    ImageView noMessIV;
    @BindView(R.id.noDataTipsTV)
    TextView noDataTipsTV;
    @BindView(R.id.jobInfoSL)
    SwipeRefreshLayout jobInfoSL;
    @BindView(R.id.resumeDataRV)
    RecyclerView resumeDataRV;
    @BindView(R.id.myResume)
    Button myResume;
    /**
     * Created in initView with no data; initListener registers listeners on it, so it has to exist
     * by then.
     */
    private ApplyResumeRecordAdapter applyResumeRecordAdapter;
    /**
     * Record count reported by the server on the latest non-empty page; load-more compares the
     * adapter's item count against it.
     */
    private int total;
    int size = 4;//每页显示个数
    /**
     * Page last requested, starting at 1; it is raised before each load-more request and lowered
     * again if that request fails.
     */
    int curPage = 1;//当前页
    int userId;
    private ApplyResumeRecordBean resumeRecordBean;//记录数据
    private JobInfoDetailsBean jobInfoDetailsBean;//简历详情
    private int flag = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_job_resume;
    }

    @Override
    protected JobInformationPresenter initPresenter() {
        return new JobInformationPresenter();
    }

    @Override
    protected void initView() {
        title_tv_content.setText("已投递简历的职位");
        title_iv_back.setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resumeDataRV.setLayoutManager(layoutManager);

        applyResumeRecordAdapter = new ApplyResumeRecordAdapter(this, R.layout.personal_hand_resume_item, null);
        resumeDataRV.setAdapter(applyResumeRecordAdapter);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        applyResumeRecordAdapter.setOnItemClickListener(this);
        applyResumeRecordAdapter.setOnLoadMoreListener(this, resumeDataRV);
        jobInfoSL.setOnRefreshListener(this);
        myResume.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A stored id of 0 means no user, and then no request is made.
        userId = (int) SpUtils.get("userId", 0);
        if (userId != 0) {
            mPresenter.getResumeApplyRecord(userId, size, curPage);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        userId = (int) SpUtils.get("userId", 0);
        // Cleared before refetching so the resume button falls back to gotoAddJobActivity until
        // fresh details arrive; if the fetch fails it stays null.
        jobInfoDetailsBean = null;
        if (userId != 0) {
            mPresenter.getResumeDetail(userId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.myResume:
                // Non-null only after getResumeDetailSuccess has run since the last onResume;
                // otherwise the user is sent to gotoAddJobActivity with null.
                if (jobInfoDetailsBean != null) {
                    IntentUtils.getInstance().gotoPersonalResumeInfoActivity(this, jobInfoDetailsBean);
                } else {
                    IntentUtils.getInstance().gotoAddJobActivity(this, null);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ApplyResumeRecordBean.ResumeRecord applyResume = (ApplyResumeRecordBean.ResumeRecord) adapter.getData().get(position);
        IntentUtils.getInstance().gotoRecruitmentDetailsActivity(this, applyResume.getEmpInfoId(), false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // The end check and the next request run 50 ms later on the list's queue. With total 10
        // and size 4: after page 1 the adapter holds 4, so page 2 is requested; at 8, page 3 is
        // requested; at 10 the count reaches total and loadMoreEnd stops further requests.
        resumeDataRV.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (applyResumeRecordAdapter.getData().size() >= total) {
                    applyResumeRecordAdapter.loadMoreEnd();
                } else {
                    curPage++;
                    mPresenter.getResumeApplyRecord(userId, size, curPage);
                }
            }
        }, 50);
    }

    @Override
    public void success(JobInfoBean bean) {

    }

    /**
     * 获取简历投递记录成功
     */
    @Override
    public void getResumeRecordSuccess(ApplyResumeRecordBean recordBean) {
        resumeRecordBean = recordBean;
        jobInfoSL.setRefreshing(false);
        if (recordBean.getRecords().size() > 0) {
            Log.e("NNCloud", "values = " + recordBean.getRecords().get(0).getEmpInfoTitle());
        }
        if (recordBean.getRecords().size() > 0) {
            noMessIV.setVisibility(View.INVISIBLE);
            noDataTipsTV.setVisibility(View.INVISIBLE);
            resumeDataRV.setVisibility(View.VISIBLE);
            jobInfoSL.setVisibility(View.VISIBLE);
            // total is updated only from a non-empty page, so an empty result keeps the previous
            // value.
            total = recordBean.getTotal();
            // Page 1, from the first load or a refresh, replaces the list; later pages close the
            // load-more state and append their records.
            if (curPage != 1) {
                applyResumeRecordAdapter.loadMoreComplete();
                applyResumeRecordAdapter.addData(recordBean.getRecords());
            } else {
                applyResumeRecordAdapter.setNewData(recordBean.getRecords());
            }
        } else {
            noMessIV.setVisibility(View.VISIBLE);
            noDataTipsTV.setVisibility(View.VISIBLE);
            resumeDataRV.setVisibility(View.INVISIBLE);
            jobInfoSL.setVisibility(View.INVISIBLE);
            // An empty result clears the list, whatever page was requested, and shows the no-data
            // icon and tip in place of the list.
            applyResumeRecordAdapter.setNewData(null);
            applyResumeRecordAdapter.setEmptyView(getView());
        }
        // Turns load-more off when the loaded items do not fill the screen, so a short first page
        // does not trigger onLoadMoreRequested.
        applyResumeRecordAdapter.disableLoadMoreIfNotFullPage();
    }

    /**
     * 获取简历投递记录失败
     */
    @Override
    public void getResumeRecordFail(String msg) {
        jobInfoSL.setRefreshing(false);
        // A failed later page rolls curPage back, so the next load-more asks for the same page
        // again; loadMoreFail puts the adapter in its failed load-more state.
        if (curPage != 1) {
            curPage--;
            applyResumeRecordAdapter.loadMoreFail();
        }
        ToastUtil.setToast(msg);
    }

    /**
     * 获取简历详情成功
     */
    @Override
    public void getResumeDetailSuccess(JobInfoDetailsBean data) {
        jobInfoDetailsBean = data;
    }

    /**
     * 获取简历详情失败
     */
    @Override
    public void getResumeDetailFail(String msg) {
        ToastUtil.setToast(msg);
    }

    /**
     * 删除简历成功
     */
    @Override
    public void deleteResumeSucess(String bean) {

    }

    @Override
    public void deleteResumeFail(String msg) {

    }

    @Override
    public void fail(String bean) {

    }


    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the success handler replace the list instead of appending to
        // it.
        curPage = 1;
        mPresenter.getResumeApplyRecord(userId, size, curPage);
    }


    /**
     * With isBaseOnWidth returning true, AndroidAutoSize scales this screen's layout against a
     * design width of 375 dp.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
