/*
 * Exercises the special-line release form and the line edit screen reached from line management.
 * releaseForm taps the release icon and takes the form view by its place in the tab container.
 * pickCity, pickBranch, pickPublicBranch and pickTime each drive one picker and check what it
 * writes back, and submitExpecting taps submit and checks the toast. The release test fills the
 * required fields in order, with each submit naming the next missing one, then reads the saved
 * line from the server data. The other tests cover a public branch beside own branches, a tab
 * switch that hides a public pick, and an edit that keeps untouched fields.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.alterel.driver.R;
import cn.alterel.driver.StandIn;
import cn.alterel.driver.adapter.ChooseBranchAdapter;
import cn.alterel.driver.adapter.MyLineAdapter;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Releasing a line (its checks in order) and editing one, with the city, branch, time and label pickers. */
public class ReleaseLineTest extends SpecialLineScreens {

    @Test
    public void aLineIsReleasedOnceEachOfItsChecksIsMet() throws Exception {
        LineManagementActivity management = openFromMenu("专线管理", LineManagementActivity.class);
        MyLineAdapter lines = (MyLineAdapter) ((RecyclerView) management.findViewById(R.id.rv_my_line)).getAdapter();
        View screen = releaseForm(management);
        // The form checks its fields in this order: origin, destination, start branch, arrival
        // branch, start time, arrival time. Filling each one moves the toast on to the next.
        String[] checks = {"请选择出发地", "请选择目的地", "请选择至少一个出发网点", "请选择至少一个到达网点", "请选择出发时间", "请选择到货时间"};
        submitExpecting(screen, checks[0]);
        tap(screen.findViewById(R.id.tv_origin));
        tapRow(R.id.rv_province, "北京市");
        inDialog(R.id.tv_confirm).performClick();
        // Confirming with only a province chosen is refused with a toast asking for a city. Cancel
        // then closes the picker, so pickCity starts from a fresh one.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        inDialog(R.id.tv_cancel).performClick();
        pickCity(screen, R.id.tv_origin, "北京市", "北京市", "朝阳区");
        submitExpecting(screen, checks[1]);
        pickCity(screen, R.id.tv_destination, "上海市", "上海市", "浦东新区");
        submitExpecting(screen, checks[2]);
        pickBranch(screen, R.id.ll_start_choose_tpon, "朝阳网点");
        submitExpecting(screen, checks[3]);
        pickBranch(screen, R.id.ll_arrived_choose_tpon, "浦东网点");
        submitExpecting(screen, checks[4]);
        // The arrival-time picker refuses to open until a start time is set.
        tap(screen.findViewById(R.id.ll_arrived_hour));
        assertEquals("请先选择出发时间", ShadowToast.getTextOfLatestToast());
        pickTime(screen, R.id.ll_start_hour, "当日", "20:00");
        submitExpecting(screen, checks[5]);
        pickTime(screen, R.id.ll_arrived_hour, "次日", "18:00");
        // 20:00 on the same day to 18:00 the next day is 4 hours to midnight plus 18, giving 22
        // hours.
        assertEquals("全程22小时", text(screen, R.id.tv_time_distance));

        // Transit city, labels, note and price are optional; this test fills them to see each one
        // saved.
        tap(screen.findViewById(R.id.ll_transit_city));
        tapRow(R.id.rv_province, "河北省");
        tapRow(R.id.rv_city, "石家庄市");
        // Choosing the 全市 row keeps the transit stop at city level, so it is saved as 石家庄市 with no
        // district.
        tapRow(R.id.rv_country, "全市");
        inDialog(R.id.tv_confirm).performClick();
        tap(screen.findViewById(R.id.cl_note));
        tapRow(R.id.rv_labels, "可开发票");
        ((EditText) inDialog(R.id.et_note)).setText("夜间发车");
        tap(inDialog(R.id.tv_confirm));
        ((EditText) screen.findViewById(R.id.et_money1)).setText("250");

        tap(screen.findViewById(R.id.btn_submit));
        // The list held two lines before; a third appears once the release is saved and the list
        // reloads.
        StandIn.idleUntil("the new line in my lines", () -> lines.getData().size() == 3);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        // The new line sits at the top of the list, so row 0 gives its number for the server
        // lookup.
        JSONObject line = line(lines.getItem(0).getSl_num());
        // Hours are stored as counts from the start day's midnight: 20:00 same day is 20, and
        // 18:00 next day is 24 + 18 = 42. The per-cube price was left empty and is sent as 0.00.
        assertEquals(Arrays.asList("北京市", "朝阳区", "上海市", "浦东新区", "[\"TP1001\"]", "[\"TP1002\"]", "20", "42", "石家庄市", "250.00", "0.00", "可开发票", "夜间发车"),
                Arrays.asList(line.getString("start_city_name"), line.getString("start_county_name"), line.getString("arrived_city_name"),
                        line.getString("arrived_county_name"), line.getString("start_tpons"), line.getString("arrived_tpons"),
                        line.getString("start_hour"), line.getString("arrived_hour"), line.getString("transfer_cities"),
                        line.getString("price_of_ton"), line.getString("price_of_cube"), line.getString("mark_strs"), line.getString("mark")));
    }

