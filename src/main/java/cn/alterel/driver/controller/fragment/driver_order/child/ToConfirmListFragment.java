/*
 * Shows the driver's orders awaiting confirmation as a paged, pull-to-refresh list and lets the
 * driver accept or refuse each one, or call its shipper. Pages come from Api.getDriverConfirm
 * using the shared page counter. Pull-to-refresh resets the counter to 1 and scrolling to the end
 * raises it. The initData callbacks use a captured copy of the counter to drop stale load-more
 * replies and to roll the counter back on failure. Accepting goes either through a plain confirm
 * prompt or through the deal-money dialog, plus a pay-password dialog when a deposit is due, and
 * ends in one of the two confirm overloads. A successful accept or refuse removes that order's
 * row.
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
import cn.alterel.driver.controller.activity.OrderDetailActivity;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.OrderMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.dialog.DealMoneyDialog;
import cn.alterel.driver.view.dialog.PayPasswordDialog;
import cn.alterel.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class ToConfirmListFragment extends SunsFragment {


    /**
     * Created in initView, which must run before initData because the load callbacks write into
     * this adapter.
     */
    DriverOrderListAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Adapter position of the last row that opened the deal-money dialog, -1 until then.
     */
    private int lastClickAdapterPisition = -1;
    /**
     * 1-based number of the most recently requested page, read by the load callbacks to tell
     * current replies from stale ones.
     */
    private int page = 1;
    @Override
    public Object setLayout() {
        return R.layout.fragment_to_confirm_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initView();
       // Without user info nothing is fetched on open, and the list stays empty until a
       // pull-to-refresh.
       if(AppUtil.getUserInfo() != null) initData(true);
    }

    private void initView() {

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DriverOrderListAdapter(R.layout.item_order);
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setEmptyView(R.layout.empty_order,rv);

        // The third lambda parameter is the tapped row's adapter position. It shadows the field of
        // the same name, so the field changes only through this.lastClickAdapterPisition.
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int lastClickAdapterPisition) -> {
            switch (view.getId()){
                case R.id.btn1:
                    // The row is captured now, so the popup callbacks act on this order even if
                    // the list changes before the driver answers.
                    OrderMsg.ListBean clicked = mAdapter.getItem(lastClickAdapterPisition);
                    // A has_carrier of "1" needs only a yes/no prompt. Any other value, null
                    // included, goes through the deal-money dialog.
                    if ("1".equals(mAdapter.getItem(lastClickAdapterPisition).getHas_carrier())){
                        new XPopup.Builder(getContext())
                                .maxWidth((int) (ScreenUtils.getScreenWidth()*0.7))
                                .asConfirm("","是否确认接单", "取消", "确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        confirm(clicked);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                }, false,R.layout.my_confim_popup)
                                .show();
                    }else{
                        this.lastClickAdapterPisition = lastClickAdapterPisition;
                        // The deal-money dialog is built with this row's invoice flag.
                        DealMoneyDialog dealMoneyDialog = new DealMoneyDialog(getContext(), mAdapter.getItem(lastClickAdapterPisition).getIs_need_invoice());
                        dealMoneyDialog.setmConfimClickListener(() -> {
                            // The row is the one taken when the button was tapped, so a list
                            // change while the dialog is open does not change the order used.
                            // A non-empty deal money means a deposit is paid, so a pay password is
                            // asked for and sent with the accept call. An empty one accepts
                            // directly.
                            if (!AppUtil.isEmpty(clicked.getDeal_money())){
                                PayPasswordDialog dialog = new PayPasswordDialog(getActivity(), clicked.getDeal_money(), "支付定金");
                                dialog.setOnComfirmListener(password -> confirm(clicked,password));
                                new XPopup.Builder(getActivity())
                                        .asCustom(dialog)
                                        .show();
                            }else{
                                confirm(clicked);
                            }

                        });
                        new XPopup.Builder(getContext())
                                .asCustom(dealMoneyDialog)
                                .show();
                    }

                    break;
                case R.id.btn2:
                    OrderMsg.ListBean item = mAdapter.getItem(lastClickAdapterPisition);
                    new XPopup.Builder(getContext())
                            .maxWidth((int) (ScreenUtils.getScreenWidth()*0.7))
                            .asConfirm("","是否拒绝接单", "取消", "确认",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The refused row's id comes from the row captured at
                                            // click time.
                                            Api.driverRefuse(item.getId())
                                                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ToConfirmListFragment.this)))
                                                    .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                                        @Override
                                                        public void onSuccess(String s) {
                                                            SunsToastUtils.showCenterShortToast("操作成功");
                                                            // The row is looked up again by the captured item
                                                            // rather than by position, so a reload in between
                                                            // cannot remove a different order. An index of -1
                                                            // means the row is gone and nothing is removed.
                                                            int index = mAdapter.getData().indexOf(item);
                                                            if (index >= 0) mAdapter.remove(index);
                                                        }

                                                        // A failed refuse leaves the list unchanged.
                                                        @Override
                                                        public void onFail(boolean isNetError, Object o) {

                                                        }
                                                    });
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    }, false,R.layout.my_confim_popup)
                            .show();
                    break;
                case R.id.iv_call:
                    // The shipper's number for the tapped row is handed to RingUpDialog together
                    // with a fixed ad link.
                    String tel = mAdapter.getItem(lastClickAdapterPisition).getShipper_tel();
                    RingUpDialog popup = new RingUpDialog(getActivity(),tel, "http://ad.cargo-app.example/ad_of_cargo");
                    new XPopup.Builder(getActivity())
                            .asCustom(popup)
                            .show();
                    break;
            }

        });

        // Opens the order detail. The extra keys "id" and "position" are spelled as they stand, and
        // the receiving activity must read the same keys.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtra("id", mAdapter.getItem(position).getId());
                // The position is the one at tap time. It is not updated if the list changes
                // afterwards.
                intent.putExtra("position", position);
                startActivity(intent);

            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes initData replace the whole list and turns any load-more
                // reply still in flight into a stale one.
                page = 1;
                initData(false);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request is sent. If it fails, initData lowers
                // it again: page 2 fails, page goes back to 1, and the next scroll asks for page 2
                // once more.
                page +=1;
                initData(false);
            }
        },rv);
    }

    private void initData(boolean isDialog) {

        // The callbacks compare this copy with the live counter, which a refresh or another
        // load-more may have changed by the time the reply arrives.
        final int requestPage = page;
        // The second argument is a fixed filter value passed as it stands.
        Api.getDriverConfirm(requestPage, "2")
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), isDialog) {
                    @Override
                    public void onSuccess(String s) {
                        // A first-page reply is always applied, while a later page is applied only
                        // if it is still the latest request. For example, the counter is at 3 when
                        // a refresh sets it to 1. Page 3's reply then arrives with requestPage 3,
                        // which is neither 1 nor the live page, so it is dropped.
                        if (requestPage != 1 && requestPage != page) {
                            return;
                        }
                        BasicMsg<OrderMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<OrderMsg>>() {});
                        OrderMsg msg1 = msg.getMsg();
                        if (requestPage == 1){
                            // A first page replaces the data, so a refresh discards every row
                            // loaded before.
                            mAdapter.setNewData(msg1.getList());
                            // The pull-to-refresh header is closed after a delay of 1000 ms.
                            refresh.finishRefresh(1000);
                        }else{
                            // Later pages are appended after the rows already shown.
                            mAdapter.addData(msg1.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // a page with fewer than 10 items is the last one
                        if (msg1.getList().size() < 10){
                            // This also runs after a first page, so a short first page turns
                            // load-more off at once, and a later refresh turns it back on.
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object o) {
                        // A failed first page only closes the refresh header as failed, and the
                        // rows already shown stay.
                        if (requestPage == 1){
                            refresh.finishRefresh(false);
                        }else if (requestPage == page){
                            // Lowering the counter makes the next load-more ask for the same page
                            // again.
                            page -= 1;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Accept without a pay password. On success the given order's row is removed from the
     * list.
     */
    final void confirm(OrderMsg.ListBean item){
        // Removal uses the same item lookup as the refuse path, so a row already gone is skipped.
        Api.driverAccept(item.getId())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String s) {
                        SunsToastUtils.showCenterShortToast("接单成功");
                        // indexOf on the current data finds the row even after other rows have
                        // been added or removed.
                        int index = mAdapter.getData().indexOf(item);
                        if (index >= 0) mAdapter.remove(index);
                    }

                    // A failed accept keeps the row in the list so the driver can try again.
                    @Override
                    public void onFail(boolean isNetError, Object o) {

                    }
                });
    }

    /**
     * Reached only after PayPasswordDialog confirms a deposit for an order with a non-empty deal
     * money. The password is sent with the accept call, and on success the row is removed just as
     * in the one-argument overload.
     */
    private void confirm(OrderMsg.ListBean item, String s) {
        Api.driverAccept(item.getId(),s)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String s) {
                        SunsToastUtils.showCenterShortToast("接单成功");
                        int index = mAdapter.getData().indexOf(item);
                        if (index >= 0) mAdapter.remove(index);
                    }

                    // On failure the row stays, and the driver has to go through the deal-money
                    // and password dialogs again to retry.
                    @Override
                    public void onFail(boolean isNetError, Object o) {

                    }
                });
    }
}
