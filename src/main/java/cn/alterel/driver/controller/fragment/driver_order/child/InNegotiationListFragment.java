/*
 * Shows a paged list of orders fetched by Api.newOrderList with the argument "4", using the same
 * refresh, load-more and stale-response handling as the done list. Rows offer image upload, a call
 * dialog and two confirmed actions: btn2 sends driverRevokeStop and btn3 sends driverAgreeStop for
 * that order. On success, each removes the order's row if it is still listed. Removal finds the
 * order again in the adapter data instead of trusting the tapped position, because the list can
 * change while the popup and request are open. Tapping a row opens the order detail screen.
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

/**
 * 申请中
 */
public class InNegotiationListFragment extends SunsFragment {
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
        // Reuses the done-list layout, which must contain the rv and refresh views that the
        // bindings above expect.
        return R.layout.fragment_has_done_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View contentView) {
        initView();
        // With no user info no request runs at start; only this first load shows the loading
        // dialog.
        if (AppUtil.getUserInfo() != null) {
            initData(true);
        }
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DriverOrderListAdapter(R.layout.item_order);
        mAdapter.bindToRecyclerView(rv);
        // The empty_order view appears whenever the adapter holds no rows, such as after the last
        // listed order is revoked or agreed.
        mAdapter.setEmptyView(R.layout.empty_order, rv);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn1:
                        Intent intent = new Intent(getContext(), UploadImageActivity.class);
                        intent.putExtra("oid", mAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.btn2:
                        final OrderMsg.ListBean revokeItem = mAdapter.getItem(position);
                        // The popup is capped at 70% of screen width, e.g. 756 px on a 1080 px
                        // screen; false keeps the cancel button, and my_confim_popup supplies the
                        // layout. Nothing is sent until the user confirms.
                        new XPopup.Builder(getContext())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "确认撤销申请？", "取消", "确认", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The item is captured when the button was tapped, so list
                                        // changes while the popup is open do not change which order
                                        // is sent.
                                        Api.driverRevokeStop(revokeItem.getId())
                                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(InNegotiationListFragment.this)))
                                                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                                    @Override
                                                    public void onSuccess(String data) {
                                                        SunsToastUtils.showCenterShortToast("操作成功");
                                                        // The order is looked up by indexOf (equals) in the
                                                        // current data rather than by the tapped position,
                                                        // since an earlier removal could shift rows; if a
                                                        // refresh replaced the list and no equal order
                                                        // remains, index is -1 and nothing is removed.
                                                        int index = mAdapter.getData().indexOf(revokeItem);
                                                        if (index >= 0) mAdapter.remove(index);
                                                    }

                                                    // A failed revoke leaves the row in the list.
                                                    @Override
                                                    public void onFail(boolean isNetError, Object data) {

                                                    }
                                                });
                                    }
                                }, new OnCancelListener() {
                                    // Cancelling only closes the popup and sends no request.
                                    @Override
                                    public void onCancel() {

                                    }
                                }, false, R.layout.my_confim_popup)
                                .show();

                        break;
                    case R.id.btn3:
                        // Captured at tap time, like the revoke case, so the order to agree stays
                        // fixed while the popup is open.
                        final OrderMsg.ListBean agreeItem = mAdapter.getItem(position);
                        new XPopup.Builder(getContext())
                                .maxWidth((int) (ScreenUtils.getScreenWidth() * 0.7))
                                .asConfirm("", "确认同意申请？", "取消", "确认", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Scoped with InNegotiationListFragment.this because a
                                        // plain this here is the listener, not the fragment whose
                                        // lifecycle ends the request.
                                        Api.driverAgreeStop(agreeItem.getId())
                                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(InNegotiationListFragment.this)))
                                                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                                    @Override
                                                    public void onSuccess(String data) {
                                                        SunsToastUtils.showCenterShortToast("操作成功");
                                                        int index = mAdapter.getData().indexOf(agreeItem);
                                                        // Same lookup as the revoke case; -1 means the order
                                                        // has already left the list, so nothing is removed.
                                                        if (index >= 0) mAdapter.remove(index);
                                                    }

                                                    // A failed agree request leaves the row in place.
                                                    @Override
                                                    public void onFail(boolean isNetError, Object data) {

                                                    }
                                                });
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                }, false, R.layout.my_confim_popup)
                                .show();
                        break;
                    case R.id.iv_call:
                        // The tapped row's shipper phone number is handed to RingUpDialog, which
                        // is shown as an XPopup over the activity.
                        OrderMsg.ListBean bean = mAdapter.getItem(position);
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
                // The detail screen gets the order id under "id", while the upload screen gets it
                // under "oid".
                intent.putExtra("id", mAdapter.getItem(position).getId());
                // The key "position" must match whatever the detail screen reads.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so an unfinished load-more for a later page then
                // fails the page check and is ignored on success or failure.
                page = 1;
                initData(false);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A failed request rolls page back in onFail, so the next load-more request retries
                // the same page.
                page++;
                initData(false);
            }
        }, rv);
    }

    private void initData(boolean showDialog) {
        // Captured so the callbacks can compare the page they asked for with the current page.
        final int requestPage = page;
        Api.newOrderList(requestPage, "4")
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(),showDialog) {
                    @Override
                    public void onSuccess(String data) {
                        // With page 2 in flight, a refresh sets page to 1; page 2's answer then
                        // matches neither 1 nor the current 1 and is dropped. Page-1 answers
                        // always apply.
                        if (requestPage != 1 && requestPage != page) {
                            return;
                        }

                        // TypeReference keeps the generic BasicMsg<OrderMsg> type for fastjson;
                        // getMsg returns the page payload.
                        OrderMsg msg = JSON.parseObject(data, new TypeReference<BasicMsg<OrderMsg>>() {
                        }).getMsg();
                        if (requestPage == 1) {
                            mAdapter.setNewData(msg.getList());
                            // Page 1 replaces every row, undoing local removals with the server's
                            // list, and ends the refresh animation after 1000 ms; later pages
                            // append and close the load-more footer.
                            refresh.finishRefresh(1000);
                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // Fewer than 10 orders marks the last page and disables further load-more,
                        // e.g. a page of 4 ends paging.
                        if (msg.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object data) {
                        if (requestPage == 1) {
                            // A failed refresh ends the animation as failed and keeps the current
                            // rows.
                            refresh.finishRefresh(false);
                        } else if (requestPage == page) {
                            // Only the newest load-more rolls back: page 3 failing while page is 3
                            // returns page to 2 and shows the failed-load footer. A stale failure
                            // changes nothing.
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

}
