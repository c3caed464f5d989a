/*
 * Lists transport orders fetched from the server in pages of ten, with pull-to-refresh reloading
 * the first page and scrolling to the bottom appending the next. initView wires the adapter and
 * listeners and must run before initData, because the reply callbacks write to mAdapter and
 * smartRefreshLayout. The page field is shared state: the refresh listener resets it to 1, the
 * load-more listener advances it, and the callbacks compare it with the page they asked for to
 * drop or roll back stale results. Row taps open the order detail screen, two row buttons open a
 * call dialog or the driver-assignment screen, and an event-bus message removes a row by position.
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
import cn.alterel.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlreadyTakeOrderFragment extends SunsFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private SpOrderAdapter mAdapter;
    /**
     * Next page number to request, starting at 1 and sent as the "p" parameter.
     */
    private int page = 1;

    public AlreadyTakeOrderFragment() {
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_already_take_order;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initView();
        // Without user info no request is made, so the list stays empty until the user pulls to
        // refresh.
        if (AppUtil.getUserInfo() != null) {
            initData(true);
        }

    }


    /**
     * Builds the query for the current page and applies the reply to the list. It is called with
     * true only from onBindView; refresh and load-more pass false and rely on their own
     * indicators.
     */
    private void initData(Boolean isShowLoadingDialog) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("is_carrier_confirm", 1);
        params.put("state", 2);
        params.put("p", page);
        // This page size must match the size check in onSuccess, which treats any shorter reply as
        // the last page.
        params.put("num", 10);
        params.put("driver_confirm_state", 1);
        // Snapshot of page taken when the request is built, so the callbacks can tell whether page
        // moved on while the request was in flight.
        final int reqPage = page;

        // AutoDispose ties the subscription to this fragment's lifecycle, so a reply arriving
        // after the scope ends is not delivered. The host activity is cast to LineBaseActivity, so
        // this fragment must live inside one.
        Api.getCarrierTransportOrdList(params)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), isShowLoadingDialog) {
                    @Override
                    public void onSuccess(String o) {
                        SpOrderListMsg orderListMsg = JSON.parseObject(o, new TypeReference<BasicMsg<SpOrderListMsg>>() {
                        }).getMsg();
                        // The page sent with the request picks the branch. A load-more reply
                        // overtaken by a refresh is dropped.
                        if (reqPage != 1 && reqPage != page) {
                            return;
                        }
                        // A first-page reply replaces every row instead of appending, and
                        // finishRefresh closes the refresh header after a 1000 ms delay.
                        if (reqPage == 1) {
                            mAdapter.setNewData(orderListMsg.getList());
                            smartRefreshLayout.finishRefresh(1000);
                        } else {
                            mAdapter.addData(orderListMsg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // Example: with 23 orders the replies hold 10, 10 and 3 items; the third
                        // is under 10, so load-more stops. With exactly 20, page 3 comes back
                        // empty and ends it.
                        if (orderListMsg.getList().size() < 10)
                            mAdapter.loadMoreEnd();
                    }
                    @Override
                    public void onFail(boolean isNetError, Object msg) {
                        // A failed first page only marks the refresh as failed; the rows already
                        // shown are kept.
                        if (reqPage == 1) {
                            smartRefreshLayout.finishRefresh(false);
                        } else if (reqPage == page) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                     });

    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(20f)));
        // The second argument is passed through to SpOrderAdapter; SpConfirmListFragment builds
        // the same adapter with 3.
        mAdapter = new SpOrderAdapter(R.layout.item_special_line_order, 2);
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        // Attaches the adapter to rv; the empty-view layout set just above is shown while the list
        // has no rows.
        mAdapter.bindToRecyclerView(rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated fast taps that AntiShakeUtils flags are ignored, so one tap cannot open
                // two dialogs or screens.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_already_contact_owner:
                        // Opens a popup seeded with the shipper phone number of the tapped order.
                        new XPopup.Builder(getActivity())
                                .asCustom(new RingUpDialog(getActivity(), mAdapter.getItem(position).getShipper_tel(), "http://ads.example/ad_of_cargo"))
                                .show();
                        break;
                    case R.id.tv_appoint_driver:
                        // The position extra lets the opened screen refer back to this row;
                        // is_first set to true is sent only from this list.
                        startActivity(new Intent(getContext(), AppointDriverActivity.class)
                                .putExtra("position", position)
                                .putExtra("oid", mAdapter.getItem(position).getId())
                                .putExtra("is_first", true));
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
                intent.putExtra("title", "已接单");
                startActivity(intent);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData(false);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is incremented before the request and is rolled back when the request
                // fails.
                page++;
                initData(false);
            }
        }, rv);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autologin(EventMessage message) {
        // A code-70 message carries, as its data, the adapter position of a row to remove; that
        // data must be a non-null Integer for the cast and unboxing to work.
        if (message.getCode() == 70) {
            Integer position = (Integer) message.getData();
            mAdapter.remove(position);
        }
    }
}
