/*
 * Both public methods build a centred toast on the application context held by Suns, so Suns.init
 * must have run before any toast is shown.
 */
package com.basic.lattercore.util;

import android.view.Gravity;
import android.widget.Toast;

import com.basic.lattercore.app.Suns;

/**
 * Toasts in the middle of the screen, shown with the application context.
 */
public final class SunsToastUtils {

    private SunsToastUtils() {
    }

    public static void showCenterShortToast(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showCenterLongToast(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    private static void show(String text, int duration) {
        Toast toast = Toast.makeText(Suns.getApplication(), text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
