/*
 * Drives the wallet reached from the profile tab under Robolectric. Each test edits the server's
 * JSON data before opening screens, then reads the same data back to check what the app sent.
 * Screens are opened in the order a user follows them, through openWallet and open.
 * StandIn.idleUntil waits for each asynchronous load before any assertion. chooseCard and payWith
 * wait for the bound cards and fill in the payment dialog the withdrawal uses.
 */
package cn.alterel.driver.controller.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.util.AppUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet from the profile tab: balances, balance pages, withdrawal, fund records. */
public class WalletTest extends WalletScreens {

    @Test
    public void walletShowsBothBalancesFromTheServerAndOpensEachBalancePage() throws Exception {
        // The collection balance is set in the user's server record before opening, so 900.00 can
        // only come from the wallet's reload, while the freight balance stays at the user's
        // 5000.00.
        server.data().getJSONArray("users").getJSONObject(0).put("payee_balance", "900.00");
        WalletActivity wallet = openWallet(StandIn.DRIVER);

        // The freight balance is checked only after this wait, so it reflects the reloaded data
        // rather than what the wallet showed first.
        StandIn.idleUntil("the reloaded balances", () -> "900.00".equals(text(wallet, R.id.tv_payee_balance)));
        assertEquals("5000.00", text(wallet, R.id.tv_cargo_balance));
        // Both balance rows open the same activity; the title and amount show which balance it was
        // handed, and the collection page also hides the recharge row.
        BalanceCountActivity freight = open(wallet, R.id.rl_Balance_of_freight, BalanceCountActivity.class);
        assertEquals("个人钱包", text(freight, R.id.toolbar_title));
        assertEquals("5000.00", text(freight, R.id.tv_money));
        BalanceCountActivity agency = open(wallet, R.id.rl_agency_money, BalanceCountActivity.class);
        assertEquals("代收余额", text(agency, R.id.toolbar_title));
        assertEquals("900.00", text(agency, R.id.tv_money));
        assertEquals(View.GONE, agency.findViewById(R.id.rl_recharge).getVisibility());
    }

    @Test
    public void theCollectionBalancePageReloadsTheCollectionBalance() throws Exception {
        JSONObject user = server.data().getJSONArray("users").getJSONObject(0);
        user.put("payee_balance", "900.00");
        BalanceCountActivity agency = open(openWallet(StandIn.DRIVER), R.id.rl_agency_money, BalanceCountActivity.class);
        // The value changes after the page has shown 900.00, so seeing 950.00 proves that posting
        // the event made the page request the balance again.
        user.put("payee_balance", "950.00");
        EventBusUtils.post(new EventMessage<>(71)); // as a recharge posts it
        // The wait ends on any change, and the exact value is asserted separately, so a wrong
        // value fails as an assertion rather than as a timeout.
        StandIn.idleUntil("the reloaded balance", () -> !"900.00".equals(text(agency, R.id.tv_money)));
        assertEquals("950.00", text(agency, R.id.tv_money));
    }

    @Test
    public void withdrawalMovesTheBalanceToTheChosenCardAndClosesTheWallet() throws Exception {
        JSONArray bankCards = server.data().getJSONArray("bank_cards");
        // Clones the first card with ids 2 to 4 and numbers ending in the index, so card 4 reads
        // 6222020200112230004 and the list shows 0004.
        for (int i = 2; i <= 4; i++) { // more cards than fit on the screen
            bankCards.add(((JSONObject) bankCards.getJSONObject(0).clone()).fluentPut("id", String.valueOf(i)).fluentPut("card_num", "622202020011223000" + i));
        }
        WalletActivity wallet = openWallet(StandIn.DRIVER);
        BalanceCountActivity freight = open(wallet, R.id.rl_Balance_of_freight, BalanceCountActivity.class);
        WithDrawalActivity withdrawal = open(freight, R.id.rl_withdrawal, WithDrawalActivity.class);
        assertEquals("可用余额：5000.00元", text(withdrawal, R.id.tv_money));

        // The fourth card is the last row, and the server's last request must carry its full
        // number.
        chooseCard(withdrawal, 4, "0004");
        ((EditText) withdrawal.findViewById(R.id.pay_num_edit_text)).setText("300");
        tap(withdrawal.findViewById(R.id.pay_submit));
        payWith("123456");

        StandIn.idleUntil("the withdrawal", () -> ShadowToast.showedToast("提现成功"));
        assertEquals("6222020200112230004", server.lastParams().getString("card_num"));
        JSONObject user = server.data().getJSONArray("users").getJSONObject(0);
        // 5000.00 less the 300 withdrawn gives 4700.00, and the newest fund record must carry that
        // amount and balance with aos 2.
        assertEquals("4700.00", user.getString("balance"));
        JSONArray records = server.data().getJSONArray("fund_records");
        JSONObject record = records.getJSONObject(records.size() - 1);
        assertEquals("提现 2 300.00 4700.00", record.getString("act_type") + " " + record.getString("aos") + " " + record.getString("much") + " " + record.getString("balance"));
        // A successful withdrawal finishes the whole chain back through the wallet, not only the
        // withdrawal screen.
        assertTrue(withdrawal.isFinishing() && freight.isFinishing() && wallet.isFinishing());
    }

