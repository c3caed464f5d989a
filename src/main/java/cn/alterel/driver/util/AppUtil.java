/*
 * Static helpers for session state, time text, distances, ratings and AMap features. Session
 * handling reads and writes user info through SPUtils: logout clears it, and the login and
 * payment-password prompts check it. Login state comes only from whether USER_INFO holds text. The
 * async AMap searches report back through EventBusUtils messages rather than return values, so
 * callers must subscribe to those events. Both navigation helpers first request coarse location
 * permission at runtime and open the route page only once it is granted.
 */
package cn.alterel.driver.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.alterel.driver.R;
import cn.alterel.driver.app.AppConfig;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.controller.activity.LoginActivity;
import cn.alterel.driver.controller.activity.PaymentPasswordActivity;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.CityMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.view.dialog.VerifyIdentityDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppUtil {

    /**
     * Equatorial Earth radius in metres, so getDistance returns metres.
     */
    private static final double EARTH_RADIUS = 6378137;

    /**
     * Clears the stored auth code and user info, so getUserInfo returns null afterwards, and ends
     * the analytics profile. It finishes every activity before starting LoginActivity, leaving the
     * login screen as the only one.
     */
    public static void logout() {
        SPUtils.getInstance().remove(SunsType.AUTH_CODE.name());
        SPUtils.getInstance().remove(SunsType.USER_INFO.name());
        MobclickAgent.onProfileSignOff();
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(LoginActivity.class);
    }

    /**
     * date is epoch seconds as text, scaled to milliseconds and measured in falling units.
     * Example: 5400 s ago gives 90 minutes, so the hour step yields "1小时前"; 30 hours ago gives
     * "1天前"; 50 hours ago gives the yyyy-MM-dd date. Empty text returns empty text; null or
     * non-numeric text throws NumberFormatException.
     */
    public static String getTimeSpanByNow2(String date) {
        String timeforText = "";
        if (!"".equals(date)) {
            // Negation turns a past instant into a positive span; a future instant stays negative
            // and falls into "刚刚".
            long time = -TimeUtils.getTimeSpanByNow(Long.valueOf(date) * 1000, 1 * 1000);
            if (time < 60) {
                timeforText = "刚刚";
            } else {
                time = -TimeUtils.getTimeSpanByNow(Long.valueOf(date) * 1000, 1 * 60 * 1000);
                if (time < 60) {
                    timeforText = time + "分钟前";
                } else {
                    time = -TimeUtils.getTimeSpanByNow(Long.valueOf(date) * 1000, 60 * 60 * 1000);
                    if (time < 24) {
                        timeforText = time + "小时前";
                    } else {
                        // Reached only with 24 or more whole hours, so this branch covers 24 to 47
                        // hours.
                        if (time < 48) {
                            timeforText = "1天前";
                        } else {
                            timeforText = TimeUtils.millis2String(Long.valueOf(date) * 1000, "yyyy-MM-dd");
                        }
                    }
                }
            }
        }
        return timeforText;
    }


    //从当前位置导航到指定终点
    public static void showRoute(Context context, String startInfo, String startLat, String startLng) {
        AndPermission.with(context)
                .runtime()
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Poi start = new Poi(startInfo, new LatLng(Double.valueOf(startLat), Double.valueOf(startLng)), "");
                        AmapNaviParams amapNaviParams = new AmapNaviParams(
                                null,
                                null,
                                start,
                                AmapNaviType.DRIVER);
                        amapNaviParams.setUseInnerVoice(true);
                        amapNaviParams.setTheme(AmapNaviTheme.WHITE);
                        // The page is launched with the application context, not the caller's
                        // context.
                        AmapNaviPage.getInstance().showRouteActivity(Suns.getApplication(), amapNaviParams, null);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Only a permanent denial opens the settings prompt; otherwise the request
                        // ends with no navigation.
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            PermissionSetting permissionSetting = new PermissionSetting(context);
                            permissionSetting.showSetting(permissions);
                        }
                    }
                })
                .start();

    }

    //高德地图自带导航规定起点终点
    public static void showRoute(Context context, String startInfo, String startLat, String startLng, String endInfo, String endtLat, String endtLng) {
        AndPermission.with(context)
                .runtime()
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Poi start = new Poi(startInfo, new LatLng(Double.valueOf(startLat), Double.valueOf(startLng)), "");
                        Poi end = new Poi(endInfo, new LatLng(Double.valueOf(endtLat), Double.valueOf(endtLng)), "");
                        AmapNaviParams amapNaviParams = new AmapNaviParams(
                                start,
                                null,
                                end,
                                AmapNaviType.DRIVER);
                        amapNaviParams.setUseInnerVoice(true);
                        amapNaviParams.setTheme(AmapNaviTheme.WHITE);
                        AmapNaviPage.getInstance().showRouteActivity(Suns.getApplication(), amapNaviParams, null);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            PermissionSetting permissionSetting = new PermissionSetting(context);
                            permissionSetting.showSetting(permissions);
                        }
                    }
                })
                .start();

    }


    /**
     * 根据两点经纬度求直线距离 单位m
     *
     * @param lon1 当前经度
     * @param lat1 当前纬度
     * @param lon2 中心点经度
     * @param lat2 中心点纬度
     * @return 距离
     */
    public static double getDistance(double lon1, double lat1, double lon2, double lat2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lon1) - rad(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Math.round returns a long; dividing by 10000.0 restores the fraction, keeping 0.0001 m
        // precision.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 好评比例
     */
    public static String goodScale(int good, int normal, int bad) {
        int total = good + normal + bad;
        if (total == 0) {
            return "100%";
        } else {
            double scale = (double) good / total * 100;
            return String.format("%.0f", scale) + "%";
        }
    }

    /**
     * 好评比例
     */
    public static String goodScale(String good, String normal, String bad) {
        int total = Integer.valueOf(good) + Integer.valueOf(normal) + Integer.valueOf(bad);
        if (total == 0) {
            return "100%";
        } else {
            double scale = (double) Double.valueOf(good) / total * 100;
            return String.format("%.0f", scale) + "%";
        }
    }

    /**
     * 显示身份验证dialog
     */
    public static void showDialogVerify(Context context) {
        new XPopup.Builder(context)
                .asCustom(new VerifyIdentityDialog(context))
                .show();
    }

    /**
     * 移动地图
     */
    public static void moveCameraUpdate(MapView mapView, LatLng updateLat, Float zoom) {
        /*
         * 通过实例化CameraUpdate对象来改变地图状态
         * 通过CameraUpdateFactory的工厂方法，来实例化地图状态更新CameraUpdate
         * 由地图状态更新CameraUpdate来改变地图状态，从而实现地图控制
         * */
        CameraUpdate mCameraUpdate =       //设置地图更新(要移动到新经纬度）
                CameraUpdateFactory.newLatLngZoom(updateLat, zoom);     //updateLat为新坐标
        mapView.getMap().animateCamera(mCameraUpdate);        //更新地图状态
    }

    /**
     * 未登录时弹出登录提示
     */
    public static boolean showLoginDialog(Context context) {
        if (null == getUserInfo()) {
            new XPopup.Builder(context)
                    .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                    .asConfirm("", "您未登录,请先登录", "暂缓", "登录", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            ActivityUtils.startActivity(new Intent(context, LoginActivity.class));
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            SnackbarUtils.dismiss();
                        }
                    }, false, R.layout.my_confim_popup)
                    .show();
            return true;
        }
        return false;
    }

    /**
     * 是否已经设置支付密码
     */
    public static boolean showHasPayedPassword(Context context) {
        UserInfoMsg userInfoMsg = getUserInfo();
        boolean isLogin = showLoginDialog(context);
        if (!isLogin) {
            // userInfoMsg is non-null here, because showLoginDialog returns false only after
            // finding stored user info.
            if (1 != userInfoMsg.getHas_pay_pwd()) {
                new XPopup.Builder(context)
                        .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                        .asConfirm("", "请先设置支付密码", "暂缓", "去设置", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ActivityUtils.startActivity(new Intent(context, PaymentPasswordActivity.class));
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                SnackbarUtils.dismiss();
                            }
                        }, false, R.layout.my_confim_popup)
                        .show();
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Like getTimeSpanByNow2, but spans of 24 hours or more are shown as whole days. Example: 50
     * hours ago gives 2 days, so "2天前".
     */
    public static String getTimeSpanByNow(String date) {
        String timeforText = "";
        if (!"".equals(date)) {
            long deltaTime = -TimeUtils.getTimeSpanByNow(Long.valueOf(date) * 1000, 1 * 1000);
            if (deltaTime < 60) {
                timeforText = "刚刚";
            } else {
                deltaTime = -TimeUtils.getTimeSpanByNow(Long.valueOf(date) * 1000, 1 * 60 * 1000);
                if (deltaTime < 60) {
                    timeforText = deltaTime + "分钟前";
                } else {
                    deltaTime = -TimeUtils.getTimeSpanByNow(Long.valueOf(date) * 1000, 60 * 60 * 1000);
                    if (deltaTime < 24) {
                        timeforText = deltaTime + "小时前";
                    } else {
                        deltaTime = -TimeUtils.getTimeSpanByNow(Long.valueOf(date) * 1000, 24 * 60 * 60 * 1000);
                        timeforText = deltaTime + "天前";
                    }
                }
            }
        }
        return timeforText;
    }

    /**
     * Searches asynchronously for POIs of any keyword and type within 1000 m of the point, taking
     * the first page. Results arrive as a sticky event with code 56 that holds the POI list, so a
     * subscriber registered later still receives the latest one.
     */
    public static void getCircumInfo(Context context, Double lat, Double lng) {
        //构造检索查询类
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        //keyWord表示搜索字符串，
        //第二个参数表示POI搜索类型，
        //cityCode表示POI搜索区域
        query.setPageSize(100);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码
        PoiSearch poiSearch = new PoiSearch(context, query);
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 1000);
        poiSearch.setBound(bound);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int code) {
                // Only code 1000 is treated as success; any other code is shown in the toast.
                if (code == 1000) {
                    if (poiResult != null) {
                        EventBusUtils.postSticky(new EventMessage<List<PoiItem>>(56, poiResult.getPois()));
                    }
                } else {
                    SunsToastUtils.showCenterShortToast("无法查询周边信息" + code);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * 设置用户信息保存
     */
    public static void setUserInfo(String content) {
        SPUtils.getInstance().put(SunsType.USER_INFO.name(),content);
    }

    /**
     * 获取用户信息
     */
    public static UserInfoMsg getUserInfo() {
        String userInfoJson = SPUtils.getInstance().getString(SunsType.USER_INFO.name());
        if (!TextUtils.isEmpty(userInfoJson)) {
            return JSON.parseObject(userInfoJson, new TypeReference<BasicMsg<UserInfoMsg>>() {
            }).getMsg();
        } else
            return null;
    }

    /**
     * @param latitude   纬度
     * @param longitude  经度
     * @param context    上下文
     * @param taskTypeId 1 或 2，决定发送的事件
     */
    public static void getAddressByLatLng(double latitude, double longitude, Context
            context, int taskTypeId) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                if (i == 1000) {
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    String province = regeocodeAddress.getProvince();
                    String city = regeocodeAddress.getCity();
                    String country = regeocodeAddress.getDistrict();
                    Map<String, String> map = new HashMap<>();
                    map.put("prov", province);
                    map.put("city", city);
                    map.put("county", country);
                    LogUtils.e("prov:" + province + "city:" + city + "country" + country);
                    if (1 == taskTypeId) {
                        EventBusUtils.post(new EventMessage<>(67, map));
                    } else if (2 == taskTypeId) {
                        EventBusUtils.post(new EventMessage<>(68, map));
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    /**
     * 是否是司机端
     */
    public static boolean isDriver() {
        // A missing LOGIN_TYPE defaults to 3, so an unset value counts as driver.
        return (3 == SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3));
    }

    /**
     * Null, empty text, "0" and "0.00" all count as empty, so zero amounts read as empty.
     */
    public static boolean isEmpty(String info) {
        return (TextUtils.isEmpty(info) || "0".equals(info) || "0.00".equals(info) || "[]".endsWith(info));
    }

    /**
     * True only when every argument counts as empty by the single-string check; with no arguments
     * it returns true.
     */
    public static boolean isEmpty(String... infos) {
        for (int i = 0; i < infos.length; i++) {
            if (!isEmpty(infos[i])) {
                return false;
            }
        }
        return true;

    }

    /**
     * 是否是第一次进入APP
     *
     * @return 是否存在首次进入标记
     */
    public static boolean isFirstLunch() {
        if (SPUtils.getInstance().contains("isFirst")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置软件进入不是第一次
     */
    public static void setFirstLunch() {
        SPUtils.getInstance().put("isFirst", true);
    }

    /**
     * @param millisecond 毫秒数
     * @return 返回  current time 格式 00：00：00
     */
    public static String getCountTimeByLong(long millisecond) {
        // Integer division drops any partial second.
        int second = (int) (millisecond / 1000);    // 秒
        int hh = 0;
        if (3600 <= second) {
            hh = second / 3600;
            second = second - hh * 3600;
        }
        int mm = 0;
        if (60 <= second) {
            mm = second / 60;
            second = second - mm * 60;
        }
        int ss = second;
        if (ss < 0) {
            ss = 0;
        }
        StringBuilder sb = new StringBuilder();
        if (hh < 10) {
            sb.append("0").append(hh).append(":");
        } else {
            sb.append(hh).append(":");
        }
        if (mm < 10) {
            sb.append("0").append(mm).append(":");
        } else {
            sb.append(mm).append(":");
        }
        if (ss < 10) {
            sb.append("0").append(ss);
        } else {
            sb.append(ss);
        }
        return sb.toString();
    }

    /**
     * Walks the cached province, city and district tree by exact name and returns the code of the
     * first matching district. It returns null when any level has no match. Names are compared
     * with equals on the stored name, so a null argument never matches.
     */
    public static String getCountrySubdivisionCode(String prov, String city, String country) {
        List<CityMsg.MsgBean.ListBean> listBeans = AppConfig.getCityMsg().getMsg().getList();
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).getName().equals(prov)) {
                for (int j = 0; j < listBeans.get(i).getChildren().size(); j++) {
                    if (listBeans.get(i).getChildren().get(j).getName().equals(city)) {
                        for (int k = 0; k < listBeans.get(i).getChildren().get(j).getChildren().size(); k++) {
                            if (listBeans.get(i).getChildren().get(j).getChildren().get(k).getName().equals(country)) {
                                return listBeans.get(i).getChildren().get(j).getChildren().get(k).getCode();
                            }
                        }
                    }

                }
            }
        }
        return null;
    }

}
