/*
 * Lets the user enter an amount and top up their balance with Alipay or WeChat Pay. Tapping next
 * opens a pay-method dialog: choice 5 starts aliPay and choice 6 starts wechatPay, and each first
 * asks the server for order data for the typed amount. Alipay runs its SDK call on a new thread
 * and posts the result map as event code 85. The activity is registered on EventBus, and
 * getMessage handles codes 85 and 86 on the main thread. Success also posts event 71, then both
 * outcomes open RechargeSuccessOrFailActivity with the state, method and amount and finish this
 * screen.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.bean.PayResult;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.WechatPayMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.dialog.PayFreightChooseWayDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 余额充值
 */
public class BalancePrePaidActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;         // 标题
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_text_balance)
    TextView tvTextBalance;         // 提示
    @BindView(R.id.et_balance_money)
    EditText etBalanceMoney;        // 输入金额
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    /**
     * Recreated on every valid next-step tap, using the amount typed at that moment.
     */
    private PayFreightChooseWayDialog dialog;//选择支付方式弹框

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbarNav(toolbar);
        toolbarTitle.setText("余额充值");
    }

    @OnClick({R.id.tv_next_step})
    void clickEvent(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (v.getId() == R.id.tv_next_step) {//下一步
            // Emptiness and a lone decimal point are checked here. The text is passed on as typed
            // to the dialog and to both payment requests.
            if (AppUtil.isEmpty(etBalanceMoney.getText().toString()) || ".".equals(etBalanceMoney.getText().toString())) {
                SunsToastUtils.showCenterShortToast("请输入金额");
                return;
            }
            dialog = new PayFreightChooseWayDialog(mContext, etBalanceMoney.getText().toString(), true);
            // payway is set before the request starts so the result screen can show the method
            // used. Choices other than 5 and 6 do nothing.
            dialog.setOnConfirmClickListener(choice -> {
                if (choice == 5) {//支付宝
                    payway = "支付宝";
                    aliPay();
                }
                if (choice == 6) {//微信支付
                    payway = "微信支付";
                    wechatPay();
                }
            });
            new XPopup.Builder(mContext)
                    .asCustom(dialog)
                    .show();
        }
    }

    private java.lang.String payMoney;
    /**
     * Label of the chosen method, forwarded as pay_way to the result screen.
     */
    private java.lang.String payway;

    private void wechatPay() {
        // The amount is read again from the field when the request is made; it is not taken from
        // the dialog.
        Api.wechatPayFreight(etBalanceMoney.getText().toString())
                .as(this.getAutoDispose())
                .subscribe(new LoadingObserver<java.lang.String>(this) {
                    @Override
                    public void onSuccess(java.lang.String data) {
                        // Parses the server reply as BasicMsg<WechatPayMsg>. The app id and every
                        // PayReq field come from its msg object.
                        BasicMsg<WechatPayMsg> btb = JSON.parseObject(data, new TypeReference<BasicMsg<WechatPayMsg>>() {
                        });
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, btb.getMsg().getAppid());
                        api.registerApp(btb.getMsg().getAppid());
                        try {
                            PayReq req = new PayReq();
                            req.appId = btb.getMsg().getAppid();
                            req.partnerId = btb.getMsg().getPartnerid();
                            req.prepayId = btb.getMsg().getPrepayid();
                            req.nonceStr = btb.getMsg().getNoncestr();
                            // The timestamp is converted to a string because PayReq holds its
                            // fields as strings.
                            req.timeStamp = java.lang.String.valueOf(btb.getMsg().getTimestamp());
                            req.packageValue = "Sign=WXPay";
                            req.sign = btb.getMsg().getSign();
                            // extData travels with the request and comes back in the WeChat pay
                            // response.
                            req.extData = "recharge";
                            // sendReq hands the payment off to WeChat, so the outcome does not
                            // come back through this method.
                            api.sendReq(req);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(boolean z, Object o) {
                    }
                });
    }
    private void paySucess() {
        // Event 71 is posted only on the success path, before the result screen opens.
        EventBusUtils.post(new EventMessage<>(71));
        Intent intent = new Intent(this, RechargeSuccessOrFailActivity.class);
        intent.putExtra("recharge_state", true);
        intent.putExtra("pay_way", payway);
        // pay_money is the field's current text, the same value that was sent to the server.
        intent.putExtra("pay_money", etBalanceMoney.getText().toString());
        startActivity(intent);
        finish();
    }

    private void payFaile() {
        Intent intent = new Intent(this, RechargeSuccessOrFailActivity.class);
        intent.putExtra("recharge_state", false);
        intent.putExtra("pay_way", payway);
        intent.putExtra("pay_money", etBalanceMoney.getText().toString());
        startActivity(intent);
        finish();
    }

    private static final int SDK_PAY_FLAG = 101;

    public void aliPay() {
        Api.appUserRechargeByAlipay(etBalanceMoney.getText().toString())
                .as(this.getAutoDispose())
                .subscribe(new LoadingObserver<java.lang.String>(this) {
                    @Override
                    public void onSuccess(java.lang.String data) {
                        JSONObject json = JSON.parseObject(data);
                        // Only the token string inside msg is used, as the Alipay order info.
                        JSONObject obj = json.getJSONObject("msg");
                        // 订单信息
                        java.lang.String token = obj.getString("token");
                        // 支付结果通过 EventBus 回到主线程处理
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // payV2 blocks until the Alipay flow ends, which is why it runs on
                                // its own thread and not on the main thread.
                                PayTask aliPay = new PayTask(mContext);
                                Map<java.lang.String, java.lang.String> result = aliPay.payV2(token, true);
                                // Code 85 carries the raw result map. The MAIN thread mode on
                                // getMessage moves the handling back to the UI thread.
                                EventBusUtils.post(new EventMessage<Map<java.lang.String, java.lang.String>>(85, result));
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public void onFail(boolean z, Object o) {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage message) {
        switch (message.getCode()) {
            case 85://支付宝支付结果
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<java.lang.String, java.lang.String>) message.getData());
                payResult.getResult();
                java.lang.String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    paySucess();

                } else {
                    // Status 6001 returns without opening the result screen, so the user stays on
                    // this page. Any other status that is not 9000 counts as a failure.
                    if (TextUtils.equals(resultStatus, "6001")) {
                        return;
                    }
                    payFaile();
                }
                break;
            case 86://微信支付结果
                // For code 86 the data must be a BaseResp. errCode 0 means success and every other
                // code means failure; unlike the Alipay branch, no status is silently ignored.
                BaseResp resp = (BaseResp) message.getData();
                if (resp.errCode == 0) {
                    paySucess();
                } else {
                    payFaile();
                }
                break;

        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true registers the activity on EventBus, which is what lets getMessage receive
        // the payment results.
        return true;
    }

    @Override
    public int setLayout() {
        // Layout inflated for this screen, whose ids the generated binding looks up.
        return R.layout.activity_balance_pre_paid;
    }
}
