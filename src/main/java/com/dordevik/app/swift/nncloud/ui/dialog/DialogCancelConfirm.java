/*
 * Two-button dialog: the constructor inflates the layout and routes both buttons to onClick, which
 * closes the dialog and tells a single listener whether the right button was the one tapped.
 */
package com.dordevik.app.swift.nncloud.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;

/**
 * 确认/取消对话框
 */
public class DialogCancelConfirm extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private Button btnLeft;
    private Button btnRight;
    private DialogItemClickListener itemClickListener;

    public DialogCancelConfirm(Context context, DialogItemClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cancel_confirm);
        tvTitle = findViewById(R.id.dialog_confirm_title);
        btnLeft = findViewById(R.id.dialog_confirm_left);
        btnRight = findViewById(R.id.dialog_confirm_right);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
    }

    /**
     * Overloads Dialog's setTitle for String arguments and writes into the layout's own title
     * view, because the window title feature is turned off.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setLeftBtnText(String text) {
        btnLeft.setText(text);
    }

    public void setRightBtnText(String text) {
        btnRight.setText(text);
    }

    /**
     * 只保留确定按钮
     */
    public void showOneButton() {
        btnLeft.setVisibility(View.GONE);
        // With cancelling off, the back key and outside touches no longer close the dialog, so it
        // ends only through the right button or a dismiss call.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs; back-key cancelling calls no listener
        // at all.
        dismiss();
        itemClickListener.onDialogItemClick(v.getId() == R.id.dialog_confirm_right);
    }

    public interface DialogItemClickListener {
        void onDialogItemClick(boolean isInstall);
    }
}
