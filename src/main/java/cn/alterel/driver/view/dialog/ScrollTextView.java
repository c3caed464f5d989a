/*
 * Cycles through a copied list on the view's message queue. startScroll cancels any pending step
 * and runs mNext at once, and mNext shows the current item and then reposts itself. setList only
 * replaces the items and resets the index, so a new list shows from its first item at the next
 * step.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notice ticker (fragment_find_spacial): after startScroll() it shows the items of
 * setList one after another, moving on every few seconds and starting over after the last.
 */
public class ScrollTextView extends AppCompatTextView {

    private static final long INTERVAL_MILLIS = 3000;

    private final List<Object> mList = new ArrayList<>();
    private int mIndex = 0;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // An empty list ends the loop: nothing is shown and nothing is reposted, so
            // startScroll has to be called again once items arrive.
            if (mList.isEmpty()) {
                return;
            }
            // The modulo wraps the index, e.g. with three items the steps show 0, 1, 2, 0;
            // String.valueOf turns items that are not strings into text.
            setText(String.valueOf(mList.get(mIndex % mList.size())));
            mIndex++;
            postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }

    public void setList(List<?> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mIndex = 0;
    }

    public void startScroll() {
        // Cancels any pending step first, so repeated calls never run two loops at once.
        removeCallbacks(mNext);
        mNext.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop when the view leaves the window, so the runnable no longer reposts
        // itself.
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
