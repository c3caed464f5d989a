// Stand-in for AMap's PoiResult (the real search SDK gets it from AMap's servers): one page of places
// found by the stand-in PoiSearch; empty when none or when the search failed.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
