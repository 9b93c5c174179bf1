/*
 * Shows one common problem's question and answer, looked up by the id passed in the starting
 * intent. initData reads the id and asks the presenter for the record. success fills the two text
 * views with prefixed title and answer text, the answer converted from HTML, and fail leaves the
 * screen unchanged.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem.commonproblemdetail;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.CommonProblemDetailBean;

public class CommonProblemDetailActivity extends BaseActivity<CommonProblemDetailPresenter> implements CommonProblemDetailConstract.IView, View.OnClickListener{
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_content)
    TextView title_content;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_common_problem_detail_activity;
    }

    @Override
    protected CommonProblemDetailPresenter initPresenter() {
        return new CommonProblemDetailPresenter();
    }

    @Override
    protected void initView() {
        title_content.setText("详情");
        title_iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Falls back to 0 when the intent has no "questionCommonId" extra, and that 0 is still
        // sent to the presenter.
        int questionCommonId = intent.getIntExtra("questionCommonId", 0);
        mPresenter.getCommonProblemDetail(questionCommonId);
    }

    @Override
    public void success(CommonProblemDetailBean commonProblemDetailBean) {
        tv_title.setText("问："+commonProblemDetailBean.getQuestionCommonTitle());
        // The answer body is HTML markup; Html.fromHtml converts it before the prefix is added.
        tv_content.setText("答："+Html.fromHtml(commonProblemDetailBean.getQuestionCommonContent()));
    }

    @Override
    public void fail(String errorInfo) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_iv_back:
                finish();
        }
    }
}
