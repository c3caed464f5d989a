// Stand-in for Tencent Bugly's UILifecycleListener (the real SDK calls it around its upgrade dialog,
// fed by Bugly's servers): the stand-in shows no upgrade dialog, so it is never called.
package com.tencent.bugly.beta.ui;

import android.content.Context;
import android.view.View;

public interface UILifecycleListener<T> {
    void onCreate(Context context, View view, T info);

    void onStart(Context context, View view, T info);

    void onResume(Context context, View view, T info);

    void onPause(Context context, View view, T info);

    void onStop(Context context, View view, T info);

    void onDestroy(Context context, View view, T info);
}
