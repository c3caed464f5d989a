/*
 * Pages through transport orders from the same endpoint as the taken-order list, with a query that
 * differs only in driver_confirm_state, ten per page, with pull-to-refresh and load-more. initView
 * must run before initData, since the reply callbacks use mAdapter and smartRefreshLayout. The
 * page field is shared: refresh resets it to 1, load-more increments it, and each request keeps
 * its own copy so replies and failures for superseded pages are ignored. Tapping a row opens the
 * order detail screen, and a re-appoint button opens the driver-assignment screen.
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
import cn.alterel.driver.controller.activity.AppointDriverActivity;
import cn.alterel.driver.controller.activity.OrderDetailActivity;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.SpOrderListMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.decorations.MyLineDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.WeakHashMap;

public class SpConfirmListFragment extends SunsFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private SpOrderAdapter mAdapter;
    /**
     * Next page number to request, starting at 1 and sent as the "p" parameter.
     */
    private int page = 1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_sp_confirm_list;
    }

    public SpConfirmListFragment() {
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initView();
        // With no user info nothing is loaded and the list stays empty until a refresh.
        if (AppUtil.getUserInfo() != null) {
            initData(true);
        }
    }

    /**
     * Loads one page into the list; true for the loading dialog is passed only on the first load
     * from onBindView.
     */
    private void initData(Boolean isShowLoadingDialog) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("is_carrier_confirm", 1);
        params.put("state", 2);
        params.put("p", page);
        params.put("num", 10);
        // This is the only query value that differs from AlreadyTakeOrderFragment's request; it is
        // sent as-is.
        params.put("driver_confirm_state", 2);
        // Copy of page at request time, compared with the live field when the reply or failure
        // arrives.
        final int requestPage = page;

        // The subscription is disposed with the fragment's lifecycle scope, and the host activity
        // must be a LineBaseActivity for the cast to succeed.
        Api.getCarrierTransportOrdList(params)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), isShowLoadingDialog) {
                    @Override
                    public void onSuccess(String o) {
                        SpOrderListMsg orderListMsg = JSON.parseObject(o, new TypeReference<BasicMsg<SpOrderListMsg>>() {
                        }).getMsg();
                        // The page captured at request time decides placement, and a later-page
                        // reply superseded by a refresh is dropped.
                        if (requestPage == 1) {
                            mAdapter.setNewData(orderListMsg.getList());
                            smartRefreshLayout.finishRefresh(1000);
                        } else {
                            if (requestPage != page) {
                                return;
                            }
                            mAdapter.addData(orderListMsg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // Fewer than the requested 10 items means the last page: 10 items on page
                        // 2 leave load-more open, while 4 end it.
                        if (orderListMsg.getList().size() < 10)
                            mAdapter.loadMoreEnd();
                    }
                    @Override
                    public void onFail(boolean isNetError, Object msg) {
                        // A failed refresh only closes the header as failed and keeps the current
                        // rows.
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
        rv.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(20f)));
        // Same adapter and row layout as the taken-order list, built with 3 instead of 2.
        mAdapter = new SpOrderAdapter(R.layout.item_special_line_order, 3);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that AntiShakeUtils flags as too fast are dropped, so one tap cannot start
                // the screen twice.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_reAppoint:
                        // Unlike the taken-order list, no is_first extra is sent here.
                        startActivity(new Intent(getContext(), AppointDriverActivity.class)
                                .putExtra("position", position)
                                .putExtra("oid", mAdapter.getItem(position).getId()));
                        break;
                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转订单详情
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtra("id", mAdapter.getItem(position).getId());
                intent.putExtra("positon", position);
                intent.putExtra("title", "待确认");
                startActivity(intent);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the request makes the reply take the replace branch in
                // onSuccess.
                page = 1;
                initData(false);
            }
        });
        // Load-more advances page before requesting, and page is decremented when a request
        // fails.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData(false);
            }
        }, rv);
    }
}
