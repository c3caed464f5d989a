package cn.alterel.driver;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.controller.activity.HomeActivity;
import cn.alterel.driver.controller.activity.SplashActivity;
import cn.alterel.driver.util.AppUtil;

import com.amap.api.navi.AmapNaviPage;
import com.basic.lattercore.app.Suns;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the stand-in server the app talks to (started once; the API host setting points at
 * it before MyApp starts, so call {@link #start()} from @BeforeClass), and waiting on Robolectric's
 * paused main looper for replies that arrive from background threads.
 */
public final class StandIn {

    /** Auth codes of the seeded users: driver 张师傅 (101, verified, pay password 123456), the
     * special-line company 顺达专线 (102, approved) and driver 王师傅 (103, no pay password). */
    public static final String DRIVER = "driver-auth-0101";
    public static final String COMPANY = "company-auth-0102";
    public static final String OTHER_DRIVER = "driver-auth-0103";

    public static StandInServer server;

    private StandIn() {
    }

    public static void start() throws Exception {
        if (server == null) {
            server = new StandInServer();
            server.start();
            System.setProperty(Suns.API_HOST_PROPERTY, server.url());
        }
    }

    /** From @Before: the seed data again, no stored settings and no sticky events. */
    public static StandInServer reset() {
        server.reset();
        // process-wide state outlives Robolectric's per-test application: utilcode is handed the
        // new one (on a device its provider does that once at start)
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear(true);
        EventBus.getDefault().removeAllStickyEvents();
        AmapNaviPage.lastRequest = null;
        // screens of earlier tests stay registered with the process-wide EventBus (an event would
        // reach them too), and a ButterKnife click turns clicks off until a post re-enables them; a test that ends
        // before the main looper runs that post would leave them off for the next test
        try {
            Field registered = EventBus.class.getDeclaredField("typesBySubscriber");
            registered.setAccessible(true);
            for (Object subscriber : new ArrayList<>(((Map<?, ?>) registered.get(EventBus.getDefault())).keySet())) {
                EventBus.getDefault().unregister(subscriber);
            }
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /**
     * The start of a user who logged in before: agreement accepted, storage and location granted, the auth code
     * and login type stored; SplashActivity gets the session and logs in automatically (no ads)
     * until it opens HomeActivity, whose intent this returns.
     */
    public static Intent login(String authCode, int loginType) throws InterruptedException {
        server.data().getJSONArray("ads").clear();
        AppUtil.setFirstLunch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), authCode);
        SPUtils.getInstance().put(SunsType.LOGIN_TYPE.name(), loginType);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent home = nextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    /** Runs the main looper until the condition holds (fails after 15 s). */
    public static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("waited 15 s for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The next activity the app starts (waiting for it). */
    public static Intent nextStartedActivity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        idleUntil("an activity to start", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The intent by which the WeChat app hands an answer (a payment's, a share's) to the app's WXEntryActivity. */
    public static Intent fromWeChat(BaseResp answer) {
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        String content = "weixin://sendresp?appid=wx0standin0000001";
        int sdkVersion = 0x27000D41;
        return new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", answer.getType());
    }
}
