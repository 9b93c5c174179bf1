/*
 * Lets a user write a text reply to a question, attach up to eight gallery images, and send both
 * as one multipart request. The intent supplies questionId, msgType and an optional office name;
 * msgType sets the title and chooses whether submit calls questionBoard or answerBySelf. list
 * holds image paths followed by a trailing add-button entry, and the grid, the picker result
 * handler and submit all treat the last entry as that button. Both submit outcomes close the
 * loading dialog; only success closes the screen.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.writemessage;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.WriteMessageAdapter;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.ScreenUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 写回复界面：msgType 0 留言/继续留言，1 自行答复，2 回复转交部门；提交成功后 resultCode = 2
 */
public class WriteMessageActivity extends BaseActivity<WriteMessagePresenter>
        implements WriteMessageContract.IView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    TextView title_tv_content, writemessage_tv_reply;
    ImageView title_iv_back;
    EditText writemessage_et_content;
    Button writemessage_btn_submit;
    RecyclerView recyclerview;
    private WriteMessageAdapter adapter;
    /**
     * initView and onActivityResult keep the add-button URI as the last item, so list.size() - 1
     * is the number of chosen images.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Read once from the intent and sent as a text part with every submit.
     */
    private String questionId;
    private String msgType;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_writemessage_activity;
    }

    @Override
    protected WriteMessagePresenter initPresenter() {
        return new WriteMessagePresenter();
    }

    @Override
    protected void initView() {
        title_tv_content = findViewById(R.id.title_tv_content);
        title_iv_back = findViewById(R.id.title_iv_back);
        writemessage_tv_reply = findViewById(R.id.writemessage_tv_reply);
        writemessage_et_content = findViewById(R.id.writemessage_et_content);
        writemessage_btn_submit = findViewById(R.id.writemessage_btn_submit);
        recyclerview = findViewById(R.id.writemessage_recyclerview);

        questionId = getIntent().getStringExtra("questionId");
        msgType = getIntent().getStringExtra("msgType");
        String questionOfficeName = getIntent().getStringExtra("questionOfficeName");
        // "1" and "2" get their own titles; any other value, including a missing extra, falls back
        // to the default title.
        title_tv_content.setText("1".equals(msgType) ? "自行答复" : "2".equals(msgType) ? "回复" : "留言");
        title_iv_back.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(questionOfficeName)) {
            writemessage_tv_reply.setText("回复：" + questionOfficeName);
        }

        // Seeds the list with only the add-button entry, so the grid starts with zero images and
        // one tappable cell.
        list.add(getUriFromDrawableRes(R.drawable.enterprise_writemessage_icon_add).toString());
        // Four columns, so eight images plus the add entry fill three rows: 4, 4 and 1.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new WriteMessageAdapter(R.layout.enterprise_writemessage_activity_item, list);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        writemessage_btn_submit.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Joins the resource's package, type and entry names after the android.resource scheme, giving
     * a URI string that names the drawable rather than a file.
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
            case R.id.title_iv_back:
                finish();
                break;
            case R.id.writemessage_btn_submit:
                // Empty text stops here with an inline error, before the keyboard is hidden or the
                // loading dialog opens; whitespace-only text passes this check but is trimmed to
                // empty in submit.
                if (TextUtils.isEmpty(writemessage_et_content.getText())) {
                    writemessage_et_content.setError("内容描述不能为空");
                    return;
                }
                ScreenUtils.hideSoftInput(this);
                DialogUtil.showLoadDialog(this, "正在提交...");
                submit();
                break;
        }
    }

    //最后一项是添加按钮，不作为图片上传
    private void submit() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Stops at size - 1 so the add-button URI is never opened as a file; with three images and
        // the button, i runs from 0 to 2.
        for (int i = 0; i < list.size() - 1; i++) {
            File file = new File(list.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // Every image goes under the same form field name, file, with its own file name.
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
        }
        RequestBody questionIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), questionId);
        // userId falls back to 0 and the name to an empty string when nothing is stored; a userId
        // stored as a type other than Integer makes this cast throw ClassCastException.
        RequestBody userIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf((int) SpUtils.get("userId", 0)));
        RequestBody userNameBody = RequestBody.create(MediaType.parse("multipart/form-data"), (String) SpUtils.get("userInfoName", ""));
        RequestBody contentBody = RequestBody.create(MediaType.parse("multipart/form-data"), writemessage_et_content.getText().toString().trim());
        // Only "0" goes to questionBoard; any other msgType goes to answerBySelf with the type
        // sent as an extra part.
        if ("0".equals(msgType)) {
            mPresenter.questionBoard(parts, questionIdBody, userIdBody, userNameBody, contentBody);
        } else {
            RequestBody msgTypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), msgType);
            mPresenter.answerBySelf(parts, questionIdBody, userIdBody, userNameBody, contentBody, msgTypeBody);
        }
    }

    @Override
    public void submitSuccess() {
        // Closes the dialog opened in onClick before the toast and result.
        DialogUtil.dismiss();
        ToastUtil.setToast("提交成功");
        setResult(2);
        finish();
    }

    @Override
    public void submitFail(String message) {
        DialogUtil.dismiss();
        ToastUtil.setToast(message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the last cell, the add button, opens the picker; taps on image cells do nothing
        // here.
        if (position == list.size() - 1) {
            // The picker allows 8 per pick without counting images already chosen;
            // onActivityResult enforces the overall limit.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(8)
                    .forResult(188);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the request code given to forResult; any other result is handled only by the
        // superclass.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Accepts a pick only if existing plus new images stay within 8: with 5 images (list
            // size 6), 3 picked gives 6 - 1 + 3 = 8 and is kept, while 4 picked gives 9 and the
            // whole pick is dropped.
            if (list.size() - 1 + result.size() <= 8) {
                // The add-button entry is removed before the new paths are appended and added back
                // afterwards, so it stays last.
                list.remove(list.size() - 1);
                for (LocalMedia media : result) {
                    list.add(media.getPath());
                }
                list.add(getUriFromDrawableRes(R.drawable.enterprise_writemessage_icon_add).toString());
            } else {
                ToastUtil.setToast("最多选择8张图片");
            }
            // Runs on both branches, so the grid is refreshed even when the pick was rejected.
            adapter.setNewData(list);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Removes the entry at the tapped position from the shared list, then redraws the whole
        // grid through the adapter passed in.
        list.remove(position);
        adapter.notifyDataSetChanged();
    }
}
