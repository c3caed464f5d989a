// Stand-in for AMap's Marker (the real map SDK draws with AMap's servers): a marker the stand-in AMap
// keeps, with its position and the screen pixel it is pinned to (-1 while not pinned).
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;
    private int pixelX = -1;
    private int pixelY = -1;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    /** Pins the marker to a pixel of the map view, so it stays there when the camera moves. */
    public void setPositionByPixels(int x, int y) {
        pixelX = x;
        pixelY = y;
    }

    public int getPixelX() {
        return pixelX;
    }

    public int getPixelY() {
        return pixelY;
    }
}
