// Stand-in for AMap's AmapNaviPage (the real one opens AMap's route and navigation screen, which
// routes with AMap's servers): records the last route request in lastRequest and starts nothing.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    /** The last request shown, null before the first. */
    public static volatile AmapNaviParams lastRequest;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastRequest = params;
    }
}
