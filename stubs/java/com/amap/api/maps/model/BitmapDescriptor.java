// Stand-in for AMap's BitmapDescriptor (the real map SDK draws with AMap's servers): names the
// drawable resource of an image for the map.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
