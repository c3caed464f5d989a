/*
 * Exercises the driver's four waybill lists and the screens their rows open. Each test starts from
 * home() and waybills(), which select a tab and wait until its list shows the expected rows. Tests
 * change order records through order() before or during a flow. They then tap row and dialog
 * buttons and check both the toasts and the fields the app changed on the server. locateAt feeds a
 * position and geocoder result, so departure and arrival checks have a fix. rows counts the
 * adapter's data rather than the laid-out children.
 */
package cn.alterel.driver.controller.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.alterel.driver.AppTest;
import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.view.bottombar.BottomBar;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.GeocoderCall;
import com.basic.lattercore.app.Suns;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** A driver's waybills from the 运单 tab: the four lists and what their rows do. */
public class WaybillTest extends AppTest {

    @Test
    public void toConfirmAcceptsWithTheDepositPasswordOrRefuses() throws Exception {
        RecyclerView list = waybills(home(), 0, 2); // YD0005 (a company's), YD0004 (deposit 100.00)
        assertEquals("确认接单", text(list.getChildAt(1), R.id.btn1));

        // The first confirmation uses a wrong password, which the server refuses, so the row stays
        // and can be tapped again with the right one.
        tap(list.getChildAt(1).findViewById(R.id.btn1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure_btn));
        enterPayPassword("654321");
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("支付密码错误"));
        tap(list.getChildAt(1).findViewById(R.id.btn1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure_btn));
        enterPayPassword("123456");
        // Acceptance removes the row (2 to 1) and takes the 100.00 deposit: 5000.00 - 100.00 =
        // 4900.00.
        StandIn.idleUntil("the acceptance", () -> ShadowToast.showedToast("接单成功") && rows(list) == 1);
        assertEquals("1", order("4").getString("is_driver_confirm"));
        assertEquals("4900.00", server.data().getJSONArray("users").getJSONObject(0).getString("balance"));

