// Stand-in for AMap's AMapLocationListener: receives the results of the stand-in AMapLocationClient
// (the real SDK's client calls AMap's servers).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
