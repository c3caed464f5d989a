package cn.alterel.driver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.adapter.PersonalMenuAdapter;
import cn.alterel.driver.bean.MenuBean;
import cn.alterel.driver.controller.activity.HomeActivity;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the stand-in server (seed reset before each test), and screens driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void resetServer() {
        server = StandIn.reset();
    }

    /**
     * Lets the replies still under way land, and the frame of a window shown by the last of them
     * be drawn, while this test's screens are alive: either run later would run in the next
     * test's start, before its application exists.
     */
    @After
    public void letRepliesLand() throws InterruptedException {
        StandIn.idleUntil("the last replies", () -> server.quietFor() > 200);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A location fix of the device (the AMap stand-in asks Android's LocationManager), stamped now. */
    protected static void locatedAt(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
    }

    /** Types the pay password into the password popup shown last and confirms it. */
    protected static void enterPayPassword(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(password);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * The result by which the photo picker (PictureSelector, request 188) hands back one picked
     * photo: a file with these bytes, written here.
     */
    protected static Intent pickerResult(byte[] bytes) throws IOException {
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(file.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** The order with this id as the server keeps it. */
    protected JSONObject order(String id) {
        for (Object order : server.data().getJSONArray("orders")) {
            if (id.equals(((JSONObject) order).getString("id"))) {
                return (JSONObject) order;
            }
        }
        return null;
    }

    /** Taps the view of a screen (or popup) and starts the screen of the class that this opens. */
    protected static <T extends Activity> T open(Object from, int viewId, Class<T> screen) throws InterruptedException {
        tap(find(from, viewId));
        return started(screen);
    }

    /** Starts the screen the app opened last, checking its class. */
    protected static <T extends Activity> T started(Class<T> screen) throws InterruptedException {
        Intent next = StandIn.nextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps the entry with this title of a menu of the 我的 tab (rv_menu1 or rv_menu2). */
    protected static void tapMenu(HomeActivity home, int menuId, String title) {
        // the pause between taps first, then the row is found and tapped at once (a reply may rebuild the menu)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView menu = home.findViewById(menuId);
        List<MenuBean> entries = ((PersonalMenuAdapter) menu.getAdapter()).getData();
        for (int i = 0; i < entries.size(); i++) {
            if (title.equals(entries.get(i).getTitle())) {
                menu.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /** A tap after the pause that ButterKnife and AntiShakeUtils ask between two taps. */
    protected static void tap(View view) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
    }

    /** The text of the view with this id in a screen or a view (0: the view itself). */
    protected static String text(Object screenOrView, int id) {
        return ((TextView) find(screenOrView, id)).getText().toString();
    }

    private static View find(Object screenOrView, int id) {
        return screenOrView instanceof Activity ? ((Activity) screenOrView).findViewById(id) : id == 0 ? (View) screenOrView : ((View) screenOrView).findViewById(id);
    }

    /** The view in the tree whose text this is (a button of a popup without ids). */
    protected static View withText(View root, String text) {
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
