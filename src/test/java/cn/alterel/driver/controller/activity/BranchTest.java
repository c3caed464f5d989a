/*
 * Exercises the branch-management screens opened from the special-line menu, checking region
 * filtering, deletion, adding and editing against server.data(). The add test walks the form's
 * checks one at a time with submitExpecting, which taps a button and asserts the latest toast, so
 * each refusal must appear before the next field is filled. openMap fixes the device location and
 * the geocoder's answers, then opens the map screen from a form and picks one place. CompanyTest
 * reuses openMap and submitExpecting for the company form.
 */
package cn.alterel.driver.controller.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.GeocoderCall;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 网点管理: the company's branches by region, deleting, adding (address from the map) and editing one. */
public class BranchTest extends SpecialLineScreens {

    @Test
    public void branchesAreFilteredByRegionAndDeleted() throws Exception {
        MyBranchActivity branches = openFromMenu("网点管理", MyBranchActivity.class);
        RecyclerView list = branches.findViewById(R.id.rv_my_branch_list);
        // Two branches are on file at the start, and the count label must agree with the adapter.
        StandIn.idleUntil("my branches", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("2", text(branches, R.id.tv_branch_count));

        tap(branches.findViewById(R.id.tv_city));
        // Picking 上海市 in the region dialog and confirming narrows the list to that region's single
        // branch.
        tapRow(R.id.rv_province, "上海市");
        inDialog(R.id.tv_confirm).performClick();
        StandIn.idleUntil("Shanghai's branches", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("浦东网点", text(row(list, 0), R.id.tv_branch_company_name));
        tap(branches.findViewById(R.id.tv_city));
        // The dialog's all option restores both branches and sets the city label back to 全国.
        inDialog(R.id.tv_all).performClick();
        StandIn.idleUntil("all branches", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("全国", text(branches, R.id.tv_city));

        tap(row(list, 0).findViewById(R.id.tv_delete_branch));
        // The deletion waits on the confirm dialog's 确认 button, found by its text.
        withText(inDialog(android.R.id.content), "确认").performClick();
        StandIn.idleUntil("the deletion", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // TP1001 is the branch deleted here, and it must be gone from the server's tpons array.
        assertNull(server.data().getJSONArray("tpons").stream().filter(t -> "TP1001".equals(((JSONObject) t).getString("tpon_num"))).findAny().orElse(null));
        // Deleting the branch also removes it from line SL1001's start_tpons.
        assertTrue(line("SL1001").getJSONArray("start_tpons").isEmpty());
    }

    @Test
    public void aBranchIsAddedWithItsMapAddressAndContactsOnceItsChecksAreMet() throws Exception {
        MyBranchActivity branches = openFromMenu("网点管理", MyBranchActivity.class);
        AddBranchActivity add = open(branches, R.id.tv_new_branch, AddBranchActivity.class);
        // The form checks in a fixed order (name, then address, then contacts), and each submit is
        // refused with the toast for the next missing item.
        submitExpecting(add, R.id.tv_new_branch, "请填写网点名称");
        ((EditText) add.findViewById(R.id.et_branch_name)).setText("国贸网点");
        submitExpecting(add, R.id.tv_new_branch, "请选择网点地址");

        // openMap picks 国贸大厦, and the form fills both its detail address and its region label from
        // that place.
        MapActivity map = openMap(add, R.id.rl_branch_address_choose);
        // The detail field holds the address line and the feature name together; removing the
        // address line leaves 国贸大厦 whichever way round they are joined.
        assertEquals("国贸大厦", text(add, R.id.et_branch_address_detail_info).replace("建国门外大街1号", ""));
        // The region label joins admin area, locality and sub-locality: 北京市 + 北京市 + 朝阳区.
        assertEquals("北京市北京市朝阳区", text(add, R.id.tv_branch_select_address_name));
        assertTrue(map.isFinishing());
        submitExpecting(add, R.id.tv_new_branch, "请添加联系人");

        tap(add.findViewById(R.id.rl_add_new_contact_people));
        ((EditText) inDialog(R.id.et_contact_name)).setText("郑十");
        ((EditText) inDialog(R.id.et_contact_tel)).setText("13700000010");
        // Confirming the contact dialog adds 郑十 to the form's contact list, which clears the last
        // check.
        inDialog(R.id.tv_confirm).performClick();
        tap(add.findViewById(R.id.tv_new_branch));
        StandIn.idleUntil("the new branch", add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The new branch is stored at index 2, after the two existing ones; its latitude is the
        // tapped place's 39.9088, not the 39.9087 location fix.
        JSONObject branch = server.data().getJSONArray("tpons").getJSONObject(2);
        assertEquals(Arrays.asList("国贸网点", "朝阳区", "39.9088", "郑十", "13700000010"), Arrays.asList(branch.getString("tpon_name"),
                branch.getString("addr_county_name"), branch.getString("addr_lat"), branch.getJSONArray("link_man_list").getJSONObject(0).getString("link_man_name"),
                branch.getJSONArray("link_man_list").getJSONObject(0).getString("link_man_tel")));
    }

    @Test
    public void editingABranchChangesRemovesAndAddsContacts() throws Exception {
        MyBranchActivity branches = openFromMenu("网点管理", MyBranchActivity.class);
        RecyclerView list = branches.findViewById(R.id.rv_my_branch_list);
        StandIn.idleUntil("my branches", () -> list.getAdapter().getItemCount() == 2);
        // Row 1 is 浦东网点, the branch that the region filter kept for 上海市.
        UpdateBranchActivity edit = open(row(list, 1), R.id.tv_edit_branch_information, UpdateBranchActivity.class);
        RecyclerView contacts = edit.findViewById(R.id.rv_update_branch_contact_man);
        assertEquals("浦东网点", text(edit, R.id.et_update_branch_name));

        ((EditText) edit.findViewById(R.id.et_update_branch_name)).setText("浦东新网点");
        // Removes the second contact; the first is then changed and a third added, so the stored
        // list reflects a removal, an edit and an addition.
        tap(row(contacts, 1).findViewById(R.id.tv_delete_link_man));
        ((EditText) row(contacts, 0).findViewById(R.id.tv_contact_people_tel)).setText("13700000022");
        tap(edit.findViewById(R.id.rl_update_add_new_contact_people));
        ((EditText) inDialog(R.id.et_contact_name)).setText("郑十");
        ((EditText) inDialog(R.id.et_contact_tel)).setText("13700000010");
        inDialog(R.id.tv_confirm).performClick();
        tap(edit.findViewById(R.id.tv_update_new_branch));
        StandIn.idleUntil("the change", edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        JSONObject branch = server.data().getJSONArray("tpons").getJSONObject(1);
        assertEquals("浦东新网点", branch.getString("tpon_name"));
        // The contact with id 2 keeps its id and takes the new phone, the added contact gets id 4,
        // and the removed one is absent.
        assertEquals(Arrays.asList("2 钱七 13700000022", "4 郑十 13700000010"), branch.getJSONArray("link_man_list").stream()
                .map(c -> ((JSONObject) c).getString("id") + " " + ((JSONObject) c).getString("link_man_name") + " " + ((JSONObject) c).getString("link_man_tel"))
                .collect(Collectors.toList()));
    }

    /**
     * The map screen a form opens, with a location fix and the places the geocoder knows there: no
     * choice is refused, the place tapped is taken (not a farther one the geocoder names first).
     */
    static MapActivity openMap(Activity form, int entry) throws InterruptedException {
        // Sets the location fix the map screen starts from, slightly off the place the test will
        // tap.
        locatedAt(39.9087, 116.4600);
        Address place = new Address(Locale.CHINA);
        place.setFeatureName("国贸大厦");
        place.setAddressLine(0, "建国门外大街1号");
        place.setAdminArea("北京市");
        place.setLocality("北京市");
        place.setSubLocality("朝阳区");
        place.setLatitude(39.9088);
        place.setLongitude(116.4601);
        // A second place, listed first in the geocoder's answer, so the test shows that the tapped
        // place is taken rather than the first result.
        Address farther = new Address(Locale.CHINA);
        farther.setFeatureName("建外SOHO");
        farther.setLatitude(39.9055);
        farther.setLongitude(116.4590);
        // Both places become the answer to reverse-geocoding lookups on the shadowed geocoder.
        shadowOf(GeocoderCall.geocoder(RuntimeEnvironment.getApplication())).setFromLocation(Arrays.asList(farther, place));

        tap(form.findViewById(entry));
        // The form only asks for the map screen; the test builds MapActivity from that same intent
        // so that it receives the form's extras.
        Intent intent = StandIn.nextStartedActivity();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        RecyclerView places = map.findViewById(R.id.rv_branch_address_choose);
        // The nearby places arrive asynchronously and must be listed before one can be chosen.
        StandIn.idleUntil("the nearby places", () -> places.getAdapter().getItemCount() > 0);
        // Confirming with nothing chosen is refused with 请选择地址, so no place is preselected.
        submitExpecting(map, R.id.tv_ensure_commit_btn, "请选择地址");
        tapRow(places, "国贸大厦");
        // Confirming returns the chosen place to the form and finishes the map screen, which
        // callers assert.
        tap(map.findViewById(R.id.tv_ensure_commit_btn));
        return map;
    }

    static void submitExpecting(Activity screen, int button, String toast) {
        // The toast is read without idling, so this suits only refusals the screen shows at once,
        // without waiting on the server.
        tap(screen.findViewById(button));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
