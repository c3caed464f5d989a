package cn.alterel.driver.controller.activity;

import android.widget.EditText;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Verifying the identity and the driver qualification, with their photo uploads. */
@RunWith(RobolectricTestRunner.class)
public class IdentityAndQualityTest extends ProfileScreens {

    @Test
    public void anUnverifiedDriverVerifiesWithThreeUploadedPhotosAfterTheChecksInOrder() throws Exception {
        user("103").put("is_real", "2");
        openProfile(StandIn.OTHER_DRIVER);
        menu("司机档案");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        VerifyIdentityActivity verify = started(VerifyIdentityActivity.class);

        String[] checks = {"请上传个人头像", "请上传身份证正面", "请上传身份证反面", "请填写个人姓名", "请填写身份证号"};
        int[] photos = {R.id.iv_avatar, R.id.iv_id_card_front, R.id.iv_id_card_back};
        byte[][] files = new byte[3][];
        for (int i = 0; i < checks.length; i++) {
            WalletScreens.tap(verify.findViewById(R.id.btn_submit));
            assertEquals(checks[i], ShadowToast.getTextOfLatestToast());
            if (i < 3) {
                files[i] = pickPhoto(verify, photos[i]);
            } else if (i == 3) {
                ((EditText) verify.findViewById(R.id.et_name)).setText("王大力");
            }
        }
        ((EditText) verify.findViewById(R.id.et_card)).setText("130102198803030099");
        WalletScreens.tap(verify.findViewById(R.id.btn_submit));

        StandIn.idleUntil("the verification", verify::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        JSONObject user = user("103");
        assertEquals("1", user.getString("is_real"));
        assertEquals("王大力", user.getString("name"));
        assertEquals("130102198803030099", user.getString("id_card_num"));
        assertArrayEquals(files[0], server.file(user.getString("headimg")));
        assertArrayEquals(files[1], server.file(user.getString("id_card_img1")));
        assertArrayEquals(files[2], server.file(user.getString("id_card_img2")));
    }
}
