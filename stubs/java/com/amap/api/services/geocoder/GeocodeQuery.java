// Stand-in for AMap's GeocodeQuery (the real search SDK sends it to AMap's servers): a place name to
// geocode (the city is not used: Geocoder takes no city limit).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }
}
