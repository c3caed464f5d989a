/*
 * Edits an existing branch. A sticky event fills the form and the contact list, a map pick
 * replaces the address, and the save button compares the contact rows with the loaded ones before
 * everything goes out in one request. onGetMessage keeps the original contacts keyed by id so the
 * save step can tell new, edited and untouched rows apart, and deleteList gathers the ids of saved
 * contacts the user removed. clickEvent puts the add, edit and del entries into totalMap and then
 * calls commit. commit checks the name and detail address and posts the branch fields with
 * totalMap through Api.updateBranch.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.UpdateLinkManAdapter;
import cn.alterel.driver.json.TponListMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.view.decorations.AddNewContactPeopleDecoration;
import cn.alterel.driver.view.dialog.AddNewContactDialog;

import com.amap.api.services.core.PoiItem;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateBranchActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_update_branch_name)
    EditText etUpdateBranchName;
    @BindView(R.id.tv_update_asterisk)
    TextView tvUpdateAsterisk;
    @BindView(R.id.tv_update_branch_address)
    TextView tvUpdateBranchAddress;
    @BindView(R.id.tv_update_branch_select_address_name)
    TextView tvUpdateBranchSelectAddressName;
    @BindView(R.id.rl_update_branch_address_choose)
    LinearLayout rlUpdateBranchAddressChoose;
    @BindView(R.id.et_update_branch_address_detail_info)
    EditText etUpdateBranchAddressDetailInfo;
    @BindView(R.id.rv_update_branch_contact_man)
    RecyclerView rvUpdateBranchContactMan;
    @BindView(R.id.rl_update_add_new_contact_people)
    RelativeLayout rlUpdateAddNewContactPeople;
    @BindView(R.id.tv_update_new_branch)
    TextView tvUpdateNewBranch;
    /**
     * The branch being edited, set only by onGetMessage. commit reads its tpon_num, so that event
     * must arrive before the user saves.
     */
    private TponListMsg.ListBean data;
    private UpdateLinkManAdapter updateLinkManAdapter;
    /**
     * Province, city and county names plus coordinates sent on save. They start empty and are
     * overwritten by the loaded branch or by a map pick.
     */
    private String addrProv = "";
    private String addrCity = "";
    private String addrConunty = "";
    private String addrLat = "";
    private String addrLng = "";
    /**
     * Ids of saved contacts removed from the list. Rows that were added on this screen and then
     * removed are dropped without being recorded here.
     */
    private List<String> deleteList = new ArrayList<>();
    /**
     * Filled by clickEvent under the keys add, edit and del, and sent as link_mans.
     */
    private WeakHashMap<String, Object> totalMap = new WeakHashMap<>();
    /**
     * Original contacts keyed by id, built from the loaded branch. clickEvent compares each saved
     * row against it to detect edits.
     */
    private HashMap<String, TponListMsg.ListBean.LinkManListBean> linkManListBeanHashMap;

    @Override
    public int setLayout() {
        return R.layout.activity_update_branch;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Registration lets this screen receive both the sticky branch event and the map-location
        // event.
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("编辑网点");
        initToolbarNav(toolbar);
        initView();
    }

    /**
     * Only the branch name and detail address are checked here, because clickEvent has already
     * checked the contacts. Only an exactly empty string counts as missing, so whitespace passes.
     */
    private void commit() {
        if ("".equals(etUpdateBranchName.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写网点名称");
            return;
        }
        if ("".equals(etUpdateBranchAddressDetailInfo.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写网点详细地址");
            return;
        }
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("tpon_num", data.getTpon_num());
        map.put("tpon_name", etUpdateBranchName.getText().toString());
        map.put("addr_prov_name", addrProv);
        map.put("addr_city_name", addrCity);
        map.put("addr_county_name", addrConunty);
        map.put("addr_info", etUpdateBranchAddressDetailInfo.getText().toString());
        map.put("addr_lat", addrLat);
        map.put("addr_lng", addrLng);
        map.put("link_mans", totalMap);
        // AutoDispose ties the request to this activity's lifecycle. On success a toast is shown
        // and the screen closes.
        Api.updateBranch(map).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        SunsToastUtils.showCenterShortToast("编辑成功");
                        finish();
                    }

                    @Override
                    public void onFail(boolean isLocal, Object msg) {

                    }
                });
    }

    private void newBranchNewLinkManDialog() {
        AddNewContactDialog dialog = new AddNewContactDialog(mContext, "", "", "3", "", "");
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(true)
                .asCustom(dialog)
                .show();
        // Each confirmed name and phone becomes a new row whose id is never set. clickEvent sends
        // such rows under add.
        dialog.setCallBackListener(new AddNewContactDialog.onCallBackListener() {
            @Override
            public void onCallBack(String name, String tel) {
                TponListMsg.ListBean.LinkManListBean linkManListBean = new TponListMsg.ListBean.LinkManListBean();
                linkManListBean.setLink_man_name(name);
                linkManListBean.setLink_man_tel(tel);
                updateLinkManAdapter.addData(linkManListBean);
            }
        });

    }

    private void initView() {
        // This layout manager turns off the contact list's own vertical scrolling.
        rvUpdateBranchContactMan.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Spacing of 15 dp, converted to pixels, between contact cards.
        rvUpdateBranchContactMan.addItemDecoration(new AddNewContactPeopleDecoration(ConvertUtils.dp2px(15)));
        updateLinkManAdapter = new UpdateLinkManAdapter(R.layout.item_contact_people_card);
        updateLinkManAdapter.bindToRecyclerView(rvUpdateBranchContactMan);
        updateLinkManAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that AntiShakeUtils judges to be too soon after the previous one.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_delete_link_man:
                        // Only rows with a non-empty id are recorded for the del entry. Rows
                        // without an id are removed from the list only.
                        if (!"".equals(updateLinkManAdapter.getItem(position).getId())) {
                            deleteList.add(updateLinkManAdapter.getItem(position).getId());
                        }
                        updateLinkManAdapter.remove(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Handles the three clickable areas wired by the view binding. For the save button, the
     * contact changes are built before commit runs.
     */
    @OnClick({R.id.rl_update_branch_address_choose, R.id.tv_update_new_branch, R.id.rl_update_add_new_contact_people})
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.rl_update_add_new_contact_people:
                newBranchNewLinkManDialog();
                break;
            case R.id.tv_update_new_branch:
                List<WeakHashMap<String, String>> addList = new ArrayList<>();
                HashMap<String, WeakHashMap<String, String>> editMap = new HashMap<>();
                // Reads each row's current text from its views, not from its bean. For example, a
                // new row with a name and phone goes to addList, a row with id 7 whose phone was
                // changed goes into editMap under 7, and an untouched saved row is sent in
                // neither.
                for (int i = 0; i < updateLinkManAdapter.getData().size(); i++) {
                    String name = ((EditText) updateLinkManAdapter.getViewByPosition(i, R.id.tv_contact_people_name)).getText().toString();
                    String tel = ((EditText) updateLinkManAdapter.getViewByPosition(i, R.id.tv_contact_people_tel)).getText().toString();
                    String linkId = ((TextView) updateLinkManAdapter.getViewByPosition(i, R.id.tv_gone_tpon_num)).getText().toString();
                    // One row with an empty name or phone stops the whole save, so nothing is sent
                    // until every row is filled in.
                    if ("".equals(name) || "".equals(tel)) {
                        SunsToastUtils.showCenterShortToast("请填写联系人的相关信息");
                        return;
                    }
                    // An empty hidden id marks a row added on this screen.
                    if ("".equals(linkId) && !"".equals(name) && !"".equals(tel)) {
                        WeakHashMap<String, String> linkMap = new WeakHashMap<>();
                        linkMap.put("link_man_name", name);
                        linkMap.put("link_man_tel", tel);
                        addList.add(linkMap);
                    }
                    if (!"".equals(linkId)) {
                        // Compares the row with the values first loaded. Only a changed name or
                        // phone puts the row in editMap.
                        TponListMsg.ListBean.LinkManListBean linkManNow = linkManListBeanHashMap.get(linkId);
                        if (!linkManNow.getLink_man_name().equals(name) || !linkManNow.getLink_man_tel().equals(tel)) {
                            WeakHashMap<String, String> linkMap = new WeakHashMap<>();
                            linkMap.put("link_man_name", name);
                            linkMap.put("link_man_tel", tel);
                            editMap.put(linkId, linkMap);
                        }
                    }
                }
                // totalMap is a field, so each save replaces these three entries. deleteList goes
                // in as the same list object, so deletions made later also appear in it.
                totalMap.put("add", addList);
                totalMap.put("edit", editMap);
                totalMap.put("del", deleteList);
                commit();
                break;
            case R.id.rl_update_branch_address_choose:
                Intent intent = new Intent(mContext, MapActivity.class);
                // Opens MapActivity with request code 1.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage msg) {
        // sticky event carrying the branch to edit
        if (msg.getCode() == 55) {
            // Fills the form, the contact list and the address fields from this bean. If two
            // contacts share an id, the lookup map keeps the later one.
            data = (TponListMsg.ListBean) msg.getData();
            linkManListBeanHashMap = new HashMap<>();
            for (int i = 0; i < data.getLink_man_list().size(); i++) {
                linkManListBeanHashMap.put(data.getLink_man_list().get(i).getId(), data.getLink_man_list().get(i));
            }
            etUpdateBranchName.setText(data.getTpon_name());
            tvUpdateBranchSelectAddressName.setText(data.getAddr_prov_name() + data.getAddr_city_name() + data.getAddr_county_name());
            etUpdateBranchAddressDetailInfo.setText(data.getAddr_info());
            updateLinkManAdapter.setNewData(data.getLink_man_list());
            addrLat = data.getAddr_lat();
            addrLng = data.getAddr_lng();
            addrProv = data.getAddr_prov_name();
            addrCity = data.getAddr_city_name();
            addrConunty = data.getAddr_county_name();
            // Removing the sticky event stops it from being delivered again to a later subscriber.
            EventBusUtils.removeSticky(msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage msg) {
        // event carrying the location picked on the map
        if (msg.getCode() != 54) {
            return;
        }
        // The detail text is cleared and then set to the place's snippet followed by its title,
        // with no separator. For example, snippet "North Road " and title "Depot" give "North Road
        // Depot".
        etUpdateBranchAddressDetailInfo.setText("");
        PoiItem tip = (PoiItem) msg.getData();
        // Coordinates are kept as their decimal string forms, for example 39.9 becomes "39.9".
        addrLat = tip.getLatLonPoint().getLatitude() + "";
        addrLng = tip.getLatLonPoint().getLongitude() + "";
        addrProv = tip.getProvinceName();
        addrCity = tip.getCityName();
        addrConunty = tip.getAdName();
        // Shows province, city and area name joined without separators, the same values just
        // stored for saving.
        tvUpdateBranchSelectAddressName.setText(tip.getProvinceName() + tip.getCityName() + tip.getAdName());
        etUpdateBranchAddressDetailInfo.setText(tip.getSnippet() + tip.getTitle());
    }
}
