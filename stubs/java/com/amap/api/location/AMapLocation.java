// Stand-in for AMap's AMapLocation: an android.location.Location with AMap's error code and the
// province, city, district and area code found by android.location.Geocoder (the real SDK gets
// them from AMap's servers).
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";
    private String district = "";
    private String adCode = "";

    AMapLocation(Location location) {
        super(location);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** Fills the address fields from a geocoder answer; a missing field stays "". */
    void setAddress(Address address) {
        province = text(address.getAdminArea());
        city = text(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea());
        district = text(address.getSubLocality());
        // Geocoder has no administrative area code; its postal code field is passed on instead.
        adCode = text(address.getPostalCode());
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** 0 means a position was found. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorInfo;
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

    public String getAdCode() {
        return adCode;
    }
}
