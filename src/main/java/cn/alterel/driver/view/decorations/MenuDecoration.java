package cn.alterel.driver.view.decorations;

import android.content.Context;

/**
 * Gutters of the given dp between the cells of a menu grid.
 */
public class MenuDecoration extends GDecoration {

    public MenuDecoration(int spaceDp, Context context) {
        super(Math.round(spaceDp * context.getResources().getDisplayMetrics().density));
    }
}
