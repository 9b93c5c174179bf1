/*
 * Shows image URLs, passed in the intent extra "images", as swipeable pages with an "(n/total)"
 * counter. initView builds one ImageView per URL, starts loading each one through GlideUtils, and
 * hands the prebuilt views to an inner PagerAdapter. The page listener keeps the counter in step,
 * and tapping any image closes the screen.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.imagelist;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Package-visible so ImageListActivity_ViewBinding can assign the pager and counter views.
     */
    ViewPager viewPager;
    TextView tv_count;

    private List<String> stringList = new ArrayList<>();
    private List<ImageView> imageViewList = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.imagelist_activity;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Replaces the initial empty list. The extra must be present, because the loop below reads
        // its size.
        stringList = getIntent().getStringArrayListExtra("images");

        for (int i = 0; i < stringList.size(); i++) {
            ImageView imageView = new ImageView(this);
            GlideUtils.loadImage(this, stringList.get(i), imageView);
            imageViewList.add(imageView);
        }
        // The pager opens on the first page, so the counter starts at 1; with 3 images it reads
        // "(1/3)".
        tv_count.setText("(" + 1 + "/" + imageViewList.size() + ")");
        myPagerAdapter = new MyPagerAdapter();
        viewPager.setAdapter(myPagerAdapter);
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Positions are zero-based, so selecting position 2 of 5 shows "(3/5)".
        tv_count.setText("(" + (i + 1) + "/" + imageViewList.size() + ")");
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Serves the views built in initView instead of creating new ones, so each position maps to
     * the same ImageView every time.
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(imageViewList.get(position));
            imageViewList.get(position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            return imageViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view. It stays in imageViewList, and instantiateItem adds it back
            // when the page returns.
            container.removeView(imageViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return arg0 == arg1;
        }
    }
}
