// Stand-in for AMap's GeocodeSearch: geocoding and reverse geocoding hand on to
// android.location.Geocoder (through GeocoderCall), results reach the listener on the main thread
// with AMap's codes (1000 = success). The real class calls AMap's servers.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.GeocoderCall;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    /** AMap's name for its own coordinate system. */
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    /** The listener in place when the answer arrives gets it. */
    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The nearest address to the point; Geocoder takes no search radius. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint p = query.point;
        GeocoderCall.fromLocation(context, p.getLatitude(), p.getLongitude(), 1, (addresses, code) -> {
            RegeocodeAddress address = code != GeocoderCall.SUCCESS ? null
                    : new RegeocodeAddress(addresses.isEmpty() ? null : addresses.get(0));
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(address), code);
            }
        });
    }

    /** The places of that name; Geocoder takes no city limit, so the query's city is not used. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        GeocoderCall.fromLocationName(context, query.locationName, 10, (addresses, code) -> {
            List<GeocodeAddress> list = new ArrayList<>();
            for (Address a : addresses) {
                if (a.hasLatitude() && a.hasLongitude()) {
                    list.add(new GeocodeAddress(GeocoderCall.point(a, null)));
                }
            }
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(list), code);
            }
        });
    }
}
