package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.controller.fragment.hall.WinBiddingFragment;
import cn.alterel.driver.view.bottombar.BottomBar;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tender hall of a special-line company: open and won tenders, a tender's detail, quoting, taking a fixed price. */
@RunWith(RobolectricTestRunner.class)
public class TenderHallTest extends WalletScreens {

    private HomeActivity home;

    @Test
    public void theHallListsOpenTendersThenWonOnesWhoseRowOpensTheOrder() throws Exception {
        TenderHallActivity hall = openHall();
        RecyclerView open = hall.findViewById(R.id.rv);
        assertEquals("已报价：￥ 1700.00", text(open.getChildAt(0), R.id.tv_freight_money));
        assertEquals("暂无报价", text(open.getChildAt(1), R.id.tv_freight_money));
        assertEquals("¥ 5500.00", text(open.getChildAt(1), R.id.tv_price_money));

        hall.findViewById(R.id.rb2).performClick();
        shadowOf(getMainLooper()).idle();
        WinBiddingFragment wonTab = (WinBiddingFragment) hall.findFragment(WinBiddingFragment.class);
        RecyclerView won = wonTab.getView().findViewById(R.id.rv);
        StandIn.idleUntil("the won tenders", () -> ((BaseQuickAdapter<?, ?>) won.getAdapter()).getData().size() == 1);
        assertTrue(wonTab.isVisible() && !hall.findViewById(R.id.rv).isShown());
        assertEquals("日用百货 ¥5200.00", text(won.getChildAt(0), R.id.tv_cargo_type) + " " + text(won.getChildAt(0), R.id.tv_price_money));
        tap(won.getChildAt(0));
        Intent order = StandIn.nextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName() + " YD0013", order.getComponent().getClassName() + " " + order.getStringExtra("ordnum"));
    }

    /** The company's start, 我的, its 招标大厅 entry: the hall once both parts of the open tenders are listed. */
    private TenderHallActivity openHall() throws InterruptedException {
        home = Robolectric.buildActivity(HomeActivity.class, StandIn.login(StandIn.COMPANY, 2)).setup().get();
        ((BottomBar) home.findViewById(R.id.bottombar)).getChildAt(2).performClick();
        View menu = home.findViewById(R.id.rv_menu1);
        StandIn.idleUntil("the company's menu", () -> withText(menu, "招标大厅") != null);
        tap((View) withText(menu, "招标大厅").getParent());
        TenderHallActivity hall = Robolectric.buildActivity(TenderHallActivity.class, StandIn.nextStartedActivity()).setup().get();
        RecyclerView open = hall.findViewById(R.id.rv);
        StandIn.idleUntil("the open tenders", () -> ((BaseQuickAdapter<?, ?>) open.getAdapter()).getData().size() == 2);
        return hall;
    }
}
