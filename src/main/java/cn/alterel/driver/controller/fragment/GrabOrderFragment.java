/*
 * Shows a paged, filterable list of cargo orders and lets the driver call a shipper or open an
 * order's detail screen. The origin, destination and filter popups write filter values into
 * fields, reset page to 1 and call initData. initData builds the request from those fields and
 * fills the adapter. Pull-to-refresh and load-more also go through initData. A generation counter
 * stops late responses from superseded page-1 loads from changing the list. Event bus messages and
 * the detail screen's result edit the list in place.
 */
package cn.alterel.driver.controller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.GrabOrderAdapter;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.controller.activity.GrabOrderDetailActivity;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.OrderMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.dialog.CityDialog;
import cn.alterel.driver.view.dialog.GrabFilterDialog;
import cn.alterel.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 抢单
 */

public class GrabOrderFragment extends SunsFragment {
    /**
     * Request code for the detail screen; onActivityResult reacts only to results carrying this
     * code together with RESULT_OK.
     */
    private static final int GRABD_DETAIL = 101;
    @BindView(R.id.tv_from_select)
    TextView tvFromSelect;//出发
    @BindView(R.id.tv_to_select)
    TextView tvToSelect;//目的
    @BindView(R.id.tv_nearby_goods)
    TextView tvNearbyGoods;//附近
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sfl)
    SmartRefreshLayout sfl;

    private BasePopupView fromSelectDialog = null;
    private BasePopupView toSelectDialog = null;
    private BasePopupView filterDialog = null;

    /**
     * Page number sent with the next request: set to 1 before any reload, increased by load-more,
     * and stepped back by one when a current load-more request fails.
     */
    private int page = 1;
    /**
     * Incremented each time a page 1 request starts; responses carrying an older value are dropped.
     */
    private int listGeneration = 0;
    private int AUTO_REFRESH = 0;
    GrabOrderAdapter mAdapter;
    /**
     * Copy of the last page-1 list, kept only when that list was not loaded by distance (mLocalLat
     * is 0); cleared on pull-to-refresh.
     */
    private List<OrderMsg.ListBean> oldFirstList = new ArrayList<>();

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;

    /**
     * Adapter position of the order whose detail screen was last opened, or -1 before any row
     * click; onActivityResult uses it to mark that row.
     */
    private int lastClickAdapterPosition = -1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_graborder;
    }

    /**
     * initView runs first because the callbacks of the request started by initData use mAdapter
     * and sfl; this first load shows the loading indicator.
     */
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initView();
        initData(true);
    }

    private java.lang.String mCaseProvName = "";            //始发地省
    private java.lang.String mCaseCityName = "";            //始发地市
    private java.lang.String mCaseCountyName = "";          //始发地区

    private java.lang.String mAimProvName = "";             //目的地省
    private java.lang.String mAimCityName = "";             //目的地市
    private java.lang.String mAimCountyName = "";           //目的地区

    /**
     * Zero in the latitude means no location filter; a nonzero latitude makes requests send
     * case_lat and case_lng.
     */
    private double mLocalLat = 0;                //当前位置纬度
    private double mLocalLng = 0;                //当前位置经度

    private int flag = 0;                        //筛选附近按钮

    private java.lang.String rentalMode = "";                //筛选整车 II 零担

    /**
     * Sent as is_incra_city only when 1; with 0 the parameter is left out.
     */
    private int isIncraCity = 0;                //筛选零担开通城市

    /**
     * Requests the page held in page with every current filter; on success it replaces the list
     * for page 1 or appends for later pages. showLoading chooses whether the observer shows its
     * loading indicator.
     */
    private void initData(Boolean showLoading) {
        // Only a first-page load starts a new generation. Load-more requests share the generation
        // of the list they extend, so they are also dropped once a newer page-1 load starts.
        if (page == 1) {
            listGeneration++;
        }
        // Both values are copied before the async call because page and listGeneration can change
        // while it is in flight; the callbacks compare against these copies.
        final int generation = listGeneration;
        final int requestPage = page;
        // The six region keys are always sent, even as empty strings, while the optional filters
        // below are added only when set.
        WeakHashMap<java.lang.String, Object> map = new WeakHashMap<>();
        map.put("page", page);
        map.put("case_prov_name", mCaseProvName);
        map.put("case_city_name", mCaseCityName);
        map.put("case_county_name", mCaseCountyName);
        map.put("aim_prov_name", mAimProvName);
        map.put("aim_city_name", mAimCityName);
        map.put("aim_county_name", mAimCountyName);
        // Example: after choosing nearby at latitude 31.2, the request carries case_lat=31.2 and
        // the matching longitude; with latitude 0 neither key is sent.
        if (mLocalLat != 0) {
            map.put("case_lat", mLocalLat);
            map.put("case_lng", mLocalLng);
        }

        // An empty rentalMode means no vehicle-mode filter, so the key is left out.
        if (!TextUtils.isEmpty(rentalMode))
            map.put("rental_mode", rentalMode);

        if (mLocalLat != 0) {
            map.put("case_lat", mLocalLat);
            map.put("case_lng", mLocalLng);
        }
        if (isIncraCity != 0) {
            map.put("is_incra_city", isIncraCity);
        }

        // AutoDispose ties the subscription to this fragment's ON_DESTROY, so a response arriving
        // after destruction does not reach these callbacks.
        Api.getNationwideOrderList(map).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) getActivity(), showLoading) {
            @Override
            public void onSuccess(java.lang.String s) {

                BasicMsg<OrderMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<OrderMsg>>() {
                });
                // Example: a pull-to-refresh starts generation 4, then the driver picks a city,
                // which starts generation 5. When the generation 4 response arrives, it is
                // discarded, so it cannot overwrite the city results.
                if (generation != listGeneration) {
                    return;
                }
                if (requestPage == 1) {
                    //不是距离排序
                    if (mLocalLat == 0) {
                        oldFirstList.clear();
                        oldFirstList.addAll(msg.getMsg().getList());
                    }
                    // setNewData replaces the whole list; the refresh header is then closed after
                    // a 1000 ms delay.
                    mAdapter.setNewData(msg.getMsg().getList());
                    //完成初始化
                    sfl.finishRefresh(1000);
                } else {
                    // Later pages are appended, and the footer is reset so the next scroll to the
                    // bottom can request another page.
                    mAdapter.addData(msg.getMsg().getList());
                    mAdapter.loadMoreComplete();
                }
                // A page with fewer than 10 items is taken as the last one: 7 items ends
                // load-more, while exactly 10 leaves it enabled for another request.
                if (msg.getMsg().getList().size() < 10) {
                    //加载完毕
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(boolean isLocalError, Object error) {
                // The refresh indicator is closed on failure, so a failed pull does not spin
                // forever. A failed load-more marks the footer failed and restores the page.
                sfl.finishRefresh(1000);
                // Example: a failed request for page 3 sets page back to 2, so the next load-more
                // increments it to 3 and asks again. Failures from an older generation leave page
                // alone.
                if (requestPage != 1 && generation == listGeneration) {
                    page = requestPage - 1;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


    /**
     * Creates the adapter, binds it to rv with an empty-state layout, and registers the row,
     * child-view, refresh and load-more listeners.
     */
    private void initView() {

        toolbarTitle.setText("找货中心");
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GrabOrderAdapter(R.layout.item_grab_order);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Calling a shipper requires a verified user (is_real equal to "1") and an order
                // not yet taken (is_could_deal not "2"); otherwise a dialog or toast is shown and
                // nothing else happens.
                if (view.getId() == R.id.iv_call) {
                    if (!"1".equals(AppUtil.getUserInfo().getIs_real())) {
                        AppUtil.showDialogVerify(getContext());
                        return;
                    }

                    //已被接走
                    if ("2".equals(mAdapter.getItem(position).getIs_could_deal())) {
                        SunsToastUtils.showCenterShortToast("该运单已被接走");
                        return;
                    }

                    // The dialog gets the shipper's phone and the order id. When the driver taps
                    // the number, telClick receives the id and reports the call to the server, and
                    // the reply is ignored.
                    RingUpDialog ringUpDialog = new RingUpDialog(getActivity(), mAdapter.getItem(position).getShipper_tel(), "http://ads.example/ad_of_cargo", mAdapter.getItem(position).getId());
                    ringUpDialog.setOnTelClickListener(new RingUpDialog.OnTelClickListener() {
                        @Override
                        public void telClick(java.lang.String id) {
                            Api.findTransportOrdTeledApi(id).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(GrabOrderFragment.this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) getActivity(), false) {
                                @Override
                                public void onFail(boolean isLocalError, Object error) {

                                }

                                @Override
                                public void onSuccess(java.lang.String s) {

                                }
                            });
                        }
                    });
                    //弹屏
                    new XPopup.Builder(getActivity())
                            .asCustom(ringUpDialog)
                            .show();

                }

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                java.lang.String id = mAdapter.getItem(i).getId();

                Intent intent = new Intent(getContext(), GrabOrderDetailActivity.class);
                intent.putExtra("id", id);
                // Remembered so the row can be updated when the detail screen returns RESULT_OK.
                lastClickAdapterPosition = i;
                startActivityForResult(intent, GRABD_DETAIL);

            }
        });
        sfl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉获取最新数据
                // Pull-to-refresh restarts from page 1 without the loading indicator, since the
                // refresh header already shows progress.
                page = 1;
                oldFirstList.clear();
                initData(false);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //上拉获取更多数据
                page++;
                // page is incremented before the request; initData's failure handler undoes the
                // increment.
                initData(false);
            }
        }, rv);
    }


    @OnClick(R.id.tv_from_select)
    void showFrom(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The popup is built once and reused, so the listeners below are registered only on the
        // first click; later clicks toggle it open or closed.
        if (fromSelectDialog == null) {
            CityDialog cityDialog = new CityDialog(getActivity());
            // Choosing an origin region turns off the nearby filter: the coordinates are zeroed
            // and the nearby button is deselected, so region and distance filtering are not
            // combined.
            cityDialog.setmConfimClickListener((prov, city, county, contentText) -> {
                mCaseProvName = prov;
                mCaseCityName = city;
                mCaseCountyName = county;

                mLocalLat = 0;
                mLocalLng = 0;
                flag = 0;
                tvNearbyGoods.setSelected(false);
                tvFromSelect.setText(contentText);

                page = 1;
                initData(true);

            });
            // All cities clears the origin fields to empty strings, which are still sent, and
            // gives the button the nationwide label.
            cityDialog.setmAllCityClickListener(() -> {
                mCaseProvName = "";
                mCaseCityName = "";
                mCaseCountyName = "";

                mLocalLat = 0;
                mLocalLng = 0;
                flag = 0;
                tvNearbyGoods.setSelected(false);
                tvFromSelect.setText("全国");

                page = 1;
                initData(true);

            });
            fromSelectDialog = new XPopup.Builder(getContext())
                    .atView(tvFromSelect)
                    .asCustom(cityDialog);
        }
        if (fromSelectDialog.isShow()) {
            fromSelectDialog.dismiss();
        } else {
            fromSelectDialog.show();
        }
    }

    @OnClick(R.id.tv_to_select)
    void showTo(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Mirrors showFrom for the destination fields; choosing a destination also cancels the
        // nearby coordinates.
        if (toSelectDialog == null) {
            CityDialog cityDialog = new CityDialog(getContext());
            cityDialog.setmConfimClickListener(new CityDialog.OnConfirmClickListener() {
                @Override
                public void onConfirm(java.lang.String prov, java.lang.String city, java.lang.String county, java.lang.String tvText) {
                    mAimProvName = prov;
                    mAimCityName = city;
                    mAimCountyName = county;
                    tvToSelect.setText(tvText);

                    mLocalLat = 0;
                    mLocalLng = 0;
                    flag = 0;
                    tvNearbyGoods.setSelected(false);

                    page = 1;
                    initData(true);
                }
            });

            cityDialog.setmAllCityClickListener(new CityDialog.OnAllCityClickListener() {
                @Override
                public void onConfirm() {
                    mAimProvName = "";
                    mAimCityName = "";
                    mAimCountyName = "";


                    tvToSelect.setText("全国");

                    mLocalLat = 0;
                    mLocalLng = 0;
                    flag = 0;
                    tvNearbyGoods.setSelected(false);

                    page = 1;
                    initData(true);
                }
            });

            toSelectDialog = new XPopup.Builder(getContext())
                    .atView(tvToSelect)
                    .asCustom(cityDialog);
        }
        if (toSelectDialog.isShow()) {
            toSelectDialog.dismiss();
        } else {
            toSelectDialog.show();
        }
    }

    @OnClick(R.id.tv_nearby_goods)
    void showScreen(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (filterDialog == null) {
            GrabFilterDialog grabFilterDialog = new GrabFilterDialog(getContext());
            // Applies the filter popup's four choices to the request fields and reloads page 1
            // with the loading indicator.
            grabFilterDialog.setOnConfirmClickListerner((nearby, wholeVehicle, lessThanTruckload, incraCity) -> {
                if (nearby) {
                    // The location is read from the shared configuration store; when none is
                    // stored there, mLocalLat and mLocalLng keep whatever values they already had.
                    AMapLocation aMapLocation = (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());
                    if (aMapLocation != null) {
                        mLocalLat = aMapLocation.getLatitude();
                        mLocalLng = aMapLocation.getLongitude();
                    }
                } else {
                    mLocalLat = 0;
                    mLocalLng = 0;
                }


                // If both vehicle modes are chosen, the second assignment wins and rentalMode ends
                // up as 零担.
                if (wholeVehicle) {
                    rentalMode = "整车";
                }
                if (lessThanTruckload) {
                    rentalMode = "零担";
                }

                if (incraCity) {
                    isIncraCity = 1;
                } else {
                    isIncraCity = 0;
                }

                if (!wholeVehicle && !lessThanTruckload) {
                    rentalMode = "";
                }


                // While a location is in effect, the region filters are cleared and both buttons
                // return to their placeholder text, keeping distance and region filtering apart.
                if (mLocalLat != 0) {
                    mAimProvName = "";
                    mAimCityName = "";
                    mAimCountyName = "";

                    mCaseProvName = "";
                    mCaseCityName = "";
                    mCaseCountyName = "";

                    tvFromSelect.setText("出发地");
                    tvToSelect.setText("目的地");
                }

                // The filter button stays highlighted while any of the four options is on.
                if (!nearby && !wholeVehicle && !lessThanTruckload && !incraCity) {
                    tvNearbyGoods.setSelected(false);
                } else {
                    tvNearbyGoods.setSelected(true);
                }

                page = 1;
                initData(true);
            });
            filterDialog = new XPopup.Builder(getContext())
                    .atView(tvNearbyGoods)
                    .asCustom(grabFilterDialog);
        }
        if (filterDialog.isShow()) {
            filterDialog.dismiss();
        } else {
            filterDialog.show();
        }
    }

    /**
     * Receives event bus messages on the main thread; isRegisteredEventBus returns true for this
     * fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessage(EventMessage message) {
        switch (message.getCode()) {
            // 刷新列表
            case 68:
                Map<java.lang.String, Object> map = (Map<java.lang.String, Object>) message.getData();
                // The adapter's list is cleared in place and the adapter notified; the reload on
                // page 1 then replaces it with setNewData.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                initData(true);
                // Removing the sticky event stops the event bus from delivering it again to a
                // subscriber that registers later.
                EventBusUtils.removeSticky(message);

                break;

            // 移除指定位置的条目
            case 72:
                int position = (int) message.getData();
                // A position of -1 is taken as no row and ignored.
                if (position != -1) {
                    mAdapter.remove(position);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GRABD_DETAIL && resultCode == Activity.RESULT_OK) {
            // Marks the opened order as taken ("2"), so its call button then shows the
            // already-taken toast. The row is redrawn in place instead of reloading the list.
            if (lastClickAdapterPosition != -1) {
                mAdapter.getItem(lastClickAdapterPosition).setIs_could_deal("2");
                mAdapter.notifyItemChanged(lastClickAdapterPosition);
            }
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


}
