/*
 * Builds a vertical, centered tab in code, with a 24dp icon above an 11sp title. Overriding
 * setSelected means every selection change, including BottomBar's calls, recolors both parts at
 * once.
 */
package cn.alterel.driver.view.bottombar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import cn.alterel.driver.R;

/**
 * One tab of the BottomBar: an icon above a title, both tinted blue when selected and gray
 * otherwise.
 */
public class BottomBarTab extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mTitle;

    public BottomBarTab(Context context, @DrawableRes int icon, CharSequence title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Converts 24dp to pixels, e.g. 72 at density 3.0 or 36 at density 1.5.
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        addView(mIcon, new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(11);
        mTitle.setGravity(Gravity.CENTER);
        addView(mTitle);
        // Applies the gray tint during construction, so the tab never shows the icon's own colors.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        int color = ContextCompat.getColor(getContext(), selected ? R.color.blue : R.color.gray_9191);
        // SRC_IN keeps the icon's shape from its alpha and replaces all of its colors with the
        // single tint.
        mIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        mTitle.setTextColor(color);
    }
}
