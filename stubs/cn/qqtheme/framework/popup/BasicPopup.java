// Stand-in for AndroidPicker 1.5.x (cn.qqtheme.framework), which is not served: a popup shown as a dialog.
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Puts the subclass's content view in a title-less Dialog docked at the bottom, and stretches the
 * window to full width once it is shown.
 */
public abstract class BasicPopup<V extends View> {
    protected final Activity activity;
    private final Dialog dialog;

    public BasicPopup(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    protected abstract V makeContentView();

    public void setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
    }

    public void setCanceledOnTouchOutside(boolean flag) {
        dialog.setCanceledOnTouchOutside(flag);
    }

    public final void show() {
        dialog.setContentView(makeContentView());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
