// Stand-in for AMap's UiSettings (the real map SDK draws with AMap's servers): the stand-in map draws
// no buttons, scale or logo, so these settings change nothing.
package com.amap.api.maps;

public class UiSettings {
    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setLogoPosition(int position) {
    }
}
