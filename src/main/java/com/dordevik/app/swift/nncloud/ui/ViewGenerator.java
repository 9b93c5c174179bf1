/*
 * Supplies the three bottom-tab fragments and builds each tab's view with a title. The index into
 * mTabTitle follows the order of getFragmentArr, so position 1 pairs "社区" with ServiceFragment.
 */
package com.dordevik.app.swift.nncloud.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.ui.enterprise.homepage.HomePageFragment;
import com.dordevik.app.swift.nncloud.ui.enterprise.my.MyFragment;
import com.dordevik.app.swift.nncloud.ui.enterprise.service.ServiceFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewGenerator {
    public static final  String[] mTabTitle=new String[]{"首页","社区","我的"};
    public static final int[] mTabRes=new int[]{};
    public static final int[] mTabResPressed=new int[]{};
    /**
     * 获取Fragment
     */
    public static List<Fragment> getFragmentArr(){
        // Each call returns new fragment instances rather than shared ones.
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(new HomePageFragment());
        fragments.add(new ServiceFragment());
        fragments.add(new MyFragment());
        return fragments;
    }
    /**
     * 获取Tab 显示的内容
     */
    public static View getTabView(Context context, int position){
        // Inflated with no parent, so the root's layout attributes are not applied until a
        // container adds it.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
        ImageView mTabImg = (ImageView) view.findViewById(R.id.tab_content_image);
        TextView mTextView = (TextView) view.findViewById(R.id.tab_content_text);
        // position must be 0 to 2; only the text is set, and the image view is left as inflated.
        mTextView.setText(ViewGenerator.mTabTitle[position]);
        return view;
    }
}
