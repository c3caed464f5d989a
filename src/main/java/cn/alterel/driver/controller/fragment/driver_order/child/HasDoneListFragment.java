/*
 * Shows a paged list of the driver's orders fetched by Api.newOrderList with the argument "3".
 * Each row's buttons lead to image upload, the comment screen or a call dialog, and tapping the
 * row opens order details. initView wires the adapter, pull-to-refresh and load-more, and both
 * gestures call initData, which reads and changes the shared page counter. Each response is
 * checked against the page it asked for, so late answers from superseded load-more requests are
 * dropped. An event bus message with code 16 sets one row's is_driver_eva flag without reloading
 * the list.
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
import cn.alterel.driver.controller.activity.CommentOrderActivity;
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
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机已完成
 */
public class HasDoneListFragment extends SunsFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Last page requested, shared by refresh, load-more and the checks in initData; only refresh
     * resets it to 1.
     */
    private int page = 1;
    private DriverOrderListAdapter mAdapter;


    @Override
    public Object setLayout() {
        return R.layout.fragment_has_done_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View contentView) {
        initView();
        if (AppUtil.getUserInfo() != null) {
            // Without user info no request runs at start, so the list stays empty until a pull to
            // refresh; only this first load shows the loading dialog.
            initData(true);
        }
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DriverOrderListAdapter(R.layout.item_order);
        mAdapter.bindToRecyclerView(rv);
        // The empty_order view appears whenever the adapter holds no rows, including after a
        // page-1 response with an empty list.
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderMsg.ListBean bean = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn1:
                        Intent intent = new Intent(getContext(), UploadImageActivity.class);
                        intent.putExtra("oid", bean.getId());
                        startActivity(intent);
                        break;
                    case R.id.btn2:
                        Intent intent1 = new Intent(getContext(), CommentOrderActivity.class);
                        // Route label, e.g. city "A", county "B" to city "C", county "D" gives "A
                        // B → C D".
                        String drivePlace = bean.getCase_city_name() + " " + bean.getCase_county_name() + " → " +
                                bean.getAim_city_name() + " " + bean.getAim_county_name();
                        intent1.putExtra("oid", bean.getId());
                        intent1.putExtra("shipper_head_img", bean.getShipper_headimg());
                        intent1.putExtra("driver_place", drivePlace);
                        intent1.putExtra("shipper_name", bean.getShipper_name());
                        intent1.putExtra("position", position);
                        startActivity(intent1);
                        break;
                    case R.id.iv_call:
                        String phone = bean.getShipper_tel();
                        new XPopup.Builder(getActivity())
                                        .asCustom(new RingUpDialog(getActivity(),phone,"http://ad.cargo-ads.example/ad_of_cargo"))
                                        .show();
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                intent.putExtra("id", mAdapter.getItem(position).getId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so an unfinished load-more for a later page no
                // longer matches page and its answer is ignored in both onSuccess and onFail.
                page = 1;
                initData(false);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is bumped before the request goes out; onFail rolls it back when the
                // load fails.
                page++;
                initData(false);
            }
        }, rv);
    }

    private void initData(boolean showDialog) {
        // Captured so the callbacks know which page this request was for, even after page has
        // changed.
        final int requestPage = page;
        // AutoDispose ties the subscription to this fragment's lifecycle, so its callbacks stop
        // once the fragment's scope ends.
        Api.newOrderList(requestPage, "3")
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(),showDialog) {
                    @Override
                    public void onSuccess(String data) {
                        // With page 3 loading, a refresh sets page to 1; when page 3's answer
                        // arrives, 3 is neither 1 nor the current 1, so it is dropped. Page-1
                        // answers are always applied.
                        if (requestPage != 1 && requestPage != page) {
                            return;
                        }

                        // The anonymous TypeReference keeps the generic BasicMsg<OrderMsg> type
                        // for fastjson; getMsg then yields the page of orders.
                        OrderMsg msg = JSON.parseObject(data, new TypeReference<BasicMsg<OrderMsg>>() {
                        }).getMsg();
                        if (requestPage == 1) {
                            mAdapter.setNewData(msg.getList());
                            // Page 1 replaces all rows and ends the refresh animation after 1000
                            // ms; later pages append and close the load-more footer.
                            refresh.finishRefresh(1000);
                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A page with fewer than 10 orders counts as the last and turns load-more
                        // off, e.g. a first page of 7 orders never leads to a page-2 request.
                        if (msg.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object data) {
                        if (requestPage == 1) {
                            // A failed refresh ends the animation as failed and leaves the current
                            // rows and page in place.
                            refresh.finishRefresh(false);
                        } else if (requestPage == page) {
                            // Only the newest load-more rolls back: page 2 failing while page is
                            // still 2 sets page to 1, so the next load-more asks for page 2 again.
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autologin(EventMessage message) {
        // Only code 16 is handled; its data is read as an Integer row index, and -1 means there is
        // no row to update.
        if (message.getCode() == 16) {
            int position = (Integer) message.getData();
            if (-1 != position) {
                // Changes only that row's flag and redraws that row alone, leaving the other rows
                // and the page counter untouched.
                mAdapter.getItem(position).setIs_driver_eva("1");
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Returning true marks this fragment as an event bus subscriber to the base class, which
     * autologin needs in order to receive messages.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
