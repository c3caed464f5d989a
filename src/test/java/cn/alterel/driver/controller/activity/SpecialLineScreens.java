package cn.alterel.driver.controller.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.AppTest;
import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.view.bottombar.BottomBar;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Base of the special-line company's tests: its screens reached from the 我的 tab's second menu. */
abstract class SpecialLineScreens extends AppTest {

    /** The company logged in, the 我的 tab, the second menu's entry with this title: its screen. */
    static <T extends Activity> T openFromMenu(String title, Class<T> screen) throws InterruptedException {
        return openFromMenu(R.id.rv_menu2, title, screen);
    }

    /** The company logged in, the 我的 tab, the entry with this title of a menu: its screen. */
    static <T extends Activity> T openFromMenu(int menuId, String title, Class<T> screen) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandIn.login(StandIn.COMPANY, 2)).setup().get();
        ((BottomBar) home.findViewById(R.id.bottombar)).getChildAt(2).performClick();
        RecyclerView menu = home.findViewById(menuId);
        StandIn.idleUntil("the company menu", () -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 1);
        tapMenu(home, menuId, title);
        return started(screen);
    }

    /** The row view at a position of a list (laid out). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of a list (of the latest dialog when the list is given by id) that shows this text (or the text, if it takes taps). */
    static void tapRow(Object list, String text) {
        RecyclerView rows = list instanceof RecyclerView ? (RecyclerView) list : (RecyclerView) inDialog((Integer) list);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View shown = withText(row(rows, i), text);
            if (shown != null) {
                tap(shown.hasOnClickListeners() ? shown : row(rows, i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The latest dialog's view with this id. */
    static View inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    JSONObject line(String slNum) {
        for (Object line : server.data().getJSONArray("lines")) {
            if (slNum.equals(((JSONObject) line).getString("sl_num"))) {
                return (JSONObject) line;
            }
        }
        return null;
    }
}
