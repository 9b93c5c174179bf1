/*
 * Asks for write access to external storage as soon as it opens. It closes when the answer for
 * that request comes back, whether granted or denied, without reading the result.
 */
package com.dordevik.app.swift.nncloud.ui.update.base;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.dordevik.app.swift.nncloud.ui.update.utils.UpdateConstant;

/**
 * 申请存储权限，结果返回后关闭
 */
public class PermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, UpdateConstant.PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a result carrying this screen's own request code closes it.
        if (requestCode == UpdateConstant.PERMISSION_REQUEST_CODE) {
            finish();
        }
    }
}
