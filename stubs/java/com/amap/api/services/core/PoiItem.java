// Stand-in for AMap's PoiItem (the real search SDK gets it from AMap's servers): one place found by
// the stand-in PoiSearch from android.location.Geocoder's answer.
package com.amap.api.services.core;

public class PoiItem {
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String tel = "";
    private String provinceName = "";
    private String cityName = "";
    private String adName = "";

    public PoiItem(LatLonPoint latLonPoint, String title, String snippet) {
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /** Geocoder knows no place categories, so this is always "". */
    public String getTypeDes() {
        return "";
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }
}
