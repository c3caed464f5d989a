/*
 * Gets one AMap location fix after requesting the coarse-location permission and delivers it as a
 * LocationBean. Both startLocalService methods work the same way once permission is granted. They
 * stop any client still running, build a fresh one with getDefaultOption, and start it. On the
 * first successful result they copy latitude, longitude, province, city and district and stop the
 * client. The two methods differ only in delivery: the first calls the registered listener, or
 * posts sticky event 8 when none is set. The second always posts a sticky event with the caller's
 * code.
 */
package cn.alterel.driver.util;

import android.annotation.SuppressLint;
import android.content.Context;

import cn.alterel.driver.bean.LocationBean;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.blankj.utilcode.util.LogUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class LocationUtil {
    /**
     * The static client is shared by both start methods; each start and each result stops the
     * current one, so at most one runs.
     */
    @SuppressLint("StaticFieldLeak")
    private static AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Nothing clears the listener, so once set on the singleton it also receives the results of
     * later calls, and event 8 is no longer posted.
     */
    private OnLocationSuncessListener mOnLocationSuncessListener;

    public static LocationUtil getInstance() {
        return LocationHolder.INSTANCE;
    }

    /**
     * Returns the singleton so calls can be chained, as in
     * getInstance().setOnLocationSuncessListener(l).startLocalService(ctx).
     */
    public LocationUtil setOnLocationSuncessListener(OnLocationSuncessListener onLocationSuncessListener) {
        mOnLocationSuncessListener = onLocationSuncessListener;
        return getInstance();
    }

    /**
     * 开启地图定位
     */
    public void startLocalService(Context context) {
        // Only coarse location is requested; start() shows the request, and one of the two actions
        // runs after the user answers.
        AndPermission.with(context).runtime().permission("android.permission.ACCESS_COARSE_LOCATION")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Stopping first keeps a repeated call from leaving an earlier client
                        // running beside the new one.
                        stopLocalService();
                        // The client is built on the application context, not the caller's
                        // context.
                        mLocationClient = new AMapLocationClient(Suns.getApplication());
                        mLocationOption = getDefaultOption();
                        //设置定位参数
                        mLocationClient.setLocationOption(mLocationOption);
                        // 设置定位监听
                        mLocationClient.setLocationListener(location -> {
                            if (location != null) {
                                // Only error code 0 is treated as a fix; any other code goes to
                                // the logging branch.
                                if (location.getErrorCode() == 0) {
                                    LocationBean locationBean = new LocationBean();
                                    double latitude = location.getLatitude();
                                    double longitude = location.getLongitude();
                                    String province = location.getProvince();
                                    String city = location.getCity();
                                    String district = location.getDistrict();
                                    locationBean.setLatitude(latitude);
                                    locationBean.setLongitude(longitude);
                                    locationBean.setProvince(province);
                                    locationBean.setCity(city);
                                    locationBean.setDistrict(district);
                                    // Stopping after the first fix means only one result is
                                    // delivered, even though the options select continuous
                                    // location.
                                    stopLocalService();
                                    if (mOnLocationSuncessListener == null) {
                                        // Because the event is sticky, a subscriber that registers
                                        // after the fix still receives this location.
                                        EventBusUtils.postSticky(new EventMessage<LocationBean>(8, locationBean));
                                    } else {
                                        mOnLocationSuncessListener.sucess(locationBean);
                                    }
                                } else {
                                    // On failure the code, info and detail are logged and the
                                    // client is stopped; the caller gets neither a callback nor an
                                    // event.
                                    LogUtils.e("location<<<failed", "定位失败" + "\n" + "错误码：" +
                                            location
                                                    .getErrorCode() + "\n" + "错误信息:" + location.getErrorInfo() + "\n" + "错误描述:" + location.getLocationDetail());
                                    stopLocalService();
                                }
                            } else {
                                // A null result shows a short centered toast and stops the client,
                                // again without a callback.
                                SunsToastUtils.showCenterShortToast("定位失败");
                                stopLocalService();
                            }
                        });
                        //启动定位
                        mLocationClient.startLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // The settings prompt appears only when the permission is permanently
                        // denied; a one-time denial does nothing further.
                        if (AndPermission.hasAlwaysDeniedPermission(context, data)) {
                            PermissionSetting setting = new PermissionSetting(context);
                            setting.showSetting(data);
                        }
                    }
                }).start();

    }

    /**
     * 开启地图定位
     */
    public void startLocalService(Context context, int callbackType) {
        // Results always go out as sticky events with callbackType and ignore the listener, so
        // passing 8 matches the other method's no-listener behaviour.
        AndPermission.with(context).runtime().permission("android.permission.ACCESS_COARSE_LOCATION")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        stopLocalService();
                        mLocationClient = new AMapLocationClient(Suns.getApplication());
                        mLocationOption = getDefaultOption();
                        //设置定位参数
                        mLocationClient.setLocationOption(mLocationOption);
                        // 设置定位监听
                        mLocationClient.setLocationListener(location -> {
                            if (location != null) {
                                if (location.getErrorCode() == 0) {
                                    LocationBean locationBean = new LocationBean();
                                    double latitude = location.getLatitude();
                                    double longitude = location.getLongitude();
                                    String province = location.getProvince();
                                    String city = location.getCity();
                                    String district = location.getDistrict();
                                    locationBean.setLatitude(latitude);
                                    locationBean.setLongitude(longitude);
                                    locationBean.setProvince(province);
                                    locationBean.setCity(city);
                                    locationBean.setDistrict(district);
                                    stopLocalService();
                                    // The event code is the caller's callbackType.
                                    EventBusUtils.postSticky(new EventMessage<LocationBean>(callbackType, locationBean));
                                } else {
                                    LogUtils.e("location<<<failed", "定位失败" + "\n" + "错误码：" +
                                            location
                                                    .getErrorCode() + "\n" + "错误信息:" + location.getErrorInfo() + "\n" + "错误描述:" + location.getLocationDetail());
                                    stopLocalService();
                                }
                            } else {
                                SunsToastUtils.showCenterShortToast("定位失败");
                                stopLocalService();
                            }
                        });
                        //启动定位
                        mLocationClient.startLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // As in the other method, only a permanent denial opens the settings
                        // prompt.
                        if (AndPermission.hasAlwaysDeniedPermission(context, data)) {
                            PermissionSetting setting = new PermissionSetting(context);
                            setting.showSetting(data);
                        }
                    }
                }).start();

    }

    /**
     * 停止定位服务
     */
    public void stopLocalService() {
        // The null check lets this run any number of times; clearing both fields makes the next
        // start build everything fresh.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient.stopLocation();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * 配置默认推荐
     */
    private AMapLocationClientOption getDefaultOption() {
        // High accuracy with GPS first, a 30000 ms (30 s) network timeout, and continuous rather
        // than one-shot location.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(true);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        // The address lookup supplies the province, city and district that the listener copies
        // into the bean.
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        mOption.setSensorEnable(true);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        mOption.setMockEnable(true);
        return mOption;
    }

    /**
     * Receives the single LocationBean of a successful fix from the first startLocalService
     * method.
     */
    public interface OnLocationSuncessListener {
        void sucess(LocationBean locationBean);
    }


    /**
     * The holder class creates the instance only when getInstance first loads it.
     */
    private static class LocationHolder {
        private static final LocationUtil INSTANCE = new LocationUtil();
    }
}
