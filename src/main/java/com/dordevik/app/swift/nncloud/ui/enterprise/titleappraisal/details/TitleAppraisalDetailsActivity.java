/*
 * Shows one title appraisal notice. initData sends the id from the titleEvaluationId extra to the
 * shared management service presenter, which answers through success with the detail bean or fail
 * with a message. success fills the title, the date and the HTML body; fail shows a toast. The
 * presenter's service-content callbacks belong to the shared contract and are left empty here.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.titleappraisal.details;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.ManagementServiceContentBean;
import com.dordevik.app.swift.nncloud.bean.TitleAppraisalDetailsBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.service.ManagementServiceContract;
import com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.service.ManagementServicePresenter;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

/*
 * TitleAppraisalDetailsActivity
 * 职称评审详情
 * */
public class TitleAppraisalDetailsActivity extends BaseActivity<ManagementServicePresenter> implements ManagementServiceContract.IView, View.OnClickListener {
    TextView title_tv_content;
    ImageView title_iv_back;
    TextView tv_title;
    TextView tv_time;
    TextView tv_content;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_title_appraisal_details_activity;
    }

    @Override
    protected ManagementServicePresenter initPresenter() {
        return new ManagementServicePresenter();
    }

    @Override
    protected void initView() {
        title_tv_content = findViewById(R.id.title_tv_content);
        title_iv_back = findViewById(R.id.title_iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_time = findViewById(R.id.tv_time);
        tv_content = findViewById(R.id.tv_content);
        title_tv_content.setText("职称评审详情");
        title_iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // A missing extra passes null as the id to the presenter.
        mPresenter.getTitleAppraisalDetails(getIntent().getStringExtra("titleEvaluationId"));
    }

    @Override
    public void success(TitleAppraisalDetailsBean bean) {
        // A null bean leaves all three fields unchanged.
        if (bean != null) {
            tv_title.setText(bean.getTitleEvaluationTitle());
            // Appending an empty string turns the numeric create time into text for the date
            // helper, which formats it as year-month-day.
            tv_time.setText(DateUtils.timeStampToDate(bean.getTitleEvaluationCreateTime() + "", "yyyy-MM-dd"));
            // A null body becomes an empty string before Html.fromHtml, so the view shows nothing
            // instead of failing.
            tv_content.setText(Html.fromHtml(bean.getTitleEvaluationContent() == null ? "" : bean.getTitleEvaluationContent()));
        }
    }

    @Override
    public void fail(String msg) {
        ToastUtil.setToast(msg);
    }

    /**
     * Required by ManagementServiceContract.IView; this screen never requests service content, so
     * both methods do nothing.
     */
    @Override
    public void getServiceContentSuccess(ManagementServiceContentBean bean) {
    }

    @Override
    public void getServiceContentFail(String msg) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
        }
    }
}
