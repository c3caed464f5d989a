/*
 * Tests HomeActivity built directly from a StandIn.login intent: tab switching through the bottom
 * bar, the location fix it stores in the Suns configuration, the back key, and the reaction to a
 * session the server no longer recognises. The tab checks click the bar's children by index, then
 * idle the main looper so that fragment transactions are applied before visibility is read.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.view.KeyEvent;

import cn.alterel.driver.AppTest;
import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.controller.fragment.DriverPersonFragment;
import cn.alterel.driver.controller.fragment.GrabOrderFragment;
import cn.alterel.driver.controller.fragment.driver_order.OrderListFragment;
import cn.alterel.driver.view.bottombar.BottomBar;

import com.amap.api.location.AMapLocation;
import com.basic.lattercore.app.Suns;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its three tabs, the location it keeps, leaving it, and an expired login. */
public class HomeActivityTest extends AppTest {

    @Test
    public void theBottomBarSwitchesBetweenTheThreeTabs() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandIn.login(StandIn.DRIVER, 3)).setup().get();
        BottomBar bar = home.findViewById(R.id.bottombar);
        // At start the grab-order tab is shown and the order list is hidden.
        assertFalse(home.findFragment(GrabOrderFragment.class).isHidden());
        assertTrue(home.findFragment(OrderListFragment.class).isHidden());

        bar.getChildAt(1).performClick();
        // Showing and hiding fragments runs on the main looper, so it must be idled before
        // isHidden reflects the click.
        shadowOf(getMainLooper()).idle();
        assertTrue(home.findFragment(GrabOrderFragment.class).isHidden());
        assertFalse(home.findFragment(OrderListFragment.class).isHidden());

        bar.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(home.findFragment(OrderListFragment.class).isHidden());
        assertFalse(home.findFragment(DriverPersonFragment.class).isHidden());
    }

    @Test
    public void theLocationFixIsKeptForTheOtherScreens() throws Exception {
        Intent intent = StandIn.login(StandIn.DRIVER, 3);
        locatedAt(39.9087, 116.46);
        // Removing any stored fix first ensures the value waited for below comes from this launch.
        Suns.getConfigurations().remove(SunsType.AMapLocation.name());

        Robolectric.buildActivity(HomeActivity.class, intent).setup();

        StandIn.idleUntil("the fix", () -> Suns.getConfigurations().get(SunsType.AMapLocation.name()) != null);
        AMapLocation kept = (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());
        // Compared with a 1e-6 tolerance because the latitude is a double.
        assertEquals(39.9087, kept.getLatitude(), 1e-6);
    }

    @Test
    public void backTwiceGoesToTheLauncher() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandIn.login(StandIn.DRIVER, 3)).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first back press starts nothing.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertNull(shadowOf(home).getNextStartedActivity());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);

        // The second press starts an intent with the home category, sending the user to the
        // launcher.
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void aCallRefusedForNoLoginLogsOutToTheLoginScreen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandIn.login(StandIn.DRIVER, 3)).setup().get();
        server.data().getJSONArray("users").remove(0); // the session's user is gone: "未登录"

        ((BottomBar) home.findViewById(R.id.bottombar)).getChildAt(2).performClick(); // get_user_info

        // The refused get_user_info call sends the user to LoginActivity with both toasts, and the
        // stored AUTH_CODE is removed.
        assertEquals(LoginActivity.class.getName(), StandIn.nextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("登录过期，重新登录"));
        assertTrue(ShadowToast.showedToast("登陆信息失效"));
        assertFalse(SPUtils.getInstance().contains(SunsType.AUTH_CODE.name()));
    }
}
