/*
 * Stand-in for XPopup's CenterPopupView: a BasePopupView shown in the middle of the screen, at most
 * popupInfo.maxWidth wide (80% of the window width when none is set).
 */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f) : popupInfo.maxWidth;
    }
}
