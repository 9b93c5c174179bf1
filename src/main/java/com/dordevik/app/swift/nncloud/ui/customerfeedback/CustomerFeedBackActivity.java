/*
 * Shows a two-page feedback screen: page 0 is a form for new feedback and page 1 is the list of
 * past feedback, both inside a ViewPager. Two tab labels move the pager when tapped, and swiping
 * the pager recolors the tabs through onPageSelected, so both paths end in changeTextViewColor.
 * The view fields are filled by CustomerFeedBackActivity_ViewBinding before these init methods
 * touch them. The back button closes the activity.
 */
package com.dordevik.app.swift.nncloud.ui.customerfeedback;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;

public class CustomerFeedBackActivity extends BaseActivity<CustomerFeedBackPresenter> implements View.OnClickListener, ViewPager.OnPageChangeListener {


    /**
     * Builds a new fragment for each position: 0 gives the add form and any other position gives
     * the list. Each fragment gets a "type" argument holding its position as text, so "0" or "1".
     */
    class MyViewPager extends FragmentPagerAdapter {
        public MyViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            Bundle bundle;
            if (position == 0) {
                fragment = new CustomerFeedBackAddFragment();
                bundle = new Bundle();
                bundle.putString("type", position + "");
                fragment.setArguments(bundle);
            } else {
                fragment = new CustomerFeedBackListFragment();
                bundle = new Bundle();
                bundle.putString("type", position + "");
                fragment.setArguments(bundle);
            }

            return fragment;
        }


        @Override
        public int getCount() {
            // Fixed at two pages to match the two tabs handled in onClick.
            return 2;
        }


    }

    /**
     * Package-private so the generated binding class can assign them.
     */
    TextView title_content;
    ImageView title_iv_back;
    ImageButton shareIB;

    TextView tv_dealwith;
    TextView tv_for_dealwith;

    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.customer_feedback_activity;
    }

    @Override
    protected CustomerFeedBackPresenter initPresenter() {
        return new CustomerFeedBackPresenter();
    }

    @Override
    protected void initData() {
        // Takes effect only once the adapter from initView is attached.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        tv_dealwith.setOnClickListener(this);
        tv_for_dealwith.setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void initView() {
        title_content.setText("客服反馈");
        title_iv_back.setVisibility(View.VISIBLE);
        shareIB.setVisibility(View.INVISIBLE);
        MyViewPager adapter = new MyViewPager(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // rebuilds the form or reloads the list.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void onClick(View v) {
        // A tab tap recolors the tabs right away. setCurrentItem then fires onPageSelected, which
        // applies the same colors again.
        switch (v.getId()) {
            case R.id.goverment_feedback_tv_dealwith:
                changeTextViewColor(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.goverment_feedback_tv_for_dealwith:
                changeTextViewColor(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.webBackBtn:
                finish();
                break;

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tab highlight in step when the user swipes instead of tapping.
        changeTextViewColor(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Resets both tabs to black, then highlights only the tab for the position. Any position other
     * than 0 or 1 leaves both black.
     */
    private void changeTextViewColor(int position) {
        tv_dealwith.setTextColor(getResources().getColor(R.color.color_black));
        tv_for_dealwith.setTextColor(getResources().getColor(R.color.color_black));
        if (position == 0) {
            tv_dealwith.setTextColor(getResources().getColor(R.color.color_customer_select_title));
        } else if (position == 1) {
            tv_for_dealwith.setTextColor(getResources().getColor(R.color.color_customer_select_title));
        }
    }
}
