/*
 * Stand-in for SegmentControl's SegmentControl: a row of segments (TextViews) read from the
 * layout's android:text, split at "|". Tapping a segment selects it and calls the
 * OnSegmentControlClickListener with its index; setSelectedIndex only changes the selection.
 */
package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SegmentControl extends LinearLayout {
    private OnSegmentControlClickListener listener;

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence texts = a.getText(0);
        a.recycle();
        if (texts != null) {
            String[] segments = texts.toString().split("\\|");
            for (int i = 0; i < segments.length; i++) {
                final int index = i;
                TextView segment = new TextView(context);
                segment.setText(segments[i]);
                segment.setGravity(Gravity.CENTER);
                segment.setOnClickListener(v -> {
                    setSelectedIndex(index);
                    if (listener != null) {
                        listener.onSegmentControlClick(index);
                    }
                });
                addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
        }
        setSelectedIndex(0);
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == index;
            // Frame and colours are fixed here: a white frame, a white fill and red text when
            // selected. The colour attributes that the library reads from the layout have no
            // effect in this stub.
            GradientDrawable background = new GradientDrawable();
            background.setStroke(2, Color.WHITE);
            background.setColor(selected ? Color.WHITE : Color.TRANSPARENT);
            segment.setBackground(background);
            segment.setTextColor(selected ? Color.RED : Color.WHITE);
            segment.setSelected(selected);
        }
    }
}
