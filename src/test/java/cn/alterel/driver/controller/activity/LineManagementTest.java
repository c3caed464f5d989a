/*
 * Exercises the company's 专线管理 list and the MySpecialLineDetail screen it opens, checking both the
 * widgets and the server's lines JSON through line(...). Each test opens the list from the menu
 * and waits until the adapter holds the seeded lines. Row 0 is SL1002 and row 1 is SL1001, so row
 * 1 is the line that gets refreshed and repriced. The later tests change the server's data after
 * the list has loaded, to check a server refusal and a reply that arrives for a row scrolled off
 * screen.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.adapter.MyLineAdapter;
import cn.alterel.driver.view.dialog.CompanyNameCardShareDialog;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.navi.AmapNaviPage;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 专线管理: the company's lines, refreshing one, its price, its detail (refresh, share, a branch's route) and deleting it. */
public class LineManagementTest extends SpecialLineScreens {

    @Test
    public void myLinesAreRefreshedRepricedAndDeletedFromTheirDetail() throws Exception {
        LineManagementActivity management = openFromMenu("专线管理", LineManagementActivity.class);
        RecyclerView list = management.findViewById(R.id.rv_my_line);
        MyLineAdapter lines = (MyLineAdapter) list.getAdapter();
        StandIn.idleUntil("my lines", () -> lines.getData().size() == 2);
        // Fixes the order the rest of the test relies on: SL1002 first, so SL1001 sits at row 1.
        assertEquals("SL1002", lines.getItem(0).getSl_num());

        tap(row(list, 1).findViewById(R.id.tv_refresh));
        StandIn.idleUntil("the refresh", () -> ShadowToast.showedToast("刷新成功"));
        // A successful refresh resets the row's age label to 刚刚.
        assertEquals("刚刚", text(row(list, 1), R.id.tv_time_minutes_ago));
        // refresh_time is kept in seconds; 5 seconds of slack absorbs the time the test itself
        // takes.
        assertTrue(line("SL1001").getLongValue("refresh_time") >= System.currentTimeMillis() / 1000 - 5);

        tap(row(list, 1).findViewById(R.id.tv_edit_price));
        ((EditText) inDialog(R.id.et_price_of_ton)).setText("300");
        inDialog(R.id.btn_confirm).performClick();
        // The adapter keeps the typed "300", while the server stores it formatted as "300.00".
        StandIn.idleUntil("the new price", () -> "300".equals(lines.getItem(1).getPrice_of_ton()));
        assertEquals("300.00", line("SL1001").getString("price_of_ton"));
        // Only the per-ton price was edited, and the per-cube price is checked as 80.00
        // afterwards.
        assertEquals("80.00", line("SL1001").getString("price_of_cube"));

        tap(row(list, 0));
        // The row tap only records the intent; building the detail from that intent is what runs
        // the screen.
        Intent next = StandIn.nextStartedActivity();
        MySpecialLineDetail detail = Robolectric.buildActivity(MySpecialLineDetail.class, next).setup().get();
        StandIn.idleUntil("the detail", () -> "广州市".contentEquals(text(detail, R.id.tv_arrival_place)));
        tap(detail.findViewById(R.id.tv_delete));
        // The confirm dialog's button has no id of its own here, so it is found by its 确认 text
        // inside the dialog content.
        withText(inDialog(android.R.id.content), "确认").performClick();
        // Deleting removes the line from the list behind the detail, from the server, and finishes
        // the detail screen.
        StandIn.idleUntil("the deletion", () -> lines.getData().size() == 1);
        assertNull(line("SL1002"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aLinesDetailRefreshesItSharesItAndRoutesToABranch() throws Exception {
        LineManagementActivity management = openFromMenu("专线管理", LineManagementActivity.class);
        RecyclerView list = management.findViewById(R.id.rv_my_line);
        MyLineAdapter lines = (MyLineAdapter) list.getAdapter();
        StandIn.idleUntil("my lines", () -> lines.getData().size() == 2);
        tap(row(list, 1));
        MySpecialLineDetail detail = started(MySpecialLineDetail.class);
        StandIn.idleUntil("the detail", () -> "上海市".equals(text(detail, R.id.tv_arrival_place)));
        assertEquals("人气值18", text(detail, R.id.tv_browsed_num));

        // Refreshing from the detail screen also updates the age label on the list row behind it.
        tap(detail.findViewById(R.id.tv_refresh));
        StandIn.idleUntil("the refresh", () -> ShadowToast.showedToast("刷新成功"));
        assertEquals("刚刚", text(row(list, 1), R.id.tv_time_minutes_ago));

        tap(detail.findViewById(R.id.tv_share));
        // The share dialog wraps its view one level deep, so the CompanyNameCardShareDialog is the
        // first child of the content's first child.
        assertTrue(((ViewGroup) inDialog(android.R.id.content)).getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) ((ViewGroup) inDialog(android.R.id.content)).getChildAt(0)).getChildAt(0) instanceof CompanyNameCardShareDialog);

        RecyclerView start = detail.findViewById(R.id.rv_start_branch_contact_person);
        assertEquals("朝阳网点", text(row(start, 0), R.id.tv_branch_place_of_departure));
        // Checking a branch's location asks AMap navigation for a route; lastRequest stays null
        // until that request is made.
        tap(row(start, 0).findViewById(R.id.tv_check_location));
        StandIn.idleUntil("the route", () -> AmapNaviPage.lastRequest != null);
        // The route's end is the branch's latitude, compared with a 1e-6 tolerance because
        // coordinates are doubles.
        assertEquals(39.9219, AmapNaviPage.lastRequest.getEnd().getCoordinate().latitude, 1e-6);
    }

    @Test
    public void aLineDeletedMeanwhileIsRefusedByTheServer() throws Exception {
        LineManagementActivity management = openFromMenu("专线管理", LineManagementActivity.class);
        RecyclerView list = management.findViewById(R.id.rv_my_line);
        StandIn.idleUntil("my lines", () -> ((MyLineAdapter) list.getAdapter()).getData().size() == 2);
        // Removing SL1001 on the server after the list has loaded leaves the row on screen while
        // the server no longer knows the line.
        server.data().getJSONArray("lines").remove(line("SL1001"));

        tap(row(list, 1).findViewById(R.id.tv_refresh));
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("专线不存在"));
        // A refused refresh leaves the row's age label at its earlier 1小时前.
        assertEquals("1小时前", text(row(list, 1), R.id.tv_time_minutes_ago));

        // showedToast looks at every toast shown so far, so without the reset the next wait would
        // pass on the earlier refusal.
        ShadowToast.reset();
        tap(row(list, 1));
        MySpecialLineDetail detail = started(MySpecialLineDetail.class);
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("专线不存在"));
        tap(detail.findViewById(R.id.cl_company));
        // The detail did not load, so tapping the company block starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void refreshingARowScrolledOffScreenDoesNotCrash() throws Exception {
        for (int i = 0; i < 9; i++) {
            // clone gives each copy its own object, so fluentPut renames only the copy, giving
            // SL900 through SL908.
            server.data().getJSONArray("lines").add(((JSONObject) line("SL1001").clone()).fluentPut("sl_num", "SL90" + i));
        }
        LineManagementActivity management = openFromMenu("专线管理", LineManagementActivity.class);
        RecyclerView list = management.findViewById(R.id.rv_my_line);
        StandIn.idleUntil("my lines", () -> ((MyLineAdapter) list.getAdapter()).getData().size() == 10);
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver to a subscriber go to this handler and are collected
        // here instead of crashing the test.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            tap(row(list, 0).findViewById(R.id.tv_refresh));
            // Scrolling before the reply arrives makes the reply find row 0 with no view holder.
            list.scrollToPosition(9);
            StandIn.idleUntil("the refresh", () -> ShadowToast.showedToast("刷新成功"));
            assertNull(list.findViewHolderForLayoutPosition(0));
            assertEquals("[]", crashes.toString());
        } finally {
            // Resetting the plugins keeps the collecting handler from leaking into later tests.
            RxJavaPlugins.reset();
        }
    }
}
