/*
 * Tests the settings screen and the screens it leads to. Each screen is built with Robolectric
 * after StandIn.login. started idles the main looper and takes the activity's next started intent;
 * the test then builds that intent's activity itself to check its content. The server data is read
 * or changed directly to set up a case or to confirm what a tap stored.
 */
package cn.alterel.driver.controller.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cn.alterel.driver.AppTest;
import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.app.SunsType;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen and what it leads to: information, pay password, feedback, legal notices, log out. */
public class SettingsTest extends AppTest {

    @Test
    public void settingsShowTheVersionAndOpenTheUsersInformationPerLoginType() throws Exception {
        // The second login argument decides which information screen opens: with 3 it is
        // MyInformationActivity, and with 2, for the company, SpecialInformationActivity.
        StandIn.login(StandIn.DRIVER, 3);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("V1.0.0", ((TextView) settings.findViewById(R.id.tv_version_code)).getText().toString());

        settings.findViewById(R.id.rl_look_for_info).performClick();
        Intent info = started(settings);
        assertEquals(MyInformationActivity.class.getName(), info.getComponent().getClassName());
        Activity mine = Robolectric.buildActivity(MyInformationActivity.class, info).setup().get();
        assertEquals("张师傅", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000001", ((TextView) mine.findViewById(R.id.tv_tel)).getText().toString());

        // Resetting before the second login keeps the driver's session from carrying into the
        // company case.
        StandIn.reset();
        StandIn.login(StandIn.COMPANY, 2);
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_look_for_info).performClick();
        assertEquals(SpecialInformationActivity.class.getName(), started(settings).getComponent().getClassName());
    }

    @Test
    public void thePayPasswordEntryAsksTheServerWhetherOneIsSet() throws Exception {
        StandIn.login(StandIn.OTHER_DRIVER, 3);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The pay password is set on the server after the settings screen was built. has_pay_pwd
        // being 1 therefore shows the tap asks the server at that moment.
        server.data().getJSONArray("users").getJSONObject(2).put("pay_pwd", "654321");

        settings.findViewById(R.id.rl_set_pay_pwd).performClick();

        // The answer arrives asynchronously, so the started intent is read only once one has been
        // recorded.
        StandIn.idleUntil("the password screen", () -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent next = started(settings);
        assertEquals(PaymentPasswordActivity.class.getName(), next.getComponent().getClassName());
        // A default of 0 makes the check fail if the extra is missing.
        assertEquals(1, next.getIntExtra("has_pay_pwd", 0));
    }

    @Test
    public void callUsDialsAndLogOutDropsTheLogin() throws Exception {
        StandIn.login(StandIn.DRIVER, 3);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.rl_call_to_us).performClick();
        Intent dial = StandIn.nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the phone_server number filled in rather than placing
        // the call.
        assertEquals("tel:" + settings.getString(R.string.phone_server), dial.getDataString());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        settings.findViewById(R.id.tv_logout).performClick();
        assertEquals(LoginActivity.class.getName(), StandIn.nextStartedActivity().getComponent().getClassName());
        // Logging out removes both the auth code and the stored user info from SPUtils, opens
        // login and finishes settings.
        assertFalse(SPUtils.getInstance().contains(SunsType.AUTH_CODE.name()));
        assertFalse(SPUtils.getInstance().contains(SunsType.USER_INFO.name()));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void eachLegalNoticeLoadsItsDocument() throws Exception {
        StandIn.login(StandIn.DRIVER, 3);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_legal_notice).performClick();
        Intent legal = started(settings);
        LegalNoticeActivity notices = Robolectric.buildActivity(LegalNoticeActivity.class, legal).setup().get();

        // Each of the five notice cards must open AgreementRuleActivity, whose web view loads the
        // page named by its title extra.
        int[] items = {R.id.cv_legal_notice_item1, R.id.cv_legal_notice_item2, R.id.cv_legal_notice_item3,
                R.id.cv_legal_notice_item4, R.id.cv_legal_notice_item5};
        for (int item : items) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            notices.findViewById(item).performClick();
            Intent document = started(notices);
            AgreementRuleActivity page = Robolectric.buildActivity(AgreementRuleActivity.class, document).setup().get();
            // The WebView is the first child of the webview container, not the container itself.
            WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.webview)).getChildAt(0);
            // The expected URL is built from each intent's own title extra, which pairs every card
            // with its document.
            assertEquals("https://test.example/other/xieyi/" + document.getStringExtra("title") + ".html",
                    shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void feedbackNeedsATextAndIsKeptOnTheServer() throws Exception {
        StandIn.login(StandIn.DRIVER, 3);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        feedback.findViewById(R.id.btn_feed_back_commit).performClick();
        // An empty feedback is refused with a toast, and no request is sent.
        assertTrue(ShadowToast.showedToast("请填写您的意见"));

        ((EditText) feedback.findViewById(R.id.et_feed_back_text)).setText("希望增加夜间货源");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        feedback.findViewById(R.id.btn_feed_back_commit).performClick();

        // The thanks dialog, the one with a confirm button, appears only after the server has
        // stored the feedback.
        StandIn.idleUntil("the thanks", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        JSONArray kept = server.data().getJSONArray("feedbacks");
        assertEquals("希望增加夜间货源", kept.getJSONObject(0).getString("text"));
        // The stored feedback records the sender's uid along with the text.
        assertEquals("101", kept.getJSONObject(0).getString("uid"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming the thanks dialog closes the feedback screen.
        assertTrue(feedback.isFinishing());
    }

    /** The activity that this one started last (Robolectric records it once the main looper ran). */
    private static Intent started(Activity activity) {
        // getNextStartedActivity also removes the intent it returns, so a second call to started
        // yields the next one.
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
