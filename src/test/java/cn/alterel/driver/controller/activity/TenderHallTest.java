/*
 * Exercises a special-line company's tender hall reached from the 我的 tab: the open and won lists,
 * a tender's detail with its counts, countdown, shipper, call dialog and route, and quoting or
 * taking a fixed price with a deposit paid by password. Edge cases covered are missing loading
 * coordinates, countdowns that end, and a location fix that arrives late. Most tests start through
 * openHome and openHall, which log the company in, wait for the menu entry and then for both open
 * tenders, and keep the home screen in a field for later menu taps. Assertions read views and the
 * server's data, using idleUntil for asynchronous replies.
 */
package cn.alterel.driver.controller.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.controller.fragment.hall.WinBiddingFragment;
import cn.alterel.driver.json.BiddingMsg;
import cn.alterel.driver.view.bottombar.BottomBar;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.navi.AmapNaviPage;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tender hall of a special-line company: open and won tenders, a tender's detail, quoting, taking a fixed price. */
public class TenderHallTest extends WalletScreens {

    /**
     * Set by openHome; the fixed-price test reuses it to reach the waybill center after the hall
     * is done.
     */
    private HomeActivity home;
    @Test
    public void theHallListsOpenTendersThenWonOnesWhoseRowOpensTheOrder() throws Exception {
        TenderHallActivity hall = openHall();
        RecyclerView open = hall.findViewById(R.id.rv);
        // Row 0 shows tender id 2 (tenders[1] in the data), which already has a 1700 offer; row 1
        // shows tender id 1 (tenders[0]), which has no offer and a fixed price of 5500.
        assertEquals("已报价：￥ 1700.00", text(open.getChildAt(0), R.id.tv_freight_money));
        assertEquals("暂无报价", text(open.getChildAt(1), R.id.tv_freight_money));
        assertEquals("¥ 5500.00", text(open.getChildAt(1), R.id.tv_price_money));

        hall.findViewById(R.id.rb2).performClick();
        // The tab switch commits its fragment through the main looper, and idling makes it
        // findable.
        shadowOf(getMainLooper()).idle();
        WinBiddingFragment wonTab = (WinBiddingFragment) hall.findFragment(WinBiddingFragment.class);
        RecyclerView won = wonTab.getView().findViewById(R.id.rv);
        // The won list loads asynchronously; the data holds one won tender.
        StandIn.idleUntil("the won tenders", () -> ((BaseQuickAdapter<?, ?>) won.getAdapter()).getData().size() == 1);
        // Confirms the tabs swapped: the won fragment is visible and the open list is no longer
        // shown.
        assertTrue(wonTab.isVisible() && !hall.findViewById(R.id.rv).isShown());
        assertEquals("日用百货 ¥5200.00", text(won.getChildAt(0), R.id.tv_cargo_type) + " " + text(won.getChildAt(0), R.id.tv_price_money));
        assertEquals(View.VISIBLE, won.getChildAt(0).findViewById(R.id.tv_price_money).getVisibility());
        tap(won.getChildAt(0));
        Intent order = StandIn.nextStartedActivity();
        // The class name and ordnum are joined into one string so that one assertion reports both.
        assertEquals(OrderDetailActivity.class.getName() + " YD0013", order.getComponent().getClassName() + " " + order.getStringExtra("ordnum"));
    }

