/*
 * Drives two profile screens in Robolectric against the server's seeded data. The invite screen is
 * checked for its invited-user row, its two invite images and its WeChat share. The driver card is
 * opened by a company with a driverId extra, and the test checks the card's fields and then calls
 * the driver. Each test logs in first, because both screens read the session. Server replies
 * arrive asynchronously, so the tests wait through StandIn.idleUntil, and row, text and field
 * lookups come from ProfileScreens.
 */
package cn.alterel.driver.controller.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.wxapi.WXEntryActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Inviting friends (InviteFriendActivity) and a driver's card (DriverInfoActivity). */
public class InviteAndDriverCardTest extends ProfileScreens {

    @Test
    public void theInvitedUsersAndTheDriverInviteImageSharedToWeChat() throws Exception {
        user("103").put("agent_id", "101"); // 王师傅 registered through 张师傅's invitation
        // An empty member_name is the state under which the invited row's level is expected to
        // read 未购买会员.
        user("103").put("member_name", "");
        // The second argument matches the stored LOGIN_TYPE: 3 for a driver and 2 for a
        // special-line company, as the login test asserts.
        StandIn.login(StandIn.DRIVER, 3);
        // nothing in the app starts this screen (see the README): started as Android would
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        RecyclerView invited = invite.findViewById(R.id.rv);
        assertEquals("王师傅", text(row(invited, 0), R.id.item_invite_name));
        assertEquals("未购买会员", text(row(invited, 0), R.id.item_invite_lv));
        // Neither image string is shown on screen, so field reads both reflectively, and both must
        // be non-empty before the share is tapped.
        StandIn.idleUntil("both invite images", () -> !field(invite, "base64Str1").isEmpty() && !field(invite, "base64Str2").isEmpty());
        // The prefix "data:image/png;base64," is exactly 22 characters long (5 + 9 + 1 + 6 + 1),
        // so the substring compares the whole data-URL header.
        assertEquals("data:image/png;base64,", field(invite, "base64Str2").substring(0, 22));

        tap(invite.findViewById(R.id.awv_invite_driver));
        Dialog share = ShadowDialog.getLatestDialog();
        ImageView code = share.findViewById(R.id.iv_code_share_img);
        // The dialog's image loads after the dialog opens; sharing before the drawable is set
        // would share nothing.
        StandIn.idleUntil("the invite image", () -> code.getDrawable() != null);
        share.findViewById(R.id.tv_share).performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // Feeding WXEntryActivity a successful SendMessageToWX.Resp checks that the callback
        // screen finishes itself.
        SendMessageToWX.Resp answer = new SendMessageToWX.Resp(); // WeChat's answer to a share
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, StandIn.fromWeChat(answer)).setup().get().isFinishing());
    }

    @Test
    public void aDriversCardAsTheOrderDetailOpensItAndCallingTheDriver() throws Exception {
        // Logs in as a special-line company (type 2), the role that opens a driver's card from an
        // order.
        StandIn.login(StandIn.COMPANY, 2);
        // as OrderDetailActivity's driver row (and AppointDriverActivity) start it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverInfoActivity.class).putExtra("driverId", "101");
        DriverInfoActivity card = Robolectric.buildActivity(DriverInfoActivity.class, intent).setup().get();
        // The card's fields fill in from a server reply, so the test waits for the name before
        // reading the rest.
        StandIn.idleUntil("the card", () -> "张师傅".equals(text(card, R.id.tv_driver_name)));
        // The four truck fields are joined with spaces so that one comparison covers type, size,
        // plate and weight.
        assertEquals("厢式货车 9.6米 京A12345 18吨", String.join(" ", text(card, R.id.tv_truck_type),
                text(card, R.id.tv_truck_size), text(card, R.id.tv_plate_num), text(card, R.id.tv_weight)));
        // Deal count, good-review percentage and good-review count, in that order.
        assertEquals("2 100% 1", String.join(" ", text(card, R.id.tv_deal_num), text(card, R.id.tv_eva_percent),
                text(card, R.id.tv_good_eva_num)));
        // One evaluation tag is expected in the chip group for this driver.
        assertEquals(1, ((ViewGroup) card.findViewById(R.id.cg_eva_text)).getChildCount());

        tap(card.findViewById(R.id.tv_contact_driver));
        // The contact dialog's phone row starts an intent whose data is a tel: URI built from the
        // driver's number.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tel).performClick();
        assertEquals("tel:13800000001", StandIn.nextStartedActivity().getDataString());
    }
}
