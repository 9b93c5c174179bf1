/*
 * Shows one project declaration's details. initData reads an id from the launching Intent and asks
 * ProjectTypePresenter to fetch it. The presenter answers through success, which copies the bean's
 * fields into the bound text views, or through fail, which shows the message as a toast. The view
 * fields are assigned only by ProjectTypeActivity_ViewBinding, so they stay null until binding
 * runs and are null again after unbind.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.MyProjectDeclarationDetailsBean;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

public class ProjectTypeActivity extends BaseActivity<ProjectTypePresenter> implements ProjectTypeContract.IView, View.OnClickListener {


    TextView title_tv_content;
    ImageView title_iv_back;
    TextView tv_title;
    TextView tv_dept;
    TextView tv_level;
    TextView tv_start_time;
    TextView tv_end_time;
    TextView tv_process_type;
    TextView tv_module;
    TextView tv_industry;
    TextView tv_bz;
    @Override
    protected ProjectTypePresenter initPresenter() {
        return new ProjectTypePresenter();
    }

    @Override
    protected void initView() {
        title_tv_content.setText("项目申报详情");
        title_iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // When the Intent carries no "projectDeclarationId" extra, the default 1 is sent as the
        // id.
        int projectDeclarationId = getIntent().getIntExtra("projectDeclarationId",1);
        mPresenter.getProjectInfo(projectDeclarationId);
    }

    @Override
    public void success(MyProjectDeclarationDetailsBean bean) {
        // A null bean leaves every field showing what it showed before.
        if (null != bean) {
            tv_title.setText(bean.getProjectDeclarationTitle());
            tv_level.setText(bean.getProjectDeclarationLevel());
            tv_dept.setText(bean.getProjectDeclarationDept());
            // The timestamp is turned into a string by concatenation before DateUtils formats it
            // with the yyyy-MM-dd pattern. The end time below is formatted the same way.
            tv_start_time.setText(DateUtils.timeStampToDate(bean.getProjectDeclarationStartTime() + "", "yyyy-MM-dd"));
            tv_end_time.setText(DateUtils.timeStampToDate(bean.getProjectDeclarationEndTime() + "", "yyyy-MM-dd"));
            tv_process_type.setText(bean.getProjectDeclarationProcessType());
            tv_module.setText(bean.getProjectDeclarationModule());
            tv_industry.setText(bean.getProjectDeclarationIndustry());
            tv_bz.setText(bean.getProjectDeclarationBz());
        }
    }

    @Override
    public void fail(String msg) {
        ToastUtil.setToast(msg);
    }

    @Override
    public void onClick(View v) {
        // initListener registers only the back arrow with this listener, so no other id reaches
        // this switch.
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_project_application_type_activity;
    }
}
