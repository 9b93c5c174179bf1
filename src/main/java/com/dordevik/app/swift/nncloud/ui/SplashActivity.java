/*
 * Shows the launch screen, checks for a new version through MainPresenter, and then either offers
 * an update or routes to a main or introduction screen after a two-second delay. Download
 * progress, completion and errors from DownloadManager arrive through the OnDownloadListener
 * callbacks. Those callbacks post message codes to the shared handler, so dialog changes run on
 * the thread that created it. The fields updateDialog, apkFile and enforce are shared between the
 * presenter callbacks, the dialogs and the handler. Message code 4 performs the routing.
 */
package com.dordevik.app.swift.nncloud.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.SDKInitializer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.dordevik.app.swift.nncloud.NNCloudApplication;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.VersionUpdateEntity;
import com.dordevik.app.swift.nncloud.ui.dialog.DialogCancelConfirm;
import com.dordevik.app.swift.nncloud.ui.dialog.DialogVersionUpdate;
import com.dordevik.app.swift.nncloud.ui.update.base.PermissionActivity;
import com.dordevik.app.swift.nncloud.ui.update.listener.OnDownloadListener;
import com.dordevik.app.swift.nncloud.ui.update.manager.DownloadManager;
import com.dordevik.app.swift.nncloud.ui.update.service.DownloadService;
import com.dordevik.app.swift.nncloud.ui.update.utils.ApkUtil;
import com.dordevik.app.swift.nncloud.ui.update.utils.FileUtil;
import com.dordevik.app.swift.nncloud.ui.update.utils.PermissionUtil;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;

import java.io.File;

public class SplashActivity extends BaseActivity<MainPresenter> implements MainContract.IView,OnDownloadListener{

    @BindView(R.id.tv_veriosn)
    TextView tvVersion;

    DialogVersionUpdate updateDialog;
    File apkFile;

