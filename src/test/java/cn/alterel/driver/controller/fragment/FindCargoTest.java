/*
 * Drives the 找货 hall (GrabOrderFragment inside HomeActivity) against the server: paging, filters,
 * calls, the order detail screen and its links, grabbing without a deposit, and paying a deposit
 * by balance, Alipay or WeChat. Each test starts with hall, which logs in and builds home. Rows
 * are then tapped to reach GrabOrderDetailActivity through detail, and GrabOrderPayActivity
 * through payScreen. Results are read from the screens, from toasts and from server.data(), the
 * JSON the server keeps, which tests also edit beforehand to set up a case. The hall lists the
 * data's orders in reverse, so row 0 is the last order in the array.
 */
package cn.alterel.driver.controller.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.AppTest;
import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.controller.activity.AgreementRuleActivity;
import cn.alterel.driver.controller.activity.GrabOrderDetailActivity;
import cn.alterel.driver.controller.activity.GrabOrderPayActivity;
import cn.alterel.driver.controller.activity.HomeActivity;
import cn.alterel.driver.controller.activity.OwnerDetailActivity;
import cn.alterel.wxapi.WXEntryActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.navi.AmapNaviPage;
import com.basic.lattercore.app.Suns;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Find cargo (找货 tab): the open orders, filters, calls, an order's detail, grabbing it and paying its deposit. */
public class FindCargoTest extends AppTest {

    /**
     * Replaced by each hall call; filter and the grab test read the latest one.
     */
    private HomeActivity home;

    @Test
    public void hallListsOpenOrdersInPagesAndFiltersThem() throws Exception {
        JSONArray orders = server.data().getJSONArray("orders");
        for (int i = 1; i <= 10; i++) {
            // Copies of order 0 with new ids 1001–1010 are distinct orders with the same route,
            // which is why row 10 shows order 0's addresses.
            JSONObject more = (JSONObject) orders.getJSONObject(0).clone();
            more.put("id", String.valueOf(1000 + i));
            orders.add(more);
        }
        locatedAt(38.04, 114.52);
        // Drops any stored location, so the fragment must get a fresh one from the position set
        // just above; that is awaited further down.
        Suns.getConfigurations().remove(SunsType.AMapLocation.name());
        RecyclerView rows = hall(StandIn.DRIVER, 3);
        // The adapter counts one item more than the orders shown: a count of 1 with no matching
        // order, further down, shows this. So 11 means a first page of 10 orders.
        StandIn.idleUntil("the first page", () -> rows.getAdapter().getItemCount() == 11);
        // Scrolling to the last row makes the fragment ask for page 2, which brings the count to
        // 13, i.e. 12 orders.
        rows.scrollToPosition(10);
        StandIn.idleUntil("the second page", () -> rows.getAdapter().getItemCount() == 13);
        assertEquals("石家庄市 长安区 → 郑州市 金水区", text(rows.getLayoutManager().findViewByPosition(10), R.id.tv_address));
        rows.scrollToPosition(12);
        // Waits until the server has been quiet for a while, then checks that the last request was
        // page 2, i.e. reaching the end asked for no page 3.
        StandIn.idleUntil("no page after the last", () -> server.quietFor() > 500);
        assertEquals("2", server.lastParams().getString("p"));

        rows.scrollToPosition(0);
        // The nearby sort needs the stored location, so the wait comes before the filter is
        // submitted.
        StandIn.idleUntil("a location", () -> Suns.getConfigurations().get(SunsType.AMapLocation.name()) != null);
        Dialog filter = filter("fujin");
        StandIn.idleUntil("the nearest first", () -> text(rows.getChildAt(0), R.id.tv_distance).equals("距发货地：869m"));
        // Sorting only reorders the list: the count stays 11.
        assertEquals("石家庄市 长安区 → 郑州市 金水区 11", text(rows.getChildAt(0), R.id.tv_address) + " " + rows.getAdapter().getItemCount());
        ((CheckBox) filter.findViewById(R.id.fujin)).setChecked(false);
        // fujin was unticked just above, so this submit asks for 零担 orders without the nearby
        // sort.
        filter("lingdan");
        StandIn.idleUntil("the 零担 orders", () -> rows.getAdapter().getItemCount() == 1 + 1);
        assertEquals("零担 3.50吨 3人已联系", text(rows.getChildAt(0), R.id.tv_mode) + " " + text(rows.getChildAt(0), R.id.tv_cargo_weight) + " " + text(rows.getChildAt(0), R.id.tv_link_num));
        // tv_nearby_goods stays selected while a filter is active.
        assertTrue(home.findViewById(R.id.tv_nearby_goods).isSelected());

        tap(home.findViewById(R.id.tv_to_select));
        Dialog cities = ShadowDialog.getLatestDialog();
        pick(cities, R.id.rv_province, 1); // 上海市
        cities.findViewById(R.id.tv_confirm).performClick();
        // Both conditions are needed: the count alone matches before the new request is sent, and
        // the parameter alone matches before the reply is shown.
        StandIn.idleUntil("no 零担 order to 上海", () -> rows.getAdapter().getItemCount() == 1 && "上海市".equals(server.lastParams().getString("aim_prov_name")));
        assertEquals("上海市", text(home.findViewById(R.id.tv_to_select), 0));
        // The order is changed on the server only, so it reaches the list only through the refresh
        // below.
        orders.getJSONObject(0).put("rental_mode", "零担"); // the shipper changes an order
        ((SmartRefreshLayout) home.findViewById(R.id.sfl)).autoRefresh();
        // Under the same filters the list now holds one order again: 2 items.
        StandIn.idleUntil("the changed order", () -> rows.getAdapter().getItemCount() == 2);
    }

