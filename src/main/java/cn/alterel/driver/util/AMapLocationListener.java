/*
 * Wraps an AMap location client in a lifecycle observer that runs continuous positioning while its
 * owner lives. ON_CREATE builds the client with the default options and the shared callback. It
 * then asks for coarse location permission and starts updates only once that is granted. Each fix
 * with error code 0 updates the cached LatLng and reaches the optional LocationListener's success;
 * any other code reaches its error method instead. ON_DESTROY stops, unregisters and destroys the
 * client.
 */
package cn.alterel.driver.util;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class AMapLocationListener implements LifecycleObserver {
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    /**
     * Last successful fix; null until the first callback with error code 0.
     */
    private LatLng myLatlng;

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    /**
     * Optional, and checked for null on each fix, so it may be set or replaced at any time.
     */
    private LocationListener listener;

    //声明定位回调监听器
    com.amap.api.location.AMapLocationListener locationListener = new com.amap.api.location.AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                StringBuffer stringBuffer = new StringBuffer();
                // Any nonzero code leaves myLatlng at its previous value.
                if (aMapLocation.getErrorCode() == 0) {
                    //解析定位结果
                    double latitude = aMapLocation.getLatitude();//获取纬度
                    double longitude = aMapLocation.getLongitude();//获取经度
                    myLatlng = new LatLng(latitude, longitude);
                    setMyLatlng(myLatlng);
                    if (null != listener)
                        listener.success(aMapLocation);
                } else {
                    //定位失败:
                    stringBuffer.append("定位失败" + "\n");
                    stringBuffer.append("错误码:" + aMapLocation.getErrorCode() + "\n");
                    stringBuffer.append("错误信息:" + aMapLocation.getErrorInfo() + "\n");
                    stringBuffer.append("错误描述:" + aMapLocation.getLocationDetail() + "\n");
                    if (null != listener)
                        listener.error();
                }
            }
        }
    };
    /**
     * Used for the permission request and the settings prompt; the client itself is built on the
     * application context.
     */
    private Context mContext;

    public LatLng getMyLatlng() {
        return myLatlng;
    }

    private void setMyLatlng(LatLng myLatlng) {
        this.myLatlng = myLatlng;
    }

    public AMapLocationListener(Context context) {
        mContext = context;
    }

    /**
     * 在相应的生命周期创建定位类
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    void createLocation() {
        // Init must come first: the granted action in startLocation only starts a non-null client.
        initLocation();
        startLocation();
    }

    /**
     * 在相应的生命周期销毁定位类
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    void destroyLocal() {
        destroyLocation();
    }


    //初始化定位
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(Suns.getApplication());
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(true);//设置gps优先
        // With once-location off, the client keeps reporting at this 5000 ms interval until
        // stopLocation.
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(5000);//设置定位间隔为5秒
        mOption.setNeedAddress(true);//设置返回逆地址信息
        mOption.setOnceLocation(false);//设置持续定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // This protocol setter is static, so it applies to every AMapLocationClientOption in the
        // process, not only this one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true);//设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        return mOption;
    }


    //开始定位
    public void startLocation() {
        // Public, so a caller may ask again after a denial; before initLocation or after
        // destroyLocation the client is null and a grant starts nothing.
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (null != locationClient)
                            locationClient.startLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Only a permanent denial opens the settings prompt; an ordinary denial
                        // ends silently with the client not started.
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                            PermissionSetting permissionSetting = new PermissionSetting(mContext);
                            permissionSetting.showSetting(permissions);
                        }
                    }
                })
                .start();
    }

    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.stopLocation();//停止定位
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.onDestroy();//销毁定位客户端
            // Nulling the client makes a second destroy a no-op and stops a late permission grant
            // from starting it.
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * success receives the raw AMapLocation; error receives no argument, so failure details do not
     * reach consumers.
     */
    public interface LocationListener {
        void success(AMapLocation aMapLocation);

        void error();
    }

}
