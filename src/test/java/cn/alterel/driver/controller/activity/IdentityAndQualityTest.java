/*
 * Tests the driver's identity verification and the qualification form, both reached from the
 * profile menu, checking each form's refusals in a fixed order and what the server stores
 * afterwards. Each ordered test loops over its expected toasts: it taps submit, asserts the next
 * toast, then supplies just the item that toast asked for, so the form must check its fields in
 * exactly that order. user() reads a user's JSON from server.data(). openQuality waits until the
 * screen's button shows the review state before the test acts.
 */
package cn.alterel.driver.controller.activity;

import android.widget.EditText;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Verifying the identity and the driver qualification, with their photo uploads. */
public class IdentityAndQualityTest extends ProfileScreens {

    @Test
    public void anUnverifiedDriverVerifiesWithThreeUploadedPhotosAfterTheChecksInOrder() throws Exception {
        // Setting is_real to 2 for user 103 makes the 司机档案 entry first ask for verification
        // through a dialog.
        user("103").put("is_real", "2");
        openProfile(StandIn.OTHER_DRIVER);
        tapMenu(home, R.id.rv_menu1, "司机档案");
        // Confirming that dialog starts VerifyIdentityActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        VerifyIdentityActivity verify = started(VerifyIdentityActivity.class);

        String[] checks = {"请上传个人头像", "请上传身份证正面", "请上传身份证反面", "请填写个人姓名", "请填写身份证号"};
        int[] photos = {R.id.iv_avatar, R.id.iv_id_card_front, R.id.iv_id_card_back};
        byte[][] files = new byte[3][];
        for (int i = 0; i < checks.length; i++) {
            tap(verify.findViewById(R.id.btn_submit));
            assertEquals(checks[i], ShadowToast.getTextOfLatestToast());
            // The first three refusals ask for photos, and files[i] keeps each picked image to
            // compare later with the stored upload; the fourth asks for the name, and the fifth,
            // the ID number, is filled after the loop.
            if (i < 3) {
                files[i] = pickPhoto(verify, photos[i]);
            } else if (i == 3) {
                ((EditText) verify.findViewById(R.id.et_name)).setText("王大力");
            }
        }
        ((EditText) verify.findViewById(R.id.et_card)).setText("130102198803030099");
        // With all five items present, this submit reaches the server.
        tap(verify.findViewById(R.id.btn_submit));

        StandIn.idleUntil("the verification", verify::isFinishing);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        JSONObject user = user("103");
        // After verification is_real is 1, and the name, ID number and three image paths are
        // stored.
        assertEquals("1", user.getString("is_real"));
        assertEquals("王大力", user.getString("name"));
        assertEquals("130102198803030099", user.getString("id_card_num"));
        assertArrayEquals(files[0], server.file(user.getString("headimg")));
        assertArrayEquals(files[1], server.file(user.getString("id_card_img1")));
        assertArrayEquals(files[2], server.file(user.getString("id_card_img2")));
    }

