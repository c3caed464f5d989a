// Stand-in helper with no counterpart in the AMap SDK: runs one android.location.Geocoder lookup off
// the main thread and hands the answer to the main thread, with AMap's result codes. The stand-ins
// for AMap's search and location classes use it where the real SDK calls AMap's servers.
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public final class GeocoderCall {
    /** AMap's code for a search that succeeded. */
    public static final int SUCCESS = 1000;
    /** AMap's code for an unknown client error: here, the geocoder could not answer. */
    public static final int ERROR = 1900;

    public interface Callback {
        /** On the main thread; addresses is empty (never null) when code is ERROR. */
        void onResult(List<Address> addresses, int code);
    }

    private static Geocoder geocoder;
    private static Context geocoderOwner;

    private GeocoderCall() {
    }

    /** The one Geocoder of the app that all lookups use (tests can reach it to set its answers). */
    public static synchronized Geocoder geocoder(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || geocoderOwner != app) {
            geocoder = new Geocoder(app);
            geocoderOwner = app;
        }
        return geocoder;
    }

    public static void fromLocation(Context context, double lat, double lng, int max, Callback callback) {
        lookup(context, null, lat, lng, max, callback);
    }

    /** A blank name finds nothing. */
    public static void fromLocationName(Context context, String name, int max, Callback callback) {
        if (name == null || name.trim().isEmpty()) {
            deliver(callback, Collections.<Address>emptyList(), SUCCESS);
            return;
        }
        lookup(context, name, 0, 0, max, callback);
    }

    private static void lookup(Context context, String name, double lat, double lng, int max, Callback callback) {
        if (!Geocoder.isPresent()) {
            deliver(callback, null, ERROR);
            return;
        }
        Geocoder g = geocoder(context);
        if (Build.VERSION.SDK_INT >= 33) {
            // The platform's asynchronous form does the work off the main thread itself.
            Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    deliver(callback, addresses, SUCCESS);
                }

                @Override
                public void onError(String message) {
                    deliver(callback, null, ERROR);
                }
            };
            try {
                if (name != null) {
                    g.getFromLocationName(name, max, listener);
                } else {
                    g.getFromLocation(lat, lng, max, listener);
                }
            } catch (RuntimeException e) {
                deliver(callback, null, ERROR);
            }
            return;
        }
        new Thread(() -> {
            try {
                deliver(callback, name != null ? g.getFromLocationName(name, max)
                        : g.getFromLocation(lat, lng, max), SUCCESS);
            } catch (Exception e) {
                deliver(callback, null, ERROR);
            }
        }).start();
    }

    private static void deliver(Callback callback, List<Address> addresses, int code) {
        List<Address> list = addresses == null ? Collections.<Address>emptyList() : addresses;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(list, code));
    }

    /** The place's name: feature name, else the first address line, else "". */
    public static String name(Address a) {
        return a.getFeatureName() != null ? a.getFeatureName() : line(a);
    }

    /** The first address line, else "". */
    public static String line(Address a) {
        return a.getMaxAddressLineIndex() >= 0 && a.getAddressLine(0) != null ? a.getAddressLine(0) : "";
    }

    /** The address's point, or the given fallback when the geocoder gave no coordinates. */
    public static LatLonPoint point(Address a, LatLonPoint fallback) {
        return a.hasLatitude() && a.hasLongitude() ? new LatLonPoint(a.getLatitude(), a.getLongitude()) : fallback;
    }

    /** null as "". */
    public static String text(String s) {
        return s == null ? "" : s;
    }
}