    @Test
    public void withdrawalChecksPayPasswordAmountCardMinimumThenTheServerThePassword() throws Exception {
        // With this login the pay-password check is the first to fire, even though every field is
        // still empty.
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
        // A lone dot is treated like an empty amount.
        amount.setText(".");
        tap(submit);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // With 99 and no card the card message wins, so the checks run in this order: password,
        // amount, card, minimum.
        amount.setText("99");
        tap(submit);
        assertEquals("请选择或绑定银行卡", ShadowToast.getTextOfLatestToast());
        chooseCard(withdrawal, 1, "3445");
        tap(submit);
        assertEquals("提现金额不能小于100元", ShadowToast.getTextOfLatestToast());
        // 100 passes the minimum, so the request reaches the server, which refuses the wrong
        // password and leaves the balance at 5000.00.
        amount.setText("100");
        tap(submit);
        payWith("654321");
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("支付密码错误"));
        assertEquals("5000.00", server.data().getJSONArray("users").getJSONObject(0).getString("balance"));
    }

    @Test
    public void recordsListTheBalanceTypesMovementsNewestFirstInPagesOfTen() throws Exception {
        JSONArray records = server.data().getJSONArray("fund_records");
        // Adds ten copies of the first record, ids 11 to 20, each a freight movement of i.00 with
        // aos 2, giving eleven records, one more than a page.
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

        // Eleven items are the first page's ten records plus a trailing item; the top row is the
        // last record added, with a minus for aos 2.
        StandIn.idleUntil("the first page", () -> list.getAdapter().getItemCount() == 11);
        assertEquals("-10.00", text(list.getChildAt(0), R.id.tv_much_of_fund));
        // Scrolling to the trailing item loads the next page, and that request must send balance
        // type 1 and p 2.
        list.scrollToPosition(10);
        StandIn.idleUntil("the second page", () -> list.getAdapter().getItemCount() == 12);
        assertEquals("1 2", server.lastParams().getString("balance_type") + " " + server.lastParams().getString("p"));
        list.scrollToPosition(11);
        // Idling lays out the rows before they are looked up by position: the original record as
        // +500.00, then the end-of-list text.
        shadowOf(getMainLooper()).idle();
        assertEquals("+500.00", text(list.getLayoutManager().findViewByPosition(10), R.id.tv_much_of_fund));
        assertEquals("没有更多数据了", text(list.getLayoutManager().findViewByPosition(11), 0));
    }

    private static Intent withdrawalIntent() {
        // Hands the withdrawal screen what the freight page would: the logged-in user's balance
        // and balance type 1, the type the records request sends for that page.
        return new Intent().putExtra("money", AppUtil.getUserInfo().getBalance()).putExtra("balance_type", "1");
    }

    /** Chooses the last of the bound cards, once every card is listed. */
    private static void chooseCard(WithDrawalActivity withdrawal, int count, String lastDigits) throws InterruptedException {
        RecyclerView cards = withdrawal.findViewById(R.id.ap_my_bank_card);
        // Waits for exactly count laid-out rows, so getChildAt can reach the last card.
        StandIn.idleUntil("the bound cards", () -> cards.getChildCount() == count);
        assertEquals(lastDigits, text(cards.getChildAt(count - 1), R.id.tv_bank_number));
        cards.getChildAt(count - 1).performClick();
    }

    private static void payWith(String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be the withdrawal's password dialog before the password is typed
        // into it.
        assertEquals("余额提现", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        enterPayPassword(password);
    }
}