    /**
     * True when the server marks the update as mandatory. It selects the one-button dialogs, makes
     * the back key close the screen, forces a fresh download and finishes the activity after the
     * install prompt.
     */
    boolean enforce=false;



    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        tvVersion.setText("V 2.3.4");
        // Starts the update check; its result drives the rest of the splash flow through
        // versionUpdate or versionUpdateFail.
        mPresenter.getUpdateInfo();
    }

    @Override
    protected void initData() {
        SDKInitializer.initialize(NNCloudApplication.getContext());
        NNCloudApplication.getInstance().initGreenDao();
        //友盟
        initUmeng();
    }

    private void initUmeng(){
        /**
         * 初始化common库
         * 参数1:上下文，不能为空
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         * 参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子，默认为手机
         * 参数5:Push推送业务的secret 填充Umeng Message Secret对应信息*/
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","umeng", UMConfigure.DEVICE_TYPE_PHONE,"");
        //微信设置
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //页面统计方式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //日志
        UMConfigure.setLogEnabled(true);

    }


    @Override
    public void versionUpdate(final VersionUpdateEntity data) {
        // Only "1" makes the update mandatory; any other value leaves it optional.
        enforce=data.enforce.equals("1");
        // Without an update, routing happens after the same two-second delay used on failure or
        // cancel.
        if (data.updateStatues==VersionUpdateEntity.VERSION_HAS_UPDATE){
            // Reuses a dialog that is still open; the dismiss listener below sets the field back
            // to null, so a later call builds a fresh one.
            if (updateDialog==null){
                updateDialog = new DialogVersionUpdate(SplashActivity.this, new DialogVersionUpdate.DialogItemClickListener() {
                    @Override
                    public void onDialogItemClick(boolean isDownloaded) {
                        // Without storage permission, PermissionActivity opens instead and no
                        // download starts.
                        if (!PermissionUtil.checkStoragePermission(SplashActivity.this)) {
                            startActivity(new Intent(SplashActivity.this, PermissionActivity.class));
                        } else {
                            updateDialog.changeDownloadMode();
                            String apkUrl = data.fileUrl;
                            // Keeps the leading slash, e.g. a URL ending in "/files/app.apk" gives
                            // "/app.apk".
                            String fileName=apkUrl.substring(apkUrl.lastIndexOf("/"));
                            if (!isDownloaded){
                                // Continue-download is always on, and a mandatory update forces
                                // the APK to be fetched again.
                                download(apkUrl, true, enforce,fileName);
                            }else {
                                // When the dialog reports the APK as already downloaded,
                                // DownloadService is started directly instead.
                                startService(new Intent(SplashActivity.this, DownloadService.class));
                            }
                        }
                    }
                }, new DialogVersionUpdate.DialogCancelClickListener() {
                    @Override
                    public void onDialogCancelItemClick() {
                        // Cancelling an optional update sends the user on to the next screen after
                        // two seconds.
                        handler.sendEmptyMessageDelayed(4,2000);
                    }
                });
            }
            updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    updateDialog=null;
                }
            });
            // Turns literal backslash-n sequences in the change log into real line breaks.
            updateDialog.setTitle(data.changeLog.replace("\\n","\n"));
            if (enforce){
                updateDialog.showOneButton();
                updateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                        // Acts only on the first release of the back key, so a held key does not
                        // finish twice; returning false leaves the event unconsumed.
                        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            switch (i) {
                                case KeyEvent.KEYCODE_BACK:
                                    if (keyEvent.getRepeatCount() == 0) {
                                        dialogInterface.dismiss();
                                        finish();
                                    }
                                    break;
                            }
                        }
                        return false;
                    }
                });
                updateShow();
            }else {
                // Optional updates can be closed by touching outside, and the dismiss listener
                // then clears updateDialog.
                updateDialog.setCanceledOnTouchOutside(true);
                updateShow();
            }
        }else {
            handler.sendEmptyMessageDelayed(4,2000);
        }
    }

    @Override
    public void versionUpdateFail() {
        handler.sendEmptyMessageDelayed(4,2000);
    }

    /**
     * @param url               新apk地址
     * @param continueDownload  是否在wifi环境下使用数据流量实现断点续传
     * @param forceRedownload   是否强制重新下载apk
     * @param fileName          apk名字
     */
    public void download(String url, boolean continueDownload, boolean forceRedownload, String fileName) {
        // Creates AppUpdate under external storage first, then configures the shared manager with
        // that same folder, the name, the URL and the notification icon before starting.
        DownloadManager manager = DownloadManager.getInstance(this);
        FileUtil.createDirDirectory(Environment.getExternalStorageDirectory()+"/AppUpdate");
        manager.setApkName(fileName).setApkUrl(url).setDownloadPath(Environment.getExternalStorageDirectory()+"/AppUpdate").setSmallIcon(R.mipmap.ic_launcher).download(continueDownload, forceRedownload);

    }

    public void updateShow() {
        this.updateDialog.show();
    }

    @Override
    public void start() {
        // Turns off the activity transition animation when the download listener reports a start.
        overridePendingTransition(0, 0);
    }

    @Override
    public void downloading(int max, int progress) {
        // Progress travels under code 0, with the maximum in arg1 and the amount done in arg2.
        Message message = new Message();
        message.arg1 = max;
        message.arg2 = progress;
        message.what = 0;
        handler.sendMessage(message);
    }

    @Override
    public void done(File apk) {
        if (this.updateDialog != null && this.updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        // Kept for the install prompt, which reads it when the user confirms in the handler's
        // code-1 dialog.
        this.apkFile = apk;
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    @Override
    public void error(Exception e) {
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

    /**
     * Message codes: 0 is progress, 1 is download done, 2 is download error, and 4 routes to the
     * next screen and finishes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (updateDialog != null) {
                        // Converts to a percentage, e.g. 500 of 2000 gives 0.25 × 100 = 25, and
                        // the maximum is then set to 100 to match.
                        updateDialog.mProgressBar.setProgress((int) ((msg.arg2 / (double) msg.arg1) * 100));
                        updateDialog.mProgressBar.setMax(100);
                        updateDialog.changeDownloadMode();
                    }
                    break;
                case 1:
                    // This is the install prompt; in a mandatory update any choice finishes the
                    // activity, whether or not the APK is installed.
                    DialogCancelConfirm dialog=new DialogCancelConfirm(SplashActivity.this, new DialogCancelConfirm.DialogItemClickListener() {
                        @Override
                        public void onDialogItemClick(boolean isInstall) {
                            if (isInstall) {
                                ApkUtil.installApk(SplashActivity.this, apkFile);
                            }
                            if (enforce) finish();
                        }
                    });
                    dialog.setTitle("是否安装更新?");
                    if (enforce){
                        dialog.showOneButton();
                    }else {
                        dialog.setRightBtnText("确定");
                        dialog.setLeftBtnText("取消");
                        dialog.setCanceledOnTouchOutside(true);
                    }
                    // Skips showing the dialog when the activity is already finishing, for example
                    // after the back key closed it.
                    if (!isFinishing())
                        dialog.show();
                    break;
                case 2:
                    if (updateDialog != null) {
                        updateDialog.error();
                    }
                    break;
                case 4:
                    // "character" holds the saved role: "0" and "1" open the enterprise main
                    // screen, and "2" opens the government one.
                    if (!"".equals(SpUtils.get("character", ""))) {
                        if ("0".equals(SpUtils.get("character", ""))) {
                           IntentUtils.getInstance().gotoEnterPriseMainActivity(SplashActivity.this);
                        } else if ("1".equals(SpUtils.get("character", ""))) {
                            IntentUtils.getInstance().gotoEnterPriseMainActivity(SplashActivity.this);
                        } else if ("2".equals(SpUtils.get("character", ""))) {
                            IntentUtils.getInstance().gotoGovermentMainActivity(SplashActivity.this);
                        }
                    } else {
                        // With no role stored, the introduction shows while "introduceShow" is
                        // "false" or missing. Otherwise role "0" is saved, so later launches take
                        // the branch above.
                        if ("false".equals(SpUtils.getString(SplashActivity.this, "introduceShow", "false"))) {
                            IntentUtils.getInstance().gotoIntroduceActivity(SplashActivity.this);
                        } else {
                            SpUtils.put("character", "0");
                            IntentUtils.getInstance().gotoEnterPriseMainActivity(SplashActivity.this);
                        }
                    }
                    // Finishes the splash after routing, so Back does not return to it.
                    finish();
                    break;
            }
        }
    };

}
