// Stand-in for AMap's MarkerOptions (the real map SDK draws with AMap's servers): where a marker is
// put (null: not set).
package com.amap.api.maps.model;

public class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
