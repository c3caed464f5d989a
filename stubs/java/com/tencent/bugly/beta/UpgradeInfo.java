// Stand-in for Tencent Bugly's UpgradeInfo (the real one comes from Bugly's servers): the offered
// version; never made here, since no upgrade is ever found.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String versionName;
}
