// Stand-in for AMap's Poi (the real navigation SDK routes with AMap's servers): a named point that
// starts or ends a route request.
package com.amap.api.maps.model;

public class Poi {
    private final String name;
    private final LatLng coordinate;
    private final String poiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    public String getName() {
        return name;
    }

    public LatLng getCoordinate() {
        return coordinate;
    }

    public String getPoiId() {
        return poiId;
    }
}
