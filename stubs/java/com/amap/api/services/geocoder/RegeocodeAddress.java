// Stand-in for AMap's RegeocodeAddress (the real search SDK gets it from AMap's servers): province,
// city and district of a point, taken from android.location.Geocoder's address ("" when unknown).
package com.amap.api.services.geocoder;

import android.location.Address;

import com.amap.api.services.core.GeocoderCall;

public class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String district;

    /** address is null when the geocoder knew nothing at that point. */
    RegeocodeAddress(Address address) {
        province = address == null ? "" : GeocoderCall.text(address.getAdminArea());
        city = address == null ? "" : GeocoderCall.text(address.getLocality() != null
                ? address.getLocality() : address.getSubAdminArea());
        district = address == null ? "" : GeocoderCall.text(address.getSubLocality());
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
