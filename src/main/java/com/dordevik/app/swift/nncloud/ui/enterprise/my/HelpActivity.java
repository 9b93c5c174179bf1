/*
 * Reuses the common-problem screen and changes only its title. The title is set after
 * super.initView so that the parent's view setup has already run and the title view exists.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.my;

import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem.CommonProblemActivity;

/**
 * 帮助：常见问题列表
 */
public class HelpActivity extends CommonProblemActivity {

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.title_tv_content)).setText("帮助");
    }
}
