package com.dordevik.app.swift.nncloud.ui.introduceFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.base.BasePresenter;

import github.chenupt.springindicator.SpringIndicator;

import java.util.ArrayList;
import java.util.List;

public class IntroduceActivity extends BaseActivity {
    private ViewPager mViewPager;
    private SpringIndicator springIndicator;
    private List<IntroduceFragment> fragments = new ArrayList<>();
    private View view_next;
    @Override
    public void initView() {
        mViewPager = (ViewPager) findViewById(R.id.introduce_viewpager);
        springIndicator = (SpringIndicator)
                findViewById(R.id.introduce_indicator);
        view_next = findViewById(R.id.view_next);

    }

    @Override
    protected void initData() {

        for (int i = 0; i < 4; i++){
            Bundle bundle = new Bundle();
            bundle.putInt("introduec_index",i);
            IntroduceFragment introduceFragment = new IntroduceFragment();
            introduceFragment.setArguments(bundle);
            fragments.add(introduceFragment);
        }

        IntroduceAdapter introduceAdapter = new IntroduceAdapter(getSupportFragmentManager(),fragments);
        mViewPager.setAdapter(introduceAdapter);
        springIndicator.setViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(4);
        springIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    private class IntroduceAdapter extends FragmentPagerAdapter{
        List<IntroduceFragment> mFragments;
        public IntroduceAdapter(FragmentManager fm, List<IntroduceFragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "●";
        }
    }

}
