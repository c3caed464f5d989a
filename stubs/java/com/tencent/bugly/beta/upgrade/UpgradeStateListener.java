// Stand-in for Tencent Bugly's UpgradeStateListener (the real SDK reports its upgrade checks against
// Bugly's servers through it): the stand-in Beta only ever calls onUpgradeNoVersion.
package com.tencent.bugly.beta.upgrade;

public interface UpgradeStateListener {
    void onUpgradeFailed(boolean isManual);

    void onUpgradeSuccess(boolean isManual);

    void onUpgradeNoVersion(boolean isManual);

    void onUpgrading(boolean isManual);

    void onDownloadCompleted(boolean isManual);
}
