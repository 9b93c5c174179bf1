/*
 * Collects talent search criteria from seven text fields and returns them to the screen that
 * started this one as an activity result, without querying anything itself. The view fields are
 * filled by the companion binding class and are used in initView and initListener, so binding must
 * happen before those run. Tapping search trims every field, packs the values into a bundle and
 * finishes with RESULT_OK, while the back arrow finishes with no result set.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;

import java.util.List;

/*
 * TelnetSearchActivity
 * 人才搜索Activity
 * */
public class TelnetSearchActivity extends BaseActivity<TelnetSearchPresenter> implements TelnetSearchContract.IView, View.OnClickListener {
    /**
     * Title bar views: initView shows the back arrow and sets the heading text.
     */
    TextView title_tv_content;
    ImageView title_iv_back;
    EditText telnet_name;  //姓名
    EditText telnet_idcard;  //身份证
    EditText telnet_phone;  //电话号码
    EditText telnet_company;  //公司名称
    EditText telnet_school;  //文化程度
    EditText telnet_face;  //政治面貌
    EditText telnet_trainingclassname;  //培训班名称
    Button btn_search;  //搜索按钮
    private List<String> telnet_schoolList;
    private List<String> telnet_faceList;


    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_telnet_search_activity;
    }

    @Override
    protected TelnetSearchPresenter initPresenter() {
        return new TelnetSearchPresenter();
    }

    @Override
    protected void initView() {
        title_iv_back.setVisibility(View.VISIBLE);
        title_tv_content.setText("人才搜索");
    }

    @Override
    protected void initData() {

    }

    /**
     * Both listeners point at this activity, so onClick tells the two views apart by their ids.
     */
    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        //点击事件
        btn_search.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Only the two ids below are handled; a click from any other view falls through the switch
        // and does nothing.
        switch (v.getId()) {
            case R.id.btn_search:
                search();
                break;
            case R.id.title_iv_back:
                // Finishing here without setResult means the caller gets the default canceled
                // result and no criteria.
                finish();
                break;
        }
    }

    /*
     * 将查询条件返回给上一页面
     * */
    private void search() {
        // Each value is trimmed, so a field holding only spaces comes back as an empty string;
        // empty fields are still put into the bundle rather than left out.
        String name = telnet_name.getText().toString().trim();
        String idCard = telnet_idcard.getText().toString().trim();
        String phone = telnet_phone.getText().toString().trim();
        String company = telnet_company.getText().toString().trim();
        String school = telnet_school.getText().toString().trim();
        String face = telnet_face.getText().toString().trim();
        String className = telnet_trainingclassname.getText().toString().trim();
        //返回查询信息
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // These keys are what the calling screen must read back, so renaming one breaks that side.
        // The school field goes out as userCulture and the face field as userPolitics.
        bundle.putString("userName", name);
        bundle.putString("userCardId", idCard);
        bundle.putString("userPhoneNumber", phone);
        bundle.putString("userCompany", company);
        bundle.putString("userCulture", school);
        bundle.putString("userPolitics", face);
        bundle.putString("className", className);
        intent.putExtras(bundle);
        // The result must be set before finish so that it reaches the caller along with the
        // extras.
        this.setResult(RESULT_OK, intent);
        finish();
    }


    /*
     * 页面选择控件
     * pickType 4: 文化程度, 5: 政治面貌
     * */
    private void customPicker(final List<String> targetList, final int pickType) {
        // The picker opens on the second entry (index 1), does not wrap around and is not closed
        // by a touch outside it. The chosen text is written to the school field for pickType 4 or
        // to the face field for 5, and any other pickType only prints the item.
        SinglePicker<String> picker = new SinglePicker<>(this, targetList);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);

        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                System.out.println(item);
                switch (pickType) {
                    case 4:
                        telnet_school.setText(item);
                        break;
                    case 5:
                        telnet_face.setText(item);
                        break;
                }
            }
        });
        picker.show();
    }
}
