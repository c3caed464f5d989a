/*
 * Stand-in for XPopup's ConfirmPopupView (made by XPopup.Builder.asConfirm): a centred popup that
 * shows a title (hidden when empty), a content text and cancel/confirm buttons. With a layout id it
 * inflates that layout and fills its views tv_title, tv_content, tv_cancel and tv_confirm (looked up
 * by name in the app's resources); without one it builds a plain body in code. Cancel calls the
 * cancel listener, confirm the confirm listener, then the popup closes.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title, content, cancelText, confirmText;
    private boolean isHideCancel;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public void setTitleContent(CharSequence title, CharSequence content, CharSequence cancelText,
                                CharSequence confirmText, boolean isHideCancel) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.isHideCancel = isHideCancel;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle, tvContent, tvCancel, tvConfirm;
        if (bindLayoutId != 0) {
            tvTitle = find("tv_title");
            tvContent = find("tv_content");
            tvCancel = find("tv_cancel");
            tvConfirm = find("tv_confirm");
        } else {
            LinearLayout body = new LinearLayout(getContext());
            body.setOrientation(LinearLayout.VERTICAL);
            body.setBackgroundColor(Color.WHITE);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            body.setPadding(pad, pad, pad, pad);
            tvTitle = plainText(body, Color.BLACK);
            tvContent = plainText(body, Color.DKGRAY);
            LinearLayout buttons = new LinearLayout(getContext());
            body.addView(buttons);
            tvCancel = plainText(buttons, Color.GRAY);
            // The default button texts are fixed strings here. The real popup takes them from the
            // library's string resources.
            tvCancel.setText("取消");
            tvConfirm = plainText(buttons, Color.RED);
            tvConfirm.setText("确定");
            addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        if (tvContent != null) {
            tvContent.setText(content);
        }
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                tvCancel.setText(cancelText);
            }
            tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
        }
        if (tvConfirm != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                tvConfirm.setText(confirmText);
            }
            tvConfirm.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            });
        }
    }

    private TextView find(String name) {
        // Views are looked up by name among the app's ids. The real popup uses the library's own
        // R.id constants. A name the layout lacks gives id 0, so find returns null and the null
        // checks below skip that view.
        return findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()));
    }

    private TextView plainText(LinearLayout parent, int color) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        boolean inRow = parent.getOrientation() == LinearLayout.HORIZONTAL;
        parent.addView(textView, new LinearLayout.LayoutParams(inRow ? 0 : LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, inRow ? 1 : 0));
        return textView;
    }
}
