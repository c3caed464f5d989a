/*
 * Drives the wallet's bank-card screens under Robolectric and checks both what they show and what
 * ends up in server.data(). Each test opens the card list from the wallet with open() and waits
 * with StandIn.idleUntil for the list to load. It then acts by tapping views and reads the outcome
 * from views, toasts and the server's JSON. The binding test also keeps a WithDrawalActivity alive
 * beside the list, so that a single bind can be seen to refresh two screens.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The bank cards of the wallet: the list, a card's detail and unbinding, binding a new card. */
public class BankCardTest extends WalletScreens {

    @Test
    public void bindingACardAfterItsChecksReloadsTheCardLists() throws Exception {
        MyBankCardActivity cards = open(openWallet(StandIn.DRIVER), R.id.rl_bank, MyBankCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.my_bank_card_list);
        // The driver starts with one bound card, so the later row counts of 2 and 0 are measured
        // from this single row.
        StandIn.idleUntil("the bound cards", () -> list.getChildCount() == 1);
        assertEquals("工商银行", text(list.getChildAt(0), R.id.tv_bank_name));
        // Built before binding so that its card list already exists when the bind completes; the
        // wait below needs this adapter to reach two items as well.
        WithDrawalActivity withdrawal = Robolectric.buildActivity(WithDrawalActivity.class,
                new Intent().putExtra("money", "5000.00").putExtra("balance_type", "1")).setup().get();
        BindCardActivity bind = open(cards, R.id.btn_submit, BindCardActivity.class);
        EditText cardNum = bind.findViewById(R.id.et_card_num);

        // An empty number is refused with a toast straight away, so no wait is needed; the
        // unrecognised number below is refused later and has to be awaited.
        tap(bind.findViewById(R.id.btn_bind_card));
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        cardNum.setText("1234567890123456");
        tap(bind.findViewById(R.id.btn_bind_card));
        StandIn.idleUntil("the refusal", () -> ShadowToast.showedToast("无法识别的银行卡号"));
        cardNum.setText("6217001234567890123");
        tap(bind.findViewById(R.id.btn_bind_card));

        StandIn.idleUntil("both lists reloaded", () -> list.getChildCount() == 2
                && ((RecyclerView) withdrawal.findViewById(R.id.ap_my_bank_card)).getAdapter().getItemCount() == 2);
        assertTrue(ShadowToast.showedToast("绑定成功") && bind.isFinishing());
        // The new row shows the bank and the last four digits of 6217001234567890123, that is
        // 0123.
        assertEquals("建设银行 0123", text(list.getChildAt(1), R.id.tv_bank_name) + " " + text(list.getChildAt(1), R.id.tv_bank_number));
        // Index 1 is the new card, stored after the one already on file, under uid 101.
        assertEquals("101", server.data().getJSONArray("bank_cards").getJSONObject(1).getString("uid"));
    }

    @Test
    public void cardDetailShowsTheCardAndUnbindingDropsItsRow() throws Exception {
        MyBankCardActivity cards = open(openWallet(StandIn.DRIVER), R.id.rl_bank, MyBankCardActivity.class);
        RecyclerView list = cards.findViewById(R.id.my_bank_card_list);
        StandIn.idleUntil("the bound cards", () -> list.getChildCount() == 1);
        tap(list.getChildAt(0));
        BankCardDetailActivity detail = started(BankCardDetailActivity.class);
        assertEquals("工商银行 3445", text(detail, R.id.tv_bank_name) + " " + text(detail, R.id.tv_card_num));
        // The bind time is checked only against a yyyy-MM-dd HH:mm shape, not an exact value.
        assertTrue(text(detail, R.id.tv_bind_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        tap(detail.findViewById(R.id.tv_unbind));
        // The dialog's 确定 button is found by its text; the unbind request is sent only after this
        // click.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        // The list screen behind the detail drops to zero rows, so unbinding reloads the list as
        // well as finishing the detail.
        StandIn.idleUntil("the unbinding", () -> list.getChildCount() == 0);
        assertTrue(ShadowToast.showedToast("解除成功") && detail.isFinishing());
        assertTrue(server.data().getJSONArray("bank_cards").isEmpty());
    }
}
