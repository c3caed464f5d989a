/*
 * Lists transport orders that can be refused or accepted, paged ten at a time with
 * pull-to-refresh, and lets each row call the shipper, refuse, or accept. Loading follows the same
 * page bookkeeping as SpInTransitFragment: one shared page field, with each request's own page
 * number checked when its reply arrives. Accepting opens DealMoneyDialog first; when the row
 * carries a deposit amount a pay-password dialog follows and confirm sends the password, otherwise
 * onConfirm accepts without one. A successful refuse or accept removes the row, if still listed,
 * without reloading.
 */
package cn.alterel.driver.controller.fragment.special_line_order.child;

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
import cn.alterel.driver.adapter.special_order_list_adapter.SpOrderAdapter;
import cn.alterel.driver.controller.activity.OrderDetailActivity;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.SpOrderListMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.decorations.MyLineDecoration;
import cn.alterel.driver.view.dialog.DealMoneyDialog;
import cn.alterel.driver.view.dialog.PayPasswordDialog;
import cn.alterel.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ConvertUtils;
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

import java.util.WeakHashMap;

public class WaitTakeOrderFragment extends SunsFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private SpOrderAdapter mAdapter;
    /**
     * Page most recently requested; refresh sets it to 1, load-more raises it, and a failed
     * current load-more lowers it back.
     */
    private int page = 1;

    @Override
    public Object setLayout() {

        return R.layout.fragment_wait_take_order;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

        initView();
        // The first page is fetched only when user info exists; otherwise the list waits for a
        // pull-to-refresh.
        if (AppUtil.getUserInfo() != null) {

            initData(true);

        }

    }

    private void initData(Boolean isShowDialog) {

        WeakHashMap<String, Object> hashMap = new WeakHashMap<>();
        // These two filter values are sent as strings, unlike the numeric paging fields; the page
        // size of 10 is what the short-page check below relies on.
        hashMap.put("is_carrier_confirm", "2");
        hashMap.put("state", "2");
        // Captured at send time so the callbacks can tell whether the live page field has moved
        // on.
        final int requestPage = page;
        hashMap.put("p", page);
        hashMap.put("num", 10);
        Api.getCarrierTransportOrdList(hashMap)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), isShowDialog) {
                    @Override
                    public void onSuccess(String data) {

                        SpOrderListMsg bean = JSON.parseObject(data, new TypeReference<BasicMsg<SpOrderListMsg>>() {
                        }).getMsg();
                        // A reply for a later page is dropped once page has changed: load-more
                        // asks for page 2, a refresh resets page to 1, and the late page-2 reply
                        // is ignored rather than appended.
                        if (requestPage != 1 && requestPage != page) {
                            return;
                        }
                        // Page 1 replaces the list and closes the refresh header after 1000 ms;
                        // other pages append and end the load-more spinner.
                        if (requestPage == 1) {
                            mAdapter.setNewData(bean.getList());
                            smartRefreshLayout.finishRefresh(1000);
                        } else {
                            mAdapter.addData(bean.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // Fewer than the 10 requested rows means no further page, so load-more is
                        // marked ended.
                        if (bean.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isLocalFail, Object o) {

                        // If page 3 fails while still current, page drops to 2 so the next
                        // load-more asks for 3 again; a failed page 1 only closes the refresh
                        // header as failed.
                        if (requestPage == 1) {
                            smartRefreshLayout.finishRefresh(false);
                        } else if (requestPage == page) {
                            page--;
                            mAdapter.loadMoreFail();
                        }

                    }
                });

    }

    private void initView() {

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(20)));
        mAdapter = new SpOrderAdapter(R.layout.item_special_line_order, 1);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Clicks rejected by AntiShakeUtils end here without opening anything.
                if (AntiShakeUtils.isInvalidClick(view)) {

                    return;

                }
                switch (view.getId()) {
                    case R.id.tv_wait_contact_owner:

                        // Opens a dialog built from the row's shipper phone number and a fixed
                        // address string.
                        RingUpDialog ringUpDialog = new RingUpDialog(getActivity(), mAdapter.getItem(position).getShipper_tel(), "http://ad.example/ad_of_cargo");
                        new XPopup.Builder(getActivity())
                                .asCustom(ringUpDialog)
                                .show();

                        break;
                    case R.id.tv_refuse_order:

                        // The row object is captured now so the later confirm callback acts on it
                        // rather than on a position that may have shifted.
                        final SpOrderListMsg.ListBean refuseItem = mAdapter.getItem(position);
                        // The confirm popup is limited to 70% of screen width, has an empty title,
                        // keeps its cancel button (false) and uses the custom my_confim_popup
                        // layout; cancelling does nothing.
                        new XPopup.Builder(getContext())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "是否拒绝接单", "取消", "确认",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {

                                                // Refusing sends only the order id; the failure
                                                // callback is empty, so the row stays.
                                                Api.transportOrdCarrierDoRefuse(refuseItem.getId())
                                                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(WaitTakeOrderFragment.this)))
                                                        .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                                            @Override
                                                            public void onSuccess(String data) {

                                                                SunsToastUtils.showCenterShortToast("操作成功");

                                                                // The row is found again by indexOf instead of the
                                                                // clicked position, since refresh, load-more or
                                                                // another removal can change the list while the
                                                                // request runs; -1 means it is gone and nothing is
                                                                // removed.
                                                                int index = mAdapter.getData().indexOf(refuseItem);
                                                                if (index >= 0) {
                                                                    mAdapter.remove(index);
                                                                }

                                                            }

                                                            @Override
                                                            public void onFail(boolean isLocalFail, Object o) {

                                                            }
                                                        });

                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {

                                            }
                                        }, false, R.layout.my_confim_popup).show();

                        break;
                    case R.id.tv_ensure_receive:

                        final SpOrderListMsg.ListBean item = mAdapter.getItem(position);
                        // The row's invoice flag is passed to DealMoneyDialog; acceptance starts
                        // only from its confirm click.
                        DealMoneyDialog dealMoneyDialog = new DealMoneyDialog(getContext(), item.getIs_need_invoice());
                        dealMoneyDialog.setmConfimClickListener(() -> {

                            // A deposit has to be paid with the pay password before confirming
                            if(!AppUtil.isEmpty(item.getDeal_money())) {

                                // The deposit amount is shown in the password dialog, and the
                                // entered password goes to confirm.
                                PayPasswordDialog payPasswordDialog = new PayPasswordDialog(getActivity(), item.getDeal_money(), "支付定金");
                                payPasswordDialog.setOnComfirmListener(payPassword -> {

                                    confirm(item, payPassword);

                                });

                                new XPopup.Builder(getActivity()).asCustom(payPasswordDialog).show();

                            } else {

                                // With no deposit amount the order is accepted without a password.
                                onConfirm(item);

                            }

                        });
                        new XPopup.Builder(getContext())
                                .asCustom(dealMoneyDialog)
                                .show();

                        break;

                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                // The detail screen receives the order id, the clicked position under the key
                // "positon" and a fixed title.
                intent.putExtra("id", mAdapter.getItem(position).getId());
                intent.putExtra("positon", position);
                intent.putExtra("title", "待接单");
                startActivity(intent);

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Setting page to 1 first makes initData request page 1, which the callbacks treat
                // as a full replace.
                page = 1;
                initData(false);

            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Raised before sending so the request asks for the next page; onFail lowers it
                // again if that page fails while current.
                page++;
                initData(false);

            }
        }, rv);
    }

    /**
     * Accepts the order with a pay password through the two-argument API call, then drops the row
     * from the list on success; failure leaves the list as it is.
     */
    private void confirm(SpOrderListMsg.ListBean item, String payPassword) {

        Api.transportOrdCarrierDoConfirm(item.getId(), payPassword)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(WaitTakeOrderFragment.this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String data) {

                        SunsToastUtils.showCenterShortToast("操作成功");

                        // Looked up again rather than trusting a position, for the same reason as
                        // after a refusal.
                        int index = mAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            mAdapter.remove(index);
                        }

                    }

                    @Override
                    public void onFail(boolean isLocalFail, Object o) {

                    }
                });

    }

    /**
     * Accepts an order that carries no deposit, sending only its id; on success the row is removed
     * the same way as in confirm, and failure changes nothing in the list.
     */
    private void onConfirm(SpOrderListMsg.ListBean item) {

        Api.transportOrdCarrierDoConfirm(item.getId())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(WaitTakeOrderFragment.this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String data) {

                        SunsToastUtils.showCenterShortToast("操作成功");

                        int index = mAdapter.getData().indexOf(item);
                        if (index >= 0) {
                            mAdapter.remove(index);
                        }

                    }

                    @Override
                    public void onFail(boolean isLocalFail, Object o) {

                    }
                });

    }

}
