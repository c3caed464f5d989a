package cn.alterel.driver.controller.activity;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.view.bottombar.BottomBar;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static cn.alterel.driver.controller.activity.WalletScreens.tap;
import static cn.alterel.driver.controller.activity.WalletScreens.text;
import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A driver's waybills from the 运单 tab: the four lists and what their rows do. */
@RunWith(RobolectricTestRunner.class)
public class WaybillTest {

    private StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void setUp() {
        server = StandIn.reset();
    }

    @Test
    public void toConfirmAcceptsWithTheDepositPasswordOrRefuses() throws Exception {
        RecyclerView list = waybills(home(), 0, 2); // YD0005 (a company's), YD0004 (deposit 100.00)
        assertEquals("确认接单", text(list.getChildAt(1), R.id.btn1));

        tap(list.getChildAt(1).findViewById(R.id.btn1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure_btn));
        payWith("654321");
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("支付密码错误"));
        tap(list.getChildAt(1).findViewById(R.id.btn1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure_btn));
        payWith("123456");
        StandIn.idleUntil("the acceptance", () -> ShadowToast.showedToast("接单成功") && rows(list) == 1);
        assertEquals("1", order("4").getString("is_driver_confirm"));
        assertEquals("4900.00", server.data().getJSONArray("users").getJSONObject(0).getString("balance"));

        tap(list.getChildAt(0).findViewById(R.id.btn2));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("操作成功") && rows(list) == 0);
        assertEquals("", order("5").getString("driver_id"));
        assertEquals("司机拒绝接单", order("5").getJSONArray("records").getJSONObject(0).getString("act_explain"));
    }

    // ---- the way there ----

    static HomeActivity home() throws InterruptedException {
        return Robolectric.buildActivity(HomeActivity.class, StandIn.login(StandIn.DRIVER, 3)).setup().get();
    }

    /** The 运单 tab, its page (0 待确认, 1 运输中, 2 已完成, 3 协商中) once its list shows this many rows. */
    static RecyclerView waybills(HomeActivity home, int page, int rows) throws InterruptedException {
        ((BottomBar) home.findViewById(R.id.bottombar)).getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        ((TabLayout) home.findViewById(R.id.tablayout)).getTabAt(page).select();
        ViewPager pager = home.findViewById(R.id.viewPager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.rv);
        StandIn.idleUntil("the list", () -> rows(list) == rows && (rows == 0 || list.getChildCount() == rows));
        return list;
    }

    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    JSONObject order(String id) {
        for (Object o : server.data().getJSONArray("orders")) {
            if (id.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static void payWith(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(password);
        tap(dialog.findViewById(R.id.tv_confirm));
    }
}
