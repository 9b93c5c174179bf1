/*
 * Static helpers that build and show dialogs: a configurable AlertDialog with short overloads for
 * two-button alerts and one-button prompts, bottom sheets built from a layout or from a string
 * list, and a centered loading dialog. Choices made in the bottom sheets come back through
 * DialogOnItemListener, which receives a view, a position and a text. The list sheet shows its
 * strings with CommonRecyclerViewAdapter, whose holders pass row clicks to the listener given to
 * the adapter. The loading dialog is kept in one static field, so dismiss() closes only the dialog
 * from the latest showLoadDialog call.
 */
package com.dordevik.app.swift.nncloud.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.R;

public class DialogUtil {
    public static void showAlert(Context context, String title, String message, String positivtext, DialogInterface.OnClickListener poslistener
            , String neutraltext, DialogInterface.OnClickListener neutlistener, String negativetext, DialogInterface.OnClickListener neglistener
            , DialogInterface.OnShowListener showListener, boolean isCancelable, DialogInterface.OnCancelListener cancellisten, DialogInterface.OnDismissListener dismissListener) {
        // Title, message and each of the three buttons are added only when their text is non-null;
        // a button's listener may be null, and that button then just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (title != null) builder.setTitle(title);

        if (message != null) builder.setMessage(message);

        if (positivtext != null) builder.setPositiveButton(positivtext, poslistener);

        if (neutraltext != null) builder.setNeutralButton(neutraltext, neutlistener);

        if (negativetext != null) builder.setNegativeButton(negativetext, neglistener);
        // The dialog can be cancelled whatever isCancelable says; that flag only decides whether
        // cancellisten is registered.
        builder.setCancelable(true);
        if (isCancelable)
            builder.setOnCancelListener(cancellisten);

        AlertDialog alert = builder.create();
        // A non-Activity context has no activity window token, so the window is switched to the
        // system alert type, which needs the system alert window permission to show.
        if (!(context instanceof Activity)) {
            alert.getWindow().setType(
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }

        // Both listeners are set before show() so the show listener is called for this showing.
        alert.setOnDismissListener(dismissListener);
        alert.setOnShowListener(showListener);

        alert.show();
    }

    /**
     * Two-button form with no neutral button and no show, cancel or dismiss listeners.
     */
    public static void showAlert(Context context, String title, String message, String positivtext, DialogInterface.OnClickListener poslistener
            , String negativetext, DialogInterface.OnClickListener neglistener) {
        showAlert(context, title, message, positivtext, poslistener, null, null, negativetext, neglistener, null, true, null, null);
    }

    /**
     * Message-only dialog whose single button just closes it.
     */
    public static void showPrompt(Context context, String message, String buttonText) {
        showAlert(context, null, message, buttonText, null, null, null, null, null, null, true, null, null);
    }

    /**
     * Same as above with the button label fixed to OK.
     */
    public static void showPrompt(Context context, String message) {
        showAlert(context, null, message, "OK", null, null, null, null, null, null, true, null, null);
    }

    /**
     * dialogContent is a layout resource; it must contain a tv_cancle view, because that listener
     * is set without a null check, while feedback_submit and feedback_edit_content are optional.
     */
    public static void showButtomDialog(Context context, int dialogContent, DialogOnItemListener dialogOnItemListener){
        final Dialog shareDialog = new Dialog(context, R.style.buttomDialog);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setCancelable(true);
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.buttomDialogAnim);
        View v = View.inflate(context, dialogContent, null);
        EditText editText = (EditText) v.findViewById(R.id.feedback_edit_content);
        v.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog!=null&&shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
            }
        });
        if (v.findViewById(R.id.feedback_submit) != null) {
            v.findViewById(R.id.feedback_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without an edit field the listener gets an empty string; the position is
                    // always 0 and the view passed is the inflated root, not the clicked button.
                    String content = "";
                    if (editText != null) {
                        content = editText.getText().toString();
                    }
                    dialogOnItemListener.onItemListener(v, 0, content);
                    // The callback runs before the dismissal, so it can still read views inside
                    // the sheet.
                    if (shareDialog != null && shareDialog.isShowing()) {
                        shareDialog.dismiss();
                    }
                }
            });
        }
        window.setContentView(v);
        // Full screen width, height wrapped to the content, kept at the bottom by the gravity set
        // above.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        shareDialog.show();
    }
    /**
     * Each string in contents becomes one row; tapping a row reports its position with an empty
     * message and then closes the sheet.
     */
    public static void showButtomDialogCustom(Context context, String[] contents, DialogOnItemListener dialogOnItemListener) {
        final Dialog shareDialog = new Dialog(context, R.style.buttomDialog);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setCancelable(true);
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.buttomDialogAnim);
        View v = View.inflate(context, R.layout.buttom_dialog, null);
        // 取消按钮
        v.findViewById(R.id.buttom_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭对话框
                if (shareDialog != null && shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
            }
        });

        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.buttom_dialog_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter(context, contents);
        recyclerView.setAdapter(adapter);
        // 设置选中某项时完成的方法
        adapter.setOnItemClickListener(new CommonRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                dialogOnItemListener.onItemListener(view, pos, "");
                shareDialog.dismiss();
            }
        });

        window.setContentView(v);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        shareDialog.show();
    }
    /**
     * Row adapter for showButtomDialogCustom: one text row per array element.
     */
    public static class CommonRecyclerViewAdapter extends RecyclerView.Adapter<CommonRecyclerViewAdapter.CommonRecyclerViewHolder> {
        private Context context;
        private CommonRecyclerViewAdapter.OnItemClickListener onItemClickListener;

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        /**
         * Used as given; a null array makes getItemCount throw.
         */
        private String[] mDatas;

        public CommonRecyclerViewAdapter(Context context, String[] datas) {
            this.mDatas = datas;
            this.context = context;
        }

        @Override
        public CommonRecyclerViewAdapter.CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, leaving attachment to the
            // RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buttom_dialog_item, parent, false);
            return new CommonRecyclerViewAdapter.CommonRecyclerViewHolder(view, onItemClickListener);
        }

        @Override
        public void onBindViewHolder(CommonRecyclerViewAdapter.CommonRecyclerViewHolder holder, final int position) {
            holder.tv.setText(mDatas[position]);
        }

        @Override
        public int getItemCount() {
            return mDatas.length;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public class CommonRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private OnItemClickListener onItemClickListener;
            ImageView iv;
            TextView tv;

            public CommonRecyclerViewHolder(View itemView, OnItemClickListener onItemClickListener) {
                super(itemView);
                iv = (ImageView) itemView.findViewById(R.id.buttom_dialog_item_img);
                tv = (TextView) itemView.findViewById(R.id.buttom_dialog_item_tv);
                this.onItemClickListener = onItemClickListener;
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getLayoutPosition gives the row's place in the current layout, which matches
                    // the index into mDatas while the array stays unchanged.
                    onItemClickListener.onItemClick(v, getLayoutPosition());
                }
            }

        }

    }


    public interface DialogOnItemListener{
        void onItemListener(View dialogView, int position, String msg);
    }

    /**
     * Only the latest loading dialog is held; a second showLoadDialog replaces the reference
     * without closing the first.
     */
    private static Dialog loadDialog;

    public static void showLoadDialog(Context context, String msg) {
        loadDialog = new Dialog(context, R.style.buttomDialog);
        // The back key cancels it, a touch outside does not.
        loadDialog.setCanceledOnTouchOutside(false);
        loadDialog.setCancelable(true);
        View v = View.inflate(context, R.layout.dialog_load, null);
        // A null msg leaves the layout's own text in tv_content.
        if (msg != null) {
            TextView tv_res = (TextView) v.findViewById(R.id.tv_content);
            tv_res.setText(msg);
        }
        loadDialog.setContentView(v,new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = loadDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Size follows the screen and overrides the match-parent params above: on a 1080x1920
        // screen the dialog is 972 by 192 pixels.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9); // 宽度
        lp.height = (int) (ScreenUtils.getScreenHeight(context) * 0.1);
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.buttomDialogAnim);
        loadDialog.show();
    }

    public static void dismiss() {
        // Does nothing before the first showLoadDialog; the field is not cleared, so later calls
        // go to the same dialog again.
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }
}
