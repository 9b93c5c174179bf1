/*
 * Collects a new feedback entry: a title, a description, and up to eight images shown in a
 * four-column grid. list holds the picked image paths followed by one trailing drawable URI that
 * acts as the add button. Tapping that last cell opens the gallery picker. Its result in
 * onActivityResult rebuilds list with the new paths and a fresh add cell. submit turns every entry
 * except the last into a multipart file part, checks the text fields, and sends everything through
 * the presenter. addFeedBackSuccess then closes the host activity, and addFeedBackListFail shows
 * the error.
 */
package com.dordevik.app.swift.nncloud.ui.customerfeedback;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseFragment;
import com.dordevik.app.swift.nncloud.bean.CustomerFeedBackBean;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.WriteMessageAdapter;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CustomerFeedBackAddFragment extends BaseFragment<CustomerFeedBackPresenter> implements CustomerFeedBackContract.IView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    EditText feedbackTitle;
    EditText feedbackContent;
    RecyclerView recyclerview;
    Button commitButton;


    private WriteMessageAdapter adapter;
    private boolean isRusume = false;
    /**
     * The last entry is always the add-button URI, so code that indexes list treats its final
     * element as the add cell rather than an image.
     */
    private List<String> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.customer_feedback_add_fragment;
    }

    @Override
    protected CustomerFeedBackPresenter initPresenter() {
        return new CustomerFeedBackPresenter();
    }


    @Override
    protected void initView() {
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("commitButton", "点击commitButton");
                submit();
            }
        });

        // At first list holds only the placeholder, so a size of 1 means no images have been
        // picked yet.
        list.add(getUriFromDrawableRes(R.drawable.customer_add_img_icon).toString());
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new WriteMessageAdapter(R.layout.customer_feedback_add_img_item, list);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerview.setAdapter(adapter);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the last cell, the add button, opens the picker. Request code 188 is matched in
        // onActivityResult.
        if (position == list.size() - 1) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(8)
                    .forResult(188);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 188) {

            List<LocalMedia> pickedMedia = PictureSelector.obtainMultipleResult(data);

            // The limit of 9 counts the add cell. With 3 images plus the add cell (size 4),
            // picking 5 gives 9 and is accepted. Picking 6 gives 10, so the toast is shown and
            // list stays unchanged.
            if (list.size() + pickedMedia.size() <= 9) {
                // Size 1 is the initial placeholder only, so the whole list is cleared.
                if (list.size() == 1) {
                    list.clear();
                } else if (list.size() > 1 && list.size() < 9) {
                    // drop the trailing "add" placeholder before appending
                    list.remove(list.size() - 1);
                }

                for (LocalMedia media : pickedMedia) {
                    list.add(media.getPath());
                }

                // The add cell re-added here uses a different drawable from the one placed in
                // initView.
                list.add(getUriFromDrawableRes(R.drawable.enterprise_writemessage_icon_add).toString());
            } else {
                ToastUtil.setToast("最多选择8张图片");
            }
            // Runs on the rejected branch too, redrawing the unchanged list.
            adapter.setNewData(list);
        }
    }


    /**
     * 提交
     */
    private void submit() {
        // 上传
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < list.size() - 1; i++) {
            File file = new File(list.get(i));

            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            parts.add(part);
        }


        // The image parts are built first and simply dropped when validation fails.
        if (!checkNull()) {
            return;
        }

        // Reads the stored user id with a default of 1 and sends it as a text part beside the
        // title and content.
        RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf((int) SpUtils.get("userId", 1)));

        RequestBody title = RequestBody.create(MediaType.parse("multipart/form-data"), feedbackTitle.getText().toString().trim());
        RequestBody content = RequestBody.create(MediaType.parse("multipart/form-data"), feedbackContent.getText().toString().trim());

        // Dismissed by either addFeedBackSuccess or addFeedBackListFail.
        DialogUtil.showLoadDialog(activity, "");
        presenter.addCustomerFeedBack(userId, title, content, parts);
    }

    /**
     * Returns true only when both fields have text. It checks the title first, so at most one
     * error is shown at a time. The text checked here is untrimmed, so whitespace-only input
     * passes and is sent trimmed to an empty string.
     */
    public boolean checkNull() {
        boolean valid = true;
        if (TextUtils.isEmpty(feedbackTitle.getText())) {
            feedbackTitle.setError("标题不能为空");
            valid = false;
        } else if (TextUtils.isEmpty(feedbackContent.getText())) {
            feedbackContent.setError("内容描述不能为空");
            valid = false;
        }
        return valid;
    }

    public Uri getUriFromDrawableRes(int id) {
        Resources resources = getResources();
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + resources.getResourcePackageName(id) + "/"
                + resources.getResourceTypeName(id) + "/"
                + resources.getResourceEntryName(id);
        return Uri.parse(path);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void getFeedBackListSuccess(CustomerFeedBackBean customerFeedBackBean) {

    }

    @Override
    public void getFeedBackListFail(String errorMsg) {

    }

    @Override
    public void addFeedBackSuccess(JsonObject jsonObject) {
        DialogUtil.dismiss();
        ToastUtil.setToast("提交成功");
        // Finishing the host activity closes both pager pages.
        activity.finish();
    }

    @Override
    public void addFeedBackListFail(String e) {
        DialogUtil.dismiss();
        ToastUtil.setToast(e);
    }

    @Override
    public void deleteFeedBackSuccess(JsonObject jsonObject) {

    }

    @Override
    public void deleteFeedBackListFail(String errorMsg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        list.clear();
        // Cleared and nulled when the fragment is destroyed, so nothing may touch list after that
        // point.
        list = null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter was given this same list, so removing the entry and notifying the adapter is
        // enough to redraw the grid.
        list.remove(position);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!isRusume) {
            return;
        }
    }
}
