/*
 * Shows a paged, pull-to-refresh list of transport orders fetched with a fixed filter, ten per
 * request, where tapping a row opens its details and a row's button pays its freight. initView
 * sets up the list and adapter before the first load, and that load runs only when user info
 * exists. Refresh and load-more share the page field, and each request keeps its own page number
 * so late replies can be checked against it.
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
import cn.alterel.driver.adapter.special_order_list_adapter.SpHasDoneAdapter;
import cn.alterel.driver.controller.activity.OrderDetailActivity;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.SpOrderListMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.decorations.MyLineDecoration;
import cn.alterel.driver.view.dialog.PayPasswordDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.WeakHashMap;

public class SpInTransitFragment extends SunsFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private SpHasDoneAdapter mAdapter;
    /**
     * Page most recently requested: reset to 1 on refresh, raised on load-more, and lowered again
     * when the current load-more fails.
     */
    int page = 1;

    @Override
    public Object setLayout() {

        return R.layout.fragment_sp_in_transit;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

        initView();
        // Without user info no request is sent, so the list stays empty until a pull-to-refresh.
        if (AppUtil.getUserInfo() != null) {
            initData(true);
        }

    }

    private void initData(Boolean isShowDialog) {

        WeakHashMap<String, Object> hashMap = new WeakHashMap<>();
        hashMap.put("is_carrier_confirm", 1);
        hashMap.put("state", 2);
        // Page at send time; the callbacks compare it with the live field, which may move while
        // the request is in flight.
        final int requestPage = page;
        hashMap.put("p", page);
        hashMap.put("num", 10);
        hashMap.put("driver_confirm_state", 3);
        // AutoDispose disposes the subscription at the matching lifecycle end of this fragment;
        // the cast requires the host activity to be a LineBaseActivity.
        Api.getCarrierTransportOrdList(hashMap)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), isShowDialog) {
                    @Override
                    public void onSuccess(String data) {

                        SpOrderListMsg bean = JSON.parseObject(data, new TypeReference<BasicMsg<SpOrderListMsg>>() {
                        }).getMsg();

                        // Drops replies for a page the list no longer expects. Example: load-more
                        // sends page 3, the user refreshes so page becomes 1, then the page-3
                        // reply arrives: 3 is neither 1 nor the current page 1, so it is ignored
                        // instead of being appended to the fresh list.
                        if (requestPage != 1 && requestPage != page) {
                            return;
                        }
                        // Page 1 replaces the whole list and closes the refresh header after a
                        // 1000 ms delay; later pages are appended and end the load-more spinner.
                        if (requestPage == 1) {

                            mAdapter.setNewData(bean.getList());
                            smartRefreshLayout.finishRefresh(1000);
                        } else {

                            mAdapter.addData(bean.getList());
                            mAdapter.loadMoreComplete();

                        }

                        // Ten rows are asked for, so a shorter page means nothing is left: 7 rows
                        // on page 2 marks load-more as ended.
                        if (bean.getList().size() < 10) {

                            mAdapter.loadMoreEnd();

                        }

                    }

                    @Override
                    public void onFail(boolean isLocalFail, Object o) {

                        // A failed first page only closes the refresh header as failed. A failed
                        // later page that is still current rolls page back, so the next load-more
                        // asks for it again: page 2 fails, page returns to 1, the next scroll
                        // raises it to 2 again.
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
        mAdapter = new SpHasDoneAdapter(R.layout.item_sp_has_done_order);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Clicks rejected by AntiShakeUtils end here without opening anything.
                if (AntiShakeUtils.isInvalidClick(view)) {

                    return;

                }

                if (view.getId() == R.id.tv_pay_freight) {

                    payFreight(SpInTransitFragment.this, mAdapter.getItem(position));

                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The detail screen gets the order id, the clicked position under the key
                // "positon" and a fixed title string.
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtra("id", mAdapter.getItem(position).getId());
                intent.putExtra("positon", position);
                intent.putExtra("title", "运输中");
                startActivity(intent);

            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                page = 1;
                initData(false);

            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                page++;
                initData(false);

            }
        }, rv);

    }

    /**
     * Pays the row's freight to its driver with the pay password typed in the popup.
     */
    static void payFreight(SunsFragment fragment, SpOrderListMsg.ListBean item) {

        // The dialog is built with the row's freight amount and a title; the transfer runs only
        // after a password is confirmed in it.
        PayPasswordDialog dialog = new PayPasswordDialog(fragment.getActivity(), item.getFreight(), "支付运费")
                .setOnComfirmListener(new PayPasswordDialog.OnComfirmListener() {
                    @Override
                    public void onComfirm(String payPassword) {

                        // Sends the freight to the row's driver with the entered password; success
                        // only shows a toast and the failure callback is empty, so the list is not
                        // reloaded either way.
                        Api.appUserPayeeTransfer(item.getDriver_id(), item.getFreight(), payPassword)
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment)))
                        .subscribe(new LoadingObserver<String>((LineBaseActivity) fragment.getActivity()) {
                            @Override
                            public void onSuccess(String data) {

                                SunsToastUtils.showCenterLongToast("支付成功");

                            }

                            @Override
                            public void onFail(boolean isLocalFail, Object o) {

                            }
                        });

                    }
                });
        new XPopup.Builder(fragment.getActivity())
                .asCustom(dialog)
                .show();

    }

}
