/*
 * Lists transport orders from the same endpoint with state and driver_confirm_state both set to 3,
 * using its own SpHasDoneAdapter and row layout, ten per page with pull-to-refresh and load-more.
 * initView must run before initData, because the reply callbacks use mAdapter and
 * smartRefreshLayout. The page field follows the same protocol as the other order lists: refresh
 * resets it, load-more advances it, and each request keeps a copy so stale replies are dropped and
 * failed load-mores are rolled back. A row tap opens the order detail screen, and the pay-freight
 * button hands the order to SpInTransitFragment.payFreight.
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

public class SpHasDoneFragment extends SunsFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private SpHasDoneAdapter mAdapter;
    /**
     * Next page number to request, starting at 1; it is package-private rather than private.
     */
    int page = 1;

    public SpHasDoneFragment() {
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sp_has_done;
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
     * Loads one page; true for the loading dialog is passed only from onBindView, and refresh and
     * load-more pass false.
     */
    private void initData(Boolean isShowLoadingDialog) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("is_carrier_confirm", 1);
        // Both state here and driver_confirm_state below are 3, whereas the other two lists send
        // state 2; the values are sent as-is.
        params.put("state", 3);
        // Taken before "p" is filled in, but both read the same field in one call, so they are
        // equal.
        final int requestPage = page;
        params.put("p", page);
        params.put("num", 10);
        params.put("driver_confirm_state", 3);

        // The subscription ends with the fragment's lifecycle scope, and the host activity must be
        // a LineBaseActivity for the cast to succeed.
        Api.getCarrierTransportOrdList(params)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), isShowLoadingDialog) {
                    @Override
                    public void onSuccess(String o) {
                        SpOrderListMsg orderListMsg = JSON.parseObject(o, new TypeReference<BasicMsg<SpOrderListMsg>>() {
                        }).getMsg();
                        // The page sent with the request picks the branch. A load-more reply
                        // overtaken by a refresh is dropped.
                        if (requestPage != 1 && requestPage != page) {
                            return;
                        }
                        // A first-page reply replaces all rows and closes the refresh header after
                        // 1000 ms; later pages append and release the load-more footer.
                        if (requestPage == 1) {
                            mAdapter.setNewData(orderListMsg.getList());
                            smartRefreshLayout.finishRefresh(1000);
                        } else {
                            mAdapter.addData(orderListMsg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A reply shorter than the requested 10 marks the last page: 10, 10, then
                        // 7 items stops load-more after the third page.
                        if (orderListMsg.getList().size() < 10)
                            mAdapter.loadMoreEnd();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object msg) {
                        // A failed refresh only closes the header as failed and keeps the rows
                        // already shown.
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
        // This adapter takes only the row layout, with no extra argument.
        mAdapter = new SpHasDoneAdapter(R.layout.item_sp_has_done_order);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that AntiShakeUtils flags as too fast are dropped, so one tap cannot start
                // payment twice.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_pay_freight:
                        // Payment is delegated to the static payFreight of SpInTransitFragment,
                        // with this fragment as host and the tapped order.
                        SpInTransitFragment.payFreight(SpHasDoneFragment.this, mAdapter.getItem(position));
                        break;
                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtra("id", mAdapter.getItem(position).getId());
                intent.putExtra("positon", position);
                intent.putExtra("title", "已完成");
                startActivity(intent);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the reply take the replace branch in onSuccess and
                // turns off the stale-page checks for that request.
                page = 1;
                initData(false);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request and is restored when the request fails.
                page++;
                initData(false);
            }
        }, rv);


    }
}
