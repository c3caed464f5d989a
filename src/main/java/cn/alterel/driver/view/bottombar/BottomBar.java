/*
 * Keeps the selected tab index and keeps each child tab's selected state in step with it. addItem
 * gives each tab a click that calls setCurrentItem with that tab's index, so taps and code take
 * the same path. A position must refer to an added tab, since tabs are looked up by child index.
 */
package cn.alterel.driver.view.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of tabs of equal width. Tab 0 starts selected; a tap or setCurrentItem selects a tab and
 * tells the listener, which gets the previous tab as prePosition.
 */
public class BottomBar extends LinearLayout {

    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(BottomBarTab tab) {
        // The index is the child count before adding, so tabs are numbered 0, 1, 2 in the order
        // they are added.
        final int position = getChildCount();
        tab.setOnClickListener(v -> setCurrentItem(position));
        // The selection at add time comes from comparing the new index with mCurrentPosition,
        // which starts at 0.
        tab.setSelected(position == mCurrentPosition);
        // A width of 0 with weight 1 shares the bar's width equally among the tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int position) {
        // Tapping the current tab only reports onTabReselected; the selection states and the index
        // stay as they are.
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int prePosition = mCurrentPosition;
        mCurrentPosition = position;
        // getChildAt returns null for an index with no tab, so both positions must be in range.
        getChildAt(prePosition).setSelected(false);
        getChildAt(position).setSelected(true);
        if (mListener != null) {
            // onTabSelected fires before onTabUnselected, e.g. moving from 0 to 2 calls
            // onTabSelected(2, 0) and then onTabUnselected(0).
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
