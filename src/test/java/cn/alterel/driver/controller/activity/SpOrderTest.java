/*
 * Drives the special-line company's order center. openOrderCenter logs in as the company, opens
 * the first menu row under the third bottom tab and returns the RecyclerViews of the five pager
 * fragments, indexed 0 to 4. freights reads a list's adapter data; button idles and returns a
 * laid-out row or a view inside it; dialogButton taps a view in the latest dialog; dial taps the
 * call popup's number. Each test acts on rows and dialogs, then checks both the lists and the
 * orders and balances held in the server data.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.json.OrderMsg;
import cn.alterel.driver.json.SpOrderListMsg;
import cn.alterel.driver.view.bottombar.BottomBar;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The special-line company's waybills from 我的 → 运单中心: five lists, taking orders, appointing drivers. */
public class SpOrderTest extends WalletScreens {

    @Test
    public void theFiveListsShowTheCompanysOrdersByStateInPages() throws Exception {
        JSONArray orders = server.data().getJSONArray("orders");
        // Ten copies of the order at index 14 give the done list more rows than one page holds, so
        // a second page has to load.
        for (int i = 1; i <= 10; i++) {
            JSONObject done = (JSONObject) orders.getJSONObject(14).clone();
            // Each copy gets its own id from 1511 to 1520, so the server holds distinct orders.
            done.put("id", String.valueOf(1510 + i));
            orders.add(done);
        }
        RecyclerView[] lists = openOrderCenter();

        // All five lists are checked only after the done list has finished its first load.
        StandIn.idleUntil("the lists", () -> lists[4].getAdapter().getItemCount() == 11);
        assertEquals("[4300.00, 7000.00]", freights(lists[0]).toString());
        assertEquals("[5200.00]", freights(lists[1]).toString());
        assertEquals("[5000.00]", freights(lists[2]).toString());
        assertEquals("[6000.00]", freights(lists[3]).toString());
        assertEquals(View.VISIBLE, lists[0].getChildAt(0).findViewById(R.id.ll_wait_take).getVisibility());
        lists[4].scrollToPosition(10);
        StandIn.idleUntil("the second page", () -> lists[4].getAdapter().getItemCount() == 12);
        // The last request is the done list's second page: its filter values plus p set to 2.
        assertEquals("1 3 3 2", server.lastParams().getString("is_carrier_confirm") + " " + server.lastParams().getString("state")
                + " " + server.lastParams().getString("driver_confirm_state") + " " + server.lastParams().getString("p"));

        // A copy of order 15 with a new id and a freight of 900.00 is added. It appears in the
        // first list only after a pull to refresh, and it comes first.
        orders.add(((JSONObject) orders.getJSONObject(15).clone()).fluentPut("id", "1530").fluentPut("freight", "900.00"));
        ((SmartRefreshLayout) lists[0].getParent()).autoRefresh();
        StandIn.idleUntil("the refreshed list", () -> freights(lists[0]).size() == 3);
        assertEquals("[900.00, 4300.00, 7000.00]", freights(lists[0]).toString());
    }

    @Test
    public void refusingAnOfferSendsItBackAndTakingOnePaysItsDepositWithThePayPassword() throws Exception {
        RecyclerView[] lists = openOrderCenter();
        StandIn.idleUntil("the offers", () -> freights(lists[0]).size() == 2);

        tap(button(lists[0], 0, R.id.tv_refuse_order));
        dialogButton(R.id.tv_confirm);
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("操作成功"));
        assertEquals("[7000.00]", freights(lists[0]).toString());
        // Refusing order 1501 removes its row and sends it back on the server: state 1,
        // has_carrier 2 and an empty carrier_id.
        assertEquals("1 2 ", order("1501").getString("state") + " " + order("1501").getString("has_carrier") + " " + order("1501").getString("carrier_id"));

