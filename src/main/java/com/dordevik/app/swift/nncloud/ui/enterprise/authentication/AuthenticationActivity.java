/*
 * Drives an enterprise certification form: an intro screen with a start button, then a form with
 * company name, credit code, contact name, contact phone and two pictures. Intent extras read in
 * initData can prefill the form, including picture URLs that a worker thread downloads through
 * Glide and copies into the cache directory so they can be uploaded again. Pictures are picked
 * through PictureSelector with request code 188, and the shared type field tells onActivityResult
 * which of the two slots to fill. On submit, checkInput validates the text, then authentication
 * packs everything into multipart bodies and hands them to the presenter, whose success or failure
 * callback dismisses the loading dialog.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.authentication;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.AuthByCodeBean;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.bean.ColsePageEventMessage;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.FileUtils;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;
import com.dordevik.app.swift.nncloud.utils.Util;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * @description：认证界面
 */
public class AuthenticationActivity extends BaseActivity<AuthenticationPresenter> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, AuthenticationContract.IView {

    TextView title_tv_content;

    ImageView title_iv_back;

    Button btn_start;

    TextView tv_no_authentication;

    ScrollView sl_info;

    Button btn_submit;

    ImageView iv_original;

    ImageView iv_copy;

    EditText et_name;

    EditText et_code;

    EditText et_contact_name;

    EditText et_contact_phone;

    /**
     * Which picture slot the next picker result fills: 0 for iv_original, any other value for
     * iv_copy. It must be set before the picker opens, because onActivityResult reads it only when
     * the result returns.
     */
    private int type = 0;
    private File cacheFileOriginal;
    private File cacheFileCopy;
    /**
     * Multipart parts rebuilt from imageUrl and imageUrlCopy on each submission and passed to the
     * presenter as the picture fields.
     */
    private MultipartBody.Part original_part = null;
    private MultipartBody.Part copy_part = null;
    /**
     * Local file path of the first picture, where the empty string means none yet. An empty value
     * blocks submission in authentication and lets the background copy in setReAuthenticationData
     * fill it in.
     */
    private String imageUrl = "";
    /**
     * Same role as imageUrl, for the second picture shown in iv_copy.
     */
    private String imageUrlCopy = "";
    /**
     * Existing data used to prefill the form, either passed directly or assembled from byCodeBean.
     * When it is non-null at the end of initData, the form opens already filled.
     */
    private AuthenticationInfoBean mData;
    private AuthByCodeBean byCodeBean;
    /**
     * Record id sent only on the update path. It is set from the identId extra and then
     * overwritten by setReAuthenticationData whenever prefill data exists.
     */
    private int identId;
    /**
     * Chooses the presenter call in authentication: exactly "0" selects updateAuthentication,
     * while any other value, including null when the extra is absent, selects identAuthentication.
     */
    private String flag;
    private String authCode;

    @Override
    protected AuthenticationPresenter initPresenter() {
        return new AuthenticationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_authentication_activity;
    }

