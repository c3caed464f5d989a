/*
 * Shows the driver's in-transit orders in a paged, pull-to-refresh list and drives the start and
 * arrival steps for each order. Each step first builds a ShippingNoteInfo from the order's
 * addresses and checks the stored AMap location's area code against it. It then starts or stops
 * tracking through LocationOpenApi, and only when that succeeds reports the step to the server
 * with the location's coordinates. The field page is shared by refresh, load-more and initData,
 * and each response is matched against it so that late replies for abandoned pages are dropped. An
 * EventBus subscription can also remove a row by index.
 */
package cn.alterel.driver.controller.fragment.driver_order.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.DriverOrderListAdapter;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.controller.activity.OrderDetailActivity;
import cn.alterel.driver.controller.activity.UploadImageActivity;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.OrderMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InTransitListFragment extends SunsFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Created in initView, which must run before initData or any listener uses it.
     */
    private DriverOrderListAdapter mAdapter;

    /**
     * One-based number of the last page requested; refresh resets it to 1 and load-more raises it
     * by one.
     */
    private int page = 1;


    @Override
    public Object setLayout() {
        return R.layout.fragment_in_transit_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // The adapter and listeners are wired before any load, since initData's callbacks write
        // into mAdapter and refresh.
        initView();
        // Without user info no request is made and the empty view stays until the user pulls to
        // refresh.
        if (AppUtil.getUserInfo() != null) {
            // Only this first load passes true to the observer; refresh and load-more pass false.
            initData(true);
        }

    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new DriverOrderListAdapter(R.layout.item_order);
        mAdapter.bindToRecyclerView(rv);
        // Shown by the adapter whenever its data list is empty, including after a page-1 load
        // returns no orders.
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are routed by view id: the call icon, the loading-image upload
                // button, the start button and the arrival button; other ids do nothing.
                switch (view.getId()) {
                    case R.id.iv_call:
                        String phone = mAdapter.getItem(position).getShipper_tel();
                        // Opens RingUpDialog with the shipper's phone number taken from the tapped
                        // row.
                        new XPopup.Builder(getActivity()).asCustom(new RingUpDialog(getActivity(), phone, "http://ad.freight-ads.example/ad_of_cargo")).show();
                        break;
                    case R.id.btn1: // 装货上货物
                        // The upload screen receives the order id under the key "oid", while the
                        // detail screen below uses "id".
                        Intent intent = new Intent(getContext(), UploadImageActivity.class);
                        intent.putExtra("oid", mAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.btn2: // 发车
                        // The item is captured now and looked up again on confirm, because the
                        // list may be refreshed or shortened while the dialog is open; indexOf
                        // then returns -1 and nothing happens.
                        final OrderMsg.ListBean startItem = mAdapter.getItem(position);
                        new XPopup.Builder(getContext())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否确认发车", "取消", "确认", new OnConfirmListener() {
                                    public void onConfirm() {
                                        int index = mAdapter.getData().indexOf(startItem);
                                        if (index >= 0) driverApplyStart(index);
                                    }

                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                    }
                                }, false, R.layout.my_confim_popup)
                                .show();
                        break;

                    case R.id.btn3:
                        //到货
                        final OrderMsg.ListBean arriveItem = mAdapter.getItem(position);
                        new XPopup.Builder(getContext())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否确认到货", "取消", "确认", new OnConfirmListener() {
                                    public void onConfirm() {
                                        int index = mAdapter.getData().indexOf(arriveItem);
                                        if (index >= 0) driverApplyArrived(index);
                                    }

                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                    }
                                }, false, R.layout.my_confim_popup)
                                .show();

                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                // Opens the detail screen with the order id and the row index at the moment of the
                // tap.
                intent.putExtra("id", mAdapter.getItem(position).getId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes initData replace the list instead of appending, and makes
                // any later reply for a higher page count as stale.
                page = 1;
                initData(false);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request and is stepped back if it
                // fails, so a retry after a failed load asks for the same page again.
                page++;
                initData(false);
            }
        }, rv);


    }

    //确认到货
    private void driverApplyArrived(final int position) {
        // Declared final so the tracking callback can read the same coordinates that passed the
        // area check.
        final AMapLocation aMapInfo = (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());
        final ShippingNoteInfo shipperInfo = getShipperInfo(position);
        // A null result means either the stored location is missing (getShipperInfo has already
        // shown a toast) or the note could not be built; either way nothing is sent.
        if (shipperInfo == null) {
            SunsToastUtils.showCenterShortToast("创建到货信息失败，请稍后再试");
            return;
        }
        // The arrival is allowed only when the current location's area code equals the destination
        // code exactly, as strings; any other area code stops here with a toast.
        if (!aMapInfo.getAdCode().equals(shipperInfo.getEndCountrySubdivisionCode())) {
            SunsToastUtils.showCenterShortToast("与卸货地距离相差较大，无法确认到货");
            return;
        }

        // Tracking for this note is stopped first, and the server is told of the arrival only in
        // onSuccess; on failure the row stays in the list and the user can try again.
        LocationOpenApi.stop(getContext(), new ShippingNoteInfo[]{shipperInfo}, new OnResultListener() {
            @Override
            public void onSuccess() {
                LogUtils.d("sdk", "到货成功");
                transportOrdDriverArrived(position, aMapInfo.getLatitude(), aMapInfo.getLongitude());
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                SunsToastUtils.showCenterShortToast("创建到货信息失败，请稍后再试");
                LogUtils.d("sdk", "到货失败", errorCode, errorMsg);
            }
        });
    }

    /**
     * Reads the item at the given index when the tracking call returns, then removes that same
     * item object once the server accepts the arrival.
     */
    private void transportOrdDriverArrived(final int position, Double latitude, Double longitude) {
        final OrderMsg.ListBean item = mAdapter.getItem(position);
        Api.transportOrdDriverArrived(item.getId(), latitude, longitude)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String msg) {
                        SunsToastUtils.showCenterShortToast("操作成功");
                        // The item leaves this list once it has arrived. Its row is looked up again
                        // by the item, since a refresh or another removal in between can shift
                        // its position.
                        int index = mAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            mAdapter.remove(index);
                        }
                    }

                    @Override
                    public void onFail(boolean fail, Object error) {

                    }
                });
    }

    /**
     * Mirrors driverApplyArrived, but checks against the origin area code and starts tracking
     * instead of stopping it.
     */
    private void driverApplyStart(int position) {
        final AMapLocation aMapInfo = (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());
        final ShippingNoteInfo shipperInfo = getShipperInfo(position);
        if (shipperInfo == null) {
            SunsToastUtils.showCenterShortToast("创建发车信息失败，请稍后再试");
            return;
        }
        // For example, a current area code equal to the order's start code passes, while a
        // neighbouring county's code is rejected, even if it is close by.
        if (!aMapInfo.getAdCode().equals(shipperInfo.getStartCountrySubdivisionCode())) {
            SunsToastUtils.showCenterShortToast("与发货地距离相差较大，无法确认发车");
            return;
        }
        // The server call to transportOrdDriverStart happens only after the tracking SDK reports
        // success, so a failed start leaves the order unchanged.
        LocationOpenApi.start(getContext(), new ShippingNoteInfo[]{shipperInfo}, new OnResultListener() {

            @Override
            public void onSuccess() {
                LogUtils.d("sdk", "发车成功");
                transportOrdDriverStart(position, aMapInfo.getLatitude(), aMapInfo.getLongitude());
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                SunsToastUtils.showCenterShortToast("创建发车信息失败，请稍后再试");
                LogUtils.d("sdk", "发车失败", errorCode, errorMsg);
            }
        });
    }

    /**
     * Returns null with a toast when no location is stored; otherwise builds a note from the row
     * at position: the uploaded order number, a fixed serial number, and start and end area codes
     * derived by AppUtil from the province, city and county names.
     */
    private ShippingNoteInfo getShipperInfo(int position) {
        AMapLocation aMapInfo = (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());
        if (aMapInfo == null) {
            SunsToastUtils.showCenterShortToast("定位信息不存在,请检查是否已经开启GPS定位");
            return null;
        }
        // The index must be valid in the adapter's current data; callers pass an index they have
        // just looked up.
        OrderMsg.ListBean item = mAdapter.getItem(position);
        String startCode = AppUtil.getCountrySubdivisionCode(item.getCase_prov_name(), item.getCase_city_name(), item.getCase_county_name());
        String endCode = AppUtil.getCountrySubdivisionCode(item.getAim_prov_name(), item.getAim_city_name(), item.getAim_county_name());
        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
        shippingNoteInfo.setShippingNoteNumber(item.getOrd_num_upload());
        shippingNoteInfo.setSerialNumber("0000");
        shippingNoteInfo.setStartCountrySubdivisionCode(startCode);
        shippingNoteInfo.setEndCountrySubdivisionCode(endCode);
        return shippingNoteInfo;
    }

    //确认发车
    private void transportOrdDriverStart(final int position, Double latitude, Double longitude) {
        // The item is read before the request so that the success callback updates this exact
        // object even if the list shifts.
        final OrderMsg.ListBean item = mAdapter.getItem(position);
        Api.transportOrdDriverStart(item.getId(), latitude, longitude)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String msg) {
                        SunsToastUtils.showCenterShortToast("操作成功");
                        // The state is changed on the item in memory and only this row is redrawn,
                        // so the list shows the new state without being reloaded.
                        item.setStart_state("3");
                        int index = mAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            mAdapter.notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onFail(boolean fail, Object error) {

                    }
                });
    }




    /**
     * Loads the page held in page; isShow is passed to LoadingObserver and is true only for the
     * first load.
     */
    private void initData(boolean isShow) {
        // The page is copied here so each reply knows which request it answers, even after page
        // has changed.
        final int requestPage = page;
        Api.getDriverConfirm(requestPage, "1")
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), isShow) {

                    @Override
                    public void onSuccess(String s) {
                        // Page-1 replies are always applied. A later page is applied only if it is
                        // still the newest one asked for; for example, if load-more asks for page
                        // 3 and a refresh resets page to 1, the page-3 reply is ignored.
                        if (requestPage != 1 && requestPage != page) {
                            return;
                        }
                        BasicMsg<OrderMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<OrderMsg>>() {
                        });
                        OrderMsg orderMsg = basicMsg.getMsg();
                        // Page 1 replaces the whole list and ends the refresh animation after a
                        // 1000 ms delay; later pages are appended and end the load-more spinner.
                        if (requestPage == 1) {
                            mAdapter.setNewData(orderMsg.getList());
                            refresh.finishRefresh(1000);
                        } else {
                            mAdapter.addData(orderMsg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // fewer than a full page means there is nothing more to load
                        if (orderMsg.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean fail, Object error) {
                        // A failed page-1 load ends the refresh as failed and leaves the list as
                        // it was.
                        if (requestPage == 1) {
                            refresh.finishRefresh(false);
                        } else if (requestPage == page) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }


    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true registers this fragment with EventBus so that getmessage receives events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessage(EventMessage message) {
        // Only events with code 7 are handled; their data is an index into the current list, and
        // -1 means no row is removed.
        if (message.getCode() == 7) {
            Integer position = (Integer) message.getData();
            if (-1 != position) {
                mAdapter.remove(position);
            }
        }
    }
}
