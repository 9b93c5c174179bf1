/*
 * Update prompt that turns into a progress view. Callers show it and call changeDownloadMode once
 * a download starts. They then drive the public progress bar and call error on failure, which
 * brings the buttons back for a retry. The update button reports through the item listener without
 * dismissing, while the cancel button and a back-key cancel both go to the cancel listener.
 */
package com.dordevik.app.swift.nncloud.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;

/**
 * 版本更新对话框，点击更新后显示下载进度
 */
public class DialogVersionUpdate extends Dialog implements View.OnClickListener {

    public ProgressBar mProgressBar;
    private TextView tvContent;
    private TextView tvState;
    private View buttons;
    private Button btnCancel;
    private Button btnUpdate;
    private boolean isDownloaded;//是否已开始过下载
    private DialogItemClickListener itemClickListener;
    private DialogCancelClickListener cancelClickListener;

    public DialogVersionUpdate(Context context, DialogItemClickListener itemClickListener, DialogCancelClickListener cancelClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
        this.cancelClickListener = cancelClickListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_version_update);
        mProgressBar = findViewById(R.id.dialog_version_progress);
        tvContent = findViewById(R.id.dialog_version_content);
        tvState = findViewById(R.id.dialog_version_state);
        buttons = findViewById(R.id.dialog_version_buttons);
        btnCancel = findViewById(R.id.dialog_version_cancel);
        btnUpdate = findViewById(R.id.dialog_version_update);
        btnCancel.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        // A back-key or outside cancel also reaches the cancel listener; the cancel button uses
        // dismiss, which does not fire this listener, so that path reports once.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelClickListener.onDialogCancelItemClick();
            }
        });
    }

    /**
     * 显示更新内容
     */
    public void setTitle(String title) {
        // Writes to the content view rather than a window title; a CharSequence argument would go
        // to Dialog's own setTitle instead.
        tvContent.setText(title);
    }

    /**
     * 强制更新，只保留更新按钮
     */
    public void showOneButton() {
        btnCancel.setVisibility(View.GONE);
        // Forced mode: with cancelling off and the cancel button gone, the dialog stays open until
        // the caller dismisses it, and error leaves the cancel button hidden.
        setCancelable(false);
    }

    /**
     * 切换到下载进度显示
     */
    public void changeDownloadMode() {
        // Set here and never cleared, so after error a retry click still reports true.
        isDownloaded = true;
        buttons.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        tvState.setVisibility(View.VISIBLE);
        tvState.setText("正在下载...");
    }

    /**
     * 下载出错，可重新下载
     */
    public void error() {
        mProgressBar.setVisibility(View.GONE);
        tvState.setVisibility(View.VISIBLE);
        tvState.setText("下载失败，请重试");
        btnUpdate.setText("重新下载");
        buttons.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_version_update:
                // There is no dismiss here, so the dialog stays open and can go on to show
                // download progress.
                itemClickListener.onDialogItemClick(isDownloaded);
                break;
            case R.id.dialog_version_cancel:
                dismiss();
                cancelClickListener.onDialogCancelItemClick();
                break;
        }
    }

    public interface DialogItemClickListener {
        void onDialogItemClick(boolean isDownloaded);
    }

    public interface DialogCancelClickListener {
        void onDialogCancelItemClick();
    }
}
