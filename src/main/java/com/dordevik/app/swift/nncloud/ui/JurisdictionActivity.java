/*
 * Gates the first launch behind a consent dialog. onCreate reads the "Jurisdiction" preference,
 * which defaults to "false". While it is "false", a dialog that back and outside touches cannot
 * close is shown; otherwise the activity moves straight on. Agreeing calls gotoActivity, which
 * opens the splash screen, stores "true" under the same key so later launches skip the dialog, and
 * finishes. The cancel button ends the process with System.exit(0).
 */
package com.dordevik.app.swift.nncloud.ui;

import android.os.Bundle;

import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.ui.dialog.DialogJurisdiction;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;

public class JurisdictionActivity extends BaseActivity<MainPresenter> {

    DialogJurisdiction JurisdictionDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    protected void initView() {
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both branches run before super.onCreate, so on the skip path finish has already been
        // called when the base class sets up.
        if ("false".equals(SpUtils.getString(this, "Jurisdiction", "false"))) {
            setContentView(R.layout.splash_activity);
            JurisdictionCheck();
        } else {
            gotoActivity();
        }
        super.onCreate(savedInstanceState);
    }
    private void JurisdictionCheck() {
        JurisdictionDialog = new DialogJurisdiction(this, new DialogJurisdiction.DialogItemClickListener() {

                    @Override
                    public void onDialogItemClick(boolean isAgree) {
                        // The isAgree value is not checked, so any item click proceeds as consent.
                        gotoActivity();
                    }
                }, new DialogJurisdiction.DialogCancelClickListener() {
                    @Override
                    public void onDialogCancelItemClick() {
                        System.exit(0);
                    }
                });

        JurisdictionDialog.setTitle("");
        JurisdictionDialog.setCanceledOnTouchOutside(false);
        JurisdictionDialog.setCancelable(false);
        JurisdictionDialog.show();
    }

    private void gotoActivity() {
        IntentUtils.getInstance().gotoSplashActivity(this);
        SpUtils.setObject("Jurisdiction","true");
        finish();
    }
    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 suppresses the exit animation, matching the one removed in initView.
        overridePendingTransition(0, 0);
    }
}
