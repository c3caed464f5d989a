package cn.alterel.driver;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.basic.lattercore.app.Suns;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the stand-in server the app talks to (started once; the API host setting points at
 * it before MyApp starts, so call {@link #start()} from @BeforeClass), and waiting on Robolectric's
 * paused main looper for replies that arrive from background threads.
 */
public final class StandIn {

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
        return server;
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
}