    @Test
    public void aNewDriverSubmitsTheQualificationAfterTheChecksInOrderAndIsUnderReview() throws Exception {
        // check_states entry 3 is the qualification state; the button labels awaited in these
        // tests show 1 as 提交审核, 2 as 审核中 and 4 as 审核未通过.
        user("103").getJSONObject("check_states").put("3", "1");
        openProfile(StandIn.OTHER_DRIVER);
        QualityActivity quality = openQuality("司机入驻", "提交审核");

        String[] checks = {"未上传驾驶证照片或驾驶证上传失败，请选择驾驶证照片", "未上传行驶证照片或行驶证上传失败，请选择行驶证照片",
                "请选择车牌颜色", "请选择车辆信息", "请输入车牌号", "请输入额定载重"};
        byte[] licence = null;
        for (int i = 0; i < checks.length; i++) {
            tap(quality.findViewById(R.id.quality_ensure_btn));
            assertEquals(checks[i], ShadowToast.getTextOfLatestToast());
            if (i == 0) {
                licence = pickPhoto(quality, R.id.iv_driver_image);
            } else if (i == 1) {
                pickPhoto(quality, R.id.iv_driver_img_path);
            } else if (i == 2) {
                // Tapping the blue plate clears the plate-colour check.
                tap(quality.findViewById(R.id.iv_blue_license_plate));
            } else if (i == 3) {
                tap(quality.findViewById(R.id.tv_truck_type));
                ChooseTrucksTypeActivity types = started(ChooseTrucksTypeActivity.class);
                // Row 0 of the truck types opens the meal chooser; confirming with only a single
                // choice is refused with 请至少选择一项, so a row from rv_mulity is needed too.
                tapRow(types, R.id.rv, 0);
                ChooseMealActivity meals = started(ChooseMealActivity.class);
                tapRow(meals, R.id.rv_single, 0);
                tap(meals.findViewById(R.id.tv_confirm));
                assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
                tapRow(meals, R.id.rv_single, 1);
                tapRow(meals, R.id.rv_mulity, 1);
                tap(meals.findViewById(R.id.tv_confirm));
                assertTrue(types.isFinishing() && meals.isFinishing());
                // The chosen type fills both the type label and the load, here 18; the load is
                // then cleared so that the last check still fires.
                assertEquals("厢式货车 9.6米", text(quality, R.id.tv_truck_type));
                assertEquals("18", text(quality, R.id.tv_truck_load));
            } else if (i == 4) {
                ((EditText) quality.findViewById(R.id.tv_plate_number)).setText("冀C11111");
                ((EditText) quality.findViewById(R.id.tv_truck_load)).setText("");
            }
        }
        ((EditText) quality.findViewById(R.id.tv_truck_load)).setText("20");
        tap(quality.findViewById(R.id.quality_ensure_btn));

        StandIn.idleUntil("the submission", quality::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        JSONObject user = user("103");
        assertEquals("2", user.getJSONObject("check_states").getString("3"));
        // The stored truck holds code, size, the meal choice, plate type and plate, with the load
        // typed last (20) rather than the 18 the type filled in.
        assertEquals("T0302 9.6米 冷藏 2 冀C11111 20", String.join(" ", user.getString("truck_code"), user.getString("truck_type2_name"),
                user.getString("truck_other_para"), user.getString("truck_dl_type"), user.getString("truck_plate_num"), user.getString("truck_weight")));
        assertArrayEquals(licence, server.file(user.getString("dl_img")));

        // Reopening shows 审核中 with the submitted plate and a disabled button.
        QualityActivity again = openQuality("司机入驻", "审核中");
        assertEquals("冀C11111", text(again, R.id.tv_plate_number));
        assertTrue(!again.findViewById(R.id.quality_ensure_btn).isEnabled());
    }

    @Test
    public void aTruckTypeWithoutMealsAsksForAChoiceInsteadOfClosing() throws Exception {
        // Truck type 1 is given an empty meal list, so its chooser has nothing to select and must
        // stay open on confirm.
        server.data().getJSONArray("truck_types").getJSONObject(1).put("meal", "[]");
        user("103").getJSONObject("check_states").put("3", "1");
        openProfile(StandIn.OTHER_DRIVER);
        QualityActivity quality = openQuality("司机入驻", "提交审核");
        tap(quality.findViewById(R.id.tv_truck_type));
        ChooseTrucksTypeActivity types = started(ChooseTrucksTypeActivity.class);
        tapRow(types, R.id.rv, 1);
        ChooseMealActivity meals = started(ChooseMealActivity.class);
        tap(meals.findViewById(R.id.tv_confirm));
        assertEquals("请至少选择一项", ShadowToast.getTextOfLatestToast());
        assertTrue(!meals.isFinishing());
    }

    @Test
    public void aRejectedQualificationSentAgainUnchangedKeepsTheTruckSize() throws Exception {
        // Driver 101 starts rejected (4); sending unchanged must keep the stored length, width,
        // height and weight.
        user("101").getJSONObject("check_states").put("3", "4");
        openProfile(StandIn.DRIVER);
        QualityActivity quality = openQuality("司机入驻", "审核未通过(请核对后提交)");
        tap(quality.findViewById(R.id.quality_ensure_btn));

        StandIn.idleUntil("the submission", quality::isFinishing);
        JSONObject user = user("101");
        assertEquals("9.6 2.3 2.5 18", String.join(" ", user.getString("truck_length"), user.getString("truck_width"),
                user.getString("truck_height"), user.getString("truck_weight")));
    }

    @Test
    public void aPassedQualificationIsLockedARejectedOneComesBackFilledAndIsSentAgainWithAOneSizeTruck() throws Exception {
        openProfile(StandIn.DRIVER);
        QualityActivity passed = openQuality("司机档案", "审核已通过");
        // A passed qualification disables both the submit button and the plate field.
        assertTrue(!passed.findViewById(R.id.quality_ensure_btn).isEnabled() && !passed.findViewById(R.id.tv_plate_number).isEnabled());
        passed.finish();

        user("101").getJSONObject("check_states").put("3", "4"); // the review finds a fault
        QualityActivity quality = openQuality("司机档案", "审核未通过(请核对后提交)");
        assertEquals("厢式货车 9.6米", text(quality, R.id.tv_truck_type));
        assertEquals("京A12345", text(quality, R.id.tv_plate_number));

        tap(quality.findViewById(R.id.tv_truck_type));
        ChooseTrucksTypeActivity types = started(ChooseTrucksTypeActivity.class);
        // Row 2 opens no meal chooser: the type list closes at once and the form shows 面包车 3.5米.
        tapRow(types, R.id.rv, 2);
        assertTrue(types.isFinishing());
        assertEquals("面包车 3.5米", text(quality, R.id.tv_truck_type));
        tap(quality.findViewById(R.id.quality_ensure_btn));

        StandIn.idleUntil("the submission", quality::isFinishing);
        JSONObject user = user("101");
        assertEquals("2", user.getJSONObject("check_states").getString("3"));
        // The new type's code, name and weight 1.5 are stored, while the licence image already on
        // file is kept.
        assertEquals("T0501 面包车 1.5 licence/101-dl.png", String.join(" ", user.getString("truck_code"), user.getString("truck_type_name"),
                user.getString("truck_weight"), user.getString("dl_img")));
    }

    /** Opens the qualification screen from 我的 and waits until its button shows the review state. */
    private QualityActivity openQuality(String entry, String state) throws InterruptedException {
        tapMenu(home, R.id.rv_menu1, entry);
        QualityActivity quality = started(QualityActivity.class);
        // The button text follows the review state loaded from the server, so the test waits for
        // the expected label before acting.
        StandIn.idleUntil("the state", () -> state.equals(text(quality, R.id.quality_ensure_btn)));
        return quality;
    }
}
