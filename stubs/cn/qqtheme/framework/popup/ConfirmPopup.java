// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework), which is not served:
// a popup with a top bar (cancel "取消", title, confirm "确定") above the picker's own view.
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConfirmPopup<V extends View> extends BasicPopup<View> {
    private final LinearLayout topBar;
    private final TextView cancelButton;
    private final TextView titleView;
    private int contentLeftAndRight;
    private int contentTopAndBottom;

    public ConfirmPopup(Activity activity) {
        super(activity);
        cancelButton = new TextView(activity);
        cancelButton.setText("取消");
        cancelButton.setPadding(30, 20, 30, 20);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        TextView submitButton = new TextView(activity);
        submitButton.setText("确定");
        submitButton.setPadding(30, 20, 30, 20);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        topBar = new LinearLayout(activity);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.addView(cancelButton);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submitButton);
    }

    protected abstract V makeCenterView();

    protected abstract void onSubmit();

    @Override
    protected final View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        if (topBar.getParent() != null) {
            ((ViewGroup) topBar.getParent()).removeView(topBar);
        }
        root.addView(topBar);
        V center = makeCenterView();
        center.setPadding(contentLeftAndRight, contentTopAndBottom, contentLeftAndRight, contentTopAndBottom);
        root.addView(center);
        return root;
    }

    public void setTopPadding(int topPadding) {
        topBar.setPadding(0, topPadding, 0, 0);
    }

    public void setContentPadding(int leftAndRight, int topAndBottom) {
        contentLeftAndRight = leftAndRight;
        contentTopAndBottom = topAndBottom;
    }

    public void setCancelText(CharSequence text) {
        cancelButton.setText(text);
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public TextView getCancelButton() {
        return cancelButton;
    }
}
