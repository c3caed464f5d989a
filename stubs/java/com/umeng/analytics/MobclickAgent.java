// Stand-in for Umeng's MobclickAgent (the real one sends usage statistics to Umeng's servers):
// records nothing and sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }
}
