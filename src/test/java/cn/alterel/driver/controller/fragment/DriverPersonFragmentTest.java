/*
 * Logs a user in through StandIn.login, builds HomeActivity with Robolectric, opens the third
 * bottom-bar tab and checks what DriverPersonFragment shows for that user. open has to run first
 * in every test, because it sets the shared home field that text, titles, started and the menu
 * taps all read. Before the activity is built, open also changes the user's balance in the server
 * data, so a shown balance of 4321.00 proves the fragment fetched the user after the change.
 * Navigation is checked through the intents Robolectric records on home. The login-type switch is
 * checked through SharedPreferences and an EventBus message that onEvent collects.
 */
package cn.alterel.driver.controller.fragment;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.AppTest;
import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.adapter.PersonalMenuAdapter;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.bean.MenuBean;
import cn.alterel.driver.controller.activity.FeedbackActivity;
import cn.alterel.driver.controller.activity.HomeActivity;
import cn.alterel.driver.controller.activity.LegalNoticeActivity;
import cn.alterel.driver.controller.activity.OrderActivity;
import cn.alterel.driver.controller.activity.SettingActivity;
import cn.alterel.driver.controller.activity.X5WebActivity;
import cn.alterel.driver.view.bottombar.BottomBar;
import cn.alterel.driver.view.dialog.CompanyNameCardShareDialog;

import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile tab (我的): the user from the server, the menus of each login type and their links. */
public class DriverPersonFragmentTest extends AppTest {

    private HomeActivity home;
    /**
     * Filled only while this test object is registered on EventBus, and only with messages whose
     * code onEvent accepts.
     */
    private final List<Object> events = new ArrayList<>();

    @Test
    public void theDriverSeesTheServersUserAndTheDriverMenu() throws Exception {
        open(StandIn.DRIVER, 3);

        assertEquals("张师傅", text(R.id.tv_username));
        assertEquals("13800000001", text(R.id.tv_tel));
        assertEquals("4321.00", text(R.id.tv_money));
        assertEquals("车辆认证", text(R.id.tv_identification));
        // The list comes from the adapter's data, so the order of the menu entries is checked as
        // well as their titles.
        assertEquals(Arrays.asList("运单中心", "司机档案", "设置代收", "邀请好友", "法律公告", "咨询投诉", "设置"), titles(R.id.rv_menu1));

        Object[][] links = {{"运单中心", OrderActivity.class}, {"法律公告", LegalNoticeActivity.class},
                {"咨询投诉", FeedbackActivity.class}, {"设置", SettingActivity.class}};
        // started() takes the next recorded intent off the queue, so each tap is checked against
        // the activity that this tap started.
        for (Object[] link : links) {
            tapMenu(home, R.id.rv_menu1, (String) link[0]);
            assertEquals(((Class<?>) link[1]).getName(), started().getComponent().getClassName());
        }
    }

    @Test
    public void theCompanyMenuAndSwitchingToTheDriverAndBack() throws Exception {
        open(StandIn.COMPANY, 2);
        assertEquals(Arrays.asList("运单中心", "企业信息", "招标大厅", "邀请好友", "法律公告", "咨询投诉", "设置"), titles(R.id.rv_menu1));
        assertEquals(Arrays.asList("专线管理", "网点管理"), titles(R.id.rv_menu2));
        EventBus.getDefault().register(this);

        // Login type 2 is switched to type 3 here.
        home.findViewById(R.id.tv_change_type).performClick();

        // The wait ends once the fragment has rebuilt rv_menu1 for the new type.
        StandIn.idleUntil("the driver menu", () -> titles(R.id.rv_menu1).contains("司机入驻"));
        assertEquals(3, SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name()));
        // The first collected message carries the new login type, matching what was just written
        // to SharedPreferences.
        assertEquals(3, ((EventMessage<?>) events.get(0)).getData());
        assertEquals("切换专线", text(R.id.tv_change_type));

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second tap switches back, so the stored type returns to 2.
        home.findViewById(R.id.tv_change_type).performClick();
        StandIn.idleUntil("the company menu", () -> titles(R.id.rv_menu1).contains("企业信息"));
        assertEquals(2, SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name()));
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void theServicesOpenTheirWebPagesAndInvitingShowsTheShareCard() throws Exception {
        open(StandIn.DRIVER, 3);
        // Paired by index with titles below, so both arrays must keep the same length and order.
        int[] entries = {R.id.rl_tyre_buy, R.id.rl_etc_layout, R.id.rl_buy_car, R.id.rl_discount_refuel, R.id.rl_insurance};
        String[] titles = {"轮胎购买", "ETC", "购车入口", "优惠加油", "保险服务"};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            Intent web = started();
            assertEquals(X5WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra("title"));
            // Only the URL prefix is checked; the rest of each URL differs by service.
            assertTrue(web.getStringExtra("url").startsWith("https://other-page.example/view/"));
        }

        tapMenu(home, R.id.rv_menu1, "邀请好友");
        assertTrue(findShareCard());
    }

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        // Messages with any other code are ignored, so events.get(0) is the switch's message even
        // if the app posts others.
        if (message.getCode() == 69) {
            events.add(message);
        }
    }

    /** Logs in, opens 我的 and waits for get_user_info (the balance is changed on the server first). */
    private void open(String authCode, int type) throws Exception {
        Intent intent = StandIn.login(authCode, type);
        // Users[0] is the type-3 account and users[1] the other one; the change comes after login
        // but before the activity exists, so get_user_info already returns it.
        server.data().getJSONArray("users").getJSONObject(type == 3 ? 0 : 1).put("balance", "4321.00");
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ((BottomBar) home.findViewById(R.id.bottombar)).getChildAt(2).performClick();
        StandIn.idleUntil("the user info", () -> "4321.00".equals(text(R.id.tv_money)));
    }

    /** The activity the fragment started (Robolectric records it with the hosting activity). */
    private Intent started() {
        // Runs the posted work first, so a start caused by the click is recorded before the queue
        // is read.
        shadowOf(getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private boolean findShareCard() {
        // Reads through the dialog's content frame: its first child wraps the view, and that
        // view's first child must be the share card.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup shade = (ViewGroup) content.getChildAt(0);
        return shade.getChildAt(0) instanceof CompanyNameCardShareDialog;
    }

    private String text(int id) {
        // Looks the id up inside DriverPersonFragment's own view, so the fragment's view must
        // already exist; open waits for that.
        return ((TextView) home.findFragment(DriverPersonFragment.class).getView().findViewById(id)).getText().toString();
    }

    private List<String> titles(int list) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's data, not the laid-out rows, so entries that are scrolled out of
        // view still count.
        for (MenuBean item : ((PersonalMenuAdapter) ((RecyclerView) home.findViewById(list)).getAdapter()).getData()) {
            titles.add(item.getTitle());
        }
        return titles;
    }

}
