/*
 * Shows the details of one line and lets the user open its company card, refresh it, delete it or
 * share it. `onBindView` sets the toolbar and the two branch-contact lists. No data loads until a
 * sticky event with code 40 delivers a line number and a list position. `updateView` requests the
 * detail, and `setdata` parses the response into `msg`. It fills the views, stores `companyNum`
 * and builds the contact dialog. The click handlers read `slNum` and `msg`. Refresh and delete
 * post events with codes 48 and 49 that carry the stored position.
 */
package cn.alterel.driver.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.BranchContactPersonAdapter;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.LineDetailMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.decorations.MyLineDecoration;
import cn.alterel.driver.view.dialog.CompanyNameCardShareDialog;
import cn.alterel.driver.view.dialog.ContactTelDialog;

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
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.next.tagview.TagCloudView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySpecialLineDetail extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.tv_browsed_num)
    TextView tvBrowsedNum;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_place_of_departure)
    TextView tvPlaceOfDeparture;
    @BindView(R.id.tv_place_of_departure_district)
    TextView tvPlaceOfDepartureDistrict;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_arrival_place)
    TextView tvArrivalPlace;
    @BindView(R.id.tv_arrival_district)
    TextView tvArrivalDistrict;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.tv_weight_price)
    TextView tvWeightPrice;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.tv_volume_price)
    TextView tvVolumePrice;
    @BindView(R.id.tag_marks)
    TagCloudView tagMarks;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tv_arrived_time)
    TextView tvArrivedTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_continue_time)
    TextView tvContinueTime;
    @BindView(R.id.tv_date_distance)
    TextView tvDateDistance;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.tv_switch_way)
    TextView tvSwitchWay;
    @BindView(R.id.tv_transfer_city)
    TextView tvTransferCity;
    @BindView(R.id.ll_transit_city)
    LinearLayout llTransitCity;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.rv_start_branch_contact_person)
    RecyclerView rvStartBranchContactPerson;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.rv_arrival_branch_contact_person)
    RecyclerView rvArrivalBranchContactPerson;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.tv_is_return)
    TextView tvIsReturn;
    @BindView(R.id.ll_is_return)
    LinearLayout llIsReturn;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.textView20)
    TextView textView20;
    @BindView(R.id.iv_company_head_image)
    ImageView ivCompanyHeadImage;
    @BindView(R.id.cl_company)
    ConstraintLayout clCompany;

    /**
     * Null until the first detail response is parsed; the company-card and share taps check it
     * before use.
     */
    private LineDetailMsg msg;
    private BranchContactPersonAdapter startBranchAdapter;
    private BranchContactPersonAdapter arrivalBranchAdapter;

    //专线编号
    private String slNum = "";
    //公司id
    private String companyNum = "";
    //电话联系弹窗
    private ContactTelDialog contactTelDialog;
    /**
     * List position taken from the code 40 event and sent back unchanged in the code 48 and 49
     * events posted after a refresh or a delete.
     */
    private int mPositon;

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts this screen into the event bus; `onGetMessage` is the only path in this class that
        // supplies a line number.
        return true;
    }

    @SuppressLint("NonConstantResourceId")

    @Override
    public int setLayout() {
        return R.layout.activity_my_special_line_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("专线详情");
        initToolbarNav(toolbar);

        // `setdata` writes into both adapters, so they must exist before any detail response
        // arrives.
        initStartBranchAdapter();
        initArrivalBranchAdapter();
    }

    //更新界面
    @SuppressLint("CheckResult")
    private void updateView(String slNum) {
        // Stored before the request, so refresh, delete and the share link use this number even if
        // the detail request fails.
        this.slNum = slNum;
        // The subscription is disposed at `ON_DESTROY`, so a late response cannot reach the views
        // of a destroyed activity.
        Api.getSlDetail(slNum)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.
                        from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String string) {
                        setdata(string);
                    }

                    @Override
                    public void onFail(boolean isNetWorkError, Object o) {

                    }
                });
    }

    //设置界面数据
    private void setdata(String string) {
        // The anonymous `TypeReference` keeps the generic argument, so `getMsg()` returns a
        // `LineDetailMsg` rather than a generic JSON object.
        BasicMsg<LineDetailMsg> basic = JSON.parseObject(string, new TypeReference<BasicMsg<LineDetailMsg>>() {
        });
        msg = basic.getMsg();

        tvPlaceOfDeparture.setText(msg.getStart_city_name());
        // An empty county name means the whole city, shown as the "全境" label; the arrival district
        // below follows the same rule.
        tvPlaceOfDepartureDistrict.setText(TextUtils.isEmpty(msg.getStart_county_name()) ? "全境" : msg.getStart_county_name());
        tvArrivalPlace.setText(msg.getArrived_city_name());
        tvArrivalDistrict.setText(TextUtils.isEmpty(msg.getArrived_county_name()) ? "全境" : msg.getArrived_county_name());
        // Only the exact string "0.00" shows the negotiable label; a value such as "0" or "0.0" is
        // displayed as is.
        tvWeightPrice.setText("0.00".equals(msg.getPrice_of_ton()) ? "面议" : msg.getPrice_of_ton());
        tvVolumePrice.setText("0.00".equals(msg.getPrice_of_cube()) ? "面议" : msg.getPrice_of_cube());
        if (!TextUtils.isEmpty(msg.getMark_strs())) {
            String s = msg.getMark_strs();
            // For example "fast,safe" gives the two tags fast and safe; a string made only of
            // commas splits to an empty array, which the size check skips.
            String[] split = s.split(",");
            List<String> tags = new ArrayList<>(Arrays.asList(split));
            if (tags.size() > 0) {
                tagMarks.removeAllViews();
                tagMarks.setTags(tags);
            }
        } else {
            tagMarks.removeAllViews();
        }

        tvBrowsedNum.setText("人气值" + msg.getBrowsed_num());
        // Only an exactly empty remark gets the placeholder text.
        tvRemarks.setText("".equals(msg.getMark()) ? "暂无备注" : msg.getMark());

        companyNum = msg.getCompany_num();

        // Hours are counted from the start of the departure day and can exceed 23; a non-numeric
        // value makes `Integer.valueOf` throw `NumberFormatException`.
        Integer startHour = Integer.valueOf(msg.getStart_hour());
        Integer arrivedHour = Integer.valueOf(msg.getArrived_hour());
        // With a start of 26, 26 / 24 = 1, so the label reads next-day ("次日") followed by 26 % 24
        // = 2 and "点发车".
        tvStartTime.setText((startHour / 24 > 0 ? "次日" : "") + startHour % 24 + "点发车");
        // Duration is the plain difference, so a start of 26 and an arrival of 50 give 24 hours.
        tvContinueTime.setText("全程" + (arrivedHour - startHour) + "小时");
        tvArrivedTime.setText(arrivedHour % 24 + "点到达");
        // An arrival of 50 shows 50 % 24 = 2 o'clock and "+2天"; an arrival under 24 leaves this
        // label empty.
        tvDateDistance.setText(arrivedHour / 24 == 0 ? "" : "+" + arrivedHour / 24 + "天");
        tvCertification.setText("已认证");
        // A lone comma would split into an empty array, so it is treated the same as no transfer
        // cities.
        if (TextUtils.isEmpty(msg.getTransfer_cities()) || ",".equals(msg.getTransfer_cities())) {
            tvSwitchWay.setText("直达");
            llTransitCity.setVisibility(View.GONE);
        } else {
            tvSwitchWay.setText("中转");
            String[] arrCites = msg.getTransfer_cities().split(",");
            String cities = "";
            // For "A,B" this builds a blue A, a black slash, then a blue B; no slash is added
            // after the last city.
            for (int i = 0; i < arrCites.length; i++) {
                cities += "<font color='#40A6FF'>" + arrCites[i] + "</font>";
                if (i != arrCites.length - 1) {
                    cities += "<font color='#000'>" + "/" + "</font>";
                }
            }
            // `Html.fromHtml` turns the font tags into coloured spans for the `TextView`.
            tvTransferCity.setText(Html.fromHtml(cities));
        }

        // Both lists are replaced with the new data rather than appended to, so a reload does not
        // duplicate rows.
        startBranchAdapter.setNewData(msg.getStart_tpons());
        arrivalBranchAdapter.setNewData(msg.getArrived_tpons());

        // An empty company name hides the whole company block, so the company contact name and
        // head image are not set.
        if (TextUtils.isEmpty(msg.getCompany_name())) {
            llCompany.setVisibility(View.GONE);
        } else {
            tvCompanyName.setText(msg.getCompany_name());
            textView12.setText(msg.getName());
            ImageUtils.load(msg.getHeadimg(), ivCompanyHeadImage, mContext);
        }

        // Rebuilt on each successful load from the contact name, phone and line number of the
        // current detail.
        contactTelDialog = new ContactTelDialog(mContext, msg.getName(),
                msg.getTel(), msg.getSl_num());

    }

    //初始化联系人Adapter
    private void initStartBranchAdapter() {
        // The list never scrolls vertically on its own.
        rvStartBranchContactPerson.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // 25 dp is converted to pixels for the current screen density before it is given to the
        // decoration.
        rvStartBranchContactPerson.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(25)));
        startBranchAdapter = new BranchContactPersonAdapter(R.layout.item_special_line_branch_contact_person);
        startBranchAdapter.bindToRecyclerView(rvStartBranchContactPerson);
        startBranchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when `AntiShakeUtils` flags this click as invalid.
                if (AntiShakeUtils.isInvalidClick(view)) return;

                // Only the location button is handled; it opens a route to the branch address
                // using its latitude and longitude.
                LineDetailMsg.StartTponsBean item = startBranchAdapter.getItem(position);
                if (view.getId() == R.id.tv_check_location){//查看位置
                    AppUtil.showRoute(mContext, item.getAddr_info(), item.getAddr_lat(), item.getAddr_lng());
                }
            }
        });
    }

    //初始化联系人Adapter
    private void initArrivalBranchAdapter() {
        rvArrivalBranchContactPerson.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvArrivalBranchContactPerson.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(25)));
        arrivalBranchAdapter = new BranchContactPersonAdapter(R.layout.item_special_line_branch_contact_person);
        arrivalBranchAdapter.bindToRecyclerView(rvArrivalBranchContactPerson);
        arrivalBranchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) return;

                // The arrival list reuses the start branch bean type, since both adapters are the
                // same `BranchContactPersonAdapter` class.
                LineDetailMsg.StartTponsBean item = arrivalBranchAdapter.getItem(position);
                if (view.getId() == R.id.tv_check_location){//查看位置
                    AppUtil.showRoute(mContext, item.getAddr_info(), item.getAddr_lat(), item.getAddr_lng());

                }
            }
        });
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({ R.id.cl_company, R.id.tv_refresh, R.id.tv_delete, R.id.tv_share})
    void onViewClicked(View view) {
        // One check covers all four handled views before the switch.
        if (AntiShakeUtils.isInvalidClick(view)) return;

        switch (view.getId()) {
            case R.id.cl_company://公司名片
                if (msg == null) break;
                Intent intent1 = new Intent(mContext, CompanyNameCardActivity.class);
                // `companyNum` comes from the last successful `setdata`.
                intent1.putExtra("company_num", companyNum);
                // The tap is ignored above until the detail request has succeeded, so msg is set
                // here.
                intent1.putExtra("head_img", msg.getHeadimg());
                startActivity(intent1);
                break;

            case R.id.tv_refresh://刷新专线
                // tv_refresh, the view the binding wires for this handler, refreshes the line.
                Api.refreshLine(slNum)
                        .as(getAutoDispose())
                        .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                            @Override
                            public void onSuccess(String string) {
                                SunsToastUtils.showCenterShortToast("刷新成功");
                                // Code 48 carries the position received with code 40, so the
                                // event's receiver gets the list position this screen was opened
                                // from.
                                EventBusUtils.post(new EventMessage(48,mPositon));
                            }

                            @Override
                            public void onFail(boolean isNetWorkError, Object o) {

                            }
                        });
                break;
            case R.id.tv_delete:
                // The dialog is capped at 70% of the screen width; on a 1080 px wide screen that
                // is 756 px.
                new XPopup.Builder(mContext).maxWidth((int) (ScreenUtils.getScreenWidth() * .7))
                        .asConfirm("", "是否删除该专线？",
                                "取消", "确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The request runs only after the user confirms in the
                                        // dialog.
                                        Api.deleteLine(slNum).
                                                as(getAutoDispose())
                                                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                                                    @Override
                                                    public void onSuccess(String string) {
                                                        SunsToastUtils.showCenterShortToast("删除成功");
                                                        // The event is posted before `finish()`, so it goes
                                                        // out before this screen closes.
                                                        EventBusUtils.post(new EventMessage(49,mPositon));
                                                        finish();
                                                    }

                                                    @Override
                                                    public void onFail(boolean isNetWorkError, Object o) {

                                                    }
                                                });
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        // Cancelling sends no request and only dismisses any
                                        // Snackbar shown through `SnackbarUtils`.
                                        SnackbarUtils.dismiss();
                                    }
                                }, false, R.layout.my_confim_popup)
                        .show();
                break;
            case R.id.tv_share:
                // Sharing needs the parsed detail for the city names, so nothing is shown before a
                // load succeeds.
                if (msg != null) {
                    new XPopup.Builder(mContext)
                            .asCustom(new CompanyNameCardShareDialog(mContext,
                                    "https://other-page.example/view/sl/sl_detail.html?sl_num=" + slNum,
                                    "专线【" + msg.getStart_city_name() + "—" + msg.getArrived_city_name() + "】一件起，发全国。省事物流，让您更省事。",
                                    "海量专线免费查询！还能自己发布专线信息！牛！！！"))
                            .show();
                } else {
                    // Reached when no detail has been parsed yet.
                    SunsToastUtils.showCenterLongToast("没有获取到专线ID");
                }
                break;

        }
    }

    /**
     * Being sticky, an event with code 40 posted before this screen subscribed is still delivered
     * once it subscribes, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetMessage(EventMessage<Object> m) {
        int code = m.getCode();
        if (40 == code) {
            // The data must be a `HashMap` with a non-null "sl_num" and an `Integer` "position";
            // otherwise the cast, `toString()` or the unboxing throws.
            HashMap<String, Object> data = (HashMap<String, Object>) m.getData();
            String sl_num = data.get("sl_num").toString();
             mPositon = (int) data.get("position");
            updateView(sl_num);
            // Removing the sticky event stops it from being redelivered, and so reloaded, on a
            // later subscription.
            EventBusUtils.removeSticky(m);

        }
    }

}
