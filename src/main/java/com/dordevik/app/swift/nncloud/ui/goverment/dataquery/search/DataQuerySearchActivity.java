/*
 * Collects enterprise search criteria (a typed name plus industry, region, unit property and
 * registration type chosen from pickers) and then either opens the enterprise list screen or hands
 * the criteria back to the screen that started it. Tapping a selector asks the presenter for that
 * option list, and the matching *Success method turns the received beans into strings and shows a
 * one-column or two-level picker. The picker's listener stores the choice in one of four string
 * fields and updates the label. search() packs those fields into a Bundle, and the launch extra
 * "type" decides where the Bundle goes.
 */
package com.dordevik.app.swift.nncloud.ui.goverment.dataquery.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.DistrictBean;
import com.dordevik.app.swift.nncloud.bean.IndustryBean;
import com.dordevik.app.swift.nncloud.bean.RegistTypeBean;
import com.dordevik.app.swift.nncloud.bean.UnitPropertyBean;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业搜索
 */

public class DataQuerySearchActivity extends BaseActivity<DataQuerySearchPresenter> implements DataQuerySearchContract.IView, View.OnClickListener {


    TextView title_tv_content;
    ImageView title_iv_back;

    EditText et_title;
    TextView tv_industry;
    TextView tv_region;
    TextView tv_unit_property;
    TextView tv_business_type;
    Button btn_search;


    /**
     * These four fields start as empty strings and are only changed by picker selections, so any
     * criterion the user never picked is sent as "".
     */
    private String enterpriseIndustry = "";//行业
    private String enterpriseRegion = "";//区域
    private String enterpriseBusinessType = "";//注册类型
    private String enterpriseType = "";//单位性质
    private int type;//类型  2 返回上一个页面并带回搜索条件，其他跳转到企业页面


    @Override
    protected int getLayoutId() {
        return R.layout.government_enterprise_search_activity;
    }


    @Override
    protected DataQuerySearchPresenter initPresenter() {
        return new DataQuerySearchPresenter();
    }


    @Override
    protected void initView() {
        title_iv_back.setVisibility(View.VISIBLE);
        title_tv_content.setText("企业搜索");
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        tv_industry.setOnClickListener(this);
        tv_unit_property.setOnClickListener(this);
        tv_region.setOnClickListener(this);
        btn_search.setOnClickListener(this);
        tv_business_type.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The default 0 means a launch without the extra behaves like any non-2 type and navigates
        // forward on search.
        type  = getIntent().getIntExtra("type",0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;

            case R.id.tv_industry:
                mPresenter.getIndustry();
                break;

            case R.id.tv_unit_property:
                //单位性质
                mPresenter.getUnitProperty();
                break;

            case R.id.tv_region:
                mPresenter.getDistrictList();
                break;

            case R.id.tv_business_type:
                mPresenter.getRegistrType();
                break;

            case R.id.btn_search:
                search();
                break;

            default:
                break;

        }
    }

    private void search() {
        Bundle bundle = new Bundle();
        // The name is trimmed but may be empty; no field is required before searching.
        bundle.putString("enterpriseName", et_title.getText().toString().trim());
        bundle.putString("enterpriseIndustry",enterpriseIndustry);
        bundle.putString("enterpriseRegion",enterpriseRegion);
        bundle.putString("enterpriseBusinessType",enterpriseBusinessType);
        bundle.putString("enterpriseType",enterpriseType);
        // The launch type travels with the criteria so the receiving screen sees the same mode.
        bundle.putInt("type",type);

        // Type 2 sends the Bundle back: with type 2 the extras go into a RESULT_OK result and this
        // screen closes. With 0 or any other value, a new enterprise screen is opened and this one
        // stays on the back stack.
        if (type != 2) {
            IntentUtils.getInstance().gotoIndustryEnterpiseActivity(DataQuerySearchActivity.this,bundle);
        } else {
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }

    }


