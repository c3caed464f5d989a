/*
 * Stand-in for XPopup's XPopupUtils: the window width in pixels.
 */
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    private XPopupUtils() {
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
