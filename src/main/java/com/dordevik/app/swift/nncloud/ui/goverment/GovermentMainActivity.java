/*
 * Reuses the enterprise main screen's tab shell with its own fragment list. It keeps the home and
 * my pages, puts the work fragment in the second slot and renames that tab.
 */
package com.dordevik.app.swift.nncloud.ui.goverment;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.ui.enterprise.EnterPriseMainActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.homepage.HomePageFragment;
import com.dordevik.app.swift.nncloud.ui.enterprise.my.MyFragment;
import com.dordevik.app.swift.nncloud.ui.goverment.work.WorkFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 政府主页：首页、工作台、我的三个标签
 */
public class GovermentMainActivity extends EnterPriseMainActivity {

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomePageFragment());
        // The position matters: gotoWorkFragment and the relabelled tab both assume the work
        // fragment is at index 1.
        fragments.add(new WorkFragment());
        fragments.add(new MyFragment());
        return fragments;
    }

    @Override
    protected void initView() {
        // The parent builds the tab bar first, so its second child exists before its label is
        // changed to the work-bench text.
        super.initView();
        ((TextView) tabBar.getChildAt(1).findViewById(R.id.tab_content_text)).setText("工作台");
    }

    /**
     * 切换到工作台标签
     */
    public void gotoWorkFragment() {
        // Index 1 matches the WorkFragment's position in getFragments.
        selectTab(1);
    }
}
