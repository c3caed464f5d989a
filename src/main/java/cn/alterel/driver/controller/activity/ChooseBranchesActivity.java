/*
 * Lets the user pick branches from two tabs, their own branch list and a paged list of public
 * branch merchants filtered by the province, city and county intent extras. The picks go back to
 * other screens through sticky EventBus events. Both lists reload on every onResume, so a branch
 * added in AddBranchActivity appears on return. After each load, the IDs from a sticky code-51
 * event are re-marked as checked. The public list shares one page counter across pull-to-refresh,
 * load-more and the response callbacks. Submit gathers the checked items of one tab, posts them
 * and closes the screen.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.ChooseBranchAdapter;
import cn.alterel.driver.adapter.ChooseSunsBranchAdapter;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.SunsTponList;
import cn.alterel.driver.json.TponListMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择网点
 */
public class ChooseBranchesActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_branches)
    RecyclerView rvBranches;
    @BindView(R.id.tv_branch1)
    TextView tvBranch1;
    @BindView(R.id.tv_branch2)
    TextView tvBranch2;
    @BindView(R.id.rv_public_branches)
    RecyclerView rvPublicBranches;
    @BindView(R.id.tv_release_line_new_branch)
    TextView tvReleaseLineNewBranch;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_branch_btn_container)
    LinearLayout llBranchBtnContainer;
    @BindView(R.id.tv_public_branch_submit)
    TextView tvPublicBranchSubmit;
    @BindView(R.id.ll_public_branch_btn_container)
    LinearLayout llPublicBranchBtnContainer;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private ChooseBranchAdapter chooseBranchAdapter;
    private ChooseSunsBranchAdapter chooseBranchAdapter2;

    /**
     * IDs to pre-check, replaced by a code-51 event. The same strings are applied to both
     * adapters, but the own list matches them against tpon_num and the public list against id.
     */
    private ArrayList<String> mInitialSelectData = new ArrayList<>();

    private String mProvince = "";//选网点的时候省
    private String mCity = "";//选网点的时候市
    private String mCounty = "";//选网点的时候区

    /**
     * A 1-based page index read when the response arrives, not when the request is made. A refresh
     * resets it to 1, a load-more adds 1, and a failed later page takes 1 back off.
     */
    private int page = 1;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initData() {
        // Sent empty; this screen adds no request parameters for the own-branch list.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        Api.getTponList(map)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        BasicMsg<TponListMsg> mResponseMsg = JSON.parseObject(s, new TypeReference<BasicMsg<TponListMsg>>() {
                        });
                        List<TponListMsg.ListBean> list = mResponseMsg.getMsg().getList();
                        chooseBranchAdapter.setNewData(list);

                        // This runs after setNewData, so every reload re-marks the initial IDs on
                        // the fresh data.
                        for (int i = 0; i < mInitialSelectData.size(); i++) {
                            chooseBranchAdapter.addCheckedData(mInitialSelectData.get(i));
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object stateCode) {
                    }
                });

        //网点商家
        page = 1;
        // page was just reset to 1, so onSuccess replaces the public list instead of appending to
        // it.
        getPubTponListApi(mProvince, mCity, mCounty);

    }

    /**
     * 网点商家
     *
     * @param province
     * @param city
     * @param county
     */
    private void getPubTponListApi(String province, String city, String county) {
        Api.getPubTponListApi(province, city, county, page)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        BasicMsg<SunsTponList> mResponseMsg = JSON.parseObject(s, new TypeReference<BasicMsg<SunsTponList>>() {
                        });
                        List<SunsTponList.ListBean> list = mResponseMsg.getMsg().getList();
                        // Page 1 replaces the list; any later page is appended and decides whether
                        // load-more continues.
                        if (page == 1) {
                            chooseBranchAdapter2.setNewData(list);
                        } else {
                            chooseBranchAdapter2.addData(list);

                            // Ten rows is treated as a full page. For example, 7 rows on page 3
                            // call loadMoreEnd and stop paging, while exactly 10 rows call
                            // loadMoreComplete and allow page 4.
                            if (list.size() < 10) {
                                // 加载完成，关闭加载更多
                                chooseBranchAdapter2.loadMoreEnd();
                            } else {
                                // 静默加载
                                chooseBranchAdapter2.loadMoreComplete();
                            }
                        }

                        if (page == 1) {
                            // Ends the pull-to-refresh animation after a 1000 ms delay. This
                            // happens only for first-page loads, which are the ones a refresh
                            // starts.
                            smartRefreshLayout.finishRefresh(1000);
                        }

                        for (int i = 0; i < mInitialSelectData.size(); i++) {
                            chooseBranchAdapter2.addCheckedData(mInitialSelectData.get(i));
                        }
                    }

                    @Override
                    public void onFail(boolean isNetError, Object stateCode) {
                        // A failed first page marks the refresh as failed. A failed later page
                        // rolls page back, so a retry asks for the same page: if page 3 fails,
                        // page returns to 2 and the next load-more asks for 3 again.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            chooseBranchAdapter2.loadMoreFail();
                        }
                    }
                });

    }

    private void initView() {
        toolbarTitle.setText("选择网点");
        initToolbarNav(toolbar);

        // getStringExtra returns null when an extra is missing, which replaces the "" defaults and
        // is passed on to the API as is.
        mProvince = getIntent().getStringExtra("province");
        mCity = getIntent().getStringExtra("city");
        mCounty = getIntent().getStringExtra("county");

        rvBranches.setLayoutManager(new LinearLayoutManager(mContext));
        chooseBranchAdapter = new ChooseBranchAdapter(R.layout.item_choose_branches);
        chooseBranchAdapter.bindToRecyclerView(rvBranches);
        chooseBranchAdapter.setEmptyView(R.layout.empty_choose_branch);
        chooseBranchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Own branches are keyed by tpon_num when they are checked.
                TponListMsg.ListBean listBean = chooseBranchAdapter.getItem(position);
                chooseBranchAdapter.addCheckedData(listBean.getTpon_num());
            }
        });


        rvPublicBranches.setLayoutManager(new LinearLayoutManager(mContext));
        chooseBranchAdapter2 = new ChooseSunsBranchAdapter(R.layout.item_choose_branches);
        chooseBranchAdapter2.bindToRecyclerView(rvPublicBranches);
        chooseBranchAdapter2.setEmptyView(R.layout.empty_choose_branch);
        chooseBranchAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Public branches are keyed by id, not tpon_num.
                SunsTponList.ListBean listBean = chooseBranchAdapter2.getItem(position);
                chooseBranchAdapter2.addCheckedData(listBean.getId());
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts paging from the first page.
                page = 1;
                getPubTponListApi(mProvince, mCity, mCounty);
            }
        });
        chooseBranchAdapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request; onFail lowers it again if the request fails.
                page++;
                getPubTponListApi(mProvince, mCity, mCounty);
            }
        }, rvPublicBranches);

    }

    @OnClick({R.id.tv_submit, R.id.tv_public_branch_submit})
