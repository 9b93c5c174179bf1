/*
 * Runs a certification form screen. It starts on a not-certified prompt, switches to a scrolling
 * form when the start button is tapped, and lets the user pick three images through
 * PictureSelector. On submit, authentication reads the text fields and the three stored image
 * paths, builds multipart parts, and calls either the create or the update method of the presenter
 * depending on the type extra. When an AuthenticationInfoBean extra arrives,
 * setReAuthenticationData fills the form and copies the three saved images into the cache
 * directory on a background thread, so they can be resubmitted unchanged. The presenter reports
 * back through authenticationSuccess, authenticationFail or onFinish, and each of them dismisses
 * the loading dialog.
 */
package com.dordevik.app.swift.nncloud.ui.personal.authentication;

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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.FileUtils;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

import butterknife.BindView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description: 个人信息认证
 **/
public class PersonalAuthenticationActivity extends BaseActivity<PersonalAuthenticationPresenter> implements View.OnClickListener, PersonalAuthenticationContract.IView {

    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;
    @BindView(R.id.title_tv_content)
    TextView title_tv_content;

    @BindView(R.id.btn_start)
    Button btn_start;                // 开始认证按钮
    @BindView(R.id.btn_submit)
    Button btn_submit;               // 提交按钮
    @BindView(R.id.tv_no_authentication)
    TextView tv_no_authentication;   // 未认证提示
    @BindView(R.id.sl_info)
    ScrollView sl_info;

    @BindView(R.id.et_name)
    EditText et_name;             // 商户名称
    @BindView(R.id.et_code)
    EditText et_code;             // 商户社会信用代码
    @BindView(R.id.et_contact_phone)
    EditText et_contact_phone;     // 联系人手机号

    @BindView(R.id.iv_original)
    ImageView iv_original;            // 营业执照原件
    @BindView(R.id.iv_back)
    ImageView iv_back;                // 营业执照背面
    @BindView(R.id.iv_body)
    ImageView iv_body;                // 手持身份证照片

    /**
     * Set in onClick just before the gallery opens and read in onActivityResult. All three pickers
     * share request code 188, so this field alone decides which path field and ImageView receive
     * the picked image.
     */
    private int flag = 0;  // 0：营业执照原件 1：营业执照背面 2：手持身份证照片

    /**
     * Compared with the literal "0" in authentication: "0" selects updateAuthentication, and any
     * other value, including null when the extra is absent, selects identAuthentication.
     */
    private String type;
    /**
     * Sent only on the update branch. It comes from the intent extra and is then overwritten by
     * the bean's id when re-certification data is present; without either it stays 0.
     */
    private int identId;
    private AuthenticationInfoBean mData;

    // 营业执照返回结果
    private String original_img = "";
    /**
     * Local file paths of the chosen images. An empty string means the slot is not filled yet,
     * which blocks submission and lets the background copy in setReAuthenticationData fill the
     * slot.
     */
    private String back_img = "";
    private String body_img = "";

    /**
     * Reads the three launch extras independently, so a caller may pass any combination of them.
     */
    @Override
    protected void initView() {
        title_tv_content.setText("认证");
        title_iv_back.setVisibility(View.VISIBLE);

        // 接收参数
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("identId")) {
            // The -1 default applies only when the extra exists but is not an int; when the key is
            // absent the field keeps 0.
            identId = getIntent().getIntExtra("identId", -1);
        }

