package cn.alterel.driver.controller.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.AppTest;
import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.view.bottombar.BottomBar;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Base of the driver profile's tests: the 我的 tab of a logged-in user, its menu, and picking a photo. */
abstract class ProfileScreens extends AppTest {

    HomeActivity home;

    /** The seeded user (101, 102, 103) as the server keeps it. */
    JSONObject user(String id) {
        return server.data().getJSONArray("users").getJSONObject(Integer.parseInt(id) - 101);
    }

    /** Logs in, opens 我的 and waits for get_user_info. */
    void openProfile(String authCode) throws InterruptedException {
        home = Robolectric.buildActivity(HomeActivity.class, StandIn.login(authCode, 3)).setup().get();
        ((BottomBar) home.findViewById(R.id.bottombar)).getChildAt(2).performClick();
        RecyclerView menu = home.findViewById(R.id.rv_menu1);
        StandIn.idleUntil("the profile", () -> menu.getAdapter().getItemCount() > 0);
    }

    /** Taps the row of a list of a screen (once the list has it). */
    static void tapRow(Activity screen, int listId, int position) throws InterruptedException {
        tap(row(screen.findViewById(listId), position));
    }

    /** The view of a list's row, once the list has laid it out (frames need the clock to move). */
    static View row(RecyclerView list, int position) throws InterruptedException {
        StandIn.idleUntil("row " + position, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A screen's text field that nothing on screen shows (to wait for a reply that changes only it). */
    static String field(Object screen, String name) {
        try {
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (String) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Picks a photo for a screen's image view as a user does: the view opens the photo dialog, the
     * album opens the picker (request 188), which hands back a small real file; waits until the
     * upload shows the photo and returns the file's bytes.
     */
    byte[] pickPhoto(Activity screen, int viewId) throws Exception {
        ImageView view = screen.findViewById(viewId);
        tap(view);
        Thread.sleep(800); // the picker ignores an open within 800 ms (real time) of the last one
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_album).performClick();
        Intent picker = StandIn.nextStartedActivity();

        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, photo);
        Object before = view.getDrawable();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, pickerResult(photo.toByteArray()));

        StandIn.idleUntil("the photo", () -> view.getDrawable() != null && view.getDrawable() != before);
        return photo.toByteArray();
    }
}
