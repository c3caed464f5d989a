/*
 * Stand-in for XPopup's PartShadowPopupView: a BasePopupView shown full width right below the
 * Builder's atView (measured at each show); only the screen below that view is dimmed.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getStandInParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            params.topMargin = location[1] + atView.getHeight();
        }
        return params;
    }
}
