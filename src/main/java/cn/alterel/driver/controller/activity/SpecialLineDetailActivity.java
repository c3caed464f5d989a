/*
 * Shows the details of one freight special line. It starts when a sticky EventBus event with code
 * 36 delivers the line number. onGetMessage hands that number to both branch adapters and to
 * updateView, which asks the server through Api.findSlInfo and passes the JSON to setdata. setdata
 * fills the route, price, timing, tag, transfer, company and branch-contact views. It also stores
 * msg, companyNum, mTel and contactTelDialog, which the click handlers for company, contact and
 * share read later, so those handlers act only once a load has succeeded.
 */
package cn.alterel.driver.controller.activity;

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
import cn.alterel.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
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
import java.util.Arrays;
import java.util.List;

import me.next.tagview.TagCloudView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialLineDetailActivity extends LineBaseActivity {


    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.rv_start_branch_contact_person)
    RecyclerView rvStartBranchContactPerson;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.rv_arrival_branch_contact_person)
    RecyclerView rvArrivalBranchContactPerson;
    @BindView(R.id.ll_is_return)
    LinearLayout llIsReturn;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.tag_marks)
    TagCloudView tagMarks;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.textView16)
    TextView textView16;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.tv_browsed_num)
    TextView tvBrowsedNum;
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_continue_time)
    TextView tvContinueTime;
    @BindView(R.id.tv_arrived_time)
    TextView tvArrivedTime;
    @BindView(R.id.tv_date_distance)
    TextView tvDateDistance;
    @BindView(R.id.tv_contact_people_list)
    TextView tvContactPeopleList;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.tv_is_return)
    TextView tvIsReturn;
    @BindView(R.id.textView20)
    TextView textView20;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    /**
     * Set up in onBindView. They must exist before onGetMessage calls setSlNum on them and before
     * setdata calls setNewData.
     */
    private BranchContactPersonAdapter startBranchAdapter;
    private BranchContactPersonAdapter arrivalBranchAdapter;


    @BindView(R.id.tv_transfer_city)
    TextView tvTransferCity;
    @BindView(R.id.ll_transit_city)
    LinearLayout llTransitCity;
    @BindView(R.id.tv_switch_way)
    TextView tvSwitchWay;

    /**
     * Set in updateView before the request is sent, so the share link can carry it even though
     * share also checks msg.
     */
    private String slNum = "";
    private String companyNum = "";
    /**
     * Parsed line details. It stays null until a fetch succeeds, and gotoCompany and share test it
     * before use.
     */
    private LineDetailMsg msg;
    private Integer position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and @OnClick method to the inflated layout. Any view access
        // before this line sees null fields.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // onGetMessage only receives events if this activity is registered with EventBus, so this
        // must stay true.
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_special_line_detail;
    }

    @BindView(R.id.tv_place_of_departure)
    TextView tvPlaceOfDeparture;
    @BindView(R.id.tv_place_of_departure_district)
    TextView tvPlaceOfDepartureDistrict;
    @BindView(R.id.tv_arrival_place)
    TextView tvArrivalPlace;
    @BindView(R.id.tv_arrival_district)
    TextView tvArrivalDistrict;
    @BindView(R.id.tv_weight_price)
    TextView tvWeightPrice;
    @BindView(R.id.tv_volume_price)
    TextView tvVolumePrice;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.cl_company)
    ConstraintLayout clCompany;
    @BindView(R.id.iv_company_head_image)
    ImageView ivCompanyHeadImage;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("专线详情");
        // Both branch lists are configured here, ahead of any event delivery, because onGetMessage
        // uses the adapters directly.
        initToolbarNav(toolbar);
        initStartBranchAdapter();
        initArrivalBranchAdapter();
    }

    /**
     * The request is tied to ON_DESTROY through AutoDispose, so a reply that arrives after the
     * activity is destroyed is dropped. On failure nothing is updated: msg stays null and the
     * views keep their layout defaults. The only caller passes false, so each call fetches.
     */
    private void updateView(String slNum, Boolean isMySL) {
        this.slNum = slNum;
        if (!isMySL) {
            Api.findSlInfo(slNum).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

                @Override
                public void onSuccess(String result) {
                    setdata(result);
                }

                @Override
                public void onFail(boolean isBusinessError, Object error) {

                }
            });
        }
    }

    /**
     * Built in setdata and never shown here. tvContactPeopleList uses it only to tell whether
     * contact data has loaded.
     */
    private ContactTelDialog contactTelDialog;
    private String mTel = "";

    private void setdata(String result) {
        // The TypeReference keeps the generic type, so getMsg returns a LineDetailMsg rather than
        // a raw JSON object.
        BasicMsg<LineDetailMsg> basicMsg = JSON.parseObject(result, new TypeReference<BasicMsg<LineDetailMsg>>() {
        });
        msg = basicMsg.getMsg();
        // Broadcasts the popularity count under event code 83, converted with Integer.valueOf.
        EventBusUtils.post(new EventMessage<Integer>(83, Integer.valueOf(msg.getBrowsed_num())));
        tvPlaceOfDeparture.setText(msg.getStart_city_name());
        // A blank county name means the whole city, so a whole-area label takes its place. The
        // arrival line below does the same.
        tvPlaceOfDepartureDistrict.setText(TextUtils.isEmpty(msg.getStart_county_name()) ? "全境" : msg.getStart_county_name());
        tvArrivalPlace.setText(msg.getArrived_city_name());
        tvArrivalDistrict.setText(!TextUtils.isEmpty(msg.getArrived_county_name()) ? msg.getArrived_county_name() : "全境");
        // Only the exact text "0.00" shows the negotiable label. "0" or "0.0" would be displayed
        // as a price. Volume price follows the same rule.
        tvWeightPrice.setText("0.00".equals(msg.getPrice_of_ton()) ? "面议" : msg.getPrice_of_ton());
        tvVolumePrice.setText(!"0.00".equals(msg.getPrice_of_cube()) ? msg.getPrice_of_cube() : "面议");
        tvCertification.setText("已认证");
        // 设置时间
        Integer start_hour = Integer.valueOf(msg.getStart_hour());
        Integer arrived_hour = Integer.valueOf(msg.getArrived_hour());


        // Hours count from midnight of the departure day. An arrival hour of 0 means no schedule,
        // so all four timing views are hidden.
        if (arrived_hour == 0) {
            tvStartTime.setVisibility(View.GONE);
            tvContinueTime.setVisibility(View.GONE);
            tvArrivedTime.setVisibility(View.GONE);
            tvDateDistance.setVisibility(View.GONE);
        } else {
            // Example: start 26 and arrival 50 give the next-day prefix with 2 o'clock departure,
            // 24 hours in transit, 2 o'clock arrival and "+2" days. Any start of 24 or more gets
            // the same next-day prefix.
            tvStartTime.setText((start_hour / 24 > 0 ? "次日" : "") + (start_hour % 24) + "点发车");
            tvContinueTime.setText("全程" + (arrived_hour - start_hour) + "小时");
            tvArrivedTime.setText((arrived_hour % 24) + "点到达");
            tvDateDistance.setText(arrived_hour / 24 == 0 ? "" : "+" + (arrived_hour / 24) + "天");
        }
        String mark_strs = msg.getMark_strs();

        if (!TextUtils.isEmpty(mark_strs)) {
            // A string made only of commas splits to an empty array. In that case the size check
            // skips both calls and the previous tags stay.
            String[] marks = mark_strs.split(",");
            List<String> ls = new ArrayList<>(Arrays.asList(marks));

            if (ls.size() > 0) {
                tagMarks.removeAllViews();
                tagMarks.setTags(ls);
            }
        } else {
            tagMarks.removeAllViews();
        }
        tvBrowsedNum.setText("人气值" + msg.getBrowsed_num());
        // Only an exact empty string shows the no-remarks placeholder.
        tvRemarks.setText("".equals(msg.getMark()) ? "暂无备注" : msg.getMark());
        // Kept separately for gotoCompany, which sends it to the company card screen.
        companyNum = msg.getCompany_num();
        // An empty string or a lone comma counts as a direct route. A null value counts as a
        // direct route too.
        if (!TextUtils.isEmpty(msg.getTransfer_cities()) && !",".equals(msg.getTransfer_cities())) {
            tvSwitchWay.setText("中转");


            // Each city is wrapped in a blue font tag, with a black slash between neighbours.
            // "A,B" gives blue A, black /, blue B. Names go into the markup as they are.
            String[] s = msg.getTransfer_cities().split(",");

            String cities = "";
            for (int i = 0; i < s.length; i++) {
                cities += "<font color='#40A6FF'>" + s[i] + "</font>";
                if (i != s.length - 1) {
                    cities += "<font color='#000'>/</font>";
                }
            }
            tvTransferCity.setText(Html.fromHtml(cities));

        } else {
            tvSwitchWay.setText("直达");
            llTransitCity.setVisibility(View.GONE);
        }
        // With no company name the whole company block is hidden. Otherwise the contact name goes
        // into textView12, and the avatar loads with a default image.
        if (TextUtils.isEmpty(msg.getCompany_name())) {
            llCompany.setVisibility(View.GONE);
        } else {
            tvCompanyName.setText(msg.getCompany_name());
            textView12.setText(msg.getName());
            ImageUtils.loadWithDefault(msg.getHeadimg(), ivCompanyHeadImage, mContext);
        }
        List<LineDetailMsg.StartTponsBean> start_tpons = msg.getStart_tpons();
        // Only the start list is checked for null before being handed to the adapter. The arrival
        // list is passed as it is.
        if (start_tpons != null) {
            startBranchAdapter.setNewData(start_tpons);
        }
        arrivalBranchAdapter.setNewData(msg.getArrived_tpons());
        contactTelDialog = new ContactTelDialog(mContext, msg.getName(), msg.getTel(), msg.getSl_num());
        // Kept apart from the dialog because the ring-up popup takes the number directly. It may
        // be empty even after a successful load.
        mTel = msg.getTel();
    }

    private void initStartBranchAdapter() {
        // Vertical scrolling is turned off, so the list does not scroll on its own and its rows
        // are laid out inside the page.
        rvStartBranchContactPerson.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        // Adds the line decoration, with the 25dp value converted to pixels for the current screen
        // density.
        rvStartBranchContactPerson.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(25)));
        startBranchAdapter = new BranchContactPersonAdapter(R.layout.item_special_line_branch_contact_person);
        startBranchAdapter.bindToRecyclerView(rvStartBranchContactPerson);
        startBranchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps that come too fast are dropped before the item is read.
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                LineDetailMsg.StartTponsBean store = (LineDetailMsg.StartTponsBean) startBranchAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_check_location:
                        // Opens a route to the branch address using its stored latitude and
                        // longitude. Other child views fall through the switch and do nothing.
                        AppUtil.showRoute(mContext, store.getAddr_info(), store.getAddr_lat(), store.getAddr_lng());
                        break;
                }
            }
        });
    }

    /**
     * Same setup as the start list. Items are cast to the same StartTponsBean type, so both lists
     * share one item class.
     */
    private void initArrivalBranchAdapter() {
        rvArrivalBranchContactPerson.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        rvArrivalBranchContactPerson.addItemDecoration(new MyLineDecoration(ConvertUtils.dp2px(25)));
        arrivalBranchAdapter = new BranchContactPersonAdapter(R.layout.item_special_line_branch_contact_person);
        arrivalBranchAdapter.bindToRecyclerView(rvArrivalBranchContactPerson);
        arrivalBranchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view))
                    return;
                LineDetailMsg.StartTponsBean store = (LineDetailMsg.StartTponsBean) arrivalBranchAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_check_location:
                        AppUtil.showRoute(mContext, store.getAddr_info(), store.getAddr_lat(), store.getAddr_lng());
                        break;
                }
            }
        });
    }

    @OnClick(R.id.ll_company)
    void gotoCompany(View view) {
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        // Does nothing until the line has loaded, since the company number and avatar come from
        // the parsed data.
        if (msg != null) {
            Intent intent = new Intent(mContext, CompanyNameCardActivity.class);
            intent.putExtra("company_num", companyNum);
            intent.putExtra("head_img", msg.getHeadimg());
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_contact_people_list)
    void tvContactPeopleList(View view) {
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        // Users whose real-name flag is not "1" get the verification dialog and never reach the
        // call popup.
        if (!"1".equals(AppUtil.getUserInfo().getIs_real())) {

            AppUtil.showDialogVerify(this);
            return;


        }
        // A non-null dialog means setdata has run. The popup dials mTel and carries a fixed ad
        // page address.
        if (contactTelDialog != null) {
            String share_url = "http://ad.example/ad_of_sl";
            new XPopup.Builder(mContext).asCustom(new RingUpDialog(mContext, mTel, share_url)).show();
        } else {
            SunsToastUtils.showCenterShortToast("暂无电话");
        }
    }

    public static String[] dateList1 = new String[]{"当日", "次日"};
    /**
     * Day labels: dateList1 has the same and next day, and dateList2 runs up to the tenth day.
     */
    public static String[] dateList2 = new String[]{"当日", "次日", "第三日", "第四日", "第五日", "第六日", "第七日", "第八日", "第九日", "第十日"};

    /**
     * Hour labels from 1:00 to 24:00, so index i stands for hour i + 1.
     */
    public static String[] timeList = new String[]{"1:00", "2:00", "3:00", "4:00", "5:00", "6:00", "7:00", "8:00", "9:00", "10:00", "11:00", "12:00",
            "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00"
    };


    @OnClick(R.id.tv_share)
    void share(View view) {
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        if (msg != null) {
            // The share link carries slNum as its query parameter. The title joins the departure
            // and arrival city names.
            new XPopup.Builder(mContext).asCustom(new CompanyNameCardShareDialog(mContext, "https://other-page.example/view/sl/sl_detail.html?sl_num=" + slNum, "专线【" + msg.getStart_city_name() + "—" + msg.getArrived_city_name() + "】一件起，发全国。省事物流，让您更省事。", "海量专线免费查询！还能自己发布专线信息！牛！！！")).show();
        } else {
            SunsToastUtils.showCenterLongToast("没有获取到专线ID");
        }

    }

    /**
     * Sticky delivery lets an event posted before this activity registered still arrive. MAIN mode
     * runs the handler on the UI thread, where the adapters and views can be touched.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//订阅事件
    public void onGetMessage(EventMessage event) {
        if (36 == event.getCode()) {
            // Code 36 carries the line number as a String. Events with any other code are ignored.
            String id = (String) event.getData();
            startBranchAdapter.setSlNum(id);
            arrivalBranchAdapter.setSlNum(id);
            updateView(id, false);
            // Removing the sticky event stops it being delivered again to a later registration,
            // which would trigger another fetch.
            EventBusUtils.removeSticky(event);
        }

    }
}
