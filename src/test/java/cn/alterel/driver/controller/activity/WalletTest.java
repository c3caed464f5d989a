package cn.alterel.driver.controller.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.bottombar.BottomBar;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import standin.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet from the profile tab: balances, balance pages, withdrawal, fund records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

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
    public void walletShowsBothBalancesFromTheServerAndOpensEachBalancePage() throws Exception {
        server.data().getJSONArray("users").getJSONObject(0).put("payee_balance", "900.00");
        WalletActivity wallet = openWallet(StandIn.DRIVER);

        StandIn.idleUntil("the reloaded balances", () -> "900.00".equals(text(wallet, R.id.tv_payee_balance)));
        assertEquals("5000.00", text(wallet, R.id.tv_cargo_balance));
        BalanceCountActivity freight = open(wallet, R.id.rl_Balance_of_freight, BalanceCountActivity.class);
        assertEquals("个人钱包", text(freight, R.id.toolbar_title));
        assertEquals("5000.00", text(freight, R.id.tv_money));
        BalanceCountActivity agency = open(wallet, R.id.rl_agency_money, BalanceCountActivity.class);
        assertEquals("代收余额", text(agency, R.id.toolbar_title));
        assertEquals("900.00", text(agency, R.id.tv_money));
        assertEquals(View.GONE, agency.findViewById(R.id.rl_recharge).getVisibility());
    }

    @Test
    public void withdrawalMovesTheBalanceToTheChosenCardAndClosesTheWallet() throws Exception {
        WalletActivity wallet = openWallet(StandIn.DRIVER);
        BalanceCountActivity freight = open(wallet, R.id.rl_Balance_of_freight, BalanceCountActivity.class);
        WithDrawalActivity withdrawal = open(freight, R.id.rl_withdrawal, WithDrawalActivity.class);
        assertEquals("可用余额：5000.00元", text(withdrawal, R.id.tv_money));

        chooseCard(withdrawal);
        ((EditText) withdrawal.findViewById(R.id.pay_num_edit_text)).setText("300");
        tap(withdrawal.findViewById(R.id.pay_submit));
        payWith("123456");

        StandIn.idleUntil("the withdrawal", () -> ShadowToast.showedToast("提现成功"));
        JSONObject user = server.data().getJSONArray("users").getJSONObject(0);
        assertEquals("4700.00", user.getString("balance"));
        JSONArray records = server.data().getJSONArray("fund_records");
        JSONObject record = records.getJSONObject(records.size() - 1);
        assertEquals("提现 2 300.00 4700.00", record.getString("act_type") + " " + record.getString("aos") + " " + record.getString("much") + " " + record.getString("balance"));
        assertTrue(withdrawal.isFinishing() && freight.isFinishing() && wallet.isFinishing());
    }

    @Test
    public void withdrawalChecksPayPasswordAmountCardMinimumThenTheServerThePassword() throws Exception {
        StandIn.login(StandIn.OTHER_DRIVER, 3);
        WithDrawalActivity noPassword = Robolectric.buildActivity(WithDrawalActivity.class, withdrawalIntent()).setup().get();
        tap(noPassword.findViewById(R.id.pay_submit));
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());

        StandIn.login(StandIn.DRIVER, 3);
        WithDrawalActivity withdrawal = Robolectric.buildActivity(WithDrawalActivity.class, withdrawalIntent()).setup().get();
        EditText amount = withdrawal.findViewById(R.id.pay_num_edit_text);
        View submit = withdrawal.findViewById(R.id.pay_submit);
        tap(submit);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        amount.setText("99");
        tap(submit);
        assertEquals("请选择或绑定银行卡", ShadowToast.getTextOfLatestToast());
        chooseCard(withdrawal);
        tap(submit);
        assertEquals("提现金额不能小于100元", ShadowToast.getTextOfLatestToast());
        amount.setText("100");
        tap(submit);
        payWith("654321");
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("支付密码错误"));
        assertEquals("5000.00", server.data().getJSONArray("users").getJSONObject(0).getString("balance"));
    }

    @Test
    public void recordsListTheBalanceTypesMovementsNewestFirstInPagesOfTen() throws Exception {
        JSONArray records = server.data().getJSONArray("fund_records");
        for (int i = 1; i <= 10; i++) {
            JSONObject payment = (JSONObject) records.getJSONObject(0).clone();
            payment.put("id", String.valueOf(10 + i));
            payment.put("act_type", "运费");
            payment.put("aos", "2");
            payment.put("much", i + ".00");
            records.add(payment);
        }
        WalletActivity wallet = openWallet(StandIn.DRIVER);
        BalanceCountActivity freight = open(wallet, R.id.rl_Balance_of_freight, BalanceCountActivity.class);
        MoneyRecordActivity moneyRecord = open(freight, R.id.tv_money_detail, MoneyRecordActivity.class);
        RecyclerView list = moneyRecord.findViewById(R.id.rv_money_record);

        StandIn.idleUntil("the first page", () -> list.getAdapter().getItemCount() == 11);
        assertEquals("-10.00", text(list.getChildAt(0), R.id.tv_much_of_fund));
        list.scrollToPosition(10);
        StandIn.idleUntil("the second page", () -> list.getAdapter().getItemCount() == 12);
        assertEquals("1 2", server.lastParams().getString("balance_type") + " " + server.lastParams().getString("p"));
        list.scrollToPosition(11);
        shadowOf(getMainLooper()).idle();
        assertEquals("+500.00", text(list.getLayoutManager().findViewByPosition(10), R.id.tv_much_of_fund));
        assertEquals("没有更多数据了", text(list.getLayoutManager().findViewByPosition(11), 0));
    }

    /** The start of a logged-in user (location granted), the 我的 tab, its wallet entry: the wallet screen. */
    static WalletActivity openWallet(String authCode) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StandIn.login(authCode, 3)).setup().get();
        ((BottomBar) home.findViewById(R.id.bottombar)).getChildAt(2).performClick();
        TextView balance = home.findViewById(R.id.tv_money);
        StandIn.idleUntil("the profile", () -> AppUtil.getUserInfo().getBalance().contentEquals(balance.getText()));
        return open(home, R.id.ll_wallet, WalletActivity.class);
    }

    /** Taps the view of a screen (or popup) and starts the screen of the class that this opens. */
    static <T extends Activity> T open(Object from, int viewId, Class<T> screen) throws InterruptedException {
        tap(find(from, viewId));
        Intent next = StandIn.nextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * A tap after the pause that ButterKnife and AntiShakeUtils ask between two taps. ButterKnife's
     * clicks stay off when a test ended before its re-enable ran (Robolectric drops what the main
     * looper still holds), so they are turned on here as that pause would have.
     */
    static void tap(View view) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** The text of the view with this id in a screen or a view (0: the view itself). */
    static String text(Object screenOrView, int id) {
        return ((TextView) find(screenOrView, id)).getText().toString();
    }

    private static View find(Object screenOrView, int id) {
        return screenOrView instanceof Activity ? ((Activity) screenOrView).findViewById(id) : id == 0 ? (View) screenOrView : ((View) screenOrView).findViewById(id);
    }

    /** The view in the tree whose text this is (a button of a popup without ids). */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Intent withdrawalIntent() {
        return new Intent().putExtra("money", AppUtil.getUserInfo().getBalance()).putExtra("balance_type", "1");
    }

    private static void chooseCard(WithDrawalActivity withdrawal) throws InterruptedException {
        RecyclerView cards = withdrawal.findViewById(R.id.ap_my_bank_card);
        StandIn.idleUntil("the bound cards", () -> cards.getChildCount() == 1);
        assertEquals("3445", text(cards.getChildAt(0), R.id.tv_bank_number));
        cards.getChildAt(0).performClick();
    }

    private static void payWith(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("余额提现", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(password);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }
}
