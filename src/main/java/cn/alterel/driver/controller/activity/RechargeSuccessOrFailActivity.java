/*
 * Shows the result of a recharge from three intent extras: a boolean "recharge_state" picks the
 * success or failure icon and text, and "pay_way" and "pay_money" fill the payment method and
 * amount. The next-step button only closes the screen.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class RechargeSuccessOrFailActivity extends LineBaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_recharge_state)
    TextView tvRechargeState;
    @BindView(R.id.ll_tip1)
    LinearLayout llTip1;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_payway)
    TextView tvPayway;
    @BindView(R.id.tv_money)
    TextView tvMoney;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * When the "recharge_state" extra is absent, the default false shows the failure icon.
     */
    private void initView() {
        toolbarTitle.setText("充值详情");
        initToolbarNav(toolbar);
        boolean recharge_state = getIntent().getBooleanExtra("recharge_state", false);

        // The two checks are exact opposites, so exactly one of the two icon and text pairs is
        // applied.
        if (recharge_state) {
            ivIcon.setImageResource(R.drawable.paysuccess);
            tvRechargeState.setText("充值成功");
        }

        if (!recharge_state) {
            ivIcon.setImageResource(R.drawable.payfailed);
            tvRechargeState.setText("充值失败");
        }
        String pay_way = getIntent().getStringExtra("pay_way");
        tvPayway.setText(pay_way);
        String pay_money = getIntent().getStringExtra("pay_money");
        // The amount is shown as given, between the currency sign and the unit, with no formatting
        // or parsing.
        tvMoney.setText("￥" + pay_money + "元");
    }

    @OnClick(R.id.tv_next_step)
    public void onclick() {

        finish();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_recharge_success;

    }
}
