/*
 * Checks the company screens reached from the special-line menu: the entry application, the
 * company details page, and a company's card opened from one of its lines. The application test
 * resets the company's review state in server.data(), edits the form, and uploads two photos
 * through upload. It then picks the address with BranchTest.openMap and waits for the state to
 * change on submission. The other two tests only read what the screens show and where they lead.
 */
package cn.alterel.driver.controller.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.adapter.MyLineAdapter;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The company: applying (专线入驻), its state and details (企业信息), a company's card. */
public class CompanyTest extends SpecialLineScreens {

    @Test
    public void aCompanyAppliesWithItsPhotosAndMapAddress() throws Exception {
        // Index 1 of users is the company account; entry 2 of its check_states is the state the
        // application moves.
        JSONObject company = server.data().getJSONArray("users").getJSONObject(1);
        // Entry 2 starts at 1 here, and submitting must move it to 2.
        company.getJSONObject("check_states").put("2", "1");
        CompanyApproveActivity apply = openFromMenu("专线入驻", CompanyApproveActivity.class);
        EditText name = apply.findViewById(R.id.et_company_name);
        // The form loads the company on file asynchronously; the name is cleared only after that
        // load, so the load cannot overwrite the cleared field.
        StandIn.idleUntil("the company on file", () -> "顺达专线物流有限公司".contentEquals(name.getText()));
        name.setText("");
        BranchTest.submitExpecting(apply, R.id.tv_commit_form, "请填写公司名称");
        name.setText("顺达新专线");

        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        upload(apply, R.id.tv_door_head_add_image, photo);
        upload(apply, R.id.tv_personal_business_card_add_img, photo);
        BranchTest.openMap(apply, R.id.rl_company_address);
        assertEquals("北京市北京市朝阳区", text(apply, R.id.tv_select_company_name));

        tap(apply.findViewById(R.id.tv_commit_form));
        StandIn.idleUntil("the application", () -> "2".equals(company.getJSONObject("check_states").getString("2")));
        // Name, address line, latitude and county come from the form and the map, while the
        // licence image and company code, which the test leaves alone, keep their stored values.
        assertEquals(Arrays.asList("顺达新专线", "建国门外大街1号", "39.9088", "朝阳区", "company/1001-licence.png", "91110105MA00000001"),
                Arrays.asList(company.getString("company_name"), company.getString("company_addr_info"), company.getString("company_addr_lat"),
                        company.getString("company_county_name"), company.getString("license_img"), company.getString("company_code")));
        // server.file looks up the stored path, so these bytes must equal the picked photo.
        assertArrayEquals(photo, server.file(company.getString("door_header_img")));
        assertArrayEquals(photo, server.file(company.getString("visiting_card_img")));
        StandIn.idleUntil("back home", apply::isFinishing);
    }

    @Test
    public void theCompanysDetailsLeadToItsFormFilledIn() throws Exception {
        SpecialInformationActivity info = openFromMenu(R.id.rv_menu1, "企业信息", SpecialInformationActivity.class);
        StandIn.idleUntil("the company", () -> "顺达专线物流有限公司".equals(text(info, R.id.tv_company_name)));
        assertEquals("北京市北京市朝阳区东三环北路8号", text(info, R.id.tv_company_address));
        // The passed-audit block is visible for this company's state.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_pass_the_audit).getVisibility());

        // The details button opens the application form already filled in; the detail address
        // appears there without the region prefix shown on the details page.
        CompanyApproveActivity form = open(info, R.id.btn_more_infomation, CompanyApproveActivity.class);
        assertEquals("顺达专线物流有限公司", text(form, R.id.et_company_name));
        assertEquals("东三环北路8号", text(form, R.id.et_company_address_detail));
    }

    @Test
    public void aLinesCompanyCardShowsItsLinesAndCallsIt() throws Exception {
        LineManagementActivity management = openFromMenu("专线管理", LineManagementActivity.class);
        RecyclerView list = management.findViewById(R.id.rv_my_line);
        // Waits on the adapter's data list rather than on child views until both lines are loaded.
        StandIn.idleUntil("my lines", () -> ((MyLineAdapter) list.getAdapter()).getData().size() == 2);
        tap(row(list, 1));
        MySpecialLineDetail detail = started(MySpecialLineDetail.class);
        StandIn.idleUntil("the detail", () -> "上海市".equals(text(detail, R.id.tv_arrival_place)));

        CompanyNameCardActivity card = open(detail, R.id.cl_company, CompanyNameCardActivity.class);
        RecyclerView lines = card.findViewById(R.id.rv_route);
        StandIn.idleUntil("the company's lines", () -> lines.getAdapter().getItemCount() == 2);
        // With both lines loaded, the card's footer reads 没有更多数据.
        assertEquals(Arrays.asList("顺达专线物流有限公司", "李经理", "13800000002", "没有更多数据"), Arrays.asList(text(card, R.id.tv_company_name),
                text(card, R.id.tv_linker_name), text(card, R.id.tv_linker_tel), text(card, R.id.tv_show_more)));

        tap(card.findViewById(R.id.tv_linkhim));
        // The phone entry in the contact dialog starts an ACTION_DIAL intent for the contact's
        // number rather than placing a call.
        inDialog(R.id.tv_tel).performClick();
        Intent dial = StandIn.nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    /** Taps a photo's add button and hands in the picker's result (a file the test writes), waiting for its upload. */
    private static void upload(CompanyApproveActivity form, int add, byte[] bytes) throws Exception {
        tap(form.findViewById(add));
        // Hands pickerResult(bytes) straight to onActivityResult with request code 188 and
        // RESULT_OK, as if the picker had returned it.
        form.onActivityResult(188, Activity.RESULT_OK, pickerResult(bytes));
        // Taken right after the result so that the wait watches the loading dialog of this upload
        // rather than one shown later.
        Dialog loading = ShadowDialog.getLatestDialog();
        StandIn.idleUntil("the upload", () -> !loading.isShowing());
    }
}
