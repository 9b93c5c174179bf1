/*
 * Role picker screen that also drives permission requests and the app update flow. On open it
 * jumps to a main screen chosen by the stored "character" value, and each button stores a new
 * value and opens the matching screen. Each onResume asks for any permission in needPermissions
 * that is not yet granted, until a denial turns the check off. versionUpdate shows the update
 * dialog, and download hands the file to DownloadManager, whose listener callbacks post Messages
 * to handler so dialog changes run on the main thread. A finished APK is offered for install only
 * after its signatures match the installed app's.
 */
package com.dordevik.app.swift.nncloud.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.VersionUpdateEntity;
import com.dordevik.app.swift.nncloud.ui.dialog.DialogCancelConfirm;
import com.dordevik.app.swift.nncloud.ui.dialog.DialogVersionUpdate;
import com.dordevik.app.swift.nncloud.ui.update.listener.OnDownloadListener;
import com.dordevik.app.swift.nncloud.ui.update.manager.DownloadManager;
import com.dordevik.app.swift.nncloud.ui.update.service.DownloadService;
import com.dordevik.app.swift.nncloud.ui.update.utils.ApkUtil;
import com.dordevik.app.swift.nncloud.ui.update.utils.FileUtil;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter>
        implements ActivityCompat.OnRequestPermissionsResultCallback, View.OnClickListener, MainContract.IView, OnDownloadListener {
    TextView title_tv_content;
    Button btn_enterprise;
    Button btn_personal;
    Button btn_goverment;
    File apkFile;
    DialogVersionUpdate updateDialog;
    /**
     * True when the latest versionUpdate had enforce equal to "1". It makes both dialogs
     * single-button and finishes the activity on back or after the install prompt.
     */
    boolean enforce;
    private static final int PERMISSON_REQUESTCODE = 0;
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE
    };

    /**
     * Cleared only after a denied request, so returning from the settings screen or the missing
     * permission dialog does not request again in this activity instance.
     */
    private boolean isNeedCheck = true;


    @Override
    protected int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    protected void initView() {
        title_tv_content.setText("用户角色");
        title_tv_content.setTextColor(getResources().getColor(R.color.color_white));
        // "0" and "1" both open the enterprise main screen and "2" opens the government one. Any
        // other value, including the "" default, leaves this screen in place, and no branch
        // finishes this activity.
        Object character = SpUtils.get("character", "");
        if ("0".equals(character)) {
            IntentUtils.getInstance().gotoEnterPriseMainActivity(MainActivity.this);

        } else if ("1".equals(character)) {
            IntentUtils.getInstance().gotoEnterPriseMainActivity(MainActivity.this);
        } else if ("2".equals(character)) {
            IntentUtils.getInstance().gotoGovermentMainActivity(MainActivity.this);
        }

    }

    @Override
    protected void initData() {


    }

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        }
    }

    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissionList = findDeniedPermissions(permissions);
        // Requests only when at least one permission is still listed, all in one call under
        // PERMISSON_REQUESTCODE.
        if (null != needRequestPermissionList
                && needRequestPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this,needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]), PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is listed when it is not granted, or when the system says a rationale
            // should be shown for it.
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this,  perm)) {
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;
    }
    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty grantResults array counts as all granted, so no dialog follows.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSON_REQUESTCODE) {
            // On any denial the dialog points to the app settings, and isNeedCheck is set false,
            // which stops onResume from asking again.
            if (!verifyPermissions(grantResults)) {
                showMissingPermissionDialog();
                isNeedCheck = false;
            }
        }
    }
    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少必要权限。\n\n请点击\\\"设置\\\"-\\\"权限\\\"-打开所需权限。");

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }
    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI opens the details page of this app rather than the general settings
        // list.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
    @Override
    protected void initListener() {
        btn_enterprise.setOnClickListener(this);
        btn_goverment.setOnClickListener(this);
        btn_personal.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_btn_enpterprise:
                // The enterprise button stores "1" and the personal button stores "0", yet both
                // open the same enterprise screen; the government button stores "2". initView
                // reads these values back on the next open.
                SpUtils.put("character", "1");
                IntentUtils.getInstance().gotoEnterPriseMainActivity(this);
                break;
            case R.id.main_btn_personal:
                SpUtils.put("character", "0");
                IntentUtils.getInstance().gotoEnterPriseMainActivity(this);
                break;
            case R.id.main_btn_goverment:
                SpUtils.put("character", "2");
                IntentUtils.getInstance().gotoGovermentMainActivity(this);
                break;
            default:
                break;
        }
    }


    @Override
    public void versionUpdate(VersionUpdateEntity data) {
        // This is computed before the update check, so enforce changes even when updateStatues
        // reports no update.
        this.enforce = data.enforce.equals("1");
        if (data.updateStatues == VersionUpdateEntity.VERSION_HAS_UPDATE) {
            // The dialog is built only when none exists, so its click listener keeps the data of
            // the call that built it. The dismiss listener below clears the field, so the next
            // call builds a fresh dialog.
            if (updateDialog == null) {
                updateDialog = new DialogVersionUpdate(this, new DialogVersionUpdate.DialogItemClickListener() {
                    @Override
                    public void onDialogItemClick(boolean isDownloaded) {
                        updateDialog.changeDownloadMode();
                        // The name keeps the leading slash: for a fileUrl ending in "a/b/app.apk",
                        // lastIndexOf finds the last "/" and apkName becomes "/app.apk".
                        String apkName = data.fileUrl.substring(data.fileUrl.lastIndexOf("/"));
                        // When the file is not yet downloaded, the download starts with
                        // continueDownload true; otherwise DownloadService is started directly.
                        if (!isDownloaded) {
                            download(data.fileUrl, true, enforce, apkName);
                        } else {
                            startService(new Intent(MainActivity.this, DownloadService.class));
                        }
                    }
                }, new DialogVersionUpdate.DialogCancelClickListener() {
                    @Override
                    public void onDialogCancelItemClick() {

                    }
                });
            }
            updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    updateDialog = null;
                }
            });
            // Turns the two-character text backslash-n in the change log into real line breaks.
            updateDialog.setTitle(data.changeLog.replace("\\n", "\n"));
            if (enforce) {
                updateDialog.showOneButton();
                updateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only the first release of the back key dismisses the dialog and finishes
                        // the activity. Returning false leaves the key event unconsumed.
                        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            dialog.dismiss();
                            finish();
                        }
                        return false;
                    }
                });
                updateShow();
            } else {
                updateDialog.setCanceledOnTouchOutside(true);
                updateShow();
            }

        }
    }

    @Override
    public void start() {

    }

    public void download(final String apkUrl, boolean continueDownload, boolean forceUpdate, final String apkName) {
        DownloadManager instance = DownloadManager.getInstance(this);
        // The AppUpdate folder on external storage is created first and then set as the download
        // path, so DownloadManager writes into a directory that exists.
        FileUtil.createDirDirectory(Environment.getExternalStorageDirectory() + "/AppUpdate");
        instance.setApkName(apkName)
                .setApkUrl(apkUrl)
                .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                .setSmallIcon(R.mipmap.ic_launcher)
                .download(continueDownload, forceUpdate);
    }

    /**
     * 显示更新对话框
     */
    public void updateShow() {
        updateDialog.show();
    }

    // what: 0 下载进度, 1 下载完成, 2 下载出错
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (updateDialog != null) {
                        // Progress becomes a percent of max, which is why the bar's max is set to
                        // 100. With arg1 (max) 2000 and arg2 (progress) 500, the ratio is 0.25,
                        // giving 25.
                        updateDialog.mProgressBar.setProgress((int) (((double) msg.arg2 / (double) msg.arg1) * 100));
                        updateDialog.mProgressBar.setMax(100);
                        updateDialog.changeDownloadMode();
                    }
                    break;
                case 1:
                    DialogCancelConfirm confirmDialog = new DialogCancelConfirm(MainActivity.this, new DialogCancelConfirm.DialogItemClickListener() {
                        @Override
                        public void onDialogItemClick(boolean isInstall) {
                            if (isInstall) {
                                ApkUtil.installApk(MainActivity.this, apkFile);
                            }
                            // With enforce set, the activity finishes after either choice, so an
                            // enforced update does not return to this screen.
                            if (MainActivity.this.enforce) {
                                MainActivity.this.finish();
                            }
                        }
                    });
                    confirmDialog.setTitle("是否安装更新?");
                    // An enforced update shows only one button; otherwise both buttons are
                    // labelled and a touch outside cancels.
                    if (MainActivity.this.enforce) {
                        confirmDialog.showOneButton();
                    } else {
                        confirmDialog.setRightBtnText("确定");
                        confirmDialog.setLeftBtnText("取消");
                        confirmDialog.setCanceledOnTouchOutside(true);
                    }
                    // The prompt is skipped when the activity is already finishing, so no dialog
                    // is attached to an activity that is going away.
                    if (!isFinishing()) {
                        confirmDialog.show();
                    }

                    break;
                case 2:
                    // The exception passed to error is not carried in the Message; the dialog only
                    // switches to its error state.
                    if (updateDialog != null) {
                        updateDialog.error();

                    }
                    break;
            }
        }
    };

    @Override
    public void versionUpdateFail() {

    }

    @Override
    public void downloading(int max, int progress) {
        // Posts to handler rather than touching the dialog here, so progress updates reach the
        // dialog on the main thread.
        Message message = new Message();
        message.arg1 = max;
        message.arg2 = progress;
        message.what = 0;
        handler.sendMessage(message);
    }


    @Override
    public void done(File apk) {
        // A null file, or one whose signatures differ from the installed app, goes down the error
        // path. In that case apkFile is not set and no install prompt appears.
        if (apk == null || !hasSameSigner(apk)) {
            error(new SecurityException("apk signature mismatch"));
            return;
        }
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        // apkFile is stored before the Message is sent, so the install click in case 1 finds it.
        apkFile = apk;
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
     * 校验下载的安装包与当前应用使用相同的签名
     */
    private boolean hasSameSigner(File apk) {
        PackageManager pm = getPackageManager();
        // Reads the signing certificates from the downloaded archive. An unreadable archive, or
        // one without signatures, fails the check.
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals needs both arrays to hold the same signatures in the same order, and a
            // missing installed package counts as a mismatch.
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
