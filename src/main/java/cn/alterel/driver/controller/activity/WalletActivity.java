/*
 * Shows the driver's wallet balances and sends taps on to the balance-detail and bank-card
 * screens. On bind it fills the cargo and payee balance views from the user info AppUtil already
 * holds. Each onResume then refetches user info from the server and overwrites both views. The two
 * balance rows open BalanceCountActivity with a "type" extra that differs by row. An EventBus
 * message with code 1, which WithDrawalActivity posts after a successful withdrawal, closes the
 * screen.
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
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends LineBaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_freight_balance)
    TextView tvFreightBalance;
    @BindView(R.id.tv_cargo_balance)
    TextView tvCargoBalance;
    @BindView(R.id.rl_Balance_of_freight)
    RelativeLayout rlBalanceOfFreight;
    @BindView(R.id.tv_anw_collect_balance)
    TextView tvAnwCollectBalance;
    @BindView(R.id.tv_payee_balance)
    TextView tvPayeeBalance;
    @BindView(R.id.rl_agency_money)
    RelativeLayout rlAgencyMoney;

    @Override
    public int setLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not just once, so balances changed on another screen, such as
        // after a withdrawal, are picked up when the user comes back.
        initData();
    }

    private void initData() {
        Api.getUserInfo()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(java.lang.String data) {
                        // The response is parsed as a BasicMsg wrapper whose msg holds the user
                        // info, while the whole raw string, not the parsed object, is what gets
                        // handed to AppUtil.
                        BasicMsg<UserInfoMsg> msg = JSON.parseObject(data, new TypeReference<BasicMsg<UserInfoMsg>>() {});
                        UserInfoMsg userBean = msg.getMsg();
                        AppUtil.setUserInfo(data);
                        tvCargoBalance.setText(userBean.getBalance());
                        tvPayeeBalance.setText(userBean.getPayee_balance());
                    }

                    @Override
                    public void onFail(boolean isNetError, Object bean) {

                    }
                });
    }

    private void initView() {
        toolbarTitle.setText("我的钱包");
        initToolbarNav(toolbar);

        UserInfoMsg userInfo = AppUtil.getUserInfo();
        // With no stored info, both views keep their layout text until initData's response
        // arrives.
        if (userInfo != null) {
            tvCargoBalance.setText(userInfo.getCargo_balance());
            tvPayeeBalance.setText(userInfo.getPayee_balance());
        }
    }

    @OnClick({R.id.rl_Balance_of_freight, R.id.rl_agency_money})
    void gotoBalanceCount(View view) {
        // A click that AntiShakeUtils reports as invalid is dropped before any screen opens.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        Intent intent = new Intent(mContext, BalanceCountActivity.class);
        // The freight row sends type "1" and the agency-money row sends type "2"; any other view
        // would start BalanceCountActivity with no type extra.
        switch (view.getId()) {
            case R.id.rl_Balance_of_freight:
                intent.putExtra("type", "1");
                break;
            case R.id.rl_agency_money:
                intent.putExtra("type", "2");
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    @OnClick(R.id.rl_bank)
    void gotoBank(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        startActivity(new Intent(mContext, MyBankCardActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage message) {
        // Runs on the main thread; only code 1, which WithDrawalActivity posts after a successful
        // withdrawal, closes this screen, and other codes are ignored.
        if (message.getCode() == 1) {
            finish();
        }
    }
}