    /** Ticks this box of the filter (tv_nearby_goods) and submits it. */
    private Dialog filter(String box) {
        tap(home.findViewById(R.id.tv_nearby_goods));
        Dialog filter = ShadowDialog.getLatestDialog();
        ((CheckBox) filter.findViewById(filter.getContext().getResources().getIdentifier(box, "id", "cn.alterel.driver"))).setChecked(true);
        filter.findViewById(R.id.submit).performClick();
        // Returned so the caller can untick the box before the next filter call.
        return filter;
    }

    @Test
    public void callFromARowIsCountedAndNeedsAVerifiedUser() throws Exception {
        RecyclerView rows = hall(StandIn.DRIVER, 3);
        StandIn.idleUntil("the open orders", () -> rows.getChildCount() == 2);
        // Row 0 is orders[1], whose shipper's number the dialog shows.
        tap(rows.getChildAt(0).findViewById(R.id.iv_call));
        Dialog ringUp = ShadowDialog.getLatestDialog();
        assertEquals("13900000002", text(ringUp.findViewById(R.id.tv_tel), 0));
        ringUp.findViewById(R.id.tv_tel).performClick();
        // The call is counted on the server before dialling; teled_num becomes 4 on orders[1].
        StandIn.idleUntil("the counted call", () -> "4".equals(server.data().getJSONArray("orders").getJSONObject(1).getString("teled_num")));
        assertEquals(Intent.ACTION_DIAL, StandIn.nextStartedActivity().getAction());

        // OTHER_DRIVER's record is changed before that user logs in. The row's call and the
        // detail's call then open a dialog with tv_content instead of the number dialog.
        server.data().getJSONArray("users").getJSONObject(2).put("is_real", "2");
        RecyclerView unverified = hall(StandIn.OTHER_DRIVER, 3);
        StandIn.idleUntil("the open orders", () -> unverified.getChildCount() == 2);
        tap(unverified.getChildAt(0).findViewById(R.id.iv_call));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content).isShown());
        GrabOrderDetailActivity detail = detail(unverified, 0);
        tap(detail.findViewById(R.id.tv_call));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content).isShown());
    }

    @Test
    public void detailShowsTheOrderAndLeadsToShipperImageRouteAndShare() throws Exception {
        RecyclerView rows = hall(StandIn.DRIVER, 3);
        StandIn.idleUntil("the open orders", () -> rows.getChildCount() == 2);
        GrabOrderDetailActivity detail = detail(rows, 0);
        assertEquals("河北省-石家庄市-长安区中山东路1号 → 河南省-郑州市-金水区花园路20号", text(detail, R.id.tv_case_pro) + " → " + text(detail, R.id.tv_to));
        // Order 1 carries a deposit, so the pay button reads 支付定金; order 0 further down reads
        // 我要抢单.
        assertEquals("1800.00元 200.00/退还 支付定金 刘女士 好评率75%", text(detail, R.id.tv_money_info) + " " + text(detail, R.id.tv_deal_money_info)
                + " " + text(detail, R.id.tv_pay) + " " + text(detail, R.id.tv_name) + " " + text(detail, R.id.god_score));

        tap(detail.findViewById(R.id.tv_order_detail_driver_info));
        // Returns the started shipper screen; its fields fill only after its own request, hence
        // the wait.
        OwnerDetailActivity owner = started(OwnerDetailActivity.class);
        StandIn.idleUntil("the shipper", () -> "刘女士".equals(text(owner, R.id.tv_name)));
        assertEquals("5 3 4条评价", text(owner, R.id.tv_add_order_num) + " " + text(owner, R.id.tv_end_order_num) + " " + text(owner, R.id.tv_commit_sum));

        tap(detail.findViewById(R.id.iv_pic));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.vp_banner).isShown());
        tap(detail.findViewById(R.id.ll_distance));
        // Waits until a navigation request from the start address to the end address has been
        // recorded.
        StandIn.idleUntil("the route", () -> AmapNaviPage.lastRequest != null);
        assertEquals("中山东路1号 → 花园路20号", AmapNaviPage.lastRequest.getStart().getName() + " → " + AmapNaviPage.lastRequest.getEnd().getName());

        tap(detail.findViewById(R.id.tv_share));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat_share).performClick();
        // Sharing to WeChat ends in a failure toast here, so only the toast's start is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
    }

    @Test
    public void theCargoPictureWaitsForTheOrderAndAZeroDestinationLatitudeIsNotRoutedTo() throws Exception {
        // A destination latitude of "0" is set before the hall loads, so the detail gets it with
        // the order.
        order("2").getJSONArray("aim_list").getJSONObject(0).put("aim_lat", "0");
        RecyclerView rows = hall(StandIn.DRIVER, 3);
        StandIn.idleUntil("the open orders", () -> rows.getChildCount() == 2);
        tap(rows.getChildAt(0));
        // Built by hand from the recorded intent, so the picture can be tapped after create but
        // before start and resume, while the order is still loading.
        ActivityController<GrabOrderDetailActivity> opened = Robolectric.buildActivity(GrabOrderDetailActivity.class, StandIn.nextStartedActivity());
        GrabOrderDetailActivity detail = opened.create().get();
        detail.findViewById(R.id.iv_pic).performClick(); // before the order has loaded
        // Finishing the lifecycle starts the order's load; the earlier tap must not have broken
        // the screen.
        opened.start().postCreate(null).resume().visible();
        StandIn.idleUntil("the order", () -> !text(detail, R.id.tv_name).isEmpty());
        tap(detail.findViewById(R.id.rl_nav2));
        shadowOf(getMainLooper()).idle();
        // With latitude 0 the destination tap only shows this toast and records no route.
        assertEquals("正在查询...", ShadowToast.getTextOfLatestToast());
        assertTrue(AmapNaviPage.lastRequest == null);
    }

    @Test
    public void grabWithoutDepositTakesTheOrderForTheDriverOrTheCompany() throws Exception {
        RecyclerView rows = hall(StandIn.DRIVER, 3);
        StandIn.idleUntil("the open orders", () -> rows.getChildCount() == 2);
        // Row 1 is orders[0], which has no deposit.
        GrabOrderDetailActivity detail = detail(rows, 1);
        assertEquals("我要抢单", text(detail, R.id.tv_pay));
        tap(detail.findViewById(R.id.tv_pay));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure_btn).performClick();
        StandIn.idleUntil("the grab", () -> ShadowToast.showedToast("抢单成功"));
        assertTrue(detail.isFinishing());
        JSONObject order = server.data().getJSONArray("orders").getJSONObject(0);
        // Driver 101 now holds order 0, and its state moves to 2.
        assertEquals("101 2 1 2", order.getString("driver_id") + " " + order.getString("state") + " " + order.getString("is_driver_confirm") + " " + order.getString("is_could_deal"));

        // Hands the detail's result back for the row tap's startActivityForResult, which makes the
        // fragment refresh that row.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, shadowOf(detail).getResultCode(), null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // the row's new look
        tap(rows.getChildAt(1).findViewById(R.id.iv_call));
        // The taken order now refuses calls from its row.
        assertEquals("该运单已被接走", ShadowToast.getTextOfLatestToast());
        GrabOrderDetailActivity taken = detail(rows, 1);
        // The taken order's detail shows the already-taken label and hides the bottom buttons.
        assertEquals(View.VISIBLE + " " + View.GONE, taken.findViewById(R.id.tv_order_detail_good_already_miss).getVisibility() + " " + taken.findViewById(R.id.ll_driver_order_detail_bottom_btn).getVisibility());

        JSONObject another = (JSONObject) server.data().getJSONArray("orders").getJSONObject(1).clone();
        another.put("id", "1001");
        // An empty deal_money makes the copy grabbable without a deposit.
        another.put("deal_money", "");
        server.data().getJSONArray("orders").add(another);
        RecyclerView company = hall(StandIn.COMPANY, 2);
        // Order 0 was taken above, so the company sees order 1 and the copy; the copy was appended
        // last, so it is row 0.
        StandIn.idleUntil("the open orders", () -> company.getChildCount() == 2);
        GrabOrderDetailActivity companyDetail = detail(company, 0);
        tap(companyDetail.findViewById(R.id.tv_pay));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure_btn).performClick();
        StandIn.idleUntil("the company's grab", () -> companyDetail.isFinishing());
        // A company grab fills the carrier fields instead of driver_id.
        assertEquals("102 1 1 2", another.getString("carrier_id") + " " + another.getString("has_carrier") + " " + another.getString("is_carrier_confirm") + " " + another.getString("state"));
    }

    @Test
    public void depositByBalanceNeedsThePayPasswordAndTakesTheOrder() throws Exception {
        RecyclerView rows = hall(StandIn.DRIVER, 3);
        StandIn.idleUntil("the open orders", () -> rows.getChildCount() == 2);
        GrabOrderDetailActivity detail = detail(rows, 0);
        GrabOrderPayActivity pay = payScreen(detail);
        EditText amount = pay.findViewById(R.id.et_money);
        // The amount is the order's deposit and cannot be edited.
        assertEquals("200.00 false", amount.getText() + " " + amount.isEnabled());
        // The range 0–100 covers the whole agreement text; its two links open the public rules and
        // the driver's agreement.
        ClickableSpan[] links = ((Spanned) ((TextView) pay.findViewById(R.id.tv_agreement)).getText()).getSpans(0, 100, ClickableSpan.class);
        links[0].onClick(pay.findViewById(R.id.tv_agreement));
        assertEquals("平台交易规则和保障条款（公用）", StandIn.nextStartedActivity().getStringExtra("title"));
        links[1].onClick(pay.findViewById(R.id.tv_agreement));
        Intent agreement = StandIn.nextStartedActivity();
        assertEquals(AgreementRuleActivity.class.getName() + " 平台司机运输服务协议（司机）", agreement.getComponent().getClassName() + " " + agreement.getStringExtra("title"));

        payByBalance(pay, "654321");
        // A wrong password is refused and leaves the pay screen open for a second try.
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("支付密码错误"));
        payByBalance(pay, "123456");
        StandIn.idleUntil("the payment", () -> ShadowToast.showedToast("支付成功"));
        assertTrue(pay.isFinishing() && detail.isFinishing());
        // The balance of 5000.00 less the 200.00 deposit gives 4800.00.
        assertEquals("4800.00", server.data().getJSONArray("users").getJSONObject(0).getString("balance"));
        JSONObject order = server.data().getJSONArray("orders").getJSONObject(1);
        // Paying the deposit takes the order for driver 101, like a grab without a deposit.
        assertEquals("101 2 2", order.getString("driver_id") + " " + order.getString("state") + " " + order.getString("is_could_deal"));
        JSONArray records = server.data().getJSONArray("fund_records");
        // The newest fund record is the deposit, of 200.00.
        assertEquals("定金 200.00", records.getJSONObject(records.size() - 1).getString("act_type") + " " + records.getJSONObject(records.size() - 1).getString("much"));
    }

    @Test
    public void depositByAlipayOrWeChatStaysUnpaidAndWithoutPayPasswordTheUserIsAskedToSetOne() throws Exception {
        RecyclerView rows = hall(StandIn.DRIVER, 3);
        StandIn.idleUntil("the open orders", () -> rows.getChildCount() == 2);
        GrabOrderPayActivity pay = payScreen(detail(rows, 0));
        JSONArray deposits = server.data().getJSONArray("deposits");
        payBy(pay, R.id.rl_ali_pay);
        // The server records the Alipay deposit before Alipay is asked to pay.
        StandIn.idleUntil("the Alipay payment", () -> deposits.size() == 1);
        StandIn.idleUntil("Alipay's answer", () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("支付失败"));
        // The deposit stays in state 1, since Alipay reported a failure.
        assertEquals("alipay 200.00 1", deposits.getJSONObject(0).getString("pay_type") + " " + deposits.getJSONObject(0).getString("much") + " " + deposits.getJSONObject(0).getString("state"));

        payBy(pay, R.id.rl_wx_pay);
        StandIn.idleUntil("the WeChat payment", () -> deposits.size() == 2);
        // Builds the answer WeChat would send back: the user cancelled.
        PayResp answer = new PayResp();
        answer.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        answer.extData = "grab_order"; // WeChat hands back the request's
        // Delivering the answer through WXEntryActivity makes the app show its failure toast.
        Robolectric.buildActivity(WXEntryActivity.class, StandIn.fromWeChat(answer)).setup();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Neither way changed the order (state 1) or the balance (still 5000.00).
        assertEquals("1 5000.00", server.data().getJSONArray("orders").getJSONObject(1).getString("state") + " " + server.data().getJSONArray("users").getJSONObject(0).getString("balance"));

        RecyclerView noPassword = hall(StandIn.OTHER_DRIVER, 3);
        StandIn.idleUntil("the open orders", () -> noPassword.getChildCount() == 2);
        tap(detail(noPassword, 0).findViewById(R.id.tv_pay));
        // A user without a pay password is stopped before the pay screen opens.
        assertEquals("请先设置支付密码", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content), 0));
    }

    /** The deposit's pay screen, from the detail's pay button. */
    private static GrabOrderPayActivity payScreen(GrabOrderDetailActivity detail) throws InterruptedException {
        tap(detail.findViewById(R.id.tv_pay));
        return started(GrabOrderPayActivity.class);
    }

    private static void payBy(GrabOrderPayActivity pay, int way) {
        // Submitting opens the dialog for choosing how to pay; the chosen row must be ticked
        // before its own submit.
        tap(pay.findViewById(R.id.tv_submit));
        Dialog ways = ShadowDialog.getLatestDialog();
        ways.findViewById(way).performClick();
        ways.findViewById(R.id.submit).performClick();
    }

    private static void payByBalance(GrabOrderPayActivity pay, String password) {
        payBy(pay, R.id.rl_yue);
        // Balance payment asks for the pay password after the pay way is chosen.
        enterPayPassword(password);
    }

    private RecyclerView hall(String authCode, int loginType) throws InterruptedException {
        // Each call builds a new HomeActivity, so a later call replaces home and logs in the given
        // user.
        home = Robolectric.buildActivity(HomeActivity.class, StandIn.login(authCode, loginType)).setup().get();
        return home.findFragment(GrabOrderFragment.class).getView().findViewById(R.id.rv);
    }

    /** The detail of the row at this position, opened by a tap on it, once it has loaded. */
    private GrabOrderDetailActivity detail(RecyclerView rows, int position) throws InterruptedException {
        // Rows are laid out children, so the position must be on screen.
        tap(rows.getChildAt(position));
        GrabOrderDetailActivity detail = started(GrabOrderDetailActivity.class);
        // An empty shipper name means the detail has not loaded yet.
        StandIn.idleUntil("the order", () -> !text(detail, R.id.tv_name).isEmpty());
        return detail;
    }

    private static void pick(Dialog dialog, int listId, int position) {
        RecyclerView list = dialog.findViewById(listId);
        // Lets the list lay out its rows first; otherwise getChildAt can return null.
        shadowOf(getMainLooper()).idle();
        list.getChildAt(position).findViewById(R.id.tv_city).performClick();
    }
}