        // The one row left is YD0005; refusing it clears its driver_id to an empty string and puts
        // the refusal at the head of its records.
        tap(list.getChildAt(0).findViewById(R.id.btn2));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("操作成功") && rows(list) == 0);
        assertEquals("", order("5").getString("driver_id"));
        assertEquals("司机拒绝接单", order("5").getJSONArray("records").getJSONObject(0).getString("act_explain"));
    }

    @Test
    public void inTransitDepartsThenArrivesAndCallsTheShipperFromARow() throws Exception {
        RecyclerView list = waybills(home(), 1, 2); // YD0007 departed, YD0006 not yet: 朝阳区 → 浦东新区
        // This fix is far from YD0006's origin, so its departure (row 1) must be refused by
        // distance, while the arrival of YD0007 (row 0) succeeds at the same fix.
        locateAt(31.2354, 121.5055, "310115");
        tap(list.getChildAt(1).findViewById(R.id.btn2));
        assertEquals("是否确认发车", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content), 0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("与发货地距离相差较大，无法确认发车"));

        tap(list.getChildAt(0).findViewById(R.id.btn3));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StandIn.idleUntil("the arrival", () -> rows(list) == 1);
        // Arrival sets state and arrived_state to 3, records the arrival first, and stores the
        // fix's coordinates as the arrival point.
        assertEquals("3 3 司机确认到货 31.2354 121.5055", order("7").getString("state") + " " + order("7").getString("arrived_state") + " "
                + order("7").getJSONArray("records").getJSONObject(0).getString("act_explain") + " "
                + order("7").getString("arrived_lat") + " " + order("7").getString("arrived_lng"));

        // A fix near the origin lets the departure through; YD0006 is now row 0 because YD0007
        // left the list.
        locateAt(39.9087, 116.46, "110105");
        tap(list.getChildAt(0).findViewById(R.id.btn2));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The arrival button becomes visible only once the order has departed, so its visibility
        // marks the departure as done.
        StandIn.idleUntil("the departure", () -> list.getChildAt(0).findViewById(R.id.btn3).getVisibility() == View.VISIBLE);
        assertEquals("3 39.9087 116.46", order("6").getString("start_state") + " " + order("6").getString("start_lat")
                + " " + order("6").getString("start_lng"));

        tap(list.getChildAt(0).findViewById(R.id.iv_call));
        // The call icon opens a dialog showing the shipper's phone number rather than dialling
        // directly.
        assertEquals("13900000001", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tel), 0));
    }

    @Test
    public void aProofPhotoNeedsThePictureThenARemark() throws Exception {
        RecyclerView list = waybills(home(), 1, 2);
        tap(list.getChildAt(0).findViewById(R.id.btn1));
        // The proof button of row 0 (YD0007) starts the upload screen with that order's id as oid.
        Intent next = StandIn.nextStartedActivity();
        assertEquals("7", next.getStringExtra("oid"));
        UploadImageActivity upload = Robolectric.buildActivity(UploadImageActivity.class, next).setup().get();
        tap(upload.findViewById(R.id.btn_comiit));
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        tap(upload.findViewById(R.id.iv_upload_img));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_album).performClick();
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        // Answers the album pick with a three-byte image, which the upload screen sends to the
        // server.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, pickerResult(new byte[]{1, 2, 3}));
        // Submit is tapped again on each check, because the picture toast keeps firing until the
        // upload ends; the remark message means the picture has been accepted.
        StandIn.idleUntil("the upload", () -> {
            tap(upload.findViewById(R.id.btn_comiit));
            return "请选择备注".equals(ShadowToast.getTextOfLatestToast());
        });

        ((CheckBox) upload.findViewById(R.id.cb_mark1)).setChecked(true);
        ((CheckBox) upload.findViewById(R.id.cb_mark3)).setChecked(true);
        tap(upload.findViewById(R.id.btn_comiit));
        StandIn.idleUntil("the proof", () -> ShadowToast.showedToast("上传成功") && upload.isFinishing());
        JSONObject proof = order("7").getJSONArray("proofs").getJSONObject(0);
        // The two checked remarks are joined with a comma, and the proof keeps the driver's name.
        assertEquals("已装货,已到达 张师傅", proof.getString("mark") + " " + proof.getString("user_name"));
        // The stored file must be byte for byte the picked image.
        assertArrayEquals(new byte[]{1, 2, 3}, server.file(proof.getString("img_key")));
    }

    @Test
    public void aDoneOrderIsEvaluatedWithAGradeAndTags() throws Exception {
        RecyclerView list = waybills(home(), 2, 2); // YD0009 evaluated, YD0008 not yet
        // The evaluated order's button reads 已评价 and the other's 评价, so only row 1 (YD0008) can
        // still be evaluated.
        assertEquals("已评价 评价", text(list.getChildAt(0), R.id.btn2) + " " + text(list.getChildAt(1), R.id.btn2));
        tap(list.getChildAt(1).findViewById(R.id.btn2));
        CommentOrderActivity comment = started(CommentOrderActivity.class);
        assertEquals("北京市 朝阳区 → 上海市 浦东新区", text(comment, R.id.tv_address));
        ViewGroup tags = comment.findViewById(R.id.taglayout);
        // The tags load asynchronously after the screen opens; three are expected before one is
        // chosen.
        StandIn.idleUntil("the tags", () -> tags.getChildCount() == 3);
        tap(comment.findViewById(R.id.ll_co2));
        assertEquals("等待较久", text(tags.getChildAt(1), 0));
        tap(tags.getChildAt(1));
        tap(comment.findViewById(R.id.btn_submit));

        StandIn.idleUntil("the evaluation", () -> ShadowToast.showedToast("评价成功") && comment.isFinishing());
        // Choosing the second grade option stores grade 2, and the chosen tag is saved as
        // driver_eva_strs with is_driver_eva set to 1.
        assertEquals("1 2 等待较久", order("8").getString("is_driver_eva") + " " + order("8").getString("driver_eva_grade")
                + " " + order("8").getString("driver_eva_strs"));
        // After the evaluation the list row updates its button text without the list being
        // reopened.
        StandIn.idleUntil("the row", () -> "已评价".equals(text(list.getChildAt(1), R.id.btn2)));
    }

    @Test
    public void inNegotiationRevokesMyRequestOrAgreesToTheShippers() throws Exception {
        RecyclerView list = waybills(home(), 3, 2); // YD0011 my request, YD0010 the shipper's (deposit 150.00)
        // Revoking the driver's own request puts the order back to state 2 with
        // is_driver_stop_deal 2 and removes it from this list.
        tap(list.getChildAt(0).findViewById(R.id.btn2));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StandIn.idleUntil("the revocation", () -> rows(list) == 1);
        assertEquals("2 2", order("11").getString("state") + " " + order("11").getString("is_driver_stop_deal"));

        // YD0010 is now row 0; agreeing to the shipper's request closes it as state 5 and adds the
        // 150.00 deposit back: 5000.00 + 150.00 = 5150.00.
        tap(list.getChildAt(0).findViewById(R.id.btn3));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StandIn.idleUntil("the agreement", () -> rows(list) == 0);
        assertEquals("5", order("10").getString("state"));
        assertEquals("5150.00", server.data().getJSONArray("users").getJSONObject(0).getString("balance"));
    }

    @Test
    public void aPopupActsOnTheTappedOrderWhenTheListChangedUnderIt() throws Exception {
        HomeActivity home = home();
        RecyclerView toConfirm = waybills(home, 0, 2); // YD0005, YD0004
        // The refusal popup opens for YD0005; before it is confirmed, YD0006 is made to-confirm
        // and the list refreshes to three rows, moving YD0005 down.
        tap(toConfirm.getChildAt(0).findViewById(R.id.btn2));
        order("6").put("is_driver_confirm", "2"); // YD0006 comes to the top
        ((SmartRefreshLayout) toConfirm.getParent()).autoRefresh();
        StandIn.idleUntil("the refresh", () -> rows(toConfirm) == 3);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("操作成功"));
        // Order 5's driver_id is cleared while order 6 keeps 101, so the popup acted on the order
        // it was opened for, not the row now at that position.
        assertEquals(" 101", order("5").getString("driver_id") + " " + order("6").getString("driver_id"));

        RecyclerView inNegotiation = waybills(home, 3, 2); // YD0011, YD0010
        // YD0010 is row 1 when tapped; after YD0011 leaves, YD0010 is row 0, and confirming must
        // still agree to order 10.
        tap(inNegotiation.getChildAt(1).findViewById(R.id.btn3));
        order("11").put("state", "2"); // YD0011 leaves the list
        ((SmartRefreshLayout) inNegotiation.getParent()).autoRefresh();
        StandIn.idleUntil("the refresh", () -> rows(inNegotiation) == 1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StandIn.idleUntil("the agreement", () -> "5".equals(order("10").getString("state")));
    }

    @Test
    public void aFailedRefreshOfAListEnds() throws Exception {
        SmartRefreshLayout refresh = (SmartRefreshLayout) waybills(home(), 2, 2).getParent();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2)); // the first load's refresh ends
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the next load fails before reaching the server.
        shadowOf(network).setActiveNetworkInfo(null);
        // autoRefresh is asserted because it returns false when a refresh is already running, so
        // true here shows the first load had ended.
        assertTrue(refresh.autoRefresh());
        StandIn.idleUntil("the failure", () -> ShadowToast.showedToast("网络异常，请检查您的网络"));
        shadowOf(getMainLooper()).idle();
        // A second true result shows the failed refresh was ended rather than left spinning.
        assertTrue("still refreshing", refresh.autoRefresh());
    }

    @Test
    public void anInTransitDetailCopiesShowsItsRecordAndIsCancelledWithAReason() throws Exception {
        RecyclerView list = waybills(home(), 1, 2);
        locateAt(39.9087, 116.46, "110105");
        // Departs YD0006 (row 1) first, so its detail shows a departure record and an in-transit
        // state.
        tap(list.getChildAt(1).findViewById(R.id.btn2));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StandIn.idleUntil("the departure", () -> list.getChildAt(1).findViewById(R.id.btn3).getVisibility() == View.VISIBLE);
        tap(list.getChildAt(1));
        Intent next = StandIn.nextStartedActivity();
        // The detail is handed the row's position in the list, here 1.
        assertEquals(1, next.getIntExtra("position", -1));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        StandIn.idleUntil("the detail", () -> "YD0006".equals(text(detail, R.id.tv_no)));
        assertEquals("运输中", text(detail, R.id.toolbar_title));

        tap(detail.findViewById(R.id.tv_copy_no));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YD0006", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The movement row opens a dialog with the latest record; the wait covers its load.
        tap(detail.findViewById(R.id.rl_move_layout));
        StandIn.idleUntil("the record", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals("司机确认发车", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content), 0));
        tap(detail.findViewById(R.id.tv_move_detail));
        // Without an arrival the track link only shows a toast.
        assertEquals("暂未到货", ShadowToast.getTextOfLatestToast());

        tap(detail.findViewById(R.id.btn_left));
        CancelOrderActivity cancel = started(CancelOrderActivity.class);
        tap(cancel.findViewById(R.id.btn_cancel_order));
        // An empty reason is refused before any request.
        assertEquals("请填写取消原因", ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.et_cancel_reason)).setText("车辆故障");
        tap(cancel.findViewById(R.id.btn_cancel_order));
        // Cancelling finishes both the cancel screen and the detail, and the in-transit list drops
        // to one row.
        StandIn.idleUntil("the cancellation", () -> cancel.isFinishing() && detail.isFinishing() && rows(list) == 1);
        // Cancellation sets state 4 and is_driver_stop_deal 1 and stores the typed reason.
        assertEquals("4 1 车辆故障", order("6").getString("state") + " " + order("6").getString("is_driver_stop_deal")
                + " " + order("6").getString("reason_of_stop"));
    }

    @Test
    public void aDoneDetailLeadsToTheShipperTheAgreementTheProofsAndTheTrack() throws Exception {
        JSONObject proof = new JSONObject();
        proof.put("img_key", "upload/proof.jpg");
        // The proof time is in seconds, like the other timestamps in the order data.
        proof.put("time", "1700000000");
        proof.put("user_name", "张师傅");
        proof.put("mark", "回单");
        order("8").put("proofs", new JSONArray(Collections.singletonList(proof)));
        RecyclerView list = waybills(home(), 2, 2);
        tap(list.getChildAt(1));
        OrderDetailActivity detail = started(OrderDetailActivity.class);
        StandIn.idleUntil("the detail", () -> "已完成".equals(text(detail, R.id.toolbar_title)));

        tap(detail.findViewById(R.id.rl_user_layout));
        OwnerDetailActivity owner = started(OwnerDetailActivity.class);
        StandIn.idleUntil("the shipper", () -> "陈先生".equals(text(owner, R.id.tv_name)));
        tap(detail.findViewById(R.id.rl_order_detail_agreement));
        OrderAgreementActivity agreement = started(OrderAgreementActivity.class);
        StandIn.idleUntil("the agreement", () -> "运单编号YD0008".equals(text(agreement, R.id.order_agree_number)));
        tap(detail.findViewById(R.id.btn_right));
        CertificateActivity proofs = started(CertificateActivity.class);
        RecyclerView shown = proofs.findViewById(R.id.rv_certificate);
        // Waits for both the data and a laid-out child, because the row's text is read right
        // after.
        StandIn.idleUntil("the proofs", () -> rows(shown) == 1 && shown.getChildCount() == 1);
        assertEquals("张师傅 回单", text(shown.getChildAt(0), R.id.upload_name) + " " + text(shown.getChildAt(0), R.id.upload_mark));

        tap(detail.findViewById(R.id.tv_move_detail));
        MapTrajectoryActivity track = started(MapTrajectoryActivity.class);
        AMap map = ((MapView) track.findViewById(R.id.map)).getMap();
        // The track is drawn as one polyline once the points load.
        StandIn.idleUntil("the track", () -> map.getPolylines().size() == 1);
        // Its first point is the departure latitude, 39.9087, within 1e-6.
        assertEquals(2, map.getPolylines().get(0).getPoints().size()); // departed at Beijing, arrived at Shanghai
        assertEquals(39.9087, map.getPolylines().get(0).getPoints().get(0).latitude, 1e-6);
    }

    @Test
    public void aDoneOrderWithoutLoadEndShowsTheStartAndAShipperWithoutTheFlagNoBadge() throws Exception {
        order("8").put("load_date_end", "");
        server.data().getJSONArray("shippers").getJSONObject(0).remove("is_real");
        tap(waybills(home(), 2, 2).getChildAt(1));
        OrderDetailActivity detail = started(OrderDetailActivity.class);
        // With load_date_end blank, both the detail and the agreement show only the start,
        // formatted from seconds times 1000 as yyyy-MM-dd HH:mm.
        String start = TimeUtils.millis2String(order("8").getLongValue("load_date_start") * 1000, "yyyy-MM-dd HH:mm");
        StandIn.idleUntil("the detail", () -> "已完成".equals(text(detail, R.id.toolbar_title)));
        assertEquals(start, text(detail, R.id.god_load_time));
        tap(detail.findViewById(R.id.rl_order_detail_agreement));
        OrderAgreementActivity agreement = started(OrderAgreementActivity.class);
        StandIn.idleUntil("the agreement", () -> "运单编号YD0008".equals(text(agreement, R.id.order_agree_number)));
        assertEquals(start, text(agreement, R.id.tv_oa_load_time));

        tap(detail.findViewById(R.id.rl_user_layout));
        OwnerDetailActivity owner = started(OwnerDetailActivity.class);
        StandIn.idleUntil("the shipper", () -> "陈先生".equals(text(owner, R.id.tv_name)));
        // A shipper record without is_real hides the verified-name badge.
        assertEquals(View.GONE, owner.findViewById(R.id.tv_verify_name).getVisibility());
    }

    @Test
    public void aDetailThatFailedToLoadIgnoresTaps() throws Exception {
        StandIn.login(StandIn.DRIVER, 3);
        // No order has id 999, so the load fails and the detail is left empty.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("id", "999")).setup().get();
        StandIn.idleUntil("the failure", () -> ShadowToast.showedToast("运单不存在"));
        tap(detail.findViewById(R.id.iv_pic));
        tap(detail.findViewById(R.id.rl_order_detail_agreement));
        tap(detail.findViewById(R.id.tv_move_detail));
        // None of these taps may start a screen once the detail has failed to load.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theOtherListsHandTheirRowPositionAndTheTrackIsCheckedFirst() throws Exception {
        HomeActivity home = home();
        tap(waybills(home, 0, 2).getChildAt(1));
        Intent next = StandIn.nextStartedActivity();
        assertEquals(1, next.getIntExtra("position", -1));
        OrderDetailActivity toConfirm = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        StandIn.idleUntil("the detail", () -> "待确认".equals(text(toConfirm, R.id.toolbar_title)));
        tap(toConfirm.findViewById(R.id.tv_move_detail));
        // A to-confirm order has not departed, so its track link is refused with a toast.
        assertEquals("行程暂未发车", ShadowToast.getTextOfLatestToast());

        // Moves YD0009's start 91 days back, in seconds (91 × 86400), past the three-month limit
        // the track check applies.
        order("9").put("start_time", String.valueOf(System.currentTimeMillis() / 1000 - 91 * 86400));
        tap(waybills(home, 2, 2).getChildAt(0));
        OrderDetailActivity old = started(OrderDetailActivity.class);
        StandIn.idleUntil("the detail", () -> "YD0009".equals(text(old, R.id.tv_no)));
        tap(old.findViewById(R.id.tv_move_detail));
        assertEquals("无法查询三个月前的运输轨迹", ShadowToast.getTextOfLatestToast());
        tap(waybills(home, 3, 2).getChildAt(0));
        // The negotiation list also hands its row position, here 0.
        assertEquals(0, StandIn.nextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void theWaybillCentreOfTheProfileShowsTheListsAndACompanysDetailOpensItsDriver() throws Exception {
        HomeActivity home = home();
        ((BottomBar) home.findViewById(R.id.bottombar)).getChildAt(2).performClick();
        // The profile menu loads asynchronously, so the entry's text is looked up only once it
        // exists.
        StandIn.idleUntil("the menu", () -> withText(home.getWindow().getDecorView(), "运单中心") != null);
        View item = withText(home.getWindow().getDecorView(), "运单中心");
        // Climbs from the text view to the RecyclerView's direct child, the item that takes the
        // click.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        tap(item);
        OrderActivity centre = started(OrderActivity.class);
        // The centre shows the same tabbed lists, so waybills works on it as on the home screen.
        assertEquals("运费：3200.00元", text(waybills(centre, 1, 2).getChildAt(1), R.id.tv_tip1)); // YD0006

        // A company login opens a company's order, whose detail shows the driver's card instead of
        // the shipper's.
        StandIn.login(StandIn.COMPANY, 2);
        Intent byCompany = new Intent().putExtra("id", "14");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, byCompany).setup().get();
        StandIn.idleUntil("the driver's card", () -> "王师傅".equals(text(detail, R.id.tv_driver_name)));
        tap(detail.findViewById(R.id.rl_driver_layout));
        Intent driver = StandIn.nextStartedActivity();
        assertEquals(DriverInfoActivity.class.getName(), driver.getComponent().getClassName());
        // The driver card starts DriverInfoActivity with the order's driver id.
        assertEquals("103", driver.getStringExtra("driverId"));
    }

    // ---- the way there ----

    /** The driver's start on its 运单 tab. */
    static HomeActivity home() throws InterruptedException {
        // Logs in as the driver and opens the second bottom-bar tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandIn.login(StandIn.DRIVER, 3)).setup().get();
        ((BottomBar) home.findViewById(R.id.bottombar)).getChildAt(1).performClick();
        // Idling lets the tab switch and the fragment's first load start before any list is looked
        // up.
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /** A page of the waybills (0 待确认, 1 运输中, 2 已完成, 3 协商中) once its list shows this many rows. */
    static RecyclerView waybills(Activity screen, int page, int rows) throws InterruptedException {
        ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(page).select();
        // The list is taken from the pager adapter's fragment for that page, not from what is on
        // screen.
        ViewPager pager = screen.findViewById(R.id.viewPager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.rv);
        // With rows above zero the laid-out children must match the data too, so getChildAt
        // reaches every row; with zero only the data is checked.
        StandIn.idleUntil("the list", () -> rows(list) == rows && (rows == 0 || list.getChildCount() == rows));
        return list;
    }

    /** The phone's fix, its area code (AMap's adCode) from the geocoder, as the home screen keeps it. */
    static void locateAt(double latitude, double longitude, String areaCode) throws InterruptedException {
        // The geocoder answer carries the area code in its postal code, which the app keeps as the
        // location's ad code.
        Address address = new Address(Locale.CHINA);
        address.setPostalCode(areaCode);
        shadowOf(GeocoderCall.geocoder(RuntimeEnvironment.getApplication())).setFromLocation(Collections.singletonList(address));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5)); // the app asks for a fix every 5 s
        // The position is fed only after the geocoder answer is in place, so the kept location
        // pairs the two.
        locatedAt(latitude, longitude);
        // Waits until the home screen's kept location has both this latitude and this area code,
        // so later checks read the new fix.
        StandIn.idleUntil("the fix", () -> {
            AMapLocation kept = (AMapLocation) Suns.getConfigurations().get(SunsType.AMapLocation.name());
            return kept != null && kept.getLatitude() == latitude && areaCode.equals(kept.getAdCode());
        });
    }

    static int rows(RecyclerView list) {
        // Counts the adapter's data, so trailing items and rows that are not laid out don't change
        // the count.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

}
