/*
 * Fills each expert row with the person's name and education as they are. Five more fields each
 * follow a fixed Chinese label: phone, political status, ID card number, training class and
 * employer.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.bean.TelnetInfoBean;

import java.util.List;

/**
 * @Description：专家人员适配器
 */

public class TelnetInformationAdapter extends BaseQuickAdapter<TelnetInfoBean.TelnetListBean, BaseViewHolder> {

    public TelnetInformationAdapter(int layoutResId, List<TelnetInfoBean.TelnetListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TelnetInfoBean.TelnetListBean item) {
        // Each label and its value are joined into one string per TextView, so the phone field
        // reads 手机： followed directly by the number.
        helper.setText(R.id.telnet_name,item.getUserName())
                .setText(R.id.telnet_school,item.getUserCulture())
                .setText(R.id.telnet_phone,"手机："+item.getUserPhoneNumber())
                .setText(R.id.telnet_face,"政治面貌："+item.getUserPolitics())
                .setText(R.id.telnet_idcard,"身份证："+item.getUserCardId())
                .setText(R.id.telnet_class,"培训班："+item.getClassName())
                .setText(R.id.telnet_companyname,"所在单位："+item.getBasicName());

    }
}