    @Test
    public void aPublicBranchIsNotCarriedIntoTheNextLineNorKeptBesideOwnBranches() throws Exception {
        LineManagementActivity management = openFromMenu("专线管理", LineManagementActivity.class);
        MyLineAdapter lines = (MyLineAdapter) ((RecyclerView) management.findViewById(R.id.rv_my_line)).getAdapter();
        View screen = releaseForm(management);
        pickCity(screen, R.id.tv_origin, "北京市", "北京市", "朝阳区");
        pickCity(screen, R.id.tv_destination, "广东省", "广州市", "白云区");
        pickBranch(screen, R.id.ll_start_choose_tpon, "朝阳网点");
        pickPublicBranch(screen, R.id.ll_arrived_choose_tpon, "城南货运站");
        pickTime(screen, R.id.ll_start_hour, "当日", "20:00");
        pickTime(screen, R.id.ll_arrived_hour, "次日", "18:00");
        tap(screen.findViewById(R.id.btn_submit));
        StandIn.idleUntil("the first line", () -> lines.getData().size() == 3);
        // The public arrival branch is sent by its id in pub_arrived_tpon_id, here 2.
        assertEquals("2", line(lines.getItem(0).getSl_num()).getString("pub_arrived_tpon_id"));

        // screen still refers to the form view from the first call, and the second line is filled
        // through that same view.
        releaseForm(management);
        pickCity(screen, R.id.tv_origin, "上海市", "上海市", "浦东新区");
        pickCity(screen, R.id.tv_destination, "广东省", "广州市", "白云区");
        pickBranch(screen, R.id.ll_start_choose_tpon, "浦东网点");
        // Submitting with no arrival picked asks for one, so the first line's public branch did
        // not carry into this form.
        submitExpecting(screen, "请选择至少一个到达网点");
        pickPublicBranch(screen, R.id.ll_arrived_choose_tpon, "城南货运站");
        // Picking an own branch after the public one replaces it: the saved line has TP1001 and an
        // empty pub_arrived_tpon_id.
        pickBranch(screen, R.id.ll_arrived_choose_tpon, "朝阳网点");
        tap(screen.findViewById(R.id.btn_submit));
        StandIn.idleUntil("the second line", () -> lines.getData().size() == 4);
        JSONObject line = line(lines.getItem(0).getSl_num());
        assertEquals("[\"TP1001\"] ", line.getString("arrived_tpons") + " " + line.getString("pub_arrived_tpon_id"));
    }

    @Test
    public void aPublicBranchHiddenByATabSwitchIsNotSent() throws Exception {
        LineManagementActivity management = openFromMenu("专线管理", LineManagementActivity.class);
        View screen = releaseForm(management);
        pickCity(screen, R.id.tv_origin, "北京市", "北京市", "朝阳区");
        pickCity(screen, R.id.tv_destination, "广东省", "广州市", "白云区");
        pickPublicBranch(screen, R.id.ll_arrived_choose_tpon, "城南货运站");
        ViewGroup tabs = management.findViewById(R.id.sc_control);
        // Switching to the other tab and back clears the arrival text. The later submit still asks
        // for an arrival branch, so the hidden public pick is dropped, not kept.
        tap(tabs.getChildAt(0));
        tap(tabs.getChildAt(1));
        assertEquals("", text(screen, R.id.tv_arrived_branch));

        pickBranch(screen, R.id.ll_start_choose_tpon, "朝阳网点");
        pickTime(screen, R.id.ll_start_hour, "当日", "20:00");
        pickTime(screen, R.id.ll_arrived_hour, "次日", "18:00");
        submitExpecting(screen, "请选择至少一个到达网点");
    }

