// Stand-in for AMap's Tip (the real search SDK gets it from AMap's servers): one input tip made from
// an android.location.Geocoder address; the point is null when the geocoder gave no coordinates.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private final String name;
    private final String district;
    private final LatLonPoint point;

    Tip(String name, String district, LatLonPoint point) {
        this.name = name;
        this.district = district;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
