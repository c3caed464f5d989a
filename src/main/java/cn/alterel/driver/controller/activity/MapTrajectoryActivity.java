/*
 * Draws a vehicle's recorded route on a map for a time range passed in as intent extras. initView
 * splits the range into one-day windows and calls getTrack once per window. Each call fetches and
 * parses points asynchronously and adds any non-empty point list to latLngsMap. loadingCount
 * counts finished calls, successes and failures alike, against dismissLoadingCount. When the two
 * match, drawMap centres the camera and adds one textured polyline per stored list.
 */
package cn.alterel.driver.controller.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.LocationMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.basic.lattercore.util.SunsToastUtils;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class MapTrajectoryActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.map)
    MapView map;

    String plateNum = "";
    String startTime = "";
    String endTime = "";

    String requestEndTime = "";

    /**
     * Number of getTrack responses handled so far, whether success or failure; drawing waits until
     * it equals dismissLoadingCount, the window count.
     */
    private int loadingCount = 0;
    private int dismissLoadingCount;
    /**
     * Holds one point list per window that returned points, in the order the responses arrive
     * rather than window order. As a set, it does not add a list equal to one already stored.
     */
    private LinkedHashSet<ArrayList<LatLng>> latLngsMap = new LinkedHashSet<>();

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        map.onCreate(savedInstanceState);

        initView();

    }

    private void initView() {
        toolbarTitle.setText("轨迹");
        initToolbarNav(toolbar);

        // The times are whole seconds held as strings and parsed with Integer.parseInt, so a
        // missing or non-numeric extra throws NumberFormatException below.
        plateNum = getIntent().getStringExtra("plate_num");
        startTime = getIntent().getStringExtra("start_time");
        endTime = getIntent().getStringExtra("end_time");

        // 按天拆分请求区间
        double cha = Integer.parseInt(endTime) - Integer.parseInt(startTime);
        // Example: a start of 1000 and an end of 174300 give a span of 173300 seconds. Dividing by
        // 86400 gives about 2.006, which rounds up to 3 windows: 1000 to 87400, 87400 to 173800,
        // and 173800 to 174300. A span of zero or less gives no windows, so nothing is requested
        // or drawn.
        double i = Math.ceil(cha / 86400);
        // The window count is also the number of responses to wait for before drawing.
        dismissLoadingCount = new Double(i).intValue();

        for (int j = 0; j < i; j++) {
            int eachStart = Integer.parseInt(startTime) + (j * 86400);

            // Only the last window is clipped to endTime; every earlier window ends exactly 86400
            // seconds after its start.
            if (j == (dismissLoadingCount - 1)) {
                requestEndTime = endTime;
            } else {
                int a = Integer.parseInt(startTime) + (j + 1) * 86400;
                requestEndTime = "" + a;
            }
            getTrack(plateNum, "" + eachStart, requestEndTime);
        }

    }

    /**
     * 获取轨迹
     *
     * @param number 车牌号
     * @param from   起始时间戳
     * @param to 结束时间戳，单位为秒
     */
    public void getTrack(String number, String from, String to) {
        Api.getLocationList(number, from, to).
                as(getAutoDispose()).
                subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        LocationMsg locationMsg =
                                JSON.parseObject(s, new TypeReference<BasicMsg<LocationMsg>>() {
                                }).getMsg();
                        ArrayList<LatLng> latList = new ArrayList<>();
                        List<LocationMsg.ListBean> list = locationMsg.getList();
                        // Each record becomes a LatLng from its lat and lon fields, kept in the
                        // order the server returned them.
                        for (int i = 0; i < list.size(); i++) {
                            latList.add(new LatLng(list.get(i).getLat(), list.get(i).getLon()));
                        }
                        if (latList.size() > 0) {
                            latLngsMap.add(latList);
                        }
                        // Counted on success and on failure alike, so a failed window does not
                        // stop the other windows from being drawn.
                        loadingCount++;
                        // 所有分段请求都返回后再绘制轨迹
                        if (loadingCount == dismissLoadingCount) {
                            drawMap();

                            loadingCount = 0;
                            dismissLoadingCount = 0;
                        }
                    }

                    @Override
                    public void onFail(boolean criticalError, Object extra) {
                        loadingCount++;
                        if (loadingCount == dismissLoadingCount) {
                            drawMap();

                            loadingCount = 0;
                            dismissLoadingCount = 0;
                        }
                    }
                });
    }


    /**
     * With no stored lists, it only shows a toast. Otherwise the camera moves to the first point
     * of the first stored list at zoom 10. Each list becomes its own polyline sharing the three
     * textures, so the end of one window is not joined to the start of the next.
     */
    private void drawMap() {
        if (latLngsMap.size() != 0) {
            double lat = latLngsMap.iterator().next().get(0).latitude;
            double lon = latLngsMap.iterator().next().get(0).longitude;

            AppUtil.moveCameraUpdate(map, new LatLng(lat, lon), 10f);

            //添加纹理资源
            ArrayList<BitmapDescriptor> texture = new ArrayList<>();
            texture.add(BitmapDescriptorFactory
                    .fromResource(R.drawable.map_alr));
            texture.add(BitmapDescriptorFactory
                    .fromResource(R.drawable.custtexture));
            texture.add(BitmapDescriptorFactory
                    .fromResource(R.drawable.map_alr_night));
            //构建分段颜色索引数组
            ArrayList<Integer> colorIndex = new ArrayList<>();
            // These indices are positions in the texture list above, used in the order 0, 2, then
            // 1.
            colorIndex.add(0);
            colorIndex.add(2);
            colorIndex.add(1);
            for (ArrayList<LatLng> entry : latLngsMap) {
                map.getMap().addPolyline(new PolylineOptions().setCustomTextureList(texture)
                        .setCustomTextureIndex(colorIndex)
                        .addAll(entry).width(35).color(Color.argb(255, 255, 127, 0)));
            }
        } else {
            SunsToastUtils.showCenterShortToast("未找到相关轨迹");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused and destroyed before the superclass call, but resumed after it.
        map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_map_trajectory;
    }

}
