/*
 * Shared wallet screen whose behaviour depends on the "type" extra. Type "1" shows the personal
 * balance with withdrawal and recharge entries, and type "2" shows the collection balance with
 * withdrawal only. The first figure comes from the cached user info. Event 71 reloads the user
 * info from the server, stores it and redraws the matching balance, and event 1 closes the screen.
 * The same type is forwarded to the withdrawal and record screens as "balance_type".
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.core.BasePopupView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公用的余额界面
 */
public class BalanceCountActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_detail)
    TextView tvMoneyDetail;
    @BindView(R.id.rl_withdrawal)
    RelativeLayout rlWithdrawal;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    /**
     * Read once in initView; it also picks which balance the event-71 refresh displays.
     */
    private String mBalanceType;
    private BasePopupView popupView;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        initView();

    }

    private void initView() {
        /**
         * 1：个人账户 2：代收账户
         */
        mBalanceType = getIntent().getStringExtra("type");
        // With no cached user the amount keeps its layout text.
        UserInfoMsg user = AppUtil.getUserInfo();
        if ("1".equals(mBalanceType)){
            toolbarTitle.setText("个人钱包");
            rlWithdrawal.setVisibility(View.VISIBLE);
            rlRecharge.setVisibility(View.VISIBLE);
            if (user != null) {
                tvMoney.setText(user.getBalance());
            }
        }
        // A type other than "1" or "2" sets no title and leaves both entries with their layout
        // visibility.
        if ("2".equals(mBalanceType)){
            toolbarTitle.setText("代收余额");
            rlWithdrawal.setVisibility(View.VISIBLE);
            if (user != null) {
                tvMoney.setText(user.getPayee_balance());
            }
        }
        initToolbarNav(toolbar);
    }


    @OnClick(R.id.rl_recharge)
    void rechargel(View view){
        if (AntiShakeUtils.isInvalidClick(view))return;
        startActivity(new Intent(mContext,BalancePrePaidActivity.class));
    }

    @OnClick(R.id.rl_withdrawal)
    void withDrawal(View view){
        if (AntiShakeUtils.isInvalidClick(view))return;
        // When this returns true the withdrawal screen is not opened.
        if (AppUtil.showHasPayedPassword(mContext)){
            return;
        }
        Intent intent = new Intent(mContext, WithDrawalActivity.class);
        // Passes the amount as currently displayed, so it reflects the latest refresh.
        intent.putExtra("money",tvMoney.getText().toString());
        intent.putExtra("balance_type",mBalanceType);
        startActivity(intent);
    }

    @OnClick(R.id.tv_money_detail)
    void gotoMoneyDetail(View view){
        if (AntiShakeUtils.isInvalidClick(view))return;
        Intent intent = new Intent(mContext, MoneyRecordActivity.class);
        intent.putExtra("balance_type",mBalanceType);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage eventMessage) {
        switch (eventMessage.getCode()) {
            case 1:
                this.finish();
                break;
            case 71:
                // reload the user info and refresh the balance
                Api.getUserInfo()
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                        .subscribe(info -> {
                                    BasicMsg<UserInfoMsg> basicMsg = JSON.parseObject(info, new TypeReference<BasicMsg<UserInfoMsg>>() {});
                                    // The raw response is stored before it is read, so later
                                    // cached reads see the refreshed values.
                                    AppUtil.setUserInfo(info);
                                    UserInfoMsg userInfoMsg = basicMsg.getMsg();
                                    // Shows the collection balance for type 2 and the personal
                                    // balance otherwise.
                                    tvMoney.setText("2".equals(mBalanceType) ? userInfoMsg.getPayee_balance() : userInfoMsg.getBalance());
                                }, throwable -> {

                                }
                        );
                break;
            default:

        }
    }

    /**
     * Returning true lets this screen receive events through getMessage.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_balance_count;
    }
}
