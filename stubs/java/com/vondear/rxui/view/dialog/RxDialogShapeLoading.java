/*
 * Stand-in for RxUI's RxDialogShapeLoading: a plain loading Dialog (a spinner and "加载中...");
 * show, dismiss and setCancelable are the Dialog's own.
 */
package com.vondear.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class RxDialogShapeLoading extends Dialog {

    public RxDialogShapeLoading(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        body.setPadding(pad, pad, pad, pad);
        body.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.DKGRAY);
        body.addView(text);
        setContentView(body);
    }
}