    @Test
    public void aTendersDetailShowsItsCountsCountdownAndLeadsToTheShipperACallAndTheRoute() throws Exception {
        BiddingDetailActivity detail = openTender(openHall(), 1);
        // The shipper's counts come from a separate request, so the other fields are read only
        // after they appear.
        StandIn.idleUntil("the shipper's counts", () -> "交易 30 发货 36".equals(text(detail, R.id.god_trad_num)));
        assertEquals("0 5500.00元 北京市-北京市-朝阳区 陈先生", text(detail, R.id.tv_offer_times) + " " + text(detail, R.id.tv_money_info) + " " + text(detail, R.id.tv_case_pro) + " " + text(detail, R.id.tv_name));
        // Accepts 47 or 48 hours left, so the check holds whichever side of an hour boundary the
        // run falls.
        assertTrue(text(detail, R.id.tv_countdown_time).matches("4[78]:\\d\\d:\\d\\d"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_btn2).getVisibility());

        OwnerDetailActivity shipper = open(detail, R.id.god_owner_info_layout, OwnerDetailActivity.class);
        // The shipper screen gets the shipper's id 201 as its id extra.
        assertEquals("201", shipper.getIntent().getStringExtra("id"));
        tap(detail.findViewById(R.id.tv_link));
        assertEquals("13900000001", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tel), 0));
        tap(detail.findViewById(R.id.ll_distance));
        // lastRequest is static and is set only once the route is requested, which happens
        // asynchronously after the tap.
        StandIn.idleUntil("the route", () -> AmapNaviPage.lastRequest != null);
        assertEquals("建国路88号 世纪大道100号", AmapNaviPage.lastRequest.getStart().getName() + " " + AmapNaviPage.lastRequest.getEnd().getName());
    }

    @Test
    public void aTenderWithoutLoadingCoordinatesOrWhoseEndPassedInTheListStillOpens() throws Exception {
        // tenders[0] is row 1; with case_lat empty the distance stays blank, yet the countdown
        // must still run.
        server.data().getJSONArray("tenders").getJSONObject(0).put("case_lat", ""); // no geocoder match either
        TenderHallActivity hall = openHall();
        BiddingDetailActivity detail = openTender(hall, 1);
        StandIn.idleUntil("the shipper's counts", () -> "交易 30 发货 36".equals(text(detail, R.id.god_trad_num)));
        assertTrue(text(detail, R.id.tv_distance).isEmpty() && text(detail, R.id.tv_countdown_time).matches("4[78]:\\d\\d:\\d\\d"));

        detail.finish();
        ((BiddingMsg.ListBean) ((BaseQuickAdapter<?, ?>) ((RecyclerView) hall.findViewById(R.id.rv)).getAdapter()).getItem(0))
                .setTender_end_time(String.valueOf(System.currentTimeMillis() / 1000 - 10));
        // Row 0's end time was set 10 s in the past directly on the adapter's item, so its detail
        // opens already ended: the countdown must be empty and no EventBus handler may throw.
        BiddingDetailActivity ended = openTender(hall, 0);
        assertTrue(noHandlerFailed() && text(ended, R.id.tv_countdown_time).isEmpty());
    }

    @Test
    public void aRepairShopFixArrivingAfterItsScreenClosedIsNoTenderRemoval() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled but has no location yet, so the repair shop screen is closed while it
        // still waits for a fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true); // no fix yet
        openHome();
        tap(home.findViewById(R.id.rl_repair_shop));
        started(RepairShopActivity.class).finish();
        TenderHallActivity hall = openHall(home);
        // The fix arrives only after the hall is open; both open tenders must remain, so the late
        // event removed nothing.
        locatedAt(39.9087, 116.46);
        shadowOf(getMainLooper()).idle();
        assertTrue(noHandlerFailed());
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) hall.findViewById(R.id.rv)).getAdapter()).getData().size());
    }

    @Test
    public void aFirstQuotePaysTheDepositAndShowsOnTheDetailAndTheList() throws Exception {
        TenderHallActivity hall = openHall();
        BiddingDetailActivity detail = openTender(hall, 1);
        PayPriceActivity quote = open(detail, R.id.tv_offer, PayPriceActivity.class);
        // offer count 0 makes this a first quote, which needs a 500.00 deposit.
        assertEquals("报价 500.00", text(quote, R.id.toolbar_title) + " " + text(quote, R.id.tv_deal));
        ((EditText) quote.findViewById(R.id.et_deal)).setText("5000");
        tap(quote.findViewById(R.id.btn_submit));
        // Submitting opens the deposit password dialog; payDeposit checks its amount, then enters
        // the right password.
        payDeposit("500.00");

        StandIn.idleUntil("the quote", () -> ShadowToast.showedToast("报价成功"));
        assertTrue(quote.isFinishing());
        StandIn.idleUntil("the new count", () -> "1".equals(text(detail, R.id.tv_offer_times)));
        assertEquals("￥ 5000", text(detail, R.id.tv_offer_price));
        assertEquals("已报价：￥ 5000", text(((RecyclerView) hall.findViewById(R.id.rv)).getChildAt(1), R.id.tv_freight_money));
        // users[1] is the company: 20000.00 − 500.00 deposit = 19500.00.
        assertEquals("19500.00", server.data().getJSONArray("users").getJSONObject(1).getString("balance"));
    }

    @Test
    public void takingAFixedPriceMakesTheTenderWonAndAWaybillOfTheCompany() throws Exception {
        TenderHallActivity hall = openHall();
        BiddingDetailActivity detail = openTender(hall, 1);
        PayPriceActivity take = open(detail, R.id.tv_grab, PayPriceActivity.class);
        assertEquals("一口价 5500.00", text(take, R.id.toolbar_title) + " " + text(take, R.id.tv_money));
        tap(take.findViewById(R.id.btn_submit));
        payDeposit("500.00");

        StandIn.idleUntil("the taking", () -> ShadowToast.showedToast("接单成功"));
        // Taking closes both the price screen and the detail behind it.
        assertTrue(take.isFinishing() && detail.isFinishing());
        RecyclerView won = hall.findFragment(WinBiddingFragment.class).getView().findViewById(R.id.rv);
        // Won tenders grow from 1 to 2 with the one just taken, while the open list drops from 2
        // to 1.
        StandIn.idleUntil("the won tenders reloaded", () -> ((BaseQuickAdapter<?, ?>) won.getAdapter()).getData().size() == 2);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) hall.findViewById(R.id.rv)).getAdapter()).getData().size());
        assertEquals("19500.00", server.data().getJSONArray("users").getJSONObject(1).getString("balance"));

        // Uses the home screen kept by openHome to reach the waybill center.
        tapMenu(home, R.id.rv_menu1, "运单中心");
        OrderActivity waybills = started(OrderActivity.class);
        StandIn.idleUntil("the waybill among the taken ones", () -> withText(waybills.getWindow().getDecorView(), "运费：5500.00元") != null);
    }

    @Test
    public void aTenderTakenAfterAnotherOnesCountdownEndedLeavesTheList() throws Exception {
        // tenders[1] shows as row 0; its end is set 30 s from now.
        server.data().getJSONArray("tenders").getJSONObject(1).put("tender_end_time", String.valueOf(System.currentTimeMillis() / 1000 + 30));
        TenderHallActivity hall = openHall(); // row 0: tender 2, ending in 30 s
        BiddingDetailActivity detail = openTender(hall, 1);
        // Forty seconds of main-looper time let row 0's countdown end, which drops it from the
        // list: 2 → 1.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(40));
        BaseQuickAdapter<?, ?> open = (BaseQuickAdapter<?, ?>) ((RecyclerView) hall.findViewById(R.id.rv)).getAdapter();
        assertEquals(1, open.getData().size());
        PayPriceActivity take = open(detail, R.id.tv_grab, PayPriceActivity.class);
        tap(take.findViewById(R.id.btn_submit));
        payDeposit("500.00");
        StandIn.idleUntil("the taking", () -> ShadowToast.showedToast("接单成功"));
        shadowOf(getMainLooper()).idle();
        // The same adapter instance, read after taking row 1's tender, now holds 0 rows.
        assertEquals(0, open.getData().size());
    }

    @Test
    public void quotesAreCheckedAndPaidByPasswordAndAnEndedTenderCannotBeTaken() throws Exception {
        // PayPriceActivity is built straight from intents, without the hall, so that its own
        // checks are tested.
        StandIn.login(StandIn.COMPANY, 2);
        Intent first = new Intent().putExtra("type", "DEAIL").putExtra("id", "1").putExtra("money", "500.00").putExtra("offer_time", "0");
        PayPriceActivity quote = Robolectric.buildActivity(PayPriceActivity.class, first).setup().get();
        tap(quote.findViewById(R.id.btn_submit));
        // An empty quote is refused with a toast before any request is sent.
        assertEquals("请输入报价后再提交", ShadowToast.getTextOfLatestToast());
        ((EditText) quote.findViewById(R.id.et_deal)).setText("5000");
        tap(quote.findViewById(R.id.btn_submit));
        // A wrong password leaves tender 1 with no offers.
        enterPayPassword("654321");
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("支付密码错误"));
        assertTrue(server.data().getJSONArray("tenders").getJSONObject(0).getJSONArray("offers").isEmpty());

        // offer_time 1 and an empty money extra make this a repeat quote; it succeeds with no
        // password dialog.
        Intent again = new Intent().putExtra("type", "DEAIL").putExtra("id", "2").putExtra("money", "").putExtra("offer_time", "1");
        PayPriceActivity requote = Robolectric.buildActivity(PayPriceActivity.class, again).setup().get();
        ((EditText) requote.findViewById(R.id.et_deal)).setText("1600");
        tap(requote.findViewById(R.id.btn_submit));
        StandIn.idleUntil("the new quote", () -> ShadowToast.showedToast("报价成功"));
        JSONArray offers = server.data().getJSONArray("tenders").getJSONObject(1).getJSONArray("offers");
        assertEquals("1 1600", offers.size() + " " + offers.getJSONObject(0).getString("offer"));

        // FREIGHT on tender 3, which the server refuses as ended; the deposit dialog shows an
        // empty amount because money is empty.
        Intent ended = new Intent().putExtra("type", "FREIGHT").putExtra("id", "3").putExtra("freight_money", "5200.00").putExtra("money", "");
        tap(Robolectric.buildActivity(PayPriceActivity.class, ended).setup().get().findViewById(R.id.btn_submit));
        payDeposit("");
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("该招标已不能接单"));
        // The balance is still 20000.00, so neither the refused password nor the refused take
        // charged a deposit.
        assertEquals("20000.00", server.data().getJSONArray("users").getJSONObject(1).getString("balance"));
    }

    /** Taps the row of the open tenders and starts the detail it opens. */
    private static BiddingDetailActivity openTender(TenderHallActivity hall, int row) throws InterruptedException {
        // getChildAt counts laid-out children, which match adapter positions only while the list
        // is not scrolled.
        tap(((RecyclerView) hall.findViewById(R.id.rv)).getChildAt(row));
        return started(BiddingDetailActivity.class);
    }

    /** No event handler threw (EventBus catches and logs that). */
    private static boolean noHandlerFailed() {
        // Robolectric captures the EventBus tag's logs, and any message starting with that text
        // marks a handler exception.
        return ShadowLog.getLogsForTag("EventBus").stream().noneMatch(log -> log.msg.startsWith("Could not dispatch"));
    }

    /** The deposit's password dialog: its amount, then the company's password. */
    private static void payDeposit(String money) {
        // The latest dialog is taken to be the password dialog that the submit tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("保证金 ¥ " + money, text(dialog.findViewById(R.id.tv_title), 0) + " " + text(dialog.findViewById(R.id.tv_money), 0));
        // The company's right password; 654321 is refused in the quote-check test.
        enterPayPassword("123456");
    }

    /** The company's start, 我的, its 招标大厅 entry: the hall once both parts of the open tenders are listed. */
    private TenderHallActivity openHall() throws InterruptedException {
        return openHall(openHome());
    }

    /** The company's start on its 我的 tab. */
    private HomeActivity openHome() throws InterruptedException {
        // The company login for index 2 gives the home intent, and child 2 of the bottom bar is
        // the 我的 tab.
        home = Robolectric.buildActivity(HomeActivity.class, StandIn.login(StandIn.COMPANY, 2)).setup().get();
        ((BottomBar) home.findViewById(R.id.bottombar)).getChildAt(2).performClick();
        View menu = home.findViewById(R.id.rv_menu1);
        // The menu loads asynchronously, so taps wait until the 招标大厅 entry shows.
        StandIn.idleUntil("the company's menu", () -> withText(menu, "招标大厅") != null);
        return home;
    }

    private static TenderHallActivity openHall(HomeActivity home) throws InterruptedException {
        tapMenu(home, R.id.rv_menu1, "招标大厅");
        TenderHallActivity hall = started(TenderHallActivity.class);
        RecyclerView open = hall.findViewById(R.id.rv);
        // Waits for both open tenders, so that rows 0 and 1 exist for the tests.
        StandIn.idleUntil("the open tenders", () -> ((BaseQuickAdapter<?, ?>) open.getAdapter()).getData().size() == 2);
        return hall;
    }
}
