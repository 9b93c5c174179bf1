/*
 * Lets the user write a feedback entry (title, content, type, visibility, department) with up to
 * eight attached images, then sends it as one multipart request. initData asks the presenter for
 * the department list, which arrives in getOfficeListSuccess and feeds the department picker. The
 * three pickers share customPicker, which writes the chosen codes into questionTpye and
 * questionPrivilege. Picked image paths live in list, followed by a resource URI for the add cell.
 * submit skips that entry, and the presenter's success or failure callback closes the loading
 * dialog.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.submitfeedback;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.OfficeBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.WriteMessageAdapter;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.ScreenUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubmitFeedBackActivity extends BaseActivity<SubmitFeedBackPresenter>
        implements SubmitFeedBackContract.IView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    TextView title_tv_content, feedback_tv_department, feedback_tv_question_type, feedback_tv_setting;
    ImageView title_iv_back;
    EditText feedback_et_title, feedback_et_content;
    Button feedback_btn_submit;
    /**
     * Adapter data: image file paths followed by the add-button URI as the final item. The adapter
     * is given this same list instance, so changes here show once the adapter is notified.
     */
    private List<String> list = new ArrayList<>();
    private WriteMessageAdapter adapter;
    RecyclerView recyclerview;

    /**
     * Stays null until getOfficeListSuccess delivers the departments, and onClick ignores
     * department taps while it is null.
     */
    private List<OfficeBean> officeBeans;
    /**
     * Set from customPicker as index+1, so '公开该问题' at index 0 gives "1" and '仅自己可见' gives "2".
     */
    private String questionPrivilege = "2"; // 公开为1， 不公开为2
    /**
     * Also overwritten by the intent "type" extra in initView; picker index 2 ('建议') gives "3".
     */
    private String questionTpye = "1"; // 咨询为1，投诉为2，建议为3

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_submitfeedback_activity;
    }

    @Override
    protected SubmitFeedBackPresenter initPresenter() {
        return new SubmitFeedBackPresenter();
    }

    @Override
    protected void initData() {
        // The result arrives later through getOfficeListSuccess; until then the department picker
        // does nothing.
        mPresenter.getOfficeList();
    }

    @Override
    protected void initListener() {
        feedback_tv_question_type.setOnClickListener(this);
        feedback_tv_setting.setOnClickListener(this);
        feedback_tv_department.setOnClickListener(this);
        feedback_btn_submit.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initView() {

        title_tv_content.setText("提交反馈");
        title_iv_back.setVisibility(View.VISIBLE);
        title_iv_back.setOnClickListener(this);

        // Optional extras prefill the form; a missing or empty extra leaves the layout's default
        // text.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title")))
            feedback_et_title.setText(getIntent().getStringExtra("title"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("content")))
            feedback_et_content.setText(getIntent().getStringExtra("content"));
        String type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            // Any non-empty value is stored as-is. Values other than "1" and "2" only select the
            // 建议 label, and the raw value is still what gets sent.
            questionTpye = type;
            if (type.equals("1")) {
                feedback_tv_question_type.setText("咨询");
            } else if (type.equals("2")) {
                feedback_tv_question_type.setText("投诉");
            } else {
                feedback_tv_question_type.setText("建议");
            }
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("officeName"))) {
            feedback_tv_department.setText(getIntent().getStringExtra("officeName"));
        }

        // Seeds the list with the add-button entry so the grid starts with one tappable cell. The
        // adapter is created here and initListener uses it, so initView has to run before
        // initListener.
        list.add(getUriFromDrawableRes(R.drawable.enterprise_writemessage_icon_add).toString());
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        recyclerview.setLayoutManager(mLayoutManager);
        adapter = new WriteMessageAdapter(R.layout.enterprise_writemessage_activity_item, list);
        recyclerview.setAdapter(adapter);

    }

    /**
     * Joins the resource's package, type and entry names into an android.resource URI, e.g.
     * <package>/drawable/enterprise_writemessage_icon_add. This lets a drawable sit in the same
     * string list as file paths.
     */
    public Uri getUriFromDrawableRes(int id) {
        Resources resources = getResources();
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(id) + "/"
                + resources.getResourceTypeName(id) + "/"
                + resources.getResourceEntryName(id);
        return Uri.parse(path);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedback_btn_submit:
                //提交
                ScreenUtils.hideSoftInput(this);
                // The dialog is dismissed by submit itself when validation fails, or later by the
                // submit success or failure callback.
                DialogUtil.showLoadDialog(this, "正在提交反馈...");
                submit();
                break;
            case R.id.feedback_tv_question_type:
                List<String> types = new ArrayList<>();
                types.add("咨询");
                types.add("投诉");
                types.add("建议");
                // Mode 0: list order matters because index+1 becomes the type code (咨询 1, 投诉 2, 建议
                // 3).
                customPicker(types, 0);
                break;
            case R.id.feedback_tv_setting:
                List<String> settings = new ArrayList<>();
                settings.add("公开该问题");
                settings.add("仅自己可见");
                // Mode 1: index 0 maps to "1" (public) and index 1 to "2" (only self).
                customPicker(settings, 1);
                break;
            case R.id.feedback_tv_department:
                // No department list yet, so there is nothing to offer.
                if (officeBeans == null) {
                    break;
                }
                List<String> departments = new ArrayList<>();
                for (int i = 0; i < officeBeans.size(); i++) {
                    departments.add(officeBeans.get(i).getOfficeName());
                }
                customPicker(departments, 2);
                break;
            case R.id.title_iv_back:
                finish();
                break;

        }
    }

    //最后一项是添加按钮，不作为图片上传
    private void submit() {
        // Image parts are built before validation; each part uses the form field name "file" and
        // the file's own name.
        List<MultipartBody.Part> parts = new ArrayList<>();
        // With only the add entry present (size 1), the loop runs zero times and parts stays
        // empty.
        for (int i = 0; i < list.size() - 1; i++) {
            File file = new File(list.get(i));
            final RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file); // 构造文件实体
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            parts.add(part);
        }
        if (checkNull()) {
            // The stored user id is read as an int, with 1 passed to SpUtils as the fallback, and
            // is sent as text.
            RequestBody userIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf((int) SpUtils.get("userId", 1)));
            RequestBody userNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), (String) SpUtils.get("userInfoName", ""));
            RequestBody titleBody = RequestBody.create(MediaType.parse("multipart/form-data"), feedback_et_title.getText().toString().trim());
            RequestBody contentBody = RequestBody.create(MediaType.parse("multipart/form-data"), feedback_et_content.getText().toString().trim());
            RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), questionTpye);
            RequestBody privilegeBody = RequestBody.create(MediaType.parse("multipart/form-data"), questionPrivilege);
            // The department is sent by its displayed name, not by any value from officeBeans.
            RequestBody departmentBody = RequestBody.create(MediaType.parse("multipart/form-data"), feedback_tv_department.getText().toString());
            mPresenter.submitFeedBack(userIdBody, userNameBody, titleBody, contentBody, typeBody, privilegeBody, departmentBody, parts);
        } else {
            DialogUtil.dismiss();
        }
    }

    /**
     * Checks the title before the content, so only the first empty field gets an error mark.
     * Whitespace-only text counts as non-empty here even though submit trims it.
     */
    public boolean checkNull() {
        boolean flag;
        if (TextUtils.isEmpty(feedback_et_title.getText())) {
            flag = false;
            feedback_et_title.setError("标题不能为空");
        } else if (TextUtils.isEmpty(feedback_et_content.getText())) {
            flag = false;
            feedback_et_content.setError("内容描述不能为空");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * type:0,咨询类型;1,公开类型;2,部门选择;
     *
     * @param datas
     * @param type
     */
    private void customPicker(List<String> datas, final int type) {
        // The picker opens on index 0, does not wrap around, and is not dismissed by outside taps.
        SinglePicker<String> picker = new SinglePicker<>(this, datas);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // type is captured from the call. Mode 2 only changes the label, because submit
                // reads the department back from that TextView.
                switch (type) {
                    case 0:
                        feedback_tv_question_type.setText(item);
                        questionTpye = (index + 1) + "";
                        break;
                    case 1:
                        feedback_tv_setting.setText(item);
                        questionPrivilege = (index + 1) + "";
                        break;
                    case 2:
                        feedback_tv_department.setText(item);
                        break;
                }
            }
        });
        picker.show();
    }

    @Override
    public void getOfficeListSuccess(List<OfficeBean> officeBeans) {
        this.officeBeans = officeBeans;
    }

    @Override
    public void getOfficeListFail(String message) {

    }

    @Override
    public void submitFeedBackSuccess() {
        DialogUtil.dismiss();
        ToastUtil.setToast("提交成功");
        finish();
    }

    @Override
    public void submitFeedBackFail(String message) {
        DialogUtil.dismiss();
        ToastUtil.setToast(message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the last cell, the add entry, opens the gallery. Request code 188 must match the
        // one checked in onActivityResult.
        if (position == list.size() - 1) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(8)
                    .forResult(188);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Caps the list at 9 entries: 8 images plus the add cell. Example: [add] plus
                    // 3 picks gives 1+3=4 ≤ 9, so the list is cleared and refilled with 3 paths
                    // and a new add entry (4 items). Picking 5 more gives 4+5=9: the old add entry
                    // is removed, leaving 8 paths and add. Any later pick exceeds 9 and only shows
                    // the toast.
                    if (list.size() + result.size() <= 9) {
                        // A lone entry is just the add button, so it is cleared before the paths
                        // and a fresh add entry are appended.
                        if (list.size() == 1) {
                            list.clear();
                        } else if (list.size() > 1 && list.size() < 9) {
                            list.remove(list.size() - 1);
                        }
                        for (LocalMedia media : result) {
                            list.add(media.getPath());
                        }
                        list.add(getUriFromDrawableRes(R.drawable.enterprise_writemessage_icon_add).toString());
                    } else {
                        ToastUtil.setToast("最多选择8张图片");
                    }

                    // Runs on both branches, so the grid is refreshed from list even when the pick
                    // was rejected.
                    adapter.setNewData(list);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the path list after the base teardown.
        list.clear();
        list = null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the tapped entry straight from the shared list, then redraws the whole grid.
        list.remove(position);
        adapter.notifyDataSetChanged();
    }
}
