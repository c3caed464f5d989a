package cn.alterel.driver.controller.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.controller.fragment.DriverPersonFragment;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.bottombar.BottomBar;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.time.Duration;

import standin.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Base of the wallet's tests: the stand-in server, and the wallet's screens reached as a user does. */
abstract class WalletScreens {

    StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void setUp() {
        server = StandIn.reset();
    }

    /** The start of a logged-in user, the 我的 tab, its wallet entry: the wallet screen. */
    static WalletActivity openWallet(String authCode) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandIn.login(authCode, 3)).setup().get();
        ((BottomBar) home.findViewById(R.id.bottombar)).getChildAt(2).performClick();
        TextView balance = home.findFragment(DriverPersonFragment.class).getView().findViewById(R.id.tv_money);
        StandIn.idleUntil("the profile", () -> AppUtil.getUserInfo().getBalance().contentEquals(balance.getText()));
        return open(home, R.id.ll_wallet, WalletActivity.class);
    }

    /** Taps the view of a screen (or popup) and starts the screen of the class that this opens. */
    static <T extends Activity> T open(Object from, int viewId, Class<T> screen) throws InterruptedException {
        tap(find(from, viewId));
        Intent next = StandIn.nextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** A tap after the pause that ButterKnife and AntiShakeUtils ask between two taps. */
    static void tap(View view) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
    }

    /** The text of the view with this id in a screen or a view (0: the view itself). */
    static String text(Object screenOrView, int id) {
        return ((TextView) find(screenOrView, id)).getText().toString();
    }

    private static View find(Object screenOrView, int id) {
        return screenOrView instanceof Activity ? ((Activity) screenOrView).findViewById(id) : id == 0 ? (View) screenOrView : ((View) screenOrView).findViewById(id);
    }

    /** The view in the tree whose text this is (a button of a popup without ids). */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
