package com.dordevik.app.swift.nncloud.ui.goverment.statisticalanalysis;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.Constant;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.adapter.StatisticalAnalysisAdapter;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:  历史统计页面
 */
public class StatisticalAnalysisActivity extends BaseActivity<StatisticalAnalysisPresenter> implements
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;
    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;

    @BindView(R.id.rv_statistical_analysis)
    RecyclerView recyclerView;
    private List<Integer> list;

    @Override
    protected int getLayoutId() {
        return R.layout.goverment_statisticalanalysis_activity;
    }

    @Override
    protected void initView() {
        title_tv_content.setText("历史统计");
        title_iv_back.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        for (int i = DateUtils.getMonth(); i > 0; i--) {
            list.add(i);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DateUtils.getTodayDateTime();

        StatisticalAnalysisAdapter adapter = new StatisticalAnalysisAdapter(R.layout.goverment_statisticalanalysis_activity_item, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
    }

    @Override
    protected StatisticalAnalysisPresenter initPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_iv_back:
                finish();
                break;

            default:
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //统计分析-进入详情
        if (list.get(position) < 10) {
            IntentUtils.getInstance().gotoWebViewActivity(this, Constant.Base_H5_URL + "?month=0" + list.get(position));

        } else {
            IntentUtils.getInstance().gotoWebViewActivity(this, Constant.Base_H5_URL + "?month=" + list.get(position));

        }

    }
}