    @Override
    protected void initView() {
        title_tv_content.setText("认证");
        title_iv_back.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        iv_original.setOnClickListener(this);
        iv_copy.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // Each extra is read only when present, so an absent one leaves its field at the default:
        // null for the strings and 0 for identId.
        if (getIntent().hasExtra("flag")) {
            flag = getIntent().getStringExtra("flag");
        }
        if (getIntent().hasExtra("identId")) {
            identId = getIntent().getIntExtra("identId", -1);
        }
        if (getIntent().hasExtra("authCode")) {
            authCode = getIntent().getStringExtra("authCode");
            // The passed code goes into the editable field, so the user can change it, and
            // submission reads it back from the field rather than from authCode.
            et_code.setText(authCode);
        }
        if (getIntent().hasExtra("authenticationInfo")) {
            mData = (AuthenticationInfoBean) getIntent().getSerializableExtra("authenticationInfo");
        }
        // The code-lookup bean fills only the four text values, and only when no full
        // authenticationInfo was passed. It sets no picture values.
        if (getIntent().hasExtra("AuthByCodeBean")) {
            byCodeBean = (AuthByCodeBean) getIntent().getSerializableExtra("AuthByCodeBean");
            if (mData == null) {
                mData = new AuthenticationInfoBean();
                if (byCodeBean != null) {
                    mData.setIdentEnterpriseName(byCodeBean.identEnterpriseName);
                    mData.setIdentTelephone(byCodeBean.identTelephone);
                    mData.setIdentContact(byCodeBean.identContact);
                    mData.setIdentEnterpriseCode(byCodeBean.identEnterpriseCode);
                }
            }
        }
        if (mData != null) {
            setReAuthenticationData(mData);
        }

    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id. Both picture views open the same picker configuration and differ
        // only in the type value they set.
        switch (v.getId()) {
            case R.id.btn_start:
                // The button acts only while its label is the start text; it swaps the intro views
                // for the form and renames the title.
                if ("开始认证".equals(btn_start.getText().toString())) {
                    tv_no_authentication.setVisibility(View.GONE);
                    btn_start.setVisibility(View.GONE);
                    btn_submit.setVisibility(View.VISIBLE);
                    sl_info.setVisibility(View.VISIBLE);
                    btn_submit.setVisibility(View.VISIBLE);
                    title_tv_content.setText("资料填写");
                }
                break;
            case R.id.btn_submit://提交认证
                checkInput();
                break;
            case R.id.iv_original://选取图片
                type = 0;
                // Opens the gallery for one image, with the camera option and compression on; the
                // result comes back to onActivityResult under request code 188.
                PictureSelector.create(AuthenticationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(true)
                        .compress(true)
                        .cropCompressQuality(50)
                        .minimumCompressSize(100)
                        .imageFormat(".png")
                        .forResult(188);
                break;
            case R.id.iv_copy://选取图片
                type = 1;
                PictureSelector.create(AuthenticationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(true)
                        .compress(true)
                        .cropCompressQuality(50)
                        .minimumCompressSize(100)
                        .imageFormat(".png")
                        .forResult(188);
                break;
            case R.id.title_iv_back:
                // A gone start button means the form is showing, whether the user opened it or
                // prefill did, so back returns to the intro view instead of closing. The activity
                // finishes only when back is pressed on the intro.
                if (btn_start.getVisibility() == View.GONE) {
                    sl_info.setVisibility(View.GONE);
                    btn_start.setVisibility(View.VISIBLE);
                    btn_submit.setVisibility(View.GONE);
                    title_tv_content.setText("认证");
                    tv_no_authentication.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Validates in order and stops at the first failure with a toast. The contact name must pass
     * Util.isName and have at least two characters, the credit code must be exactly 18 characters
     * after trimming, and the phone must be non-empty. For example, a 17-character code shows the
     * code toast even when the phone is also blank. Company name and pictures are checked later,
     * in authentication.
     */
    private void checkInput() {
        String contactName = et_contact_name.getText().toString();
        if (!Util.isName(contactName) || contactName.length() < 2) {
            ToastUtil.setToast("姓名输入格式有误，请重新输入！");
            return;
        }

        String id = et_code.getText().toString().trim();//社会信用代码
        if (id.length() != 18) {
            ToastUtil.setToast("您输入的统一社会信用代码格式有误请核对后重新输入");
            return;
        }

        //手机号
        String phone = et_contact_phone.getText().toString().trim();
        if (phone.length() == 0) {
            ToastUtil.setToast("手机号输入格式有误，请重新输入！");
            return;
        }
        authentication();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a non-OK result and is ignored, leaving the previous picture
        // path in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (type == 0) {
                        // Prefers the compressed file when PictureSelector produced one, otherwise
                        // the original path; only the first selected item is read.
                        imageUrl = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
                        GlideUtils.loadImage(this, imageUrl, iv_original);
                    } else {
                        imageUrlCopy = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
                        GlideUtils.loadImage(this, imageUrlCopy, iv_copy);
                    }
                    break;
            }
        }
    }

    /**
     * Gathers the stored userId and character from SpUtils plus the trimmed form values. It stops
     * with a toast while any of the four text fields or either picture path is empty. Otherwise it
     * wraps each text value as a form-data body and each picture as a named file part, shows a
     * loading dialog and calls the presenter.
     */
    private void authentication() {
        int id = (int) SpUtils.get("userId", 0);
        String name = et_name.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        String contactName = et_contact_name.getText().toString().trim();
        String contactPhone = et_contact_phone.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code) || TextUtils.isEmpty(contactName) || TextUtils.isEmpty(contactPhone)
                || "".equals(imageUrl) || "".equals(imageUrlCopy)) {
            ToastUtil.setToast("请填写相关资料");
            return;
        }

        // Each plain-text part carries the multipart/form-data type, and values are sent as
        // strings, so a userId missing from SpUtils goes out as "0".
        RequestBody userId = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(id));
        // Built on both paths, but only updateAuthentication receives it.
        RequestBody autId = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(identId));
        RequestBody authenticationType = RequestBody.create(MediaType.parse("multipart/form-data"), (String) SpUtils.get("character", ""));
        RequestBody companyName = RequestBody.create(MediaType.parse("multipart/form-data"), name);
        RequestBody code_body = RequestBody.create(MediaType.parse("multipart/form-data"), code);
        RequestBody contactName_body = RequestBody.create(MediaType.parse("multipart/form-data"), contactName);
        RequestBody contactPhone_body = RequestBody.create(MediaType.parse("multipart/form-data"), contactPhone);
        if (!"".equals(imageUrl)) {
            cacheFileOriginal = new File(imageUrl);
            RequestBody licensePicBody = RequestBody.create(MediaType.parse("image/*"), cacheFileOriginal);
            original_part = MultipartBody.Part.createFormData("identPicture", cacheFileOriginal.getName(), licensePicBody);
        }
        if (!"".equals(imageUrlCopy)) {
            cacheFileCopy = new File(imageUrlCopy);
            RequestBody licenseCopyPicBody = RequestBody.create(MediaType.parse("image/*"), cacheFileCopy);
            copy_part = MultipartBody.Part.createFormData("identPictureCopy", cacheFileCopy.getName(), licenseCopyPicBody);
        }
        DialogUtil.showLoadDialog(this, "资料提交中...");
        if (!"0".equals(flag)) {
            mPresenter.identAuthentication(userId, authenticationType, companyName, code_body, contactName_body, contactPhone_body, original_part, copy_part);
        } else {
            mPresenter.updateAuthentication(userId, autId, authenticationType, companyName, code_body, contactName_body, contactPhone_body, original_part, copy_part);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the first adapter position opens a picker. It targets the second picture slot and
        // allows up to seven images, but onActivityResult keeps just the first.
        if (position == 0) {
            type = 1;
            PictureSelector.create(AuthenticationActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(7)
                    .forResult(188);
        }
    }

    @Override
    public void authenticationSuccess(String mMessage) {
        DialogUtil.dismiss();
        SpUtils.put("certificationStatus", "0");
        ToastUtil.setToast("恭喜您，您修改的信息已保存成功！");
        EventBus.getDefault().post(new ColsePageEventMessage());
        finish();
    }

    @Override
    public void authenticationFail(String error) {
        DialogUtil.dismiss();
        ToastUtil.setToast(error);
    }

    /**
     * Shows the form directly and fills the text fields and identId from the info. It displays
     * each non-empty picture URL, but leaves the credit code field as the authCode extra set it.
     * It then starts both Glide downloads on this thread and waits for them on a worker thread.
     */
    private void setReAuthenticationData(AuthenticationInfoBean info) {
        tv_no_authentication.setVisibility(View.GONE);
        btn_start.setVisibility(View.GONE);
        sl_info.setVisibility(View.VISIBLE);
        btn_submit.setVisibility(View.VISIBLE);
        et_name.setText(info.getIdentEnterpriseName());
        et_contact_name.setText(info.getIdentContact());
        et_contact_phone.setText(info.getIdentTelephone());
        identId = info.getIdentId();
        if (!TextUtils.isEmpty(info.getIdentPictureSource())) {
            GlideUtils.loadImage(this, info.getIdentPictureSource(), iv_original);
        }
        if (!TextUtils.isEmpty(info.getIdentPictureCopy())) {
            GlideUtils.loadImage(this, info.getIdentPictureCopy(), iv_copy);
        }

        final FutureTarget<File> futureFileOriginal = Glide.with(this).load(info.getIdentPictureSource()).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        final FutureTarget<File> futureFileCopy = Glide.with(this).load(info.getIdentPictureCopy()).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

        // Copy the downloaded pictures to local files so they can be re-uploaded
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // get() blocks until each download finishes, one after the other. If either
                    // throws, the exception is printed and neither path is assigned, so any
                    // picture the user has not picked stays empty and blocks submission.
                    File fileOriginal = futureFileOriginal.get();
                    File fileCopy = futureFileCopy.get();
                    File rootDirectorys = getCacheDir().getAbsoluteFile();
                    // Names come from the millisecond clock. The second name adds 2 as a number
                    // before the string concatenation, so with a clock reading of 1000 the names
                    // are 1000.jpg and 1002.jpg.
                    String newNameOriginal = System.currentTimeMillis() + ".jpg";
                    String newNameCopy = System.currentTimeMillis() + 2 + ".jpg";
                    final File newFileOriginal = new File(rootDirectorys, newNameOriginal);
                    final File newFileCopy = new File(rootDirectorys, newNameCopy);
                    FileUtils.copyGlide(fileOriginal, newFileOriginal);
                    FileUtils.copyGlide(fileCopy, newFileCopy);
                    // 在UI线程中赋值，不覆盖用户已重新选择的图片
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if ("".equals(imageUrl)) imageUrl = newFileOriginal.getAbsolutePath();
                            if ("".equals(imageUrlCopy)) imageUrlCopy = newFileCopy.getAbsolutePath();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }
}
