/*
 * Stand-in for XPopup's PopupInfo: the options XPopup.Builder sets on a popup (read by BasePopupView
 * when it shows; subclasses read maxWidth).
 */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public int maxWidth;
    public View atView;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoOpenSoftInput;
}
