/*
 * Remembers the last accepted click per view in a WeakHashMap, which does not keep views alive.
 */
package com.basic.lattercore.util.click;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops a second click on the same view within a short interval.
 */
public final class AntiShakeUtils {

    private static final long INTERVAL_MILLIS = 1000;
    private static final Map<View, Long> LAST_CLICKS = new WeakHashMap<>();

    private AntiShakeUtils() {
    }

    public static boolean isInvalidClick(View v) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICKS.get(v);
        // A rejected click leaves the stored time unchanged, so clicks at 0, 600 and 1100 ms are
        // valid, rejected and valid.
        if (last != null && now - last < INTERVAL_MILLIS) {
            return true;
        }
        LAST_CLICKS.put(v, now);
        return false;
    }
}
