/*
 * Drives SplashActivity under Robolectric through each branch of the app's start. On a first run
 * the agreement is accepted, the session and ad images are fetched, and AdvActivity passes on to
 * login. With no ads, or a failed ad request, the start goes straight to login. A stored auth code
 * is used for automatic login or, when rejected, dropped. Storage denied twice ends in the
 * settings dialog. Each test first sets preferences, granted permissions or the server's data,
 * then builds the activity and reads the intents it started, in order.
 */
package cn.alterel.driver.controller.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.alterel.driver.AppTest;
import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.util.AppUtil;

import com.basic.lattercore.app.RsaType;
import com.blankj.utilcode.util.SPUtils;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: agreement, storage permission, get_para, automatic login, ads, then login or home. */
public class SplashActivityTest extends AppTest {

    /**
     * The one permission these tests grant or deny; deny() checks that the permission bridge asks
     * for exactly this one.
     */
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Fetched again for each test, because Robolectric gives every test a fresh application;
        // shadowOf(app) grants permissions and reads started intents.
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstRunAgreesFetchesTheSessionAndShowsTheAdsBeforeLogin() throws Exception {
        // With storage already granted, the AndPermission bridge is not started, so the first
        // intent read after the agreement is AdvActivity's.
        shadowOf(app).grantPermissions(STORAGE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        StandIn.idleUntil("the agreement", () -> ShadowDialog.getLatestDialog() != null);
        TextView agree = ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree);
        // The first-launch flag is false until the agreement is tapped and true afterwards; the
        // other tests call setFirstLunch() to skip the dialog.
        assertFalse(AppUtil.isFirstLunch());

        agree.performClick();

        assertTrue(AppUtil.isFirstLunch());
        Intent adv = StandIn.nextStartedActivity();
        assertEquals(AdvActivity.class.getName(), adv.getComponent().getClassName());
        assertEquals("login", adv.getStringExtra("name"));
        List<String> images = adv.getStringArrayListExtra("img");
        // There is one image URL per ad in the server data, and the first one is checked to be
        // absolute against the server's host and port.
        assertEquals(server.data().getJSONArray("ads").size(), images.size());
        assertTrue(images.get(0).startsWith("http://" + server.hostPort() + "/"));
        // The stored session id must match the one the last request carried, and the key and image
        // address must be non-empty, so the start saved what it fetched.
        assertEquals(server.lastParams().getString("session_id"), SPUtils.getInstance().getString(RsaType.RSA_SESSIONID.name()));
        assertFalse(SPUtils.getInstance().getString(RsaType.RSA_KEY.name()).isEmpty());
        assertFalse(SPUtils.getInstance().getString(SunsType.IMG_HTTP_ADDR.name()).isEmpty());

        // Built from the very intent the splash sent, with its name extra login; skipping the ads
        // then starts LoginActivity.
        Robolectric.buildActivity(AdvActivity.class, adv).setup().get().findViewById(R.id.pass).performClick();
        assertEquals(LoginActivity.class.getName(), StandIn.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAdsTheStartGoesStraightToLogin() throws Exception {
        // Clearing the list, rather than removing it as the next test does, gives a successful
        // reply with zero images.
        server.data().getJSONArray("ads").clear();
        // Marks the agreement as accepted so that no dialog holds up the start.
        AppUtil.setFirstLunch();
        shadowOf(app).grantPermissions(STORAGE);

        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(LoginActivity.class.getName(), StandIn.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedAdRequestStillLeadsToLogin() throws Exception {
        // Without the ads key the ad request fails, and the start must still fall through to
        // login.
        server.data().remove("ads");
        AppUtil.setFirstLunch();
        shadowOf(app).grantPermissions(STORAGE);

        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(LoginActivity.class.getName(), StandIn.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedAuthCodeLogsInAndOpensHome() throws Exception {
        // The user id and auth code left in place afterwards show that the driver's stored code
        // was accepted.
        StandIn.login(StandIn.DRIVER, 3);

        assertEquals("101", AppUtil.getUserInfo().getId());
        assertEquals("driver-auth-0101", SPUtils.getInstance().getString(SunsType.AUTH_CODE.name()));
    }

    @Test
    public void rejectedAuthCodeIsDroppedAndLoginOpens() throws Exception {
        AppUtil.setFirstLunch();
        shadowOf(app).grantPermissions(STORAGE);
        // A code the server does not know: the start must show the toast, remove the code from
        // preferences and open login.
        SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), "no-such-code");

        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(LoginActivity.class.getName(), StandIn.nextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("登陆信息失效"));
        assertFalse(SPUtils.getInstance().contains(SunsType.AUTH_CODE.name()));
        // Once the remaining replies have arrived, no second screen starts, so the rejection leads
        // to login only once.
        letRepliesLand();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void deniedStorageIsAskedAgainAndDeniedForGoodShowsTheSettingsDialog() throws Exception {
        AppUtil.setFirstLunch();
        Robolectric.buildActivity(SplashActivity.class).setup();

        // With the rationale flag true, the first denial leads to a new bridge request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        deny(StandIn.nextStartedActivity());
        Intent askedAgain = StandIn.nextStartedActivity();
        // With the flag false, the second denial counts as permanent, which brings up the settings
        // dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        deny(askedAgain);

        // Waits for an AlertDialog in particular, since the latest dialog may be of another type
        // until it shows.
        StandIn.idleUntil("the settings dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The permission screen of AndPermission asks, and the user says no. */
    private static void deny(Intent request) {
        assertEquals(BridgeActivity.class.getName(), request.getComponent().getClassName());
        // Only create() runs, which is enough for the bridge to make its permission request.
        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, request).create().get();
        shadowOf(bridge).getNextStartedActivity(); // the system's permission prompt
        ShadowActivity.PermissionsRequest asked = shadowOf(bridge).getLastRequestedPermission();
        assertEquals(STORAGE, asked.requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED for the single permission asked.
        bridge.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
    }
}
