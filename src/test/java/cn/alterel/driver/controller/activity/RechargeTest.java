/*
 * Drives the wallet recharge flow with Robolectric. openRecharge walks from the wallet to the
 * freight balance page and then to its recharge screen. choosePayWay types an amount and returns
 * the pay-way dialog that the next-step tap shows. The Alipay test first checks that empty and
 * zero amounts are refused, then submits and reads the new recharge order from the server data.
 * The WeChat test builds a cancelled PayResp and passes it to WXEntryActivity. Both tests end with
 * the recharge unpaid and the driver's balance still at 5000.00.
 */
package cn.alterel.driver.controller.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.wxapi.WXEntryActivity;

import com.alibaba.fastjson.JSONArray;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recharging the wallet: the amount, the pay way, Alipay and WeChat Pay (whose answer WXEntryActivity relays). */
public class RechargeTest extends WalletScreens {

    @Test
    public void alipayRechargeAfterTheAmountCheckStaysUnpaidAndShowsTheFailure() throws Exception {
        BalancePrePaidActivity prePaid = openRecharge();
        EditText amount = prePaid.findViewById(R.id.et_balance_money);
        // With nothing typed, the next-step tap only toasts a request for an amount and no dialog
        // opens.
        tap(prePaid.findViewById(R.id.tv_next_step));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // A zero amount gets the same toast as an empty field, so the check rejects zero as well
        // as blank input.
        amount.setText("0");
        tap(prePaid.findViewById(R.id.tv_next_step));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        Dialog payWay = choosePayWay(prePaid, "200");
        // The rl_yue row is hidden while the Alipay mark shows, so submitting without choosing
        // pays with Alipay.
        assertEquals(View.GONE, payWay.findViewById(R.id.rl_yue).getVisibility());
        assertEquals(View.VISIBLE, payWay.findViewById(R.id.iv_alipay).getVisibility());
        payWay.findViewById(R.id.submit).performClick();

        JSONArray recharges = server.data().getJSONArray("recharges");
        // The order is created in the background, so its fields are read only once the recharges
        // array is non-empty.
        StandIn.idleUntil("the recharge order", () -> !recharges.isEmpty());
        Intent result = StandIn.nextStartedActivity();
        // The default of true for the missing-extra case makes the check fail unless the result
        // screen was told false explicitly.
        assertEquals(RechargeSuccessOrFailActivity.class.getName() + " false", result.getComponent().getClassName() + " " + result.getBooleanExtra("recharge_state", true));
        assertEquals("200.00 alipay 1", recharges.getJSONObject(0).getString("much") + " " + recharges.getJSONObject(0).getString("pay_type")
                + " " + recharges.getJSONObject(0).getString("state"));
        // The balance stays at its starting 5000.00 because the unpaid recharge added nothing.
        assertEquals("5000.00", server.data().getJSONArray("users").getJSONObject(0).getString("balance"));
    }

    @Test
    public void wechatPayAnswerRelayedByWXEntryShowsTheFailedRecharge() throws Exception {
        BalancePrePaidActivity prePaid = openRecharge();
        Dialog payWay = choosePayWay(prePaid, "200");
        // Tapping the WeChat row switches the pay way before submit, so the order is stored with
        // pay_type wxpay.
        payWay.findViewById(R.id.rl_wx_pay).performClick();
        payWay.findViewById(R.id.submit).performClick();
        JSONArray recharges = server.data().getJSONArray("recharges");
        StandIn.idleUntil("the recharge order", () -> !recharges.isEmpty());
        assertEquals("wxpay", recharges.getJSONObject(0).getString("pay_type"));

        PayResp answer = new PayResp();
        answer.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        // The answer names the order just placed (its ord_num after a wx prefix) and carries
        // recharge in extData.
        answer.prepayId = "wx" + recharges.getJSONObject(0).getString("ord_num");
        answer.extData = "recharge";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, StandIn.fromWeChat(answer)).setup().get();

        // WXEntryActivity finishes at once after handling the answer; the failure screen it starts
        // also closes the recharge screen.
        assertTrue(entry.isFinishing());
        Intent result = StandIn.nextStartedActivity();
        assertTrue(prePaid.isFinishing());
        RechargeSuccessOrFailActivity failed = Robolectric.buildActivity(RechargeSuccessOrFailActivity.class, result).setup().get();
        // The failure screen reads its state, pay way and amount from the intent WXEntryActivity
        // started; the amount is shown as ￥200元, not 200.00.
        assertEquals("充值失败 微信支付 ￥200元", text(failed, R.id.tv_recharge_state) + " " + text(failed, R.id.tv_payway) + " " + text(failed, R.id.tv_money));
        assertEquals("5000.00", server.data().getJSONArray("users").getJSONObject(0).getString("balance"));
    }

    /** The wallet's freight balance page, its recharge entry. */
    private static BalancePrePaidActivity openRecharge() throws InterruptedException {
        // Each open taps a row and returns the activity that tap started: wallet, then freight
        // balance, then recharge.
        BalanceCountActivity freight = open(openWallet(StandIn.DRIVER), R.id.rl_Balance_of_freight, BalanceCountActivity.class);
        return open(freight, R.id.rl_recharge, BalancePrePaidActivity.class);
    }

    private static Dialog choosePayWay(BalancePrePaidActivity prePaid, String amount) {
        ((EditText) prePaid.findViewById(R.id.et_balance_money)).setText(amount);
        // The dialog checked is whichever dialog the next-step tap showed last.
        tap(prePaid.findViewById(R.id.tv_next_step));
        return ShadowDialog.getLatestDialog();
    }
}
