// Stand-in for AMap's AMapLocationClient: hands on to Android's LocationManager (last known position,
// then updates from the best enabled provider), fills the address through android.location.Geocoder
// and reports AMapLocation results on the main thread. The real client calls AMap's servers.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.GeocoderCall;

import java.util.List;

public class AMapLocationClient {
    // AMap's error codes: no location permission, no usable position source.
    private static final int ERROR_PERMISSION = 12;
    private static final int ERROR_NO_PROVIDER = 13;

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationManager manager;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        stopLocation();
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!fine && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            fail(ERROR_PERMISSION, "缺少定位权限");
            return;
        }
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = pickProvider(fine);
        if (provider == null) {
            fail(ERROR_NO_PROVIDER, "没有可用的定位来源");
            return;
        }
        try {
            started = true;
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                report(last);
            }
            if (last == null || !option.isOnceLocation()) {
                manager.requestLocationUpdates(provider, option.getInterval(), 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            stopLocation();
            fail(ERROR_PERMISSION, "缺少定位权限");
        }
    }

    public void stopLocation() {
        started = false;
        if (manager != null) {
            manager.removeUpdates(updates);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** GPS first when the option asks for it, else the network; GPS needs the fine permission. */
    private String pickProvider(boolean fine) {
        List<String> enabled = manager.getProviders(true);
        String first = option.isGpsFirst() ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        String second = option.isGpsFirst() ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        for (String p : new String[]{first, second}) {
            if (enabled.contains(p) && (fine || !LocationManager.GPS_PROVIDER.equals(p))) {
                return p;
            }
        }
        return enabled.isEmpty() ? null : enabled.get(0);
    }

    private void report(Location location) {
        // The position is passed on as Android's provider gives it, in WGS-84 coordinates, whereas
        // AMap's client reports positions in China in GCJ-02.
        final AMapLocation result = new AMapLocation(location);
        if (!option.isNeedAddress()) {
            new Handler(Looper.getMainLooper()).post(() -> deliver(result));
            return;
        }
        GeocoderCall.fromLocation(context, location.getLatitude(), location.getLongitude(), 1, (addresses, code) -> {
            if (addresses != null && !addresses.isEmpty()) {
                result.setAddress(addresses.get(0));
            }
            deliver(result);
        });
    }

    private void deliver(AMapLocation result) {
        if (!started || listener == null) {
            return;
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        listener.onLocationChanged(result);
    }

    private void fail(int code, String info) {
        final AMapLocation result = new AMapLocation(code, info);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(result);
            }
        });
    }
}
