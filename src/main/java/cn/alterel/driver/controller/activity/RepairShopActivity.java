/*
 * Lists repair shops near the driver in pages, which can be refreshed and extended. On bind it
 * starts location with code 89; the sticky event handler for that code stores the location, keeps
 * its coordinates in lat and lng, and loads page 1. Pull to refresh resets page to 1 and load-more
 * increments it; both call initData, which uses the shared page and coordinates to request shops
 * and either replaces or appends the adapter's list. The item buttons either open a call dialog
 * with the shop's first phone number or start route guidance to the shop.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.RepairShopAdapter;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.bean.LocationBean;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.NearShopMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.LocationUtil;
import cn.alterel.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairShopActivity extends LineBaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_repair_shop)
    RecyclerView rvRepairShop;
    @BindView(R.id.sfl_repair_shop)
    SmartRefreshLayout sflRepairShop;
    private RepairShopAdapter repairShopAdapter;
    /**
     * Current page for the next request; it starts at 1, the refresh listener resets it and the
     * load-more listener increments it before each request.
     */
    int page = 1;
    /**
     * lat and lng stay 0 until a location event arrives; initData treats a zero latitude as no
     * location yet.
     */
    double lat = 0;
    double lng = 0;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
        // The code 89 passed here is the same code onGetMessage handles, which ties the location
        // result to this screen.
        LocationUtil.getInstance().startLocalService(mContext, 89);

    }

    /**
     * Because the subscription is sticky, a location event posted before this activity registered
     * is still delivered to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetMessage(EventMessage message) {
        switch (message.getCode()) {
            // location result
            case 89:

                // The location is also put into the shared configuration under the LOCATIAON key,
                // so other code reading that key gets the latest fix.
                LocationBean locationBean = (LocationBean) message.getData();
                //定位成功
                Suns.getConfigurations().put(SunsType.LOCATIAON.name(), locationBean);
                lat = locationBean.getLatitude();
                lng = locationBean.getLongitude();

                initData(true);
                // Removing the sticky event stops the same fix from being delivered again, and
                // starting another load, the next time a subscriber registers.
                EventBusUtils.removeSticky(message);
                break;


        }

    }

    private void initData(Boolean isShowLoading) {
        // Without a location, it shows a toast, restarts location and skips the request, so
        // neither list nor paging state changes.
        if (lat == 0) {//定位不到的时候就再次启动定位

            SunsToastUtils.showCenterLongToast("获取定位信息失败");

            LocationUtil.getInstance().startLocalService(mContext);
            return;

        }
        // The coordinates are sent as strings built by concatenation, and the observer is bound
        // through getAutoDispose so the request is tied to the activity's lifecycle.
        final int requestPage = page;
        Api.getMaintenanceShopNearby(lat + "", lng + "", requestPage).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext, isShowLoading) {
                    @Override
                    public void onSuccess(String rows) {
                        if (requestPage != 1 && requestPage != page) {
                            return;
                        }
                        BasicMsg<NearShopMsg> msg = JSON.parseObject(rows, new TypeReference<BasicMsg<NearShopMsg>>() {
                        });

                        // Page 1 replaces the list and ends the pull-to-refresh animation; every
                        // later page appends and ends the load-more spinner.
                        if (requestPage == 1) {

                            repairShopAdapter.setNewData(msg.getMsg().getList());
                            sflRepairShop.finishRefresh();
                        } else {

                            repairShopAdapter.addData(msg.getMsg().getList());
                            repairShopAdapter.loadMoreComplete();
                        }
                        // fewer than a full page means no more data
                        if (msg.getMsg().getList().size() < 10) {

                            // For example, if page 3 returns 4 shops, they are appended and
                            // further load-more requests stop; a full page of 10 keeps load-more
                            // enabled.
                            repairShopAdapter.loadMoreEnd();

                        }


                    }

                    @Override
                    public void onFail(boolean indexNet, Object message) {
                        if (requestPage == 1) {
                            sflRepairShop.finishRefresh();
                        } else if (page == requestPage) {
                            page--;
                            repairShopAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initView() {

        toolbarTitle.setText("维修店");

        initToolbarNav(toolbar);
        rvRepairShop.setLayoutManager(new LinearLayoutManager(mContext));
        // Created before any request, so the asynchronous callbacks in initData always find the
        // adapter.
        repairShopAdapter = new RepairShopAdapter(R.layout.item_repair_shop);
        repairShopAdapter.bindToRecyclerView(rvRepairShop);
        repairShopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NearShopMsg.ListBean detailsBean = repairShopAdapter.getItem(position);

                switch (view.getId()) {
                    // The tel field may hold several numbers separated by semicolons; only the
                    // first is offered in the dialog, and with no semicolon the whole string is
                    // used.
                    case R.id.iv_repair_shop_telephone:
                        //拨打电话

                        String[] tel = detailsBean.getTel().split(";");

                        new XPopup.Builder(mContext)

                                .asCustom(new RingUpDialog(mContext, tel[0], "http://ad.shop.example/ad_of_repair"))
                                .show();

                        break;
                    case R.id.iv_repair_shop_navigation:

                        //导航
                        AppUtil.showRoute(mContext,detailsBean.getAddress(),detailsBean.getLat(),detailsBean.getLon());


                        break;

                    default:
                        break;
                }
            }
        });
        // Refresh resets to page 1 so the response replaces the list, and passes false so the
        // loading dialog stays hidden while the refresh header is shown.
        sflRepairShop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;

                initData(false);
            }
        });

        repairShopAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request, so initData fetches the next page
                // and takes the append branch.
                page = page + 1;
                initData(false);
            }
        }, rvRepairShop);

    }


    @Override
    protected boolean isRegisteredEventBus() {

        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_repair_shop;
    }
}
