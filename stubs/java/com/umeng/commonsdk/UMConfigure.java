// Stand-in for Umeng's UMConfigure (the real one sets up Umeng's SDKs, which report to Umeng's
// servers): sets up nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
