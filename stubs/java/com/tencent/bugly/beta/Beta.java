// Stand-in for Tencent Bugly's Beta (the real one asks Bugly's servers for an upgrade): keeps the
// settings the app makes; no upgrade is ever found, so checkUpgrade reports onUpgradeNoVersion to
// upgradeStateListener on the main thread.
package com.tencent.bugly.beta;

import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

import java.io.File;

public class Beta {
    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    public static int largeIconId;
    public static int smallIconId;
    public static int defaultBannerId;
    public static File storageDir;
    public static boolean showInterruptedStrategy = true;
    public static int upgradeDialogLayoutId;
    public static UILifecycleListener<UpgradeInfo> upgradeDialogLifecycleListener;
    public static UpgradeStateListener upgradeStateListener;

    private Beta() {
    }

    /** isManual: the user asked; isSilence: show no tip of the app's own. */
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (upgradeStateListener != null) {
                upgradeStateListener.onUpgradeNoVersion(isManual);
            }
        });
    }
}
