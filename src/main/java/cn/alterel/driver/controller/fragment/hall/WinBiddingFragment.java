/*
 * Shows the carrier's won bids in a pull-to-refresh, load-more RecyclerView, requesting one page
 * at a time. initData captures the page it asked for, and its observer uses that to replace the
 * list on page 1, append on later pages, ignore stale load-more replies and roll back a failed
 * page. Tapping a row opens the order detail screen by order number. An event with code 82 reloads
 * the list from the first page.
 */
package cn.alterel.driver.controller.fragment.hall;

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
import cn.alterel.driver.adapter.hall.WinBiddingAdapter;
import cn.alterel.driver.controller.activity.OrderDetailActivity;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.BiddingMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.view.decorations.MyLineDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WinBiddingFragment extends SunsFragment{

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private WinBiddingAdapter biddingAdapter;
    /**
     * Page last requested; load-more increments it before the call and a failed load-more
     * decrements it again.
     */
    int page = 1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_win_bidding;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initView();
        initData(true);
    }

    private void initData(Boolean isToast) {

        // Kept so the callbacks compare against the page this request was made for, not whatever
        // page holds when the reply arrives.
        final int requestPage = page;
        Api.getTenderWinListByCarrierApi(requestPage).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>(((LineBaseActivity) getContext()),isToast) {
                    @Override
                    public void onSuccess(String s) {
                        // Page 1 replies are always applied; a later page is dropped once page has
                        // moved on, e.g. a page 3 reply arriving after a refresh reset page to 1.
                        if (requestPage != 1 && requestPage != page) {
                            return;
                        }
                        BasicMsg<BiddingMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<BiddingMsg>>() {
                        });
                        BiddingMsg msg = basicMsg.getMsg();
                        if (requestPage == 1) {
                            biddingAdapter.setNewData(msg.getList());
                            smartRefreshLayout.finishRefresh(1000);
                        }else {
                            biddingAdapter.addData(msg.getList());
                            biddingAdapter.loadMoreComplete();
                        }

                        // Fewer than 10 rows means the server has no more, so load-more is
                        // switched off; a full page of 10 leaves it on.
                        if(msg.getList().size() < 10){
                            biddingAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(boolean isbizerror, Object o) {
                        // A failed refresh ends the header with failure; a failed current
                        // load-more undoes its increment so the same page is retried.
                        if (requestPage == 1) {
                            smartRefreshLayout.finishRefresh(false);
                        } else if (requestPage == page) {
                            page--;
                            biddingAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(15)));
        biddingAdapter = new WinBiddingAdapter(R.layout.item_bidding);
        biddingAdapter.setEmptyView(R.layout.empty_nomal, rv);
        biddingAdapter.bindToRecyclerView(rv);
        biddingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                // OrderDetailActivity receives only the order number under the ordnum extra, not
                // the whole item.
                intent.putExtra("ordnum", biddingAdapter.getItem(position).getOrd_num());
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
        biddingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                initData(false);
            }
        }, rv);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayFreightSuccess(EventMessage message) {
        // Code 82 resets to page 1 and reloads with the loading toast on, so the fresh first page
        // replaces the list.
        if (message.getCode() ==82){
            page = 1;
            initData(true);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
