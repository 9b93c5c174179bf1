package com.dordevik.app.swift.nncloud.ui.introduceFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseFragment;
import com.dordevik.app.swift.nncloud.base.BasePresenter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;

public class IntroduceFragment extends BaseFragment {

    View view_next;
    @Override
    protected void initView() {
        RelativeLayout ll_introduce = (RelativeLayout) view.findViewById(R.id.ll_introduce);
        Bundle bundle = getArguments();
        if (bundle != null){
            int i = bundle.getInt("introduec_index");
            switch (i){
                case 0:
                    ll_introduce.setBackgroundResource(R.drawable.ic_introduce_01);
                    break;
                case 1:
                    ll_introduce.setBackgroundResource(R.drawable.ic_introduce_02);
                    break;
                case 2:
                    ll_introduce.setBackgroundResource(R.drawable.ic_introduce_03);
                    break;
                case 3:
                    view_next.setVisibility(View.VISIBLE);

                    ll_introduce.setBackgroundResource(R.drawable.ic_introduce_04);
                    break;
                default:
                    break;
            }
        }
        view_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtils.setObject("introduceShow","true");
                SpUtils.put("character", "0");
                IntentUtils.getInstance().gotoEnterPriseMainActivity(context);
                ((Activity)context).finish();


            }
        });
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_introduce;
    }

}
