/*
 * Shows the driver's own lines as a paged list with pull-to-refresh and load-more, and handles the
 * actions on each line. The `page` field is the shared cursor: pull-to-refresh resets it to 1,
 * load-more increments it, and a failed load-more rolls it back. `initData` captures the page it
 * asked for, so late responses can be matched against the current cursor. Row clicks open the
 * detail or edit screens and post sticky EventBus messages with the row's data. EventBus
 * subscribers update single rows, remove rows or reload the list, and price-change events go
 * through `ChangePrice`.
 */
package cn.alterel.driver.controller.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.MyLineAdapter;
import cn.alterel.driver.controller.activity.EditLineActivity;
import cn.alterel.driver.controller.activity.MySpecialLineDetail;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.MyLineListMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.view.decorations.MyLineDecoration;
import cn.alterel.driver.view.dialog.ChangeLineMoneyDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的线路
 */
public class MyLineFragment extends SunsFragment {


    /**
     * Filled by MyLineFragment_ViewBinding when the view is bound, and set back to null by its
     * unbind.
     */
    @BindView(R.id.rv_my_line)
    RecyclerView rvMyLine;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.content_view)
    RelativeLayout contentView;

    /**
     * Created in initView; every network callback and subscriber uses it, so initView must run
     * before any request or event.
     */
    private MyLineAdapter myLineAdapter;
    /**
     * One-based number of the most recently requested page, not of the last page that loaded.
     */
    private int page = 1;

    @Override
    public Object setLayout() {
        return R.layout.fragment_my_line;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // This order is required because initView creates the adapter that the response callback
        // writes into.
        initView();
        initData(true);
    }

    private void initData(Boolean showLoading) {
        // Snapshot of the cursor for this request. For example, if a refresh sets page to 1 while
        // a page-3 load is pending, that response sees requestPage 3 against page 1 and is
        // dropped.
        final int requestPage = page;
        Api.getMyLine(page)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity(), showLoading) {
                    @Override
                    public void onSuccess(String data) {
                        // A page-1 response is never dropped; a later page is applied only if the
                        // cursor has not moved on since the request.
                        if (requestPage != 1 && requestPage != page) {
                            return;
                        }
                        // The TypeReference keeps the generic envelope type, so fastjson builds
                        // MyLineListMsg rather than a plain map.
                        BasicMsg<MyLineListMsg> msgBasicMsg = JSON.parseObject(data,
                                new TypeReference<BasicMsg<MyLineListMsg>>() {
                                });
                        MyLineListMsg msg = msgBasicMsg.getMsg();
                        List<MyLineListMsg.ListBean> list = msg.getList();
                        // The first page replaces the adapter's data, while later pages are
                        // appended to it.
                        if (requestPage == 1) {
                            myLineAdapter.setNewData(list);
                            // The refresh header closes after a 1000 ms delay.
                            smartRefreshLayout.finishRefresh(1000);
                        } else {
                            myLineAdapter.addData(msg.getList());
                            myLineAdapter.loadMoreComplete();
                        }

                        // a short page means there is nothing more to load
                        if (list == null || list.size() < 10) {
                            // For example, a page of 7 items ends loading. A full page of 10 keeps
                            // it open, so the next request may return an empty page, which then
                            // ends it.
                            myLineAdapter.loadMoreEnd();
                        }
                    }

                    // On a failed load-more page is rolled back, so the next request asks for
                    // the page that failed again.
                    @Override
                    public void onFail(boolean unNetWork, Object extral) {
                        // A failed refresh only closes the header as failed and keeps the rows
                        // already shown.
                        if (requestPage == 1) {
                            smartRefreshLayout.finishRefresh(false);
                        } else if (page == requestPage) {
                            page--;
                            myLineAdapter.loadMoreFail();
                        }
                    }
                });

    }

    private void initView() {
        rvMyLine.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 15 dp item spacing is converted to pixels for the decoration.
        rvMyLine.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(15)));
        myLineAdapter = new MyLineAdapter(R.layout.item_my_line);
        myLineAdapter.bindToRecyclerView(rvMyLine);
        myLineAdapter.setEmptyView(R.layout.empty_my_line, rvMyLine);
        myLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The sticky post lets a subscriber that registers after this call still receive
                // the line number and position under code 40.
                Intent intent = new Intent(getContext(), MySpecialLineDetail.class);
                startActivity(intent);
                Map<String, Object> map = new HashMap<>();
                map.put("sl_num", myLineAdapter.getItem(position).getSl_num());
                map.put("position", position);
                EventBusUtils.postSticky(new EventMessage<Map<String, Object>>(40, map));
            }
        });
        myLineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same item as getItem(position); the price and refresh branches use it.
                MyLineListMsg.ListBean listBean = (MyLineListMsg.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_edit_line:
                        Intent intent = new Intent(getContext(), EditLineActivity.class);
                        startActivity(intent);
                        // This uses the same code 40 as a row click, but the payload is the whole
                        // item instead of a map.
                        EventBusUtils.postSticky(new EventMessage<MyLineListMsg.ListBean>(40, myLineAdapter.getItem(position)));
                        break;
                    case R.id.tv_edit_price:
                        new XPopup.Builder(getContext())
                                .asCustom(new ChangeLineMoneyDialog(getContext(), position, listBean))
                                .show();
                        break;
                    case R.id.tv_refresh:
                        // The list is not reloaded after a refresh; only the row's time label is
                        // updated locally on success.
                        Api.refreshLine(listBean.getSl_num())
                                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MyLineFragment.this,
                                        Lifecycle.Event.ON_DESTROY)))
                                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                                    @Override
                                    public void onSuccess(String data) {
                                        SunsToastUtils.showCenterShortToast("刷新成功");
                                        // Null when the row's view is not available, for example
                                        // when it is scrolled off, so the label is only changed
                                        // when it exists.
                                        TextView timeAgo = (TextView) adapter.getViewByPosition(position, R.id.tv_time_minutes_ago);
                                        if (timeAgo != null) {
                                            timeAgo.setText("刚刚");
                                        }
                                    }

                                    // A failed refresh leaves the row as it was.
                                    @Override
                                    public void onFail(boolean isOnnetWorks, Object extral) {

                                    }
                                });
                        break;
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The cursor is reset before the call so that initData captures 1 and replaces the
                // list.
                page = 1;
                initData(false);
            }
        });

        myLineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The cursor is incremented before the call so that the request and its snapshot
                // use the new page; onFail undoes this.
                page++;
                initData(false);
            }
        }, rvMyLine);
    }


    @OnClick(R.id.iv_release_line)
    void gotoReleaseLine(View v) {
        // Repeated taps are filtered here, in addition to the debouncing listener installed by the
        // binding.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        EventBusUtils.post(new EventMessage(38));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTime(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            // a line's time was refreshed
            case 48:
                // The payload must be an Integer position; any other type throws
                // ClassCastException.
                int position = (int) eventMessage.getData();
                TextView timeAgo = (TextView) myLineAdapter.getViewByPosition(position, R.id.tv_time_minutes_ago);
                if (timeAgo != null) {
                    timeAgo.setText("刚刚");
                }
                break;
            // a line was deleted
            case 49:
                int deletePosition = (int) eventMessage.getData();
                // Removing by adapter position shifts every later row up by one.
                myLineAdapter.remove(deletePosition);
                break;
            // reload the whole list
            case 50:
                // The list is reloaded from page 1 with the loading indicator shown, unlike
                // pull-to-refresh.
                page = 1;
                initData(true);
                break;
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message) {
        // price of a line was changed in the dialog
        if (41 == message.getCode()) {
            // The payload must be a WeakHashMap; any other map type throws ClassCastException
            // here.
            WeakHashMap<String, Object> changeData = (WeakHashMap<String, Object>) message.getData();
            ChangePrice(changeData);
        }
    }

    private void ChangePrice(WeakHashMap<String, Object> changeData) {
        // The "number" key holds the adapter position and is swapped for the line's sl_num, so the
        // request carries sl_num plus the remaining price keys.
        Integer position = (Integer) changeData.get("number");
        MyLineListMsg.ListBean item = myLineAdapter.getItem(position);
        changeData.put("sl_num", item.getSl_num());
        changeData.remove("number");

        Api.slPriceDoEditApi(changeData)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String data) {
                        // Only the price keys present in the sent map are copied onto the item,
                        // and setData then redraws that one row.
                        if (changeData.containsKey("price_of_ton")) {
                            item.setPrice_of_ton((String) changeData.get("price_of_ton"));
                        }
                        if (changeData.containsKey("price_of_cube")) {
                            item.setPrice_of_cube((String) changeData.get("price_of_cube"));
                        }
                        myLineAdapter.setData(position, item);
                    }

                    @Override
                    public void onFail(boolean unNetWork, Object extral) {

                    }
                });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
}
