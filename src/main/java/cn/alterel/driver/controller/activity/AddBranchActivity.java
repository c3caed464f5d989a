/*
 * Screen for creating a branch with a name, a map-chosen address and one or more contact people.
 * Contacts are added through a popup dialog into a non-scrolling list. The address comes back as
 * an EventBus message with code 54, whose point, region names and text are stored in a shared
 * request map. On submit, contact rows are read from their views, the fields are validated, and
 * the map is sent through Api.AddBranchAndLinkMan; success shows a toast and closes the screen.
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
import cn.alterel.driver.adapter.AddNewBranchAdapter;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.view.decorations.AddNewContactPeopleDecoration;
import cn.alterel.driver.view.dialog.AddNewContactDialog;

import com.amap.api.services.core.PoiItem;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBranchActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_new_branch_contact_man)
    RecyclerView rvNewBranchContactMan;
    @BindView(R.id.rl_add_new_contact_people)
    RelativeLayout rlAddNewContactPeople;
    @BindView(R.id.rl_branch_address_choose)
    LinearLayout rlBranchAddressChoose;
    @BindView(R.id.tv_new_branch)
    TextView tvNewBranch;
    @BindView(R.id.et_branch_name)
    EditText etBranchName;
    @BindView(R.id.tv_branch_select_address_name)
    TextView tvBranchSelectAddressName;
    @BindView(R.id.et_branch_address_detail_info)
    EditText etBranchAddressDetailInfo;

    /**
     * Request body reused for the life of the screen: getMessage writes the address keys and
     * newBranchApi adds the name, contact list and detail text. A second submit after a failure
     * therefore resends the earlier values, with only the keys written again overwritten.
     */
    private WeakHashMap<String, Object> newBranchWeakHashMap = new WeakHashMap<>();
    private AddNewBranchAdapter addNewBranchAdapter;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        judgeState();
    }

    private void judgeState() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("新增网点");
        initNewBranchView();
    }

    private void initNewBranchView() {
        // Vertical scrolling is turned off for this list, so the rows do not scroll inside the
        // RecyclerView itself.
        rvNewBranchContactMan.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A spacing of 15dp is converted to pixels for the current screen density; for example, it
        // becomes 45px at density 3.
        rvNewBranchContactMan.addItemDecoration(new AddNewContactPeopleDecoration(ConvertUtils.dp2px(15)));
        addNewBranchAdapter = new AddNewBranchAdapter(R.layout.item_contact_people_card);
        addNewBranchAdapter.bindToRecyclerView(rvNewBranchContactMan);
        addNewBranchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks that AntiShakeUtils marks invalid are dropped before any handling.
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                if (view.getId() == R.id.tv_delete_link_man) {
                    // Only the delete control acts: it removes the row at the clicked adapter
                    // position, and any text typed into that row goes with it.
                    addNewBranchAdapter.remove(position);
                }
            }
        });
    }

    /**
     * 点击+号设置联系人
     */
    private void newBranchNewLinkManDialog() {
        // The dialog opens with empty initial values and the soft keyboard shown; its callback
        // adds one row for each confirmed contact.
        AddNewContactDialog dialog = new AddNewContactDialog(mContext, "", "",
                "3", "", "");
        //新建工具dialog
        BasePopupView basePopupView = new XPopup.Builder(mContext)
                .autoOpenSoftInput(true)
                .asCustom(dialog);
        basePopupView.show();
        dialog.setCallBackListener(new AddNewContactDialog.onCallBackListener() {
            @Override
            public void onCallBack(String nick_name, String phone) {
                // Each contact is added as a one-entry map of name to phone (a plain map: a weak one
                // drops the typed name at the next collection); submit reads the edited values back
                // from the row views, not from this map.
                Map<String, String> linkManMap = new HashMap<>();
                linkManMap.put(nick_name, phone);
                addNewBranchAdapter.addData(linkManMap);
            }
        });
    }


    /**
     * 新增网点接口
     *
     * @param linkManList
     */
    private void newBranchApi(List<WeakHashMap<String, Object>> linkManList) {
        // Checks run in the order name, address, contacts; the first empty one shows a toast and
        // returns before the request map is touched. The address check reads the label that
        // getMessage fills.
        if ("".equals(etBranchName.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请填写网点名称");
            return;
        }
        if ("".equals(tvBranchSelectAddressName.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请选择网点地址");
            return;
        }
        // An empty list here means there are no contact rows, since the caller already returns on
        // any incomplete row.
        if (linkManList.size() == 0) {
            SunsToastUtils.showCenterShortToast("请添加联系人");
            return;
        }
        newBranchWeakHashMap.put("tpon_name", etBranchName.getText().toString());
        newBranchWeakHashMap.put("link_man_list", linkManList);
        newBranchWeakHashMap.put("addr_info", etBranchAddressDetailInfo.getText().toString());

        // The call is tied to this activity's lifecycle through AutoDispose, so the subscription
        // is disposed when the screen goes away. On success a toast is shown and the screen
        // finishes; onFail adds no handling of its own.
        Api.AddBranchAndLinkMan(newBranchWeakHashMap).as(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new LoadingObserver<String>(((LineBaseActivity) mContext)) {
                    @Override
                    public void onSuccess(String body) {
                        SunsToastUtils.showCenterShortToast("提交成功");
                        finish();
                    }

                    @Override
                    public void onFail(boolean netError, Object failJsonobject) {
                    }
                });
    }


    @OnClick({R.id.rl_add_new_contact_people, R.id.rl_branch_address_choose, R.id.tv_new_branch})
    void newBranchLinkMan(View view) {
        switch (view.getId()) {
            case R.id.rl_add_new_contact_people:
                newBranchNewLinkManDialog();
                break;
            case R.id.rl_branch_address_choose:
                // Opens the map picker with request code 1; the chosen place is applied in
                // getMessage when an event with code 54 arrives.
                startActivityForResult(new Intent(mContext, MapActivity.class), 1);
                break;
            case R.id.tv_new_branch:
                //判断是否有空值
                List<WeakHashMap<String, Object>> linkManList = new ArrayList<>();
                // Rows are read from their EditText views rather than from the adapter data, so
                // edits made in a row are what gets sent. Any row with an empty name or phone
                // stops the whole submit: with two rows where the second phone is blank, a toast
                // is shown and no request is made.
                for (int i = 0; i < addNewBranchAdapter.getData().size(); i++) {
                    String name = ((EditText) addNewBranchAdapter.getViewByPosition(i, R.id.tv_contact_people_name)).getText().toString();
                    String tel = ((EditText) addNewBranchAdapter.getViewByPosition(i, R.id.tv_contact_people_tel)).getText().toString();
                    if ("".equals(name) || "".equals(tel)) {
                        SunsToastUtils.showCenterShortToast("请填写联系人的相关信息");
                        return;
                    } else {
                        // Each contact becomes a map with the keys link_man_name and link_man_tel,
                        // kept in row order.
                        WeakHashMap<String, Object> newLinkManWeakHashMap = new WeakHashMap<>();
                        newLinkManWeakHashMap.put("link_man_name", name);
                        newLinkManWeakHashMap.put("link_man_tel", tel);
                        linkManList.add(newLinkManWeakHashMap);
                    }
                }
                newBranchApi(linkManList);
                break;
            default:
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_branch;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts this screen into EventBus delivery, which getMessage needs in order to receive the
        // chosen address.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage eventMessage) {
        // Only code 54 is handled, with its data cast to a PoiItem. The detail field is cleared,
        // and the coordinates and the province, city and district names go into the request map.
        // The label shows the three names joined with no separator, so A, B and C give ABC. The
        // detail field is then set to the snippet followed by the title.
        if (eventMessage.getCode() == 54) {
            etBranchAddressDetailInfo.setText("");
            PoiItem poiItem = (PoiItem) eventMessage.getData();
            newBranchWeakHashMap.put("addr_lat", poiItem.getLatLonPoint().getLatitude());
            newBranchWeakHashMap.put("addr_lng", poiItem.getLatLonPoint().getLongitude());
            newBranchWeakHashMap.put("addr_prov_name", poiItem.getProvinceName());
            newBranchWeakHashMap.put("addr_city_name", poiItem.getCityName());
            newBranchWeakHashMap.put("addr_county_name", poiItem.getAdName());
            tvBranchSelectAddressName.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
            etBranchAddressDetailInfo.setText(poiItem.getSnippet() + poiItem.getTitle());
        }
    }

}
