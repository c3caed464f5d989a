package cn.alterel.driver;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.controller.activity.SplashActivity;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test (its name matches no Surefire pattern): starts the stand-in server, points the API
 * host at it, starts the app as Android would (MyApp, then the launcher SplashActivity), follows
 * the screens it opens, prints the last screen's view tree and writes target/screen.png.
 *   mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * With -Dlauncher.authCode=CODE the start has a stored auth code (agreement accepted, storage
 * and location permissions granted): the automatic login runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppLauncher {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
        System.out.println("== stand-in server: " + StandIn.server.url());
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Empty, the default, skips the seeding, so the stored settings stay as they are.
        String authCode = System.getProperty("launcher.authCode", "");
        if (!authCode.isEmpty()) {
            SPUtils.getInstance().put("isFirst", true);
            SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), authCode);
            // Granted before SplashActivity is built, so its first permission checks already pass.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // setup takes the activity through create, start, resume and first layout before the loop
        // begins.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 40 rounds of idle, about 200 ms each, give the app some 8 s to move through its screens.
        for (int i = 0; i < 40; i++) {
            idle();
            // getNextStartedActivity removes the intent it returns, so each start is seen once and
            // at most one screen is followed per round.
            Intent next = shadowOf(app).getNextStartedActivity();
            // the app's own screens; not the libraries' (permission bridge) nor other apps
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().startsWith("cn.alterel.")) {
                System.out.println("== started " + next.getComponent().getClassName());
                // Built with the app's own intent so its extras arrive; the previous screen is not
                // destroyed here.
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, 0);
        // The latest dialog may already have been dismissed, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog on top");
            root = dialog.getWindow().getDecorView();
            dump(root, 0);
        }
        File png = new File(System.getProperty("launcher.png", "target/screen.png"));
        // Math.max(1, ...) keeps createBitmap from throwing for a view that measures 0 wide or 0
        // high.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /** Runs the main looper while replies from the server's background threads arrive. */
    private static void idle() throws InterruptedException {
        // The sleeps let other threads, such as the server's, post their replies between idles: 10
        // rounds of 20 ms each.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * One line per view, indented two spaces per level of depth: class name, resource entry name
     * or hex id, quoted text for a TextView, left and top position and size in pixels, and a mark
     * when the view is not VISIBLE; children follow depth-first.
     */
    private static void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            // getResourceEntryName throws for an id with no resource entry, such as one from
            // View.generateViewId, so the raw id is printed in hex instead.
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" #0x").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) sb.append(" (not visible)");
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
