/*
 * Supplies one tag view per string in mDataList to a host that calls getCount and getView.
 * clearAndAddAll swaps the whole list and notifies the host, so all tags are asked for again. A
 * view is built and styled only when no recycled view is passed in; later calls just reset its
 * text. The selected look comes from colour and drawable state lists, so the host only has to
 * toggle setSelected.
 */
package cn.alterel.driver.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import cn.alterel.driver.R;

/**
 * Text tags for a FlowTagLayout. Each tag is a rounded TextView that turns blue while it is
 * selected.
 */
public class TagAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Owned by the adapter: clearAndAddAll copies the caller's elements in, so later changes to
     * the caller's list do not reach the tags.
     */
    private final List<String> mDataList = new ArrayList<>();

    public TagAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the tags with the given texts.
     */
    public void clearAndAddAll(List<String> datas) {
        mDataList.clear();
        // A null argument throws NullPointerException here, after the old tags have already been
        // cleared.
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public String getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift whenever clearAndAddAll replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Assumes a recycled view came from this method and is already a styled TextView, so only
        // its text needs resetting below.
        TextView tag = (TextView) convertView;
        if (tag == null) {
            // dp-to-pixel factor: at density 3, the 12 dp horizontal padding becomes 36 px and the
            // 5 dp vertical padding 15 px.
            float density = mContext.getResources().getDisplayMetrics().density;
            int blue = ContextCompat.getColor(mContext, R.color.blue);
            int gray = ContextCompat.getColor(mContext, R.color.gray_9191);
            tag = new TextView(mContext);
            // The single-argument setTextSize takes sp, so the 13 scales with the user's font size
            // setting.
            tag.setTextSize(13);
            tag.setPadding(Math.round(12 * density), Math.round(5 * density),
                    Math.round(12 * density), Math.round(5 * density));
            StateListDrawable background = new StateListDrawable();
            // StateListDrawable uses the first state set that matches, and the empty set matches
            // every state. The selected entry must therefore come first, or the gray outline would
            // always win.
            background.addState(new int[]{android.R.attr.state_selected}, shape(blue, density));
            background.addState(new int[]{}, shape(gray, density));
            tag.setBackground(background);
            // The same ordering rule holds here: selected text is blue, and every other state
            // falls through to normal_text.
            tag.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{blue, ContextCompat.getColor(mContext, R.color.normal_text)}));
        }
        tag.setText(mDataList.get(position));
        return tag;
    }

    private static GradientDrawable shape(int strokeColor, float density) {
        GradientDrawable shape = new GradientDrawable();
        // A radius of 14 dp is 42 px at density 3. The stroke is the density rounded, with a floor
        // of 1 px: density 0.75 gives 1 and 2.625 gives 3.
        shape.setCornerRadius(14 * density);
        shape.setStroke(Math.max(1, Math.round(density)), strokeColor);
        return shape;
    }
}