        tap(button(lists[0], 0, R.id.tv_ensure_receive));
        dialogButton(R.id.tv_ensure_btn);
        // The deposit is 300.00, taken from the company's 20000.00 balance: 20000.00 - 300.00 =
        // 19700.00.
        assertEquals("支付定金 ¥ 300.00", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title), 0) + " " + text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_money), 0));
        enterPayPassword("123456");
        StandIn.idleUntil("the taken order", () -> freights(lists[0]).isEmpty());
        // Order 12 goes from is_carrier_confirm 2 to 1 once taken, and it leaves the offer list.
        assertEquals("1", order("12").getString("is_carrier_confirm"));
        assertEquals("19700.00", server.data().getJSONArray("users").getJSONObject(1).getString("balance"));
    }

    @Test
    public void takingAnOfferPaysForTheTappedOrderThoughARefreshLandedMeanwhile() throws Exception {
        RecyclerView[] lists = openOrderCenter();
        StandIn.idleUntil("the offers", () -> freights(lists[0]).size() == 2);

        // The dialog is opened on row 1, order 12. The refresh then puts the 900.00 order first,
        // which moves order 1501 into position 1.
        tap(button(lists[0], 1, R.id.tv_ensure_receive));
        JSONArray orders = server.data().getJSONArray("orders");
        orders.add(((JSONObject) orders.getJSONObject(15).clone()).fluentPut("id", "1530").fluentPut("freight", "900.00"));
        ((SmartRefreshLayout) lists[0].getParent()).autoRefresh();
        StandIn.idleUntil("the refreshed list", () -> freights(lists[0]).size() == 3);
        dialogButton(R.id.tv_ensure_btn);
        assertEquals("支付定金 ¥ 300.00", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title), 0) + " " + text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_money), 0));
        enterPayPassword("123456");
        StandIn.idleUntil("the taken order", () -> ShadowToast.showedToast("操作成功"));
        // The payment still went to order 12, and 1501 stays at 2. The tapped order is kept, not
        // re-read from the row's position at confirm time.
        assertEquals("1 2", order("12").getString("is_carrier_confirm") + " " + order("1501").getString("is_carrier_confirm"));
        assertEquals("19700.00", server.data().getJSONArray("users").getJSONObject(1).getString("balance"));
    }

    @Test
    public void takingChecksThePayPasswordAndThatTheOrderIsStillOffered() throws Exception {
        RecyclerView[] lists = openOrderCenter();
        StandIn.idleUntil("the offers", () -> freights(lists[0]).size() == 2);
        // Marking 1501 as taken on the server after the list loaded makes its take answer 该运单已处理.
        order("1501").put("is_carrier_confirm", "1");

        tap(button(lists[0], 0, R.id.tv_ensure_receive));
        dialogButton(R.id.tv_ensure_btn);
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("该运单已处理"));
        tap(button(lists[0], 1, R.id.tv_ensure_receive));
        dialogButton(R.id.tv_ensure_btn);
        // A wrong pay password is refused. Nothing changes: both orders stay offered and the
        // balance stays at 20000.00.
        enterPayPassword("654321");
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("支付密码错误"));

        assertEquals("[4300.00, 7000.00]", freights(lists[0]).toString());
        assertEquals("2", order("12").getString("is_carrier_confirm"));
        assertEquals("20000.00", server.data().getJSONArray("users").getJSONObject(1).getString("balance"));
    }

    @Test
    public void appointingADriverFoundByPhoneOffersThemTheOrderAndMovesTheRow() throws Exception {
        RecyclerView[] lists = openOrderCenter();
        StandIn.idleUntil("the taken orders", () -> freights(lists[1]).size() == 1);
        tap(button(lists[1], 0, R.id.tv_appoint_driver));
        AppointDriverActivity appoint = started(AppointDriverActivity.class);

        ((EditText) appoint.findViewById(R.id.et_tel)).setText("13800000003");
        StandIn.idleUntil("the driver's card", () -> appoint.findViewById(R.id.cv_driver_info).getVisibility() == View.VISIBLE);
        assertEquals("王师傅 13800000003 已认证", text(appoint, R.id.tv_name) + " " + text(appoint, R.id.tv_plate_num) + " " + text(appoint, R.id.tv_certificate_state));
        tap(appoint.findViewById(R.id.cv_driver_info));
        // Tapping the card opens that driver's page with driverId 103.
        assertEquals("103", StandIn.nextStartedActivity().getStringExtra("driverId"));
        tap(appoint.findViewById(R.id.tv_appoint_driver));
        dialogButton(R.id.tv_confirm);

        StandIn.idleUntil("the appointment", () -> appoint.isFinishing());
        assertTrue(ShadowToast.showedToast("操作成功"));
        assertTrue(freights(lists[1]).isEmpty());
        // The appointment sets order 13's driver to 103 with is_driver_confirm 2, and removes the
        // row from the taken list.
        assertEquals("103 2", order("13").getString("driver_id") + " " + order("13").getString("is_driver_confirm"));

        // Logging in as that driver shows order 13 in the first list of the waybill tab.
        HomeActivity driver = Robolectric.buildActivity(HomeActivity.class, StandIn.login(StandIn.OTHER_DRIVER, 3)).setup().get();
        ((BottomBar) driver.findViewById(R.id.bottombar)).getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        ViewPager waybills = driver.findViewById(R.id.viewPager);
        RecyclerView toConfirm = ((FragmentPagerAdapter) waybills.getAdapter()).getItem(0).getView().findViewById(R.id.rv);
        StandIn.idleUntil("the driver's orders to confirm", () -> ((BaseQuickAdapter<?, ?>) toConfirm.getAdapter()).getData().size() == 1);
        assertEquals("13", ((OrderMsg.ListBean) ((BaseQuickAdapter<?, ?>) toConfirm.getAdapter()).getItem(0)).getId());
    }

    @Test
    public void appointingAgainFromToConfirmLooksUpOnlyElevenDigitsAndKnownNumbers() throws Exception {
        RecyclerView[] lists = openOrderCenter();
        StandIn.idleUntil("the orders to confirm", () -> freights(lists[2]).size() == 1);
        tap(button(lists[2], 0, R.id.tv_reAppoint));
        AppointDriverActivity appoint = started(AppointDriverActivity.class);
        EditText tel = appoint.findViewById(R.id.et_tel);
        View card = appoint.findViewById(R.id.cv_driver_info);

        tel.setText("13900000099");
        // An unregistered number gets a toast, and the card stays hidden.
        StandIn.idleUntil("the unknown number", () -> ShadowToast.showedToast("该手机号未注册"));
        assertEquals(View.GONE, card.getVisibility());
        tel.setText("13800000003");
        StandIn.idleUntil("the driver's card", () -> card.getVisibility() == View.VISIBLE);
        // Ten digits hide the card immediately, without waiting for any answer.
        tel.setText("1380000000");
        assertEquals(View.GONE, card.getVisibility());
        tel.setText("13800000003");
        StandIn.idleUntil("the driver's card", () -> card.getVisibility() == View.VISIBLE);
        tap(appoint.findViewById(R.id.tv_appoint_driver));
        dialogButton(R.id.tv_confirm);

        StandIn.idleUntil("the appointment", () -> appoint.isFinishing());
        // Reappointing keeps order 5 in the to-confirm list, now assigned to driver 103.
        assertEquals("[5000.00]", freights(lists[2]).toString());
        assertEquals("103 2", order("5").getString("driver_id") + " " + order("5").getString("is_driver_confirm"));
    }

    @Test
    public void callButtonsDialTheOrdersShipperOrTheTypedNumber() throws Exception {
        RecyclerView[] lists = openOrderCenter();
        StandIn.idleUntil("the lists", () -> freights(lists[0]).size() == 2 && freights(lists[1]).size() == 1);
        tap(button(lists[0], 0, R.id.tv_wait_contact_owner));
        // Each call button dials its own order's shipper, so the two lists give different numbers.
        assertEquals("tel:13900000002", dial());
        tap(button(lists[1], 0, R.id.tv_already_contact_owner));
        assertEquals("tel:13900000001", dial());

        tap(button(lists[1], 0, R.id.tv_appoint_driver));
        AppointDriverActivity appoint = started(AppointDriverActivity.class);
        ((EditText) appoint.findViewById(R.id.et_tel)).setText("13800000003");
        tap(appoint.findViewById(R.id.tv_contact_driver));
        // The contact button dials whatever number is typed, without waiting for the lookup.
        assertEquals("tel:13800000003", dial());
    }

    @Test
    public void theInTransitAndDoneListsPayTheRowsFreightWithTheTypedPayPassword() throws Exception {
        // Order 15's freight becomes 2000.00, and the company's pay password is changed to 246810.
        order("15").put("freight", "2000.00");
        JSONArray users = server.data().getJSONArray("users");
        users.getJSONObject(1).put("pay_pwd", "246810");
        RecyclerView[] lists = openOrderCenter();
        StandIn.idleUntil("the orders in transit and done", () -> freights(lists[3]).size() == 1 && freights(lists[4]).size() == 1);
        assertEquals("运费¥0.0(已收到)", text(button(lists[3], 0, R.id.tv_receipt_freight), 0));

        tap(button(lists[3], 0, R.id.tv_pay_freight));
        // The in-transit row's freight is 6000.00, and the dialog asks for exactly that amount.
        assertEquals("支付运费 ¥ 6000.00", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title), 0) + " " + text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_money), 0));
        enterPayPassword("246810");
        StandIn.idleUntil("the payment", () -> ShadowToast.showedToast("支付成功"));
        // 20000.00 - 6000.00 = 14000.00 left with the company.
        assertEquals("14000.00", users.getJSONObject(1).getString("balance"));
        tap(button(lists[4], 0, R.id.tv_pay_freight));
        enterPayPassword("246810");
        // Paying the done row's 2000.00 moves it from the company (14000.00 down to 12000.00) to
        // users[2], whose balance reaches 8300.00.
        StandIn.idleUntil("the payment of the done order", () -> "8300.00".equals(users.getJSONObject(2).getString("balance")));
        assertEquals("12000.00", users.getJSONObject(1).getString("balance"));
    }

    @Test
    public void anOrdersDetailShowsTheCompanyItsShipperAndDriver() throws Exception {
        RecyclerView[] lists = openOrderCenter();
        StandIn.idleUntil("the orders in transit", () -> freights(lists[3]).size() == 1);
        // An id of 0 makes button return the row itself, whose tap opens the order detail.
        tap(button(lists[3], 0, 0));
        OrderDetailActivity detail = started(OrderDetailActivity.class);

        // The toolbar title is set once the detail has loaded, so it is used as the signal that
        // loading finished.
        StandIn.idleUntil("the detail", () -> "运输中".equals(text(detail, R.id.toolbar_title)));
        assertEquals("YD0014 王师傅 冀B67890", text(detail, R.id.tv_no) + " " + text(detail, R.id.tv_driver_name) + " " + text(detail, R.id.tv_driver_plate));
        // On this in-transit detail, the rl_sp_layout block and the left action button are hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_sp_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_left).getVisibility());
        tap(detail.findViewById(R.id.rl_driver_layout));
        assertEquals("103", StandIn.nextStartedActivity().getStringExtra("driverId"));
    }

    /** Login as the company, 我的 tab, 运单中心: the order center's five lists (待接单 … 已完成). */
    static RecyclerView[] openOrderCenter() throws InterruptedException {
        // The company logs in with type 2. The third bottom tab holds the menu whose first row
        // opens the order center.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandIn.login(StandIn.COMPANY, 2)).setup().get();
        ((BottomBar) home.findViewById(R.id.bottombar)).getChildAt(2).performClick();
        RecyclerView menu = home.findViewById(R.id.rv_menu1);
        // The menu's first row must be bound before it can be clicked.
        StandIn.idleUntil("the menu", () -> menu.findViewHolderForAdapterPosition(0) != null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderActivity center = started(OrderActivity.class);
        ViewPager pager = center.findViewById(R.id.viewPager);
        RecyclerView[] lists = new RecyclerView[5];
        for (int i = 0; i < 5; i++) {
            // Each fragment's view is searched for its rv list, in pager order.
            lists[i] = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.rv);
        }
        return lists;
    }

    /** The freights of a list's rows (its adapter's data). */
    static List<String> freights(RecyclerView list) {
        List<String> freights = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Every row is cast to SpOrderListMsg.ListBean, so only the order-center lists can be
            // passed in.
            freights.add(((SpOrderListMsg.ListBean) row).getFreight());
        }
        return freights;
    }

    /** A view of a list's row (0: the row), laid out first. */
    static View button(RecyclerView list, int position, int id) {
        // Idling lays the rows out so a view holder exists. A position with no bound holder gives
        // null and fails here.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? row : row.findViewById(id);
    }

    /** Taps a view of the dialog (XPopup) shown last. */
    static void dialogButton(int id) {
        // Idling first lets a dialog that a tap queued actually show before it is looked up.
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Taps the number of the call popup shown last: the dialer's number. */
    static String dial() throws InterruptedException {
        dialogButton(R.id.tv_tel);
        // Returns the data URI of the started intent, such as tel:13900000002.
        return StandIn.nextStartedActivity().getDataString();
    }
}
