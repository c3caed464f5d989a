/*
 * Lets the user pick an address on a map and sends it back through EventBus. onBindView shows the
 * map panel, starts a one-off location lookup, sets up two lists and the map, then watches the
 * search box. Typing swaps in a suggestion list. Tapping either a POI row or a suggestion moves
 * the camera and stores the coordinates in backLat and backLng. A sticky event fills the POI list,
 * and the confirm button needs stored coordinates before it posts a result and closes the screen.
 */
package cn.alterel.driver.controller.activity;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.PoiListAdapter;
import cn.alterel.driver.adapter.SearchPlaceListAdapter;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.bean.LocationBean;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.LocationUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    private MapView mapView = null;
    private AMap aMap = null;
    /**
     * Backing list for the POI adapter; it is emptied and refilled each time a sticky event with
     * code 56 arrives.
     */
    private List<PoiItem> poiDataList = new ArrayList<>();
    private List<PoiItem> onSearchPoiList = new ArrayList<>();

    @BindView(R.id.et_search_city_poi)
    EditText etSearchCityPoi;
    @BindView(R.id.tv_ensure_commit_btn)
    TextView tvEnsureCommitBtn;
    @BindView(R.id.mv_branch_address_choose)
    MapView mvBranchAddressChoose;
    @BindView(R.id.rv_branch_address_choose)
    RecyclerView rvBranchAddressChoose;

    private PoiListAdapter poiListAdapter;
    private SearchPlaceListAdapter searchAdapter;
    private String selectCityText = "";
    private String localCityText = "";

    /**
     * Coordinates of the last tapped POI row or suggestion. Both start at 0.0, which the confirm
     * handler reads as nothing chosen yet. Panning the map does not change them.
     */
    private Double backLat = 0.0;
    private Double backLng = 0.0;

    /**
     * Filled from intent extras in onBindView and null when the extra is absent. Whichever one is
     * non-empty decides the event code posted on confirm.
     */
    String loadAddress = "";
    String unloadAddress = "";

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        toolbarTitle.setText("网点地址");
        initToolbarNav(toolbar);
        loadAddress = getIntent().getStringExtra("loadAddress");
        unloadAddress = getIntent().getStringExtra("unloadAddress");

        // The screen starts on the map and POI panel; the search panel appears only once the
        // search text changes.
        llMapAndPoiList.setVisibility(View.VISIBLE);
        llSearchPlace.setVisibility(View.GONE);
        // 获取当前用户定位的经纬度 及 省市区 信息 , 并保存在全局配置中
        getLocationLatLng();
        // Creates both adapters. onGetMessage, the confirm handler and the search callback all
        // read them, so they must exist before any of those can fire.
        initView();

        // initMap calls mapView.onCreate here, before the onResume and onPause forwarding further
        // down uses the same view.
        initMap(savedInstanceState);
        searchRange();
    }


    /**
     * desc   : 获取 自己当前的经纬度
     */
    private void getLocationLatLng() {
        // Each successful fix stores the LocationBean in the shared configuration under the
        // SunsType.LOCATIAON name. It then asks AppUtil to describe the spot, records the city and
        // stops the location service, so this acts as a single lookup.
        LocationUtil.getInstance().setOnLocationSuncessListener(new LocationUtil.OnLocationSuncessListener() {
            @Override
            public void sucess(LocationBean locationBean) {
                Suns.getConfigurations().put(SunsType.LOCATIAON.name(), locationBean);
                // 获取 经纬度位置的 信息描述
                AppUtil.getCircumInfo(mContext, locationBean.getLatitude(), locationBean.getLongitude());
                localCityText = locationBean.getCity();
                LocationUtil.getInstance().stopLocalService();
            }
        }).startLocalService(mContext);
    }

    private void initMap(Bundle savedInstanceState) {
        // This is the same view as the bound mvBranchAddressChoose field; the lifecycle overrides
        // below forward to this reference.
        mapView = findViewById(R.id.mv_branch_address_choose);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.myLocationType(1);// 定位蓝点的定位模式
        myLocationStyle.showMyLocation(false);//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        // 设置圆形的边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 将自定义的 myLocationStyle 对象添加到地图上
        mapView.getMap().setMyLocationEnabled(true);
        // With a transparent stroke and fill (alpha 0), the style hides the accuracy circle as
        // well as the dot, and only position callbacks remain.
        mapView.getMap().setMyLocationStyle(myLocationStyle);
        mapView.getMap().getUiSettings().setMyLocationButtonEnabled(true);
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);//设置地图默认的缩放按钮是否显示
        mapView.getMap().getUiSettings().setScaleControlsEnabled(true);
        mapView.getMap().getUiSettings().setLogoPosition(2);//logo位置
        // Zoom 18 matches the zoom passed to every later camera move in this activity.
        mapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(18));
        // On each non-null fix, a marker is pinned by screen pixels, so it stays at that screen
        // point while the map moves beneath it, and the camera animates to the user's position.
        mapView.getMap().setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // 定位回调监听
                if (location != null) {
                    // 在地图中心显示一个点
                    MarkerOptions options = new MarkerOptions();
                    Marker marker = mapView.getMap().addMarker(options);
                    marker.setPositionByPixels(mapView.getRight() / 2, mapView.getBottom() / 2);
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    moveCameraUpdate(mapView, latLng, 18f);

                    // 地图移动结束后，对中心点做反向定位
                    mapView.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                        @Override
                        public void onCameraChangeFinish(CameraPosition cameraPosition) {
                            // 地图中心点
                            if (cameraPosition == null) {
                                return;
                            }
                            // The centre is looked up only when a pan or zoom has finished, not in
                            // onCameraChange, so dragging does not start a lookup for every frame.
                            // This updates only the description; backLat and backLng stay as they
                            // were.
                            LatLng target = cameraPosition.target;
                            AppUtil.getCircumInfo(mContext, target.latitude, target.longitude);
                        }

                        @Override
                        public void onCameraChange(CameraPosition cameraPosition) {
                            // 地图移动时，调用
                        }
                    });
                }
            }
        });

    }

    /**
     * 移动地图位置 到某个点上
     *
     * @param mapV
     */
    private void moveCameraUpdate(MapView mapV, LatLng latLng, Float zoom) {
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);// 数字越大 ， 代表地图上的视角越小
        mapV.getMap().animateCamera(mCameraUpdate);
    }


    /**
     * Sets up the POI list shown under the map and the suggestion list shown while searching. Both
     * row handlers ignore rapid repeat taps through AntiShakeUtils, animate the map to the chosen
     * point and store it for the confirm button.
     */
    private void initView() {
        rvBranchAddressChoose.setLayoutManager(new LinearLayoutManager(mContext));
        poiListAdapter = new PoiListAdapter(R.layout.item_branch_poi_list);
        poiListAdapter.bindToRecyclerView(rvBranchAddressChoose);
        poiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // The checked row is tracked by its title text rather than by its position.
                poiListAdapter.changeCheckedPositon(poiListAdapter.getItem(position).getTitle());
                rvBranchAddressChoose.scrollToPosition(0);

                double lat = poiListAdapter.getItem(position).getLatLonPoint().getLatitude();
                double lng = poiListAdapter.getItem(position).getLatLonPoint().getLongitude();
                LatLng latLng = new LatLng(lat, lng);

                moveCameraUpdate(mapView, latLng, 18f);


                // These are set only here and in the suggestion handler; selectCity checks them
                // before posting.
                backLat = lat;
                backLng = lng;
            }
        });

        rvSearchByInputText.setLayoutManager(new LinearLayoutManager(mContext));
        searchAdapter = new SearchPlaceListAdapter(R.layout.item_branch_poi_list);
        searchAdapter.bindToRecyclerView(rvSearchByInputText);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                if (searchAdapter.getItem(position).getPoint() == null || "".equals(searchAdapter.getItem(position).getPoint())) {
                    SunsToastUtils.showCenterShortToast("获取不到该点的经纬度，请重新选择");
                    return;
                }

                // Suggestions without a point were turned away above, so getPoint is non-null
                // here.
                double lat = searchAdapter.getItem(position).getPoint().getLatitude();
                double lng = searchAdapter.getItem(position).getPoint().getLongitude();
                backLat = lat;
                backLng = lng;

                LatLng latLng = new LatLng(lat, lng);
                moveCameraUpdate(mapView, latLng, 18f);

                // 反向定位 经纬度的 地址内容
                AppUtil.getCircumInfo(mContext, lat, lng);

                // Switches back to the map panel so the moved camera and the POI list are visible
                // again.
                llMapAndPoiList.setVisibility(View.VISIBLE);
                llSearchPlace.setVisibility(View.GONE);

            }
        });

    }

    @BindView(R.id.ll_map_and_poi_list)
    LinearLayout llMapAndPoiList;
    @BindView(R.id.rv_search_by_input_text)
    RecyclerView rvSearchByInputText;
    @BindView(R.id.ll_search_place)
    LinearLayout llSearchPlace;

    /**
     * Every change to the search text, deletions included, switches to the search panel and starts
     * a new asynchronous input-tip request for the whole current text. Each response replaces the
     * suggestion list, so when several requests are in flight, the one that answers last decides
     * what is shown.
     */
    private void searchRange() {
        etSearchCityPoi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                llMapAndPoiList.setVisibility(View.GONE);
                llSearchPlace.setVisibility(View.VISIBLE);

                InputtipsQuery inputquery = new InputtipsQuery(s.toString(), "");
                // 设置是否只返回指定城市的数据
                inputquery.setCityLimit(true);
                Inputtips inputTips = new Inputtips(mContext, inputquery);
                // 设置数据返回的监听器
                inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> list, int i) {
                        // The list passed in replaces all current suggestions in the search
                        // adapter.
                        searchAdapter.setNewData(list);
                    }
                });
                // 开始异步请求数据
                inputTips.requestInputtipsAsyn();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }


        });
    }

    /**
     * Handles the confirm button. The view binding attaches it with a debouncing click listener,
     * and AntiShakeUtils filters repeat taps a second time.
     */
    @OnClick({R.id.tv_ensure_commit_btn})
    public void selectCity(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;

        switch (view.getId()) {
            case R.id.tv_ensure_commit_btn:

                // A coordinate of exactly 0.0 on either axis counts as no choice, since both start
                // there and only list taps change them.
                if (backLat == 0.0 || backLng == 0.0) {
                    SunsToastUtils.showCenterShortToast("请选择地址");
                    return;
                }

                // 按来源回传所选地址
                if (loadAddress != null && !"".equals(loadAddress)) {
                    // The event code follows the source extras: 57 when loadAddress is non-empty,
                    // otherwise 64 when unloadAddress is non-empty, otherwise 54. loadAddress wins
                    // if both are set. The payload is the POI adapter's first row.
                    EventBusUtils.post(new EventMessage<>(57, poiListAdapter.getItem(0)));
                } else if (unloadAddress != null && !"".equals(unloadAddress)) {
                    EventBusUtils.post(new EventMessage<>(64, poiListAdapter.getItem(0)));
                } else {
                    EventBusUtils.post(new EventMessage<>(54, poiListAdapter.getItem(0)));
                }

                // The screen closes once the event is posted; the receiver gets the result through
                // EventBus, not through an activity result.
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Stopping the service and clearing the listener removes the singleton's reference to the
        // anonymous listener, which refers back to this activity.
        LocationUtil.getInstance().stopLocalService();
        LocationUtil.getInstance().setOnLocationSuncessListener(null);
    }

    /**
     * 在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    /**
     * 在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * This overload, like the persistable one above, hands the bundle to the map view after the
     * superclass has written its own state, so map state is saved whichever one the system calls.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    // 在主线程中接收消息
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage eventMessage) {
        // Sticky delivery means a list posted before this activity subscribed still arrives here.
        // The payload for code 56 is cast unchecked to a list of PoiItem.
        if (eventMessage.getCode() == 56) {
            // Clearing first makes a repeated event replace the rows instead of adding to them.
            poiDataList.clear();
            List<PoiItem> dataList = (List<PoiItem>) eventMessage.getData();
            poiDataList.addAll(dataList);
            poiListAdapter.setNewData(poiDataList);

            // Sticky 接收粘性消息后，务必移除对应的消息
            EventBusUtils.removeSticky(eventMessage);
        }
    }


    @Override
    public int setLayout() {
        return R.layout.activity_map;
    }

}
