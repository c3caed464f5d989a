// Stand-in for AMap's CameraUpdate (the real map SDK draws with AMap's servers): a change of the
// camera's target and/or zoom, applied by the stand-in AMap.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    /** A null part keeps the camera's present value. */
    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition from) {
        return CameraPosition.fromLatLngZoom(target != null ? target : from.target, zoom != null ? zoom : from.zoom);
    }
}
