/*
 * Shows one bound bank card from values passed in the launching Intent and lets the user unbind
 * it. initView reads the card type, number, bind time, id and list position. unBind asks for
 * confirmation, then calls the server with the id. On success it posts event code 4 carrying the
 * position and closes the screen.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 银行卡详情
 */

public class BankCardDetailActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;         // 银行卡详情
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;         // 银行卡名字
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;         // 银行卡号
    @BindView(R.id.tv_bind_time)
    TextView tvBindTime;      // 绑定时间
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;      // 解绑

    /**
     * Sent to the server as the unbind request's only argument.
     */
    private java.lang.String id;      // 银行卡id
    private java.lang.String cardNumber;      // 银行卡号
    /**
     * Position received from the Intent, defaulting to 0. It is only echoed back in the success
     * event.
     */
    private int position;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("银行卡详情");
        initToolbarNav(toolbar);
        java.lang.String bindingTime = getIntent().getStringExtra("bindingTime");
        cardNumber = getIntent().getStringExtra("cardNumber");
        java.lang.String cardType = getIntent().getStringExtra("cardType");
        tvBankName.setText(cardType);
        // bindingTime must be present as a numeric string in seconds, or parseLong throws.
        // Multiplying by 1000 gives the milliseconds that millis2String expects; for example "120"
        // becomes 120000 ms.
        tvBindTime.setText(TimeUtils.millis2String(Long.parseLong(bindingTime) * 1000, "yyyy-MM-dd HH:mm"));
        // Shows only the last four characters, so "12345678" displays "5678". The number needs at
        // least four characters or substring throws.
        tvCardNum.setText(cardNumber.substring(
                cardNumber.length() - 4, cardNumber.length()));
        id = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", 0);
    }

    @OnClick({R.id.tv_unbind})
    void unBind(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        new XPopup.Builder(mContext)
                .asConfirm("", "解绑银行卡后将不能再使用," + "确定解绑尾号" + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()) + "的银行卡吗?", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The request is tied to this activity's lifecycle through getAutoDispose.
                        Api.unBindCard(id)
                                .as(BankCardDetailActivity.this.getAutoDispose())
                                .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext) {
                                    @Override
                                    public void onSuccess(java.lang.String data) {
                                        SunsToastUtils.showCenterShortToast("解除成功");
                                        // Event 4 carries the Intent position. The screen closes
                                        // only after the server reports success.
                                        EventBusUtils.post(new EventMessage<Integer>(4, position));
                                        finish();
                                    }

                                    @Override
                                    public void onFail(boolean z, Object o) {
                                    }
                                });
                    }
                }).show();
    }

    @Override
    public int setLayout() {
        // Layout inflated for this screen, whose ids the generated binding looks up.
        return R.layout.activity_bankcard_detail;
    }
}
