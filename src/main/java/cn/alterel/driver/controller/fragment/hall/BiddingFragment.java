/*
 * Shows the carrier's bidding list in a pull-to-refresh, load-more RecyclerView, fetched page by
 * page from two server groups: group 1 first, then group 2 once group 1 runs short. initData sends
 * each request, and its observer uses the page and group captured at request time to replace,
 * append, discard or roll back. Tapping a row records its position and hands the item to the
 * detail screen through a sticky event. Later events with codes 80, 81 and 82 remove or update
 * rows and keep that recorded position in step.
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
import cn.alterel.driver.adapter.hall.BiddingAdapter;
import cn.alterel.driver.bean.PayDealBean;
import cn.alterel.driver.controller.activity.BiddingDetailActivity;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.BiddingMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.view.decorations.MyLineDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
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

public class BiddingFragment extends SunsFragment{

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private BiddingAdapter biddingAdapter;
    /**
     * Next page to request within the current group; load-more increments it before calling
     * initData, and a failed load-more decrements it back.
     */
    int page = 1;
    /**
     * Which group (1 or 2) requests go to; a refresh resets it to 1, and the list moves on to 2
     * once group 1 returns fewer than 10 rows.
     */
    int hasGroup = 1;
    /**
     * Adapter index of the row last opened, or -1 when none; events 81 and 82 act on this row, so
     * it must follow removals and be cleared on refresh.
     */
    private int mLatestClickPosition = -1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_bidding;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initView();
        initData(true);
    }

    private void initData(Boolean isToast) {

        // Captured so the callbacks can tell which request they belong to even after page or
        // hasGroup have moved on.
        final int requestPage = page;
        final int requestGroup = hasGroup;
        Api.getTenderListByCarrierApi(requestPage, requestGroup).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>(((LineBaseActivity) getContext()),isToast) {
                    @Override
                    public void onSuccess(String s) {
                        // Drops a stale response: a refresh (page 1, group 1) is always applied,
                        // anything else only if page and group still match the request, e.g. a
                        // group 1 page 3 reply that arrives after a pull refresh reset the state
                        // is ignored.
                        if ((requestPage != 1 || requestGroup != 1) && (requestPage != page || requestGroup != hasGroup)) {
                            return;
                        }
                        BasicMsg<BiddingMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<BiddingMsg>>() {
                        });
                        BiddingMsg msg = basicMsg.getMsg();
                        // A refresh replaces the data and clears the recorded click, since old
                        // positions no longer point at the same items.
                        if (requestPage == 1 && requestGroup == 1) {
                            mLatestClickPosition = -1;
                            biddingAdapter.setNewData(msg.getList());
                            smartRefreshLayout.finishRefresh(1000);
                        }else {
                            biddingAdapter.addData(msg.getList());
                            biddingAdapter.loadMoreComplete();
                        }
                        // Group 1 has nothing at all, so the code switches to group 2 page 1 and
                        // fetches again straight away.
                        if(msg.getList().size() == 0 && hasGroup ==1){
                            page= 1;
                            hasGroup = 2;
                            initData(true);
                        }
                        // A page of fewer than 10 rows ends its group: in group 2 the list is
                        // finished, while in group 1 page is set to 0 so the next load-more's
                        // page++ asks for group 2 page 1, e.g. 7 rows from group 1 page 2 leads to
                        // group 2 page 1.
                        if(msg.getList().size() < 10){
                            if(hasGroup == 2){
                                biddingAdapter.loadMoreEnd();
                            }else if(hasGroup == 1){
                                page= 0;
                                hasGroup = 2;
                            }
                        }
                    }

                    @Override
                    public void onFail(boolean isbizerror, Object o) {
                        // A failed refresh stops the header with failure; a failed current
                        // load-more undoes its page++ so the next attempt retries the same page; a
                        // stale failure changes nothing.
                        if (requestPage == 1 && requestGroup == 1) {
                            smartRefreshLayout.finishRefresh(false);
                        } else if (requestPage == page && requestGroup == hasGroup) {
                            page--;
                            biddingAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(15)));
        biddingAdapter = new BiddingAdapter(R.layout.item_bidding);
        biddingAdapter.setEmptyView(R.layout.empty_nomal, rv);
        biddingAdapter.bindToRecyclerView(rv);
        biddingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeated taps so the detail screen is not opened twice.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                mLatestClickPosition = position;
                // Posted sticky so the item still reaches BiddingDetailActivity, which can only
                // subscribe after it has started.
                EventBusUtils.postSticky(new EventMessage<>(73, biddingAdapter.getItem(position)));
                startActivity(new Intent(getContext(), BiddingDetailActivity.class));
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from group 1 page 1 without the loading toast; only the first load in
                // onBindView passes true.
                page = 1;
                hasGroup = 1;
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
    public void getMessage(EventMessage message) {
       // Code 80 carries an adapter index to remove; the recorded click shifts down when an
       // earlier row goes, e.g. clicked 5 and removed 2 gives 4, and is cleared if the clicked row
       // itself is removed.
       if(message.getCode() == 80){
           int removed = (int)message.getData();
           biddingAdapter.remove(removed);
           if (removed < mLatestClickPosition) {
               mLatestClickPosition--;
           } else if (removed == mLatestClickPosition) {
               mLatestClickPosition = -1;
           }
       }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayFreightSuccess(EventMessage message) {
        if (message.getCode() ==82){
            // Code 82 removes the row last opened; with no recorded row there is nothing to
            // remove.
            if (mLatestClickPosition < 0) {
                return;
            }
            biddingAdapter.remove(mLatestClickPosition);
            mLatestClickPosition = -1;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPayInfo(EventMessage message) {
        if (message.getCode() ==81){
            if (mLatestClickPosition < 0) {
                return;
            }
            // Code 81 copies the money and pay time from the PayDealBean into the row last opened
            // and redraws only that row.
            PayDealBean payDealBean = (PayDealBean) message.getData();
            biddingAdapter.getItem(mLatestClickPosition).setOffer(payDealBean.getMoney());
            biddingAdapter.getItem(mLatestClickPosition).setOffer_time(String.valueOf(payDealBean.getPayTime()));
            biddingAdapter.notifyItemChanged(mLatestClickPosition);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter's timers are cancelled here so none keep running after the fragment is gone.
        biddingAdapter.cancelAllTimers();
    }

}
