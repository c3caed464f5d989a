// Stand-in for AMap's MyLocationStyle (the real map SDK draws with AMap's servers): the stand-in AMap
// reads the location type (types 0 and 1 locate once); the stand-in draws no location dot, so the
// look settings are not kept.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;

    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }
}
