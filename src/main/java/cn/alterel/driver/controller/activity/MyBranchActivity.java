/*
 * Manages the user's branch list: it fetches branches filtered by province, city and county, shows
 * their count, and offers edit, delete, add and city-filter actions. The three filter fields are
 * shared state: the city popup sets them and initData reads them into every request, so a refresh
 * keeps the current filter. Data reloads on every onResume, on pull-to-refresh and after each city
 * choice. Edit hands the chosen row to UpdateBranchActivity as a sticky EventBus message, and
 * delete asks for confirmation, calls the API, then removes the row locally.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.MyBranchAdapter;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.TponListMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.view.decorations.MyLineDecoration;
import cn.alterel.driver.view.dialog.CityDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.WeakHashMap;

public class  MyBranchActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rv_my_branch_list)
    RecyclerView rvMyBranchList;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_branch_count)
    TextView tvBranchCount;
    @BindView(R.id.srl_my_branch_list)
    SmartRefreshLayout srlMyBranchList;
    /**
     * Empty strings in all three filters mean no region filter, which is what the all-cities
     * choice sets.
     */
    private String mProvince = "";
    private String mCity = "";
    private String mCountry = "";
    private String max = "0";
    private MyBranchAdapter myBranchAdapter;

    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Nothing is fetched here; the first load comes from onResume, which runs after this.
        toolbarTitle.setText("我的网点");
        initToolbarNav(toolbar);
        initView();
    }

    /**
     * boo is passed straight to LoadingObserver: false for pull-to-refresh, and true for resume
     * and city changes.
     */
    private void initData(Boolean boo) {
        // Request keys for the province, city and county filters, filled from the current field
        // values on every call.
        WeakHashMap<String, Object> wh = new WeakHashMap<>();
        wh.put("addr_prov_name", mProvince);
        wh.put("addr_city_name", mCity);
        wh.put("addr_county_name", mCountry);

        Api.getTponList(wh)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext,boo) {
                    @Override
                    public void onSuccess(String result) {
                        BasicMsg<TponListMsg> basicMsg = JSON.parseObject(result, new TypeReference<BasicMsg<TponListMsg>>() {
                        });
                        TponListMsg tponListMsg = basicMsg.getMsg();
                        // The new list replaces all rows, and the branch count shown is the
                        // number of branches listed.
                        myBranchAdapter.setNewData(tponListMsg.getList());
                        tvBranchCount.setText(myBranchAdapter.getData().size() + "");
                        srlMyBranchList.finishRefresh(1000);
                    }

                    @Override
                    public void onFail(boolean netError, Object errorObject) {
                        srlMyBranchList.finishRefresh(false);
                    }
                });
    }

    private void initView() {
        LinearLayoutManager manager =new LinearLayoutManager(mContext);
        rvMyBranchList.setLayoutManager(manager);
        rvMyBranchList.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(15)));
        myBranchAdapter =new MyBranchAdapter(R.layout.item_my_branch_info);
        myBranchAdapter.bindToRecyclerView(rvMyBranchList);
        // This layout is shown in place of rows while the list is empty.
        myBranchAdapter.setEmptyView(R.layout.empty_my_branch,rvMyBranchList);


        myBranchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter,View view,int position) {
                // Repeated quick taps on a row's buttons are dropped before any action runs.
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                switch (view.getId()) {
                    case R.id.tv_edit_branch_information:
                        // The branch number goes in the intent, while the whole row object follows
                        // as a sticky event with code 55. Sticky delivery lets the new screen
                        // receive it even if it subscribes after the post.
                        startActivity(new Intent(mContext,UpdateBranchActivity.class).putExtra("branchNumber",myBranchAdapter.getItem(position).getTpon_num()));
                        EventBusUtils.postSticky(new EventMessage<>(55,myBranchAdapter.getItem(position)));
                        break;
                    case R.id.tv_delete_branch: {

                        //删除网点
                        new XPopup.Builder(MyBranchActivity.this).maxWidth((int) (ScreenUtils.getScreenWidth() * .7))
                                .asConfirm("", "是否删除该网点？", "取消", "确认",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // position is the one captured at click time; the
                                                // row is not looked up again when the dialog is
                                                // confirmed.
                                                Api.deleteBranch(myBranchAdapter.getItem(position).getTpon_num())
                                                        .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                                            @Override
                                                            public void onSuccess(String result) {
                                                                SunsToastUtils.showCenterShortToast("删除成功");
                                                                // The count is computed before the row is removed,
                                                                // so it is the old item count minus one; for
                                                                // example, 6 items before the delete shows 5.
                                                                tvBranchCount.setText(myBranchAdapter.getItemCount() - 1 + "");
                                                                myBranchAdapter.remove(position);
                                                            }

                                                            @Override
                                                            public void onFail(boolean netError, Object errorObject) {
                                                            }

                                                        });
                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {
                                                // Cancelling only dismisses any Snackbar that is
                                                // showing; the list and count stay as they are.
                                                SnackbarUtils.dismiss();
                                            }
                                        }, false, R.layout.my_confim_popup)
                                .show();
                    }
                    break;
                }

            }
        });

        srlMyBranchList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads with whatever region filter is currently set.
                initData(false);
            }
        });



    }
    @OnClick(R.id.tv_new_branch)
    void newBranch(View view){
        if (AntiShakeUtils.isInvalidClick(view)) return;
        startActivity(new Intent(mContext, AddBranchActivity.class));
    }

    /**
     * Created on the first city tap and reused afterwards, so the dialog and its two listeners are
     * built only once.
     */
    private BasePopupView selectStartCityTopPop;

    @OnClick(R.id.tv_city)
    void selectCity(View view) {//选择市
        if (AntiShakeUtils.isInvalidClick(view)) return;
        if (selectStartCityTopPop == null) {
            CityDialog cityDialog = new CityDialog(mContext);
            cityDialog.setmConfimClickListener(new CityDialog.OnConfirmClickListener() {
                @Override
                public void onConfirm(String province, String city, String county, String addressName) {
                    tvCity.setText(addressName);
                    mProvince = province;
                    mCity = city;
                    mCountry = county;
                    initData(true);
                }
            });
            cityDialog.setmAllCityClickListener(new CityDialog.OnAllCityClickListener() {
                @Override
                public void onConfirm() {
                    mProvince = "";
                    mCity = "";
                    mCountry = "";
                    tvCity.setText("全国");
                    initData(true);
                }
            });
            selectStartCityTopPop = (BasePopupView) new XPopup.Builder(mContext).dismissOnBackPressed(true)
                    .atView(tvCity).asCustom(cityDialog);
        }
        // The same tap opens the popup when it is hidden and closes it when it is showing.
        if (selectStartCityTopPop.isShow())
            selectStartCityTopPop.dismiss();
        else selectStartCityTopPop.show();
    }

    @Override
    protected void onResume() {
        // Reloads every time the screen returns to the front, which also picks up branches added
        // or edited on screens opened from here.
        super.onResume();
        initData(true);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_branch;
    }
}
