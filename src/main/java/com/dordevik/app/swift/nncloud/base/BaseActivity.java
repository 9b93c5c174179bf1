/*
 * Base for activities that pairs each with an optional presenter. onCreate sets the layout, binds
 * views with ButterKnife, registers the activity with ActivityCollector, attaches the presenter,
 * then calls initView, initData and initListener in that order; onDestroy unbinds the views,
 * detaches the presenter and unregisters the activity.
 */
package com.dordevik.app.swift.nncloud.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P mPresenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come after setContentView so that the bound views exist.
        unbinder = ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        // The presenter is attached before initView, so subclass setup code can already use it;
        // initPresenter may return null.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
        initData();
        initListener();
    }

    protected abstract P initPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * 列表无数据时显示的布局，每次调用生成新的View
     */
    public View getView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_no_data, null);
    }

    public void toast(String msg) {
        ToastUtil.setToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ActivityCollector.removeActivity(this);
    }
}
