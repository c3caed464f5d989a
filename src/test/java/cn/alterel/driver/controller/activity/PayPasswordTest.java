/*
 * Covers the pay password flows: the withdrawal gate for a user without one, setting it, changing
 * it, and resetting it by SMS code. PaymentPasswordActivity shows different rows depending on the
 * user: ll_third is hidden when setting a first password and ll_second when changing one. Each
 * form's checks are walked in order with assertToasts, where each tap must toast the first unmet
 * check, before a valid submit. After that submit, the new pay_pwd is read from the server's users
 * JSON.
 */
package cn.alterel.driver.controller.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.util.AppUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pay password: the gate that asks for one, setting and changing it, resetting it by SMS code. */
public class PayPasswordTest extends WalletScreens {

    @Test
    public void withoutPayPasswordTheWithdrawalGateLeadsToSettingOne() throws Exception {
        // OTHER_DRIVER has no pay password, so withdrawing from the freight balance must hit the
        // gate.
        BalanceCountActivity freight = open(openWallet(StandIn.OTHER_DRIVER), R.id.rl_Balance_of_freight, BalanceCountActivity.class);
        tap(freight.findViewById(R.id.rl_withdrawal));
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals("请先设置支付密码", text(gate.getWindow().getDecorView(), R.id.tv_content));
        PaymentPasswordActivity payPassword = open(gate.getWindow().getDecorView(), R.id.tv_confirm, PaymentPasswordActivity.class);
        // For a first password the old-password row is hidden, leaving only the new and repeat
        // fields.
        assertEquals(View.GONE, payPassword.findViewById(R.id.ll_third).getVisibility());

        View confirm = payPassword.findViewById(R.id.btn_pay_password);
        assertToasts(confirm, "请输入密码");
        ((EditText) payPassword.findViewById(R.id.et_first_input_password)).setText("135790");
        assertToasts(confirm, "请重复输入新密码");
        ((EditText) payPassword.findViewById(R.id.et_second_input_password)).setText("135791");
        // The repeat differs in its last digit, which trips the mismatch check before any request
        // is sent.
        assertToasts(confirm, "两次密码不一致");
        ((EditText) payPassword.findViewById(R.id.et_second_input_password)).setText("135790");
        tap(confirm);

        // The screen finishes once the server accepts the password.
        StandIn.idleUntil("the new pay password", payPassword::isFinishing);
        assertEquals("设置支付密码成功～", ShadowToast.getTextOfLatestToast());
        // Index 2 of users is user 103, the OTHER_DRIVER account.
        assertEquals("135790", server.data().getJSONArray("users").getJSONObject(2).getString("pay_pwd"));
        // The local user info records the new password too, which is why the same withdrawal tap
        // now opens WithDrawalActivity.
        assertEquals(1, AppUtil.getUserInfo().getHas_pay_pwd());
        open(freight, R.id.rl_withdrawal, WithDrawalActivity.class);
    }

    @Test
    public void changingThePayPasswordChecksItsFieldsThenTheOldPassword() throws Exception {
        StandIn.login(StandIn.DRIVER, 3);
        PaymentPasswordActivity payPassword = Robolectric.buildActivity(PaymentPasswordActivity.class).setup().get();
        // A user who already has a password sees the change form, whose second row is hidden.
        assertEquals(View.GONE, payPassword.findViewById(R.id.ll_second).getVisibility());
        EditText old = payPassword.findViewById(R.id.et_first_input_password);
        EditText repeat = payPassword.findViewById(R.id.et_fourth_input_password);
        View confirm = payPassword.findViewById(R.id.btn_pay_password);

        assertToasts(confirm, "请输入旧密码");
        old.setText("111111");
        assertToasts(confirm, "请输入新密码");
        ((EditText) payPassword.findViewById(R.id.et_third_input_password)).setText("222222");
        assertToasts(confirm, "请重复输入新密码");
        repeat.setText("222223");
        assertToasts(confirm, "两次密码不一致");
        repeat.setText("222222");
        tap(confirm);
        // The fields pass the local checks, but 111111 is not the stored password, so the server
        // refuses it.
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("支付密码错误"));
        old.setText("123456");
        tap(confirm);

        StandIn.idleUntil("the changed pay password", payPassword::isFinishing);
        // Index 0 is user 101, the DRIVER account, whose old password 123456 was accepted.
        assertEquals("222222", server.data().getJSONArray("users").getJSONObject(0).getString("pay_pwd"));
    }

    @Test
    public void forgottenPayPasswordIsResetWithTheSmsCode() throws Exception {
        StandIn.login(StandIn.DRIVER, 3);
        PaymentPasswordActivity payPassword = Robolectric.buildActivity(PaymentPasswordActivity.class).setup().get();
        ForgetPasswordActivity forget = open(payPassword, R.id.tv_forgetpassword, ForgetPasswordActivity.class);
        // The reset form starts with the user's phone filled into et_pwd1.
        assertEquals("13800000001", text(forget, R.id.et_pwd1));
        View confirm = forget.findViewById(R.id.btn_confirm);
        EditText code = forget.findViewById(R.id.et_code);

        assertToasts(confirm, "请输入新密码");
        ((EditText) forget.findViewById(R.id.et_pwd2)).setText("246810");
        // With a new password entered, the empty code field is the next check.
        assertToasts(confirm, "请输入图形验证码");
        tap(forget.findViewById(R.id.btn_sendsms));
        StandIn.idleUntil("the countdown", () -> "59秒".equals(text(forget, R.id.btn_sendsms)));
        assertTrue(ShadowToast.showedToast("发送成功"));
        code.setText("wrong");
        tap(confirm);
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("验证码错误"));
        code.setText(StandInServer.verifyCode("13800000001"));
        tap(confirm);

        // A successful reset finishes both the reset screen and the pay password screen under it.
        StandIn.idleUntil("the reset", () -> forget.isFinishing() && payPassword.isFinishing());
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("246810", server.data().getJSONArray("users").getJSONObject(0).getString("pay_pwd"));
    }

    /**
     * Taps the button and checks that the latest toast is the expected check message.
     */
    private static void assertToasts(View button, String toast) {
        tap(button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
