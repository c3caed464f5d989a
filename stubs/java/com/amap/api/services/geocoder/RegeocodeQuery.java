// Stand-in for AMap's RegeocodeQuery (the real search SDK sends it to AMap's servers): a point to
// reverse geocode (radius and coordinate type are not used: Geocoder takes neither).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
