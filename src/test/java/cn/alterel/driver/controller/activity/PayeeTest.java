/*
 * Covers 设置代收, where a driver names another user as payee of their freight. Tests open the screen
 * from the profile menu, find a payee by phone on SetDriverReceiverActivity, and remove links.
 * Naming and removal both end in enterPayPassword, and the server's users JSON is then checked
 * through user(id). The tests expect user 103 to start linked to user 101, and user 101's pay
 * password to be 123456.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.util.AppUtil;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The driver's payee (设置代收): naming one, the letter of delegation, removing mine and others' links. */
public class PayeeTest extends ProfileScreens {

    @Test
    public void aDriverNamesAPayeeFoundByPhoneAfterTheChecksInOrder() throws Exception {
        DriverReceiverActivity payees = openPayees(StandIn.DRIVER);
        SetDriverReceiverActivity set = setPayee(payees);

        EditText phone = set.findViewById(R.id.et_search_receiver_people);
        // A letter in the number fails the local format check, so nothing is sent.
        phone.setText("1380000000a");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800009999");
        // A well-formed but unknown number reaches the server, which answers that the user does
        // not exist.
        StandIn.idleUntil("the server's answer", () -> "该用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        phone.setText("13800000002");
        StandIn.idleUntil("the payee card", () -> set.findViewById(R.id.asdr_receiver_info).getVisibility() == View.VISIBLE);
        assertEquals("李经理", text(set, R.id.tv_receiver_name));

        // The submit checks fire in this order; each pass of the loop expects the next check's
        // toast and then fixes that check.
        String[] checks = {"请选择代收人", "请上传凭证", "请勾选同意代收运费委托协议"};
        byte[] proof = null;
        for (int i = 0; i < checks.length; i++) {
            tap(set.findViewById(R.id.btn_submit));
            assertEquals(checks[i], ShadowToast.getTextOfLatestToast());
            if (i == 0) {
                set.findViewById(R.id.rb_receiver_radio_btn).performClick();
            } else if (i == 1) {
                // The picked photo's bytes are kept so that the server's copy can be compared with
                // them.
                proof = pickPhoto(set, R.id.iv_receiver_img);
            } else {
                set.findViewById(R.id.rb_receiver_agree_radio_btn).performClick();
            }
        }
        // Relation type 2 is the choice the server stores as 车主.
        tap(set.findViewById(R.id.tv_choose_relation_type2));
        tap(set.findViewById(R.id.btn_submit));
        enterPayPassword("123456");

        StandIn.idleUntil("the payee", set::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        StandIn.idleUntil("the payee card", () -> "李经理".equals(text(payees, R.id.tv_receiver_name)));
        JSONObject user = user("101");
        assertEquals("102 车主 13800000002", user.getString("payee_id") + " " + user.getString("payee_relation") + " " + user.getString("payee_tel"));
        // The uploaded proof on the server must be byte-for-byte the photo that was picked.
        assertArrayEquals(proof, server.file(user.getString("payee_relation_proof")));
    }

    @Test
    public void aNumberThatIsNotFoundAfterAPayeeWasFoundLeavesNoPayee() throws Exception {
        SetDriverReceiverActivity set = setPayee(openPayees(StandIn.DRIVER));
        EditText phone = set.findViewById(R.id.et_search_receiver_people);
        phone.setText("13800000002");
        StandIn.idleUntil("the payee card", () -> set.findViewById(R.id.asdr_receiver_info).getVisibility() == View.VISIBLE);
        set.findViewById(R.id.rb_receiver_radio_btn).performClick();
        // Searching an unknown number after a payee was found and selected must drop that
        // selection.
        phone.setText("13800009999");
        StandIn.idleUntil("the server's answer", () -> "该用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        tap(set.findViewById(R.id.btn_submit));
        assertEquals("请选择代收人", ShadowToast.getTextOfLatestToast());
        // The payee card is hidden again, so no stale payee can be submitted.
        assertEquals(View.GONE, set.findViewById(R.id.asdr_receiver_info).getVisibility());
    }

    @Test
    public void theLetterOfDelegationAndRemovingMyPayeeOnceAPayPasswordIsSet() throws Exception {
        DriverReceiverActivity payees = openPayees(StandIn.OTHER_DRIVER);
        StandIn.idleUntil("the payee card", () -> "13800000001".equals(text(payees, R.id.tv_receiver_tel)));
        tap(payees.findViewById(R.id.tv_remove_receiver));
        // User 103 has no pay password yet, so removal is refused before anything is asked.
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());

        // Only the server's copy changes here; the screen learns of it when the user info is
        // fetched again on resume.
        user("103").put("pay_pwd", "654321"); // set meanwhile (PayPasswordTest covers setting it)
        tap(payees.findViewById(R.id.driver_receiver));
        DelegationOfAttorneyActivity letter = started(DelegationOfAttorneyActivity.class);
        // The letter lists the delegating user's name and ID number, then the payee's name and ID
        // number.
        assertEquals("王师傅 130102198803030033 张师傅 110101198001010011", String.join(" ", text(letter, R.id.tv_delegation_attorney_name_text),
                text(letter, R.id.tv_delegation_attorney_identity_text), text(letter, R.id.tv_receiver_person_name_text),
                text(letter, R.id.tv_receiver_person_identity_text)));
        RecyclerView pages = letter.findViewById(R.id.rv);
        StandIn.idleUntil("the agreement's pages", () -> pages.getAdapter().getItemCount() == 2);

        letter.finish();
        // Resuming the screen as it would be on returning from the letter makes it fetch the user
        // info again.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(payees); // back from the letter
        StandIn.idleUntil("the user info", () -> AppUtil.getUserInfo().getHas_pay_pwd() == 1);
        tap(payees.findViewById(R.id.tv_remove_receiver));
        enterPayPassword("654321");
        // Once the link is removed, the set button reappears in place of the payee card.
        StandIn.idleUntil("the set button", () -> payees.findViewById(R.id.ac_receiver_people_btn).getVisibility() == View.VISIBLE);
        assertEquals("解除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", user("103").getString("payee_id"));
    }

    @Test
    public void removingAnothersLinkTakesTheRightPayPassword() throws Exception {
        DriverReceiverActivity payees = openPayees(StandIn.DRIVER);
        tap(payees.findViewById(R.id.rl_my_receiver));
        RecyclerView rows = payees.findViewById(R.id.rv);
        StandIn.idleUntil("王师傅's row", () -> rows.getAdapter().getItemCount() == 1);
        tapRemove(rows);
        // A wrong pay password leaves the row in place.
        enterPayPassword("000000");
        StandIn.idleUntil("the error", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows.getAdapter().getItemCount());

        tapRemove(rows);
        enterPayPassword("123456");
        StandIn.idleUntil("the row to go", () -> rows.getAdapter().getItemCount() == 0);
        assertEquals("解除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", user("103").getString("payee_id"));
    }

    @Test
    public void withoutAPayPasswordNoPayeeCanBeNamed() throws Exception {
        // Clearing payee_tel leaves user 103 with no payee, so the set button is what gets tapped.
        user("103").put("payee_tel", "");
        DriverReceiverActivity payees = openPayees(StandIn.OTHER_DRIVER);
        // mPaypwd is read reflectively; "2" is the value the screen holds for this user, who has
        // no pay password.
        StandIn.idleUntil("the user info", () -> "2".equals(field(payees, "mPaypwd")));
        tap(payees.findViewById(R.id.btn_adr_set_receiver));
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
    }

    /** 我的 → 设置代收. */
    private DriverReceiverActivity openPayees(String authCode) throws InterruptedException {
        openProfile(authCode);
        tapMenu(home, R.id.rv_menu1, "设置代收");
        return started(DriverReceiverActivity.class);
    }

    private static void tapRemove(RecyclerView rows) throws InterruptedException {
        tap(row(rows, 0).findViewById(R.id.tv_remove_btn));
    }

    /** 设置代收 → the screen that names a payee. */
    private SetDriverReceiverActivity setPayee(DriverReceiverActivity payees) throws InterruptedException {
        // The set button shows only when the user has no payee, so waiting for it also waits for
        // the user info.
        StandIn.idleUntil("no payee yet", () -> payees.findViewById(R.id.ac_receiver_people_btn).getVisibility() == View.VISIBLE);
        tap(payees.findViewById(R.id.btn_adr_set_receiver));
        return started(SetDriverReceiverActivity.class);
    }
}