        // Re-certification path: the form is shown at once instead of waiting for the start
        // button.
        if (getIntent().hasExtra("authenticationInfo")) {
            // 重新认证传入个人信息
            mData = (AuthenticationInfoBean) getIntent().getSerializableExtra("authenticationInfo");
            if (mData != null) {
                setReAuthenticationData(mData);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        iv_original.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_body.setOnClickListener(this);
    }

    @Override
    protected PersonalAuthenticationPresenter initPresenter() {
        return new PersonalAuthenticationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_authentication_activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_iv_back:
                // A two-stage back. While the form is showing (start button hidden), it returns to
                // the prompt view instead of closing; only from the prompt view does it finish the
                // activity. This also happens when the form was opened by setReAuthenticationData.
                if (btn_start.getVisibility()==View.GONE){
                    sl_info.setVisibility(View.GONE);
                    btn_start.setVisibility(View.VISIBLE);
                    btn_submit.setVisibility(View.GONE);
                    title_tv_content.setText("认证");
                    tv_no_authentication.setVisibility(View.VISIBLE);
                }else {
                    finish();
                }
                break;
            // Switches to the form only while the button still shows its initial label; with any
            // other label the tap does nothing.
            case R.id.btn_start:
                // 开始认证
                if ("开始认证".equals(btn_start.getText().toString())) {
                    tv_no_authentication.setVisibility(View.GONE);
                    btn_start.setVisibility(View.GONE);
                    btn_submit.setVisibility(View.VISIBLE);
                    btn_submit.setText("提交");
                    sl_info.setVisibility(View.VISIBLE);
                    title_tv_content.setText("资料填写");
                }
                break;
            case R.id.btn_submit:
                // 提交认证
                authentication();
                break;
            case R.id.iv_original: // 营业执照原件
                flag = 0;
                // Asks for one image with the camera allowed and compression on, output as .png;
                // the result comes back through onActivityResult with request code 188.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).isCamera(true)
                        .compress(true).cropCompressQuality(10).minimumCompressSize(100).imageFormat(".png")
                        .forResult(188);
                break;
            case R.id.iv_back: // 营业执照背面
                flag = 1;
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).isCamera(true)
                        .compress(true).cropCompressQuality(10).minimumCompressSize(100).imageFormat(".png")
                        .forResult(188);
                break;
            case R.id.iv_body: // 手持身份证照片
                flag = 2;
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).isCamera(true)
                        .compress(true).cropCompressQuality(10).minimumCompressSize(100).imageFormat(".png")
                        .forResult(188);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the previous path and preview untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                switch (flag) {
                    case 0: // 营业执照原件
                        // Uses the compressed copy when the library produced one, otherwise the
                        // original path. Only the first item is read, since maxSelectNum is 1.
                        original_img = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
                        GlideUtils.loadImage(this, original_img, iv_original);
                        break;
                    case 1: // 营业执照背面
                        back_img = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
                        GlideUtils.loadImage(this, back_img, iv_back);
                        break;
                    case 2: // 手持身份证照片
                        body_img = selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath();
                        GlideUtils.loadImage(this, body_img, iv_body);
                        break;
                }

            }
        }
    }

    /**
     * Checks the form, packs it as multipart parts and starts the presenter request. The only
     * early exit is the toast for missing input, in which case no request is made.
     */
    private void authentication() {
        // A stored userId of 0 counts as absent and is sent as an empty field.
        int userId = (int) SpUtils.get("userId", 0);
        String name = et_name.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        String contact_phone = et_contact_phone.getText().toString().trim();

        // All six inputs are required. On re-certification the image paths become non-empty only
        // after the background copies finish, so a submit before that gets the toast.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code) || TextUtils.isEmpty(contact_phone) || "".equals(original_img) || "".equals(back_img)
                || "".equals(body_img)) {
            ToastUtil.setToast("请填写相关资料");
            return;
        }

        // Each text value is wrapped as its own RequestBody so the presenter gets it as a separate
        // part. identIdBody is always built but is passed only on the update branch.
        RequestBody identIdBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                String.valueOf(identId));

        RequestBody userIdBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                userId == 0 ? "" : String.valueOf(userId));

        RequestBody characterBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                (String) SpUtils.get("character", ""));

        RequestBody nameBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                name);

        RequestBody codeBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                code);

        RequestBody contactBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                contact_phone);

        File originalFile = new File(original_img);
        RequestBody originalRequest = RequestBody.create(MediaType.parse("image/*"), originalFile);
        MultipartBody.Part imageBody = MultipartBody.Part.createFormData("identPicture", originalFile.getName(), originalRequest);

        File backFile = new File(back_img);
        RequestBody backRequest = RequestBody.create(MediaType.parse("image/*"), backFile);
        MultipartBody.Part licenseReverseImageBody = MultipartBody.Part.createFormData("identPictureCopy", backFile.getName(), backRequest);

        File bodyFile = new File(body_img);
        RequestBody bodyRequest = RequestBody.create(MediaType.parse("image/*"), bodyFile);
        MultipartBody.Part liceneseImageBody = MultipartBody.Part.createFormData("identPictureHandheld", bodyFile.getName(), bodyRequest);
        // Shown before the presenter call and dismissed in authenticationSuccess,
        // authenticationFail or onFinish.
        DialogUtil.showLoadDialog(PersonalAuthenticationActivity.this, "资料提交中...");

        // Example: type "1" or a missing type extra calls identAuthentication without identId;
        // type "0" calls updateAuthentication with identIdBody as the second argument.
        if (!"0".equals(type)) {
            mPresenter.identAuthentication(userIdBody, characterBody, nameBody, codeBody, contactBody,
                    imageBody, licenseReverseImageBody, liceneseImageBody);
        } else {
            mPresenter.updateAuthentication(userIdBody, identIdBody, characterBody, nameBody, codeBody, contactBody,
                    imageBody, licenseReverseImageBody, liceneseImageBody);
        }
    }

    @Override
    public void authenticationSuccess(String message) {
        DialogUtil.dismiss();
        // Records certificationStatus as "0" in SpUtils before closing the screen.
        SpUtils.put("certificationStatus", "0");
        ToastUtil.setToast(message);
        finish();
    }

    @Override
    public void authenticationFail(String error) {
        // The form and its entered data stay in place, so the user can correct them and submit
        // again.
        DialogUtil.dismiss();
        ToastUtil.setToast(error);
    }

    @Override
    public void onFinish() {
        // Only dismisses the dialog; no toast and no navigation.
        DialogUtil.dismiss();
    }

    /**
     * Puts the screen straight into form mode and loads the saved record into it.
     */
    private void setReAuthenticationData(AuthenticationInfoBean data) {
        tv_no_authentication.setVisibility(View.GONE);
        btn_start.setVisibility(View.GONE);
        sl_info.setVisibility(View.VISIBLE);
        btn_submit.setVisibility(View.VISIBLE);

        et_name.setText(data.getIdentEnterpriseName());
        et_code.setText(data.getIdentEnterpriseCode());
        et_contact_phone.setText(data.getIdentTelephone());
        // Replaces any identId from the intent with the bean's id, which is the value the update
        // branch sends.
        identId = data.getIdentId();

        // The previews load straight from the saved addresses, while the path fields stay empty
        // until the copies below finish.
        GlideUtils.loadImage(this, data.getIdentPictureSource(), iv_original);
        GlideUtils.loadImage(this, data.getIdentPictureCopy(), iv_back);
        GlideUtils.loadImage(this, data.getIdentPictureHandheld(), iv_body);

        // downloadOnly at SIZE_ORIGINAL asks Glide for the full image file in its cache. get() on
        // a FutureTarget blocks, so it is called only inside the new thread.
        final FutureTarget futureFileOriginal = Glide.with(this).
                load(data.getIdentPictureSource()).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        final FutureTarget futureFileCopy = Glide.with(this).
                load(data.getIdentPictureCopy()).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        final FutureTarget futureFileBody = Glide.with(this).
                load(data.getIdentPictureHandheld()).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits for each download in turn. If any of them fails, the
                    // ExecutionException skips every path assignment, so the empty slots stay
                    // empty and submit stays blocked until the user picks images.
                    File cacheFileOriginal = (File) futureFileOriginal.get();
                    File cacheFileCopy = (File) futureFileCopy.get();
                    File cacheFileBody = (File) futureFileBody.get();

                    File pictures = getCacheDir().getAbsoluteFile();

                    // Example: if the clock reads 1000 on all three calls, the copies are
                    // 1000.jpg, 1002.jpg and 1003.jpg in the app cache directory.
                    String originalName = System.currentTimeMillis() + ".jpg";
                    String copyName = (System.currentTimeMillis() + 2) + ".jpg";
                    String bodyName = (System.currentTimeMillis() + 3) + ".jpg";
                    final File downloadFileOriginal = new File(pictures, originalName);
                    final File downloadFileCopy = new File(pictures, copyName);
                    final File downloadFileBody = new File(pictures, bodyName);
                    // Copies the files out of Glide's cache into the app cache, so the multipart
                    // upload has local paths of its own.
                    FileUtils.copyGlide(cacheFileOriginal, downloadFileOriginal);
                    FileUtils.copyGlide(cacheFileCopy, downloadFileCopy);
                    FileUtils.copyGlide(cacheFileBody, downloadFileBody);

                    // 图片地址赋值（在UI线程中，不覆盖用户已重新选择的图片）
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Example: if the user picked a new original before the copies
                            // finished, original_img is already set and keeps the picked file,
                            // while back_img and body_img receive the copied files.
                            if ("".equals(original_img)) original_img = downloadFileOriginal.getAbsolutePath();
                            if ("".equals(back_img)) back_img = downloadFileCopy.getAbsolutePath();
                            if ("".equals(body_img)) body_img = downloadFileBody.getAbsolutePath();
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
