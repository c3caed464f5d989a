/*
 * Stand-in for PhotoView's PhotoView: an AppCompatImageView (no zoom) that reports a tap outside
 * the drawn image (or on a view with no image) to its OnOutsidePhotoTapListener.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike the library's PhotoView, this stub never zooms, pans or flings, and it has none of the
 * library's other tap, scale or matrix listeners. It consumes every touch event and only reports
 * taps that fall outside the drawn image.
 */
public class PhotoView extends AppCompatImageView {
    private OnOutsidePhotoTapListener outsidePhotoTapListener;
    private float downX, downY;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        outsidePhotoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            boolean tap = Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop;
            if (tap && outsidePhotoTapListener != null && !photoRect().contains(event.getX(), event.getY())) {
                outsidePhotoTapListener.onOutsidePhotoTap(this);
            }
        }
        return true;
    }

    /** Where the image is drawn, in view coordinates (empty when there is none). */
    private RectF photoRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }
}
