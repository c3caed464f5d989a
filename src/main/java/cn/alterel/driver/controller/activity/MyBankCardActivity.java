/*
 * Lists the user's bank cards. Tapping a row opens the card detail screen, and the submit button
 * opens card binding. initView sets up the adapter and click handling, and initData fetches all
 * cards and replaces the list in one step. EventBus messages delivered on the main thread either
 * refetch the list or drop one row.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.BankAdapter;
import cn.alterel.driver.json.BankMsg;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBankCardActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.my_bank_card_list)
    RecyclerView myBankCardList;

    private BankAdapter adapter;

    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        Api.bankCard().as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String result) {

                        BankMsg bankMsg = JSON.parseObject(result, new TypeReference<BasicMsg<BankMsg>>() {
                        }).getMsg();

                        adapter.setNewData(bankMsg.getList());
                    }

                    @Override
                    public void onFail(boolean netError, Object errorObject) {
                    }

                });
    }

    private void initView() {
        toolbarTitle.setText("银行卡");

        initToolbarNav(toolbar);
        // Vertical scrolling of the list itself is turned off.
        myBankCardList.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new BankAdapter(R.layout.item_my_bank_card);

        // Attaches the adapter to the RecyclerView, so no separate setAdapter call is made.
        adapter.bindToRecyclerView(myBankCardList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, BankCardDetailActivity.class);
                // Reads the row through the activity's adapter field, which is the same
                // BankAdapter the listener's shadowing parameter refers to.
                BankMsg.ListBean listBean = MyBankCardActivity.this.adapter.getItem(position);
                intent.putExtra("bindingTime", listBean.getTime());
                intent.putExtra("cardNumber", listBean.getCard_num());
                intent.putExtra("cardType", listBean.getBank_cname());
                intent.putExtra("id", listBean.getId());
                // The row index goes along with the card data, and it matches the list only while
                // the list is not reloaded or changed.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {//绑定银行卡
        // AntiShakeUtils drops repeated quick taps before any screen is started.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        startActivity(new Intent(mContext, BindCardActivity.class));
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage message) {
        // Code 3 refetches the whole list. Code 4 removes one row, whose adapter position arrives
        // as an Integer in the message data. Any other code is ignored.
        switch (message.getCode()) {
            case 3:
                initData();
                break;
            case 4:
                // A payload that is not an Integer throws ClassCastException, and a null payload
                // fails when it is unboxed for remove.
                final Integer integer = (Integer) message.getData();
                adapter.remove(integer);
                break;

        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_bankcard;
    }
}
