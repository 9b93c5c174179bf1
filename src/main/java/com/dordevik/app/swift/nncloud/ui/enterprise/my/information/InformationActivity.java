/*
 * Shows the signed-in user's profile screen: avatar, name and nickname read from SpUtils storage,
 * plus rows that open screens to change the name, password or phone, to delete the account, or to
 * pick a new avatar. An avatar pick goes through the image picker, then onActivityResult,
 * uploadHeadImage and the presenter, which calls back uploadSuccess or uploadFail to close the
 * loading dialog. The activity also listens on EventBus for a CloseSendMsgPageEvent so it can be
 * closed from elsewhere. It registers with the bus in initView and unregisters in onDestroy.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.my.information;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.CloseSendMsgPageEvent;
import com.dordevik.app.swift.nncloud.utils.DialogUtil;
import com.dordevik.app.swift.nncloud.utils.GlideUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InformationActivity extends BaseActivity<InformationPresenter> implements View.OnClickListener, InformationContract.IView{

    TextView title_content;
    ImageView title_iv_back;
    RelativeLayout rl_change_name;
    RelativeLayout rl_change_pwd;
    RelativeLayout rl_head;
    RoundedImageView image_head;
    TextView tv_name;
    TextView tv_nickname;
    RelativeLayout rl_change_tele;
    RelativeLayout rl_del_user;
    /**
     * Local path of the image just picked. It is set before the upload starts and read by
     * uploadSuccess to store and show the avatar, so it stays null until a pick returns.
     */
    private String head_url;

    @Override
    protected int getLayoutId() {
        return R.layout.enterprise_information_activity;
    }

    @Override
    protected InformationPresenter initPresenter() {
        return new InformationPresenter();
    }

    @Override
    protected void initView() {
        title_content.setText("基本信息");
        title_iv_back.setVisibility(View.VISIBLE);

        // Paired with the unregister in onDestroy, so the bus drops this activity once it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        title_iv_back.setOnClickListener(this);
        rl_change_name.setOnClickListener(this);
        rl_change_pwd.setOnClickListener(this);
        rl_head.setOnClickListener(this);
        rl_change_tele.setOnClickListener(this);
        rl_del_user.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Each read passes an empty string as the default for a missing key.
        GlideUtils.loadHeadImage(this, (String) SpUtils.get("userInfoUrl",""),image_head);
        tv_name.setText((String) SpUtils.get("userInfoName",""));
        tv_nickname.setText((String) SpUtils.get("userInfoNickname",""));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the nickname is read again on each return to the front, so a nickname stored while
        // another screen was open shows here. The avatar and name are read once, in initData.
        tv_nickname.setText((String) SpUtils.get("userInfoNickname",""));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_iv_back:
                finish();
                break;

            case R.id.rl_change_name:
                // The name and password rows call the same helper and are told apart by its second
                // argument, 0 for name and 1 for password.
                IntentUtils.getInstance().gotoChangeActivity(InformationActivity.this, 0);
                break;

            case R.id.rl_change_pwd:
                IntentUtils.getInstance().gotoChangeActivity(InformationActivity.this, 1);
                break;

            case R.id.rl_change_tele:
                IntentUtils.getInstance().gotoChangeTeleActivity(InformationActivity.this);
                break;

            case R.id.rl_del_user:
                IntentUtils.getInstance().gotoChangeDelUserActivity(InformationActivity.this);
                break;

            case R.id.rl_head:
                // Opens the gallery for a single image, with the camera option and PNG output,
                // under request code 188, which onActivityResult matches.
                PictureSelector.create(InformationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .isCamera(true)
                        .imageFormat(PictureMimeType.PNG)
                        .forResult(188);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes fall through and do nothing.
        if (resultCode == RESULT_OK && requestCode == 188){
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia != null) {
                // Only the first item is used, since the picker allowed one. Its path is kept for
                // uploadSuccess.
                head_url = localMedia.get(0).getPath();
                uploadHeadImage(localMedia.get(0).getPath());
            }
        }
    }

    private void uploadHeadImage(String path){
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The user id goes as a text part: a stored 42 becomes "42", and a missing id sends "0".
        RequestBody userId = RequestBody.create( MediaType.parse("multipart/form-data"), SpUtils.get("userId",0) + "");
        // The dialog shown here is dismissed by either uploadSuccess or uploadFail.
        DialogUtil.showLoadDialog(this,"头像上传中...");
        mPresenter.uploadHead(body, userId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void colsePage(CloseSendMsgPageEvent event){
        if (event.isClose()){
            finish();
        }
    }

    @Override
    public void uploadSuccess(String msg) {
        DialogUtil.dismiss();
        ToastUtil.setToast(msg);
        // The stored URL becomes the local file path, so initData on later visits loads the avatar
        // from that path.
        SpUtils.put("userInfoUrl", head_url);
        GlideUtils.loadImage(this,head_url, image_head);
    }

    @Override
    public void uploadFail(String msg) {
        DialogUtil.dismiss();
        ToastUtil.setToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