    /**
     * @param list
     * @param type 0区域、1单位性质
     */
    private void customPicker(List<String> list, final int type) {
        SinglePicker<String> singlePicker = new SinglePicker<>(this, list);
        singlePicker.setCanceledOnTouchOutside(false);
        // Preselects the second entry (index 1), not the first, when the picker opens.
        singlePicker.setSelectedIndex(1);
        singlePicker.setCycleDisable(true);
        singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // This switch reads the method parameter, which shadows the launch-type field, so
                // 0 sets the region and 1 sets the unit property; any other value ignores the
                // pick.
                switch (type) {
                    case 0: //区域
                        tv_region.setText(item);
                        enterpriseRegion = item;
                        break;
                    case 1://单位性质
                        tv_unit_property.setText(item);
                        enterpriseType = item;
                        break;
                }
            }
        });
        singlePicker.show();
    }


    /**
     * @param firstList
     * @param secondList
     * @param type       0行业、1注册类型
     */
    private void onLinkPicker(final List<String> firstList, final List<List<String>> secondList, final int type) {

        // secondList is indexed by the first column's position, so the two lists must be parallel:
        // entry i of secondList holds the children of firstList entry i.
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
            @Override
            public boolean isOnlyTwo() {
                // Returning true limits the picker to two columns, so the null from
                // provideThirdData is never used as a column.
                return true;
            }

            @Override
            public List<String> provideFirstData() { //设置第一级 :行业类别/注册类别
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) { //设置第二级 :在第一级基础上动态调整  //具体行业/注册类型
                return secondList.get(firstIndex);
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) { //没有第三级
                return null;
            }
        };

        LinkagePicker picker = new LinkagePicker(this, provider);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        // Both columns open on their first entries.
        picker.setSelectedIndex(0, 0);
        picker.setContentPadding(10, 0);

        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String first, String second, String third) {
                // Only the second-level name becomes the request parameter, while the label shows
                // both levels; picking first "A" and second "B" sets the field to "B" and the
                // label to "A-B".
                if (type == 0) {
                    //请求企业列表的参数
                    enterpriseIndustry = second;
                    tv_industry.setText((first + "-" + second));
                } else {
                    //请求企业列表的参数
                    enterpriseBusinessType = second;
                    tv_business_type.setText((first + "-" + second));
                }

            }
        });
        picker.show();
    }

    @Override
    public void getDistrictListSuccess(List<DistrictBean> list) {
        // A null or empty district list returns without showing a picker, so the tap appears to do
        // nothing.
        if (list == null || list.size() == 0)
            return;

        List<String> stringList = new ArrayList<>();
        for (DistrictBean bean : list) {
            // Only the district names are kept, so the stored region is the display text itself.
            stringList.add(bean.getDistrictName());
        }
        customPicker(stringList, 0);
    }

    @Override
    public void getUnitPropertySuccess(List<UnitPropertyBean> list) {
        if (list == null || list.size() == 0)
            return;

        List<String> stringList = new ArrayList<>();
        for (UnitPropertyBean bean : list) {
            stringList.add(bean.getNatureName());
        }
        customPicker(stringList, 1);
    }

    @Override
    public void getIndustrySuccess(List<IndustryBean> list) {
        // Only null is rejected here; an empty list still reaches onLinkPicker with two empty
        // columns.
        if (list == null) {
            return;
        }
        List<String> firstData = new ArrayList<>();
        List<List<String>> secondData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Categories with no children are skipped before either list is appended, which keeps
            // firstData and secondData aligned; input [A(no children), B(b1, b2)] gives firstData
            // [B] and secondData [[b1, b2]].
            if (list.get(i).getList() == null || list.get(i).getList().size() == 0) {
                continue;
            }
            firstData.add(list.get(i).getName());
            List<String> secondDataChild = new ArrayList<>();
            for (int j = 0; j < list.get(i).getList().size(); j++) {
                secondDataChild.add(list.get(i).getList().get(j).getIndustryInfoName());
            }
            secondData.add(secondDataChild);
        }
        onLinkPicker(firstData, secondData, 0);
    }

    @Override
    public void getRegistrTypeSuccess(List<RegistTypeBean> list) {
        if (list == null) {
            return;
        }
        List<String> firstData = new ArrayList<>();
        List<List<String>> secondData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getList() == null || list.get(i).getList().size() == 0) {
                continue;
            }
            // Same build as for industries, but both levels take their text from getNatureName.
            firstData.add(list.get(i).getNatureName());
            List<String> secondDataChild = new ArrayList<>();
            for (int j = 0; j < list.get(i).getList().size(); j++) {
                secondDataChild.add(list.get(i).getList().get(j).getNatureName());
            }
            secondData.add(secondDataChild);
        }
        onLinkPicker(firstData, secondData, 1);
    }







    @Override
    public void fail(String msg) {
        // Error messages are only shown as a toast; the selectors keep their earlier values.
        ToastUtil.setToast(msg);
    }
}
