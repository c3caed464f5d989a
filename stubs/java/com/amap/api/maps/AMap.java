// Stand-in for AMap's AMap map controller (the real one draws with AMap's servers): keeps the camera
// position, markers, lines and listeners; a camera change reaches the camera listener on the main
// thread, and "my location" comes from the stand-in AMapLocationClient (Android's LocationManager).
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    // AMap's map opens on Beijing at zoom 10.
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(39.90923, 116.397428), 10);
    private final List<Marker> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private OnCameraChangeListener cameraListener;
    private OnMyLocationChangeListener myLocationListener;
    private OnMarkerClickListener markerClickListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient myLocationClient;
    private boolean destroyed;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update);
    }

    /** The camera changes at once; the listener in place when the main thread runs next hears it. */
    private void changeCamera(CameraUpdate update) {
        final CameraPosition position = update.apply(camera);
        camera = position;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && cameraListener != null) {
                cameraListener.onCameraChange(position);
                cameraListener.onCameraChangeFinish(position);
            }
        });
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return markers;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * What a tap on the marker does. The stand-in draws no markers to tap, so this is the way to tap
     * one (tests). Returns whether the listener took the tap.
     */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    /** The lines added so far (the stand-in's record of what would be drawn). */
    public List<PolylineOptions> getPolylines() {
        return polylines;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    /** Locates through the stand-in client; failed fixes are not passed on. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && myLocationClient == null && !destroyed) {
            myLocationClient = new AMapLocationClient(view.getContext());
            myLocationClient.setLocationOption(new AMapLocationClientOption().setNeedAddress(false).setInterval(2000));
            myLocationClient.setLocationListener(this::onMyLocation);
            myLocationClient.startLocation();
        } else if (!enabled && myLocationClient != null) {
            myLocationClient.onDestroy();
            myLocationClient = null;
        }
    }

    private void onMyLocation(AMapLocation location) {
        if (location.getErrorCode() != 0) {
            return;
        }
        if (myLocationStyle.getMyLocationType() <= MyLocationStyle.LOCATION_TYPE_LOCATE) {
            setMyLocationEnabled(false);
        }
        if (myLocationListener != null) {
            myLocationListener.onMyLocationChange(location);
        }
    }

    void destroy() {
        destroyed = true;
        setMyLocationEnabled(false);
    }
}
