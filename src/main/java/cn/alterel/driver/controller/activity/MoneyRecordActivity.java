/*
 * Shows a paged list of fund records for the balance type passed in the launching intent, in a
 * RecyclerView inside a pull-to-refresh layout. initView wires two listeners: refresh resets to
 * page 1 and load-more advances the page. Both then call initData, which fetches that page and
 * either replaces or appends rows. The page field is the only shared state, so each listener must
 * change it before calling initData.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.MoneyRecordAdapter;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.RecordMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyRecordActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_money_record)
    RecyclerView rvMoneyRecord;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private MoneyRecordAdapter mAdapter;

    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // initView must run first, because autoRefresh fires the refresh listener, which calls
        // initData and needs mAdapter.
        initView();
        smartRefreshLayout.autoRefresh();
    }

    /**
     * The page to request next; pull-to-refresh sets it to 1 and load-more increments it before
     * each fetch.
     */
    int page = 1;

    private void initData() {
        final int requestPage = page;
        Api.fundRecord(getIntent().getStringExtra("balance_type"), requestPage)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext,false) {
                    @Override
                    public void onSuccess(String result) {
                        if (requestPage != 1 && requestPage != page) {
                            return;
                        }
                        RecordMsg msg = JSON.parseObject(result, new TypeReference<BasicMsg<RecordMsg>>() {
                        }).getMsg();
                        // Page 1 replaces all rows and closes the refresh header after 1000 ms;
                        // any later page appends its rows and closes the load-more footer.
                        if (requestPage == 1) {
                            mAdapter.setNewData(msg.getList());
                            smartRefreshLayout.finishRefresh(1000);
                        } else {
                            mAdapter.addData(msg.getList());
                            mAdapter.loadMoreComplete();
                        }
                        // A page with fewer than 10 rows is taken as the last one, so load-more
                        // stops. For example, page 2 returning 4 rows appends them and then ends
                        // paging. A last page of exactly 10 rows still allows one more request,
                        // and its short reply ends paging.
                        if (msg.getList().size() < 10) {
                            mAdapter.loadMoreEnd();
                        }
                    }


                    @Override
                    public void onFail(boolean netError, Object errorObject) {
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
        toolbarTitle.setText("收支记录");
        initToolbarNav(toolbar);
        rvMoneyRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MoneyRecordAdapter(R.layout.item_money_record);
        smartRefreshLayout.setOnRefreshListener((refreshLayout -> {
            page = 1;
            initData();
        }));
        // Load-more is tied to rvMoneyRecord; page is raised first so that initData requests the
        // following page.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        }, rvMoneyRecord);
        rvMoneyRecord.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_money_record;
    }
}
