// Stand-in for AMap's RegeocodeResult (the real search SDK gets it from AMap's servers): the address
// found for a point, null when the search failed.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
