/*
 * Builds one child view per adapter item and keeps their checked flags in a SparseBooleanArray
 * indexed by position. setAdapter registers an observer, so any change or invalidation reruns
 * reloadData, which replaces every child and takes the initial flags from OnInitSelectedPosition
 * when a check mode is active. onMeasure and onLayout use the same wrapping rule and gap, so they
 * must be changed together. setTagCheckedMode should be called before setAdapter, because the
 * initial selection is read only while loading.
 */
package cn.alterel.driver.view.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the views of a ListAdapter in rows that wrap at the layout's width. In single or multi
 * checked mode a tap toggles a tag (shown through the view's selected state) and the select
 * listener gets the selected positions. A data change rebuilds the tags and clears the selection.
 */
public class FlowTagLayout extends ViewGroup {

    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    /**
     * 8dp in pixels, used both between tags in a row and between rows.
     */
    private final int gap;
    private final SparseBooleanArray checked = new SparseBooleanArray();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };
    private ListAdapter mAdapter;
    /**
     * Read both while loading and on each tap; NONE turns checking off, so taps only reach the
     * click listener.
     */
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    private OnTagSelectListener mOnTagSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(8 * getResources().getDisplayMetrics().density);
    }

    public void setTagCheckedMode(int mode) {
        mTagCheckMode = mode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        mOnTagSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(observer);
        }
        mAdapter = adapter;
        // adapter must not be null, since it is registered and read without a check.
        adapter.registerDataSetObserver(observer);
        reloadData();
    }

    private void reloadData() {
        // Views are created fresh with a null convertView each time, so the adapter cannot recycle
        // them here.
        removeAllViews();
        checked.clear();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View tag = mAdapter.getView(i, null, this);
            // A tag starts selected only in a check mode and only when the adapter implements
            // OnInitSelectedPosition and reports that position.
            boolean selected = mTagCheckMode != FLOW_TAG_CHECKED_NONE && mAdapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i);
            checked.put(i, selected);
            tag.setSelected(selected);
            tag.setOnClickListener(v -> onTagClick(v, position));
            addView(tag);
        }
    }

    private void onTagClick(View view, int position) {
        if (mTagCheckMode != FLOW_TAG_CHECKED_NONE) {
            // The tapped tag toggles, so tapping a tag that is already selected deselects it, in
            // single mode too.
            boolean select = !checked.get(position);
            if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                // Single mode clears every tag before setting the tapped one, e.g. with tag 1
                // selected, tapping tag 3 leaves only tag 3 selected.
                for (int i = 0; i < getChildCount(); i++) {
                    checked.put(i, false);
                    getChildAt(i).setSelected(false);
                }
            }
            checked.put(position, select);
            view.setSelected(select);
            if (mOnTagSelectListener != null) {
                // Rebuilt from the flags on each tap, in ascending order; an empty list means
                // nothing is selected.
                List<Integer> selectedList = new ArrayList<>();
                for (int i = 0; i < getChildCount(); i++) {
                    if (checked.get(i)) {
                        selectedList.add(i);
                    }
                }
                mOnTagSelectListener.onItemSelect(this, selectedList);
            }
        }
        // The click listener fires in every mode, after the select listener.
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onItemClick(this, view, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width makes the limit Integer.MAX_VALUE, so rows never wrap.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // A row wraps only once it already holds a tag, so a tag wider than the space still
            // gets a row of its own. Example: with maxWidth 300, a gap of 20 and three tags 100
            // wide, the first two take 220, the third would need 340, so it starts a new row.
            if (lineWidth > 0 && lineWidth + gap + childWidth > maxWidth) {
                height += lineHeight + gap;
                lineWidth = childWidth;
                lineHeight = child.getMeasuredHeight();
            } else {
                lineWidth += (lineWidth > 0 ? gap : 0) + childWidth;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            width = Math.max(width, lineWidth);
        }
        // Adds the last row, which the loop never closes; with no children the height stays 0.
        height += lineHeight;
        // resolveSize keeps the wanted size within the parent's limits, e.g. capped at an AT_MOST
        // width.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            // This is the same rule as onMeasure, checked against the laid-out width: x already
            // includes the gap after the previous tag, so x + childWidth matches lineWidth + gap +
            // childWidth.
            if (x > getPaddingLeft() && x + childWidth > right) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            // Each child keeps its measured size and is placed at the row's top, so shorter tags
            // are not centered vertically within the row.
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            x += childWidth + gap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
