/*
 * Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout: a FrameLayout holding its content
 * child. Pulling the content down (when it cannot scroll up any further) far enough, or
 * autoRefresh(), puts it in the refreshing state and calls the OnRefreshListener;
 * finishRefresh() (at once, after a delay in ms, or with a success flag) ends that state. No header is drawn.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored here. The real layout lets its header show a success or
        // failure state.
        return finishRefresh();
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        new Handler(Looper.getMainLooper()).postDelayed(this::finishRefresh, delayed);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && ev.getY() - downY > touchSlop && !contentCanScrollUp()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = !refreshing && !contentCanScrollUp();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging && content != null) {
                    content.setTranslationY(Math.max(0, (ev.getY() - downY) / 2));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && content != null) {
                    boolean pulledFarEnough = content.getTranslationY() >= 60 * getResources().getDisplayMetrics().density;
                    // The content snaps back to its place at once. The real layout animates it to
                    // the header's height and holds it there while refreshing.
                    content.setTranslationY(0);
                    dragging = false;
                    if (pulledFarEnough && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        autoRefresh();
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean contentCanScrollUp() {
        return getChildCount() > 0 && getChildAt(0).canScrollVertically(-1);
    }
}
