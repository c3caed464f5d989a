// Stand-in for AMap's PolylineOptions (the real map SDK draws with AMap's servers): the points, width
// and colour of a line the stand-in AMap keeps; textures are not drawn here, so they are not kept.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width = 10;
    private int color = 0xFF000000;

    public PolylineOptions addAll(Iterable<LatLng> latLngs) {
        for (LatLng p : latLngs) {
            points.add(p);
        }
        return this;
    }

    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> textures) {
        return this;
    }

    public PolylineOptions setCustomTextureIndex(List<Integer> index) {
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }
}