//    点击事件
    void submit(View v) {
        //        防抖(防止手抖，连续点击)
        if (AntiShakeUtils.isInvalidClick(v)) return;

        // Each adapter item is compared with every checked entry and appended once per match, so
        // results follow adapter order. A checked value listed twice would add its item twice.
        List<TponListMsg.ListBean> list = new ArrayList<>();
        List<SunsTponList.ListBean> list2 = new ArrayList<>();

        switch (v.getId()) {
            case R.id.tv_submit:
                for (int i = 0; i < chooseBranchAdapter.getItemCount(); i++) {
                    for (int j = 0; j < chooseBranchAdapter.getCheckedList().size(); j++) {
                        TponListMsg.ListBean listBean = chooseBranchAdapter.getItem(i);
                        String tpon_num = listBean.getTpon_num();
                        String tpon_num2 = chooseBranchAdapter.getCheckedList().get(j);
                        if (tpon_num.equals(tpon_num2)) {
                            list.add(listBean);
                        }
                    }
                }
                break;
            // Same matching as the own-branch case, but comparing each item's id.
            case R.id.tv_public_branch_submit:
                for (int i = 0; i < chooseBranchAdapter2.getItemCount() - 1; i++) {
                    for (int j = 0; j < chooseBranchAdapter2.getCheckedList().size(); j++) {
                        SunsTponList.ListBean listBean2 = chooseBranchAdapter2.getItem(i);
                        String tpon_num = listBean2.getId();
                        String tpon_num2 = chooseBranchAdapter2.getCheckedList().get(j);
                        if (tpon_num.equals(tpon_num2)) {
                            list2.add(listBean2);
                        }
                    }
                }
                break;
            default:
                break;
        }

        // Each result is posted sticky only when it is non-empty, so the receiving screen gets it
        // even if it subscribes later: code 52 for own branches, 74 for public ones. The page
        // closes either way.
        if (list.size() > 0)
            EventBusUtils.postSticky(new EventMessage<List<TponListMsg.ListBean>>(52, list));

        if (list2.size() > 0)
            EventBusUtils.postSticky(new EventMessage<List<SunsTponList.ListBean>>(74, list2));

        finish();


    }

    @OnClick(R.id.tv_release_line_new_branch)
//    新增网点
    void newBranch(View v) {
        //        防抖(防止手抖，连续点击)
        if (AntiShakeUtils.isInvalidClick(v)) return;
        // The new branch shows up on return because onResume reloads both lists.
        startActivity(new Intent(mContext, AddBranchActivity.class));//去新增网点页面
    }

    @OnClick({R.id.tv_branch1, R.id.tv_branch2})
//    切换网点
    void changeBranch(View v) {
        //        防抖(防止手抖，连续点击)
        if (AntiShakeUtils.isInvalidClick(v)) return;
        // The first tab shows the own list and its submit bar; the second shows the refresh layout
        // that wraps the public list and its submit bar. Red marks the active tab, gray_999 the
        // inactive one.
        switch (v.getId()) {
            case R.id.tv_branch1:
                llBranchBtnContainer.setVisibility(View.VISIBLE);
                llPublicBranchBtnContainer.setVisibility(View.GONE);
                tvBranch1.setTextColor(getResources().getColor(R.color.red));
                tvBranch2.setTextColor(getResources().getColor(R.color.gray_999));
                rvBranches.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_branch2:
                llBranchBtnContainer.setVisibility(View.GONE);
                llPublicBranchBtnContainer.setVisibility(View.VISIBLE);
                tvBranch1.setTextColor(getResources().getColor(R.color.gray_999));
                tvBranch2.setTextColor(getResources().getColor(R.color.red));
                rvBranches.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so returning from another screen refreshes
        // both lists and re-applies the initial checks.
        initData();
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts this screen in to EventBus, which onGetMessage relies on.
        return true;
    }

    /**
     * Sticky delivery hands over a code-51 event even if it was posted before this screen
     * subscribed. Its data is cast to ArrayList<String>, and other codes are ignored. Removing the
     * event stops it from pre-checking a later instance of this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage messageEvent) {
        if (messageEvent.getCode() == 51) {
            mInitialSelectData = (ArrayList<String>) messageEvent.getData();
            EventBusUtils.removeSticky(messageEvent);// 删除黏性事件
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers through
        // ChooseBranchesActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_choose_branches;
    }
}
