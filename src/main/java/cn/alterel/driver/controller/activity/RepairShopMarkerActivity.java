/*
 * onBindView sets up the map and its marker click handling, then asks LocationUtil for a fix
 * tagged 89. The fix arrives as a sticky EventBus message in onGetMessage, which stores myPoint,
 * moves the camera and starts a keyword search centred on that point. Each result becomes a marker
 * recorded in markerPois. The click listener reads markerPois to open the dialog with that place
 * and myPoint. The activity's own onResume, onPause, onSaveInstanceState and onDestroy forward to
 * the MapView, whose rendering depends on those calls.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.bean.LocationBean;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.LocationUtil;
import cn.alterel.driver.view.dialog.ShareNearByDialog;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Places of one category near the driver (DriverPersonFragment's third menu: the "title" extra is
 * 修理厂, 轮胎店, 施救中心, 加油站 or 物流园). Once located (event 89, ON_REPAIR_SHOP_LOCATION_END), the
 * places found for that title within 5 km get a marker each; tapping one opens its card
 * (ShareNearByDialog).
 */
public class RepairShopMarkerActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.mv_repair_shop_marker)
    MapView mapView;

    /**
     * The one extra serves both as the toolbar text and as the search keyword.
     */
    private String title;
    /**
     * Null until the first code-89 message. The search bound and the dialog both read it, and the
     * search is only started after it is set.
     */
    private LatLonPoint myPoint;
    /**
     * Holds only markers this screen added. A tap on any other marker finds nothing, so no dialog
     * opens.
     */
    private final Map<Marker, PoiItem> markerPois = new HashMap<>();

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        title = getIntent().getStringExtra("title");
        toolbarTitle.setText(title);
        initToolbarNav(toolbar);
        // The MapView must receive onCreate with the saved state before getMap is used below.
        mapView.onCreate(savedInstanceState);
        mapView.getMap().setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                PoiItem poiItem = markerPois.get(marker);
                if (poiItem != null) {
                    new XPopup.Builder(mContext)
                            .asCustom(new ShareNearByDialog(mContext, poiItem, myPoint))
                            .show();
                }
                // Returns true even when no place is found, which consumes the tap so the map
                // skips its default marker handling.
                return true;
            }
        });
        // The 89 passed here is the code checked in onGetMessage, which is how this screen picks
        // out its own fix.
        LocationUtil.getInstance().startLocalService(mContext, 89);
    }

    /**
     * Being sticky, a fix posted before this screen registered is still delivered when it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetMessage(EventMessage message) {
        if (message.getCode() == 89) {
            // Removing the sticky copy keeps a later subscriber from receiving this old fix on
            // registration.
            EventBusUtils.removeSticky(message);
            // The cast assumes every code-89 message carries a LocationBean.
            LocationBean locationBean = (LocationBean) message.getData();
            myPoint = new LatLonPoint(locationBean.getLatitude(), locationBean.getLongitude());
            // Centres on the fix at zoom 13 before the search, so markers land around a view that
            // is already showing the driver.
            AppUtil.moveCameraUpdate(mapView, new LatLng(locationBean.getLatitude(), locationBean.getLongitude()), 13f);
            searchNearby();
        }
    }

    /**
     * First page (up to 20) of the places matching the title within 5000 m of the fix.
     */
    private void searchNearby() {
        // The empty category and city strings leave the keyword and the 5 km circle set below as
        // the filters.
        PoiSearch.Query query = new PoiSearch.Query(title, "", "");
        query.setPageSize(20);
        // Only this first page is requested, so at most 20 markers appear even when more places
        // match.
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(mContext, query);
        // A circle centred on myPoint with a 5000 m radius; myPoint is already set, because
        // searchNearby is only called after it is assigned.
        poiSearch.setBound(new PoiSearch.SearchBound(myPoint, 5000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int code) {
                // 1000 is the search service's success code; any other code, or a null result,
                // gets a toast with the numeric code appended.
                if (code != 1000 || poiResult == null) {
                    SunsToastUtils.showCenterShortToast("无法查询周边信息" + code);
                    return;
                }
                // A successful search with no places shows the title in the toast and adds no
                // markers.
                if (poiResult.getPois().isEmpty()) {
                    SunsToastUtils.showCenterShortToast("附近没有找到" + title);
                    return;
                }
                for (PoiItem poiItem : poiResult.getPois()) {
                    LatLonPoint point = poiItem.getLatLonPoint();
                    // Each marker is added to the map first, and the Marker it returns becomes the
                    // key the click listener later looks up.
                    Marker marker = mapView.getMap().addMarker(new MarkerOptions()
                            .position(new LatLng(point.getLatitude(), point.getLongitude())));
                    markerPois.put(marker, poiItem);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // Returns at once; onPoiSearched runs later with the result.
        poiSearch.searchPOIAsyn();
    }

    /**
     * Forwarded so the map resumes rendering along with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Forwarded so the map pauses rendering along with the activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Forwarded so the map releases its resources when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_repair_shop_marker;
    }
}