    @Test
    public void editingALineKeepsItsChanges() throws Exception {
        // With start 24 and arrival at 18:00 the next day (hour 42), the shown span is 42 - 24 =
        // 18 hours.
        line("SL1001").put("start_hour", "24"); // 当日24:00
        LineManagementActivity screen = openFromMenu("专线管理", LineManagementActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_my_line);
        MyLineAdapter lines = (MyLineAdapter) list.getAdapter();
        // The list must hold both fixture lines before row 1 can be opened.
        StandIn.idleUntil("my lines", () -> lines.getData().size() == 2);
        // Row 1 is SL1001, the line whose data was changed above.
        EditLineActivity editLine = open(row(list, 1), R.id.tv_edit_line, EditLineActivity.class);
        View edit = editLine.getWindow().getDecorView();
        assertEquals("当日24:00 次日18:00 全程18小时", text(edit, R.id.tv_start_hour) + " " + text(edit, R.id.tv_arrived_hour) + " " + text(edit, R.id.tv_time_distance));
        assertEquals("朝阳网点", text(edit, R.id.tv_start_branch));

        pickCity(edit, R.id.tv_destination, "上海市", "上海市", "黄浦区");
        // On edit the picker opens with the line's own arrival branch TP1002 already checked.
        // Picking 朝阳网点 leaves TP1001 as the only saved arrival branch.
        pickBranch(edit, R.id.ll_arrived_choose_tpon, "朝阳网点", "TP1002");
        tap(edit.findViewById(R.id.btn_submit));
        StandIn.idleUntil("the change", () -> editLine.isFinishing());
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        JSONObject line = line("SL1001");
        // Transit cities, labels and per-ton price were not touched and keep their stored values
        // through the edit.
        assertEquals(Arrays.asList("黄浦区", "[\"TP1001\"]", "天津市,济南市", "准时发车,全程保险", "260.00"), Arrays.asList(line.getString("arrived_county_name"),
                line.getString("arrived_tpons"), line.getString("transfer_cities"), line.getString("mark_strs"), line.getString("price_of_ton")));
        // After the edit screen closes the management list reloads, and row 1 shows the new
        // district.
        StandIn.idleUntil("the list reloaded", () -> "黄浦区".equals(lines.getItem(1).getArrived_county_name()));
    }

    /** Opens the release form (the list's rows have views of the same ids, so it is looked up by place). */
    private static View releaseForm(LineManagementActivity management) {
        tap(management.findViewById(R.id.iv_release_line));
        // Child 1 of the tab container is the release form.
        return ((ViewGroup) management.findViewById(R.id.fl_tab_container)).getChildAt(1);
    }

    private static void submitExpecting(View screen, String toast) {
        tap(screen.findViewById(R.id.btn_submit));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void pickCity(View screen, int field, String province, String city, String district) {
        // The field opens a three-level picker: province, city, district, then confirm. The field
        // then shows the city and district joined by a space.
        tap(screen.findViewById(field));
        tapRow(R.id.rv_province, province);
        tapRow(R.id.rv_city, city);
        tapRow(R.id.rv_country, district);
        inDialog(R.id.tv_confirm).performClick();
        assertEquals(city + " " + district, text(screen, field));
    }

    private static void pickBranch(View screen, int field, String branch, String... checked) throws InterruptedException {
        ChooseBranchesActivity choose = open(screen.findViewById(field), 0, ChooseBranchesActivity.class);
        RecyclerView mine = choose.findViewById(R.id.rv_branches);
        // The picker waits for at least two rows so the adapter has loaded before its checked list
        // is read.
        StandIn.idleUntil("my branches", () -> mine.getAdapter().getItemCount() >= 2);
        // the screen's branches come checked (edit: the line's own; release: none)
        assertEquals(Arrays.asList(checked),
                ((ChooseBranchAdapter) mine.getAdapter()).getCheckedList());
        tapRow(mine, branch);
        tap(choose.findViewById(R.id.tv_submit));
        // The picked name appears in the start or arrival branch text, depending on which field
        // opened the picker.
        assertEquals(branch, text(screen, field == R.id.ll_start_choose_tpon ? R.id.tv_start_branch : R.id.tv_arrived_branch));
    }

    private static void pickPublicBranch(View screen, int field, String branch) throws InterruptedException {
        ChooseBranchesActivity choose = open(screen.findViewById(field), 0, ChooseBranchesActivity.class);
        // tv_branch2 switches the picker to the public branch list, which has its own list and its
        // own submit button.
        tap(choose.findViewById(R.id.tv_branch2));
        RecyclerView publicBranches = choose.findViewById(R.id.rv_public_branches);
        StandIn.idleUntil("the public branches", () -> publicBranches.getAdapter().getItemCount() >= 2);
        tapRow(publicBranches, branch);
        tap(choose.findViewById(R.id.tv_public_branch_submit));
        // Only the arrival text is checked, since the tests use public branches for arrivals only.
        assertEquals(branch, text(screen, R.id.tv_arrived_branch));
    }

    private static void pickTime(View screen, int field, String day, String hour) {
        tap(screen.findViewById(field));
        // The day row (当日 or 次日) and the hour row together set the time; the dialog's submit
        // applies them.
        tapRow(R.id.rv_date, day);
        tapRow(R.id.rv_time, hour);
        inDialog(R.id.tv_submit).performClick();
    }
}
