/*
 * A mutable holder for one fix, filled through setters: latitude and longitude as doubles plus
 * province, city and district strings. Of the three names, only the city can be read back.
 */
package cn.alterel.driver.bean;

/**
 * One location fix: coordinates and the area names of the point.
 */
public class LocationBean {

    /**
     * RepairShopMarkerActivity reads this with longitude to build both its map camera target and
     * its search centre.
     */
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
