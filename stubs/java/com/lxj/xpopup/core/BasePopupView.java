/*
 * Stand-in for XPopup's BasePopupView: a FrameLayout that on its first show() inflates
 * getImplLayoutId() into itself and then runs onCreate() once (so subclasses find their views).
 * It is shown over a dimmed full-screen android.app.Dialog; tapping the dim area (unless
 * dismissOnTouchOutside is off) or back (unless dismissOnBackPressed is off) or dismiss() closes it
 * and runs onDismiss(). Its size follows getPopupWidth/Height (exact, when > 0) and
 * getMaxWidth/Height (caps, when > 0; match_parent content takes the cap). No animation: getPopupAnimator() gives null.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private FrameLayout shade;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        // Taps on the popup itself must not reach the dim area behind it.
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Where the popup sits on the full-screen dim area: centred here, other kinds of popup differ. */
    protected FrameLayout.LayoutParams getStandInParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            shade = new FrameLayout(getContext());
            shade.setOnClickListener(v -> {
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            });
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void dismiss() {
                    boolean wasShowing = isShowing();
                    super.dismiss();
                    if (wasShowing) {
                        BasePopupView.this.onDismiss();
                    }
                }
            };
            dialog.setContentView(shade);
        }
        FrameLayout.LayoutParams params = getStandInParams();
        // Only the part below the top margin (the anchor of a part-shadow popup) is dimmed.
        shade.setBackground(new InsetDrawable(new ColorDrawable(0x7F000000), 0, params.topMargin, 0, 0));
        shade.removeView(this);
        shade.addView(this, params);
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.getWindow().setSoftInputMode(popupInfo.autoOpenSoftInput
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As in XPopup, content that is match_parent takes the whole max size.
        ViewGroup.LayoutParams content = getChildCount() > 0 ? getChildAt(0).getLayoutParams() : null;
        super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth(),
                        content != null && content.width == ViewGroup.LayoutParams.MATCH_PARENT),
                limit(heightMeasureSpec, getPopupHeight(), getMaxHeight(),
                        content != null && content.height == ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static int limit(int spec, int exact, int max, boolean fill) {
        if (exact > 0) {
            return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        }
        if (max <= 0) {
            return spec;
        }
        int mode = MeasureSpec.getMode(spec);
        int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(MeasureSpec.getSize(spec), max);
        return MeasureSpec.makeMeasureSpec(size, fill || mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }
}
