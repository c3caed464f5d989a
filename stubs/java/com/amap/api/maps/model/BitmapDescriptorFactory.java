// Stand-in for AMap's BitmapDescriptorFactory (the real map SDK draws with AMap's servers): makes a
// BitmapDescriptor naming a drawable resource.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
