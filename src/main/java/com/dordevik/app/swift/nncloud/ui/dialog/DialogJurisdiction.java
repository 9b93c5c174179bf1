/*
 * Agree/cancel dialog with two listeners: the agree button calls the item listener with true, any
 * other registered view calls the cancel listener, and in both cases the dialog is dismissed
 * first.
 */
package com.dordevik.app.swift.nncloud.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;

/**
 * 首次启动的用户协议与权限说明对话框
 */
public class DialogJurisdiction extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private DialogItemClickListener itemClickListener;
    private DialogCancelClickListener cancelClickListener;

    /**
     * Both listeners are stored as given; the one for the tapped button must be non-null when it
     * is clicked.
     */
    public DialogJurisdiction(Context context, DialogItemClickListener itemClickListener, DialogCancelClickListener cancelClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
        this.cancelClickListener = cancelClickListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_jurisdiction);
        tvTitle = findViewById(R.id.dialog_jurisdiction_title);
        findViewById(R.id.dialog_jurisdiction_agree).setOnClickListener(this);
        findViewById(R.id.dialog_jurisdiction_cancel).setOnClickListener(this);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        // A null or empty title hides the view, so the layout keeps no blank space for it.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.dialog_jurisdiction_agree) {
            // The item listener only ever receives true here; refusal goes through the separate
            // cancel listener.
            itemClickListener.onDialogItemClick(true);
        } else {
            cancelClickListener.onDialogCancelItemClick();
        }
    }

    public interface DialogItemClickListener {
        void onDialogItemClick(boolean isAgree);
    }

    public interface DialogCancelClickListener {
        void onDialogCancelItemClick();
    }
}
