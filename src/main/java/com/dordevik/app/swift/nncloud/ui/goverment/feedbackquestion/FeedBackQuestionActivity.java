/*
 * Shows a three-page ViewPager of FeedBackQuestionFragment lists under a title bar, with three
 * text tabs that mirror the selected page. Tapping a tab recolors the tabs and moves the pager.
 * Swiping fires onPageSelected, which recolors through the same changeTextViewColor, so tab color
 * and page stay in step either way. The first page shown comes from the intent's "type" extra.
 * Each page learns its own index from the "type" argument the adapter puts in its Bundle.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.feedbackquestion;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;

public class FeedBackQuestionActivity  extends BaseActivity<FeedBackQuestionPresenter> implements View.OnClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_content)
    TextView title_content;
    @BindView(R.id.goverment_feedback_tv_dealwith)
    TextView tv_dealwith;
    @BindView(R.id.goverment_feedback_tv_for_dealwith)
    TextView tv_for_dealwith;
    @BindView(R.id.goverment_feedback_tv_have_dealwith)
    TextView tv_have_dealwith;
    @BindView(R.id.goverment_feedback_vp)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.goverment_feedbackquestion_activity;
    }

    @Override
    protected FeedBackQuestionPresenter initPresenter() {
        return new FeedBackQuestionPresenter();
    }

    @Override
    protected void initData() {
        // The launching intent must carry a "type" string extra holding a page index, 0, 1 or 2. A
        // missing or non-numeric value makes parseInt throw.
        int type = Integer.parseInt(getIntent().getStringExtra("type"));
        viewPager.setCurrentItem(type);
    }


    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        tv_dealwith.setOnClickListener(this);
        tv_for_dealwith.setOnClickListener(this);
        tv_have_dealwith.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void initView() {

        title_content.setText("反馈问题");
        title_iv_back.setVisibility(View.VISIBLE);

        MyViewPager myViewPager = new MyViewPager(getSupportFragmentManager());
        viewPager.setAdapter(myViewPager);
        // There are only three pages, so a limit of 3 keeps every page's fragment alive and
        // switching tabs does not destroy their lists.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_iv_back) {
            finish();
        }
        // A tab click calls changeTextViewColor before setCurrentItem. If the page changes,
        // onPageSelected then repeats the same recolor.
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.goverment_feedback_tv_dealwith:
                changeTextViewColor(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.goverment_feedback_tv_for_dealwith:
                changeTextViewColor(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.goverment_feedback_tv_have_dealwith:
                changeTextViewColor(2);
                viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab colors in sync when the user swipes instead of tapping.
        changeTextViewColor(position);
    }

    /**
     * 切换按钮的时候颜色也变
     */
    private void changeTextViewColor(int position) {
        // All three tabs are first reset to black, so only the one matching position ends blue. A
        // position outside 0 to 2 leaves all three black.
        tv_dealwith.setTextColor(getResources().getColor(R.color.color_black));
        tv_for_dealwith.setTextColor(getResources().getColor(R.color.color_black));
        tv_have_dealwith.setTextColor(getResources().getColor(R.color.color_black));

        if (position == 0) {
            tv_dealwith.setTextColor(getResources().getColor(R.color.color_blue));
        } else if (position == 1) {
            tv_for_dealwith.setTextColor(getResources().getColor(R.color.color_blue));
        } else if (position == 2) {
            tv_have_dealwith.setTextColor(getResources().getColor(R.color.color_blue));
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for that
     * position, so each page's argument is set once.
     */
    class MyViewPager extends FragmentPagerAdapter {

        public MyViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new FeedBackQuestionFragment();
            Bundle bundle = new Bundle();
            // The page index goes in as a string, so position 2 becomes "2".
            // FeedBackQuestionFragment reads it back in initView and maps it to its request flag.
            bundle.putString("type", position + "");
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

}
