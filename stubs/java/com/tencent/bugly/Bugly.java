// Stand-in for Tencent Bugly's Bugly (the real one reports crashes to and asks for upgrades from
// Bugly's servers): reports nothing; with Beta.autoInit and Beta.autoCheckUpgrade set it runs the
// stand-in upgrade check, which never finds an upgrade.
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.beta.Beta;

public class Bugly {
    private Bugly() {
    }

    public static void init(Context context, String appId, boolean debug) {
        if (Beta.autoInit && Beta.autoCheckUpgrade) {
            Beta.checkUpgrade(false, true);
        }
    }
}
