/*
 * Shows one dialog that back presses and outside taps cannot dismiss, listing the permissions one
 * per line by the display names AndPermission gives. Its positive button opens the app's settings
 * page through AndPermission with request code 1, and its negative button only closes the dialog.
 */
package com.basic.lattercore.util.permission;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * Tells which permissions were denied for good and offers the app's system settings page.
 */
public class PermissionSetting {

    private static final int REQUEST_CODE_SETTING = 1;

    /**
     * Must be able to show a dialog, such as an activity.
     */
    private final Context mContext;

    public PermissionSetting(Context context) {
        this.mContext = context;
    }

    public void showSetting(final List<String> permissions) {
        List<String> names = Permission.transformText(mContext, permissions);
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage("请在设置中允许以下权限：\n" + TextUtils.join("\n", names))
                .setPositiveButton("去设置", (dialog, which) ->
                        AndPermission.with(mContext).runtime().setting().start(REQUEST_CODE_SETTING))
                .setNegativeButton("取消", null)
                .show();
    }
}
