/*
 * Bottom-tab host. initView adds every fragment from ViewGenerator to one container, hides all but
 * the current one, and builds a matching tab view tagged with its index. initListener then binds
 * each tab, and selectTab switches by hiding the current fragment and showing the chosen one.
 * Fragments are only hidden and shown, never replaced, so each keeps its state across switches.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.ui.ViewGenerator;

import java.util.List;

/**
 * 个人、企业主页：首页、社区、我的三个标签
 */
public class EnterPriseMainActivity extends BaseActivity implements View.OnClickListener {
    public int position;
    protected LinearLayout tabBar;
    private List<Fragment> fragments;
    /**
     * Index of the shown fragment and the selected tab; it starts at 0, so the first fragment is
     * visible at launch.
     */
    private int current;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_main_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    protected List<Fragment> getFragments() {
        return ViewGenerator.getFragmentArr();
    }

    @Override
    protected void initView() {
        tabBar = findViewById(R.id.main_tab_bar);
        fragments = getFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(R.id.main_content, fragments.get(i));
            if (i != current) {
                transaction.hide(fragments.get(i));
            }
            View tab = ViewGenerator.getTabView(this, i);
            tab.setTag(i);
            tab.setSelected(i == current);
            // Zero width with weight 1 gives every tab an equal share of the bar.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        transaction.commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Relies on initView having filled tabBar first; tab i is child i because the tabs were
        // added in order.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        selectTab((Integer) v.getTag());
    }

    protected void selectTab(int index) {
        if (index == current) {
            return;
        }
        // Uses the old current before it is overwritten below; for example, going from 0 to 2
        // hides fragment 0, shows fragment 2 and then moves the tab selection.
        getSupportFragmentManager().beginTransaction().hide(fragments.get(current)).show(fragments.get(index)).commit();
        tabBar.getChildAt(current).setSelected(false);
        tabBar.getChildAt(index).setSelected(true);
        current = index;
    }

    /**
     * 切换到社区标签
     */
    public void gotoServiceFragment() {
        selectTab(1);
    }
}
