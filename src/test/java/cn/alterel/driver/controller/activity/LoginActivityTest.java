/*
 * Drives the SMS-code login from a first start. setUp runs SplashActivity and builds LoginActivity
 * from the intent the splash screen starts. Tests type into fields and click through helpers that
 * run the main looper after each click, and they read the code the server issued for a phone
 * through StandInServer.verifyCode, which is null until a code is sent. The two submit buttons
 * choose the role, which is checked in the stored LOGIN_TYPE and in the request's type parameter.
 */
package cn.alterel.driver.controller.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cn.alterel.driver.AppTest;
import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.util.AppUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by SMS code, as driver or as special-line company, from a first start. */
public class LoginActivityTest extends AppTest {

    /**
     * The number belongs to no seeded user, so logging in with it adds a fourth user.
     */
    private static final String NEW_PHONE = "13912345678";
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        // a first start with nothing stored: SplashActivity gets the session and opens the login
        server.data().getJSONArray("ads").clear();
        AppUtil.setFirstLunch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The first started intent is checked to be the login screen, then replayed into a built
        // LoginActivity.
        Intent intent = StandIn.nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void theCodeIsSentOnlyToAValidPhoneAndTheButtonCountsDown() throws Exception {
        // Seven digits fail the local phone check, so no request reaches the server and no code
        // exists for that number.
        type(R.id.et_input_phone_number, "1391234");
        click(R.id.tv_get_verification_code_btn);
        assertTrue(ShadowToast.showedToast("请确保手机号码正确"));
        assertNull(StandInServer.verifyCode("1391234"));

        type(R.id.et_input_phone_number, NEW_PHONE);
        // Moves the looper's clock ahead before the click that follows the refused one.
        idleForClick();
        click(R.id.tv_get_verification_code_btn);

        TextView button = login.findViewById(R.id.tv_get_verification_code_btn);
        // The button's text counts down from 59秒 once the code is sent, and the button stays
        // disabled meanwhile.
        StandIn.idleUntil("the countdown", () -> "59秒".contentEquals(button.getText()));
        assertTrue(ShadowToast.showedToast("发送成功"));
        assertFalse(button.isEnabled());
        assertNotNull(StandInServer.verifyCode(NEW_PHONE));
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneRegistersANewDriver() throws Exception {
        sendCode();
        // Picks a code that surely differs from the issued one: 111111 if the server issued
        // 000000, otherwise 000000.
        type(R.id.et_input_verification_code, "000000".equals(StandInServer.verifyCode(NEW_PHONE)) ? "111111" : "000000");
        click(R.id.btn_driver_submit);
        StandIn.idleUntil("the error", () -> ShadowToast.showedToast("验证码错误"));
        // The refused code starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        type(R.id.et_input_verification_code, StandInServer.verifyCode(NEW_PHONE));
        idleForClick();
        click(R.id.btn_driver_submit);

        assertEquals(HomeActivity.class.getName(), StandIn.nextStartedActivity().getComponent().getClassName());
        // The new driver is appended after the three seeded users, at index 3.
        JSONObject user = server.data().getJSONArray("users").getJSONObject(3);
        assertEquals(NEW_PHONE, user.getString("tel"));
        assertEquals(user.getString("id"), AppUtil.getUserInfo().getId());
        // A driver login stores LOGIN_TYPE 3, and the auth code stored locally must equal the
        // server's.
        assertEquals(3, SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name()));
        assertEquals(user.getString("auth_code"), SPUtils.getInstance().getString(SunsType.AUTH_CODE.name()));
    }

    @Test
    public void theCompanyButtonLogsInAsSpecialLineCompany() throws Exception {
        sendCode();
        type(R.id.et_input_verification_code, StandInServer.verifyCode(NEW_PHONE));
        click(R.id.btn_special_submit);

        assertEquals(HomeActivity.class.getName(), StandIn.nextStartedActivity().getComponent().getClassName());
        assertEquals(2, SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name()));
        // The company button sends type "2" and stores LOGIN_TYPE 2.
        assertEquals("2", server.lastParams().getString("type"));
    }

    @Test
    public void theLinksOpenTheAgreementsTheLicencesAndTheServicePhone() throws Exception {
        click(R.id.tv_agreement2);
        Intent agreement = StandIn.nextStartedActivity();
        assertEquals(AgreementRuleActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户授权协议（公用）", agreement.getStringExtra("title"));

        click(R.id.tv_agreement5);
        Intent licence = StandIn.nextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), licence.getComponent().getClassName());
        assertEquals("行政许可信息", licence.getStringExtra("title"));
        // The licence link opens a web screen on an image URL.
        assertTrue(licence.getStringExtra("url").endsWith("road_transportation_permit1.jpg"));

        click(R.id.tv_call);
        TextView tel = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tel);
        assertEquals("0555-0100100", tel.getText().toString());
        tel.performClick();
        // The service phone dialog starts ACTION_DIAL, which opens the dialer rather than placing
        // a call.
        assertEquals(Intent.ACTION_DIAL, StandIn.nextStartedActivity().getAction());
    }

    /**
     * Sends a code to NEW_PHONE, waits until the server has issued it, then moves the clock ahead
     * so the next submit click is taken.
     */
    private void sendCode() throws InterruptedException {
        type(R.id.et_input_phone_number, NEW_PHONE);
        click(R.id.tv_get_verification_code_btn);
        StandIn.idleUntil("the code", () -> StandInServer.verifyCode(NEW_PHONE) != null);
        idleForClick();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper after performClick runs the work the click posted before the test
     * asserts.
     */
    private void click(int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the main looper's clock by two seconds, running the delayed tasks that fall due in
     * that time.
     */
    private static void idleForClick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
