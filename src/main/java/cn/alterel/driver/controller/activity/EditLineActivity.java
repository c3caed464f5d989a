/*
 * Loads one existing line into an editable form, lets the user change it, and sends the edited
 * line back to the server. A sticky event with code 40 delivers the line record, and updateView
 * copies it into the fields and views. Click handlers then open dialogs for cities, times, transit
 * cities and labels, or start ChooseBranchesActivity for branches. Dialog callbacks and the sticky
 * events 52, 53 and 74, handled in onGetMessage, write back into the same fields. releaseLine
 * checks those fields in a fixed order, builds the request map and calls Api.editSL; on success it
 * posts event 50 and finishes.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.MyLineListMsg;
import cn.alterel.driver.json.SlMarkMsg;
import cn.alterel.driver.json.SunsTponList;
import cn.alterel.driver.json.TponListMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.view.dialog.LineLabelsDialog;
import cn.alterel.driver.view.dialog.SelectCityBottomDialog;
import cn.alterel.driver.view.dialog.SelectTimeDialog;
import cn.alterel.driver.view.dialog.SelectTransitCityDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.next.tagview.TagCloudView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The private fields below hold the form state. updateView, the dialog callbacks and onGetMessage
 * write to it, and releaseLine reads it.
 */
public class EditLineActivity extends LineBaseActivity {


    @BindView(R.id.iv_line_flag)
    ImageView ivLineFlag;

    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.tv_arrived_branch)
    TextView tvArrivedBranch;
    @BindView(R.id.tv_transit_city)
    TextView tvTransitCity;
    @BindView(R.id.tag_cloud_view)
    TagCloudView tagCloudView;
    @BindView(R.id.tv_price_of_ton)
    TextView tvPriceOfTon;
    @BindView(R.id.tv_price_of_cube)
    TextView tvPriceOfCube;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tag_marks)
    TagCloudView tagMarks;


    @BindView(R.id.tv_start_hour)
    TextView tvStartHour;
    @BindView(R.id.tv_arrived_hour)
    TextView tvArrivedHour;
    @BindView(R.id.tv_time_distance)
    TextView tvTimeDistance;

    @BindView(R.id.tv_start_branch)
    TextView tvStartBranch;


    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.ll_start_choose_tpon)
    LinearLayout llStartChooseTpon;
    @BindView(R.id.ll_arrived_choose_tpon)
    LinearLayout llArrivedChooseTpon;
    @BindView(R.id.ll_transit_city)
    LinearLayout llTransitCity;


    @BindView(R.id.ll_start_hour)
    LinearLayout llStartHour;
    @BindView(R.id.ll_arrived_hour)
    LinearLayout llArrivedHour;
    @BindView(R.id.cl_note)
    ConstraintLayout clNote;
    @BindView(R.id.textview)
    TextView textview;

    @BindView(R.id.textView2)
    TextView textView2;

    /**
     * Replaced by a new instance on every call to showSelectCityDialog, so it only ever holds the
     * most recently opened dialog.
     */
    private SelectCityBottomDialog selectCityBottomDialog = null;
    //地区选择
    private List<String> mTransitCityList = new ArrayList<>();
    /**
     * Records which side the next branch result belongs to: 0 for the start side, 1 for the
     * arrival side. chooseTpon sets it before starting the branch screen, and onGetMessage reads
     * it for codes 52 and 74.
     */
    private int flagSelectBranch = 0;
    /**
     * An empty string means no place has been chosen yet. releaseLine checks only the province
     * names, and the city and district are always set together with them.
     */
    private String mStartProvinceName = "";
    private String mStartCityName = "";
    private String mStartCountryName = "";
    private String mArrivedProvinceName = "";
    private String mArrivedCityName = "";
    private String mArrivedCountryName = "";

    //出发网点编号
    ArrayList<String> mStartTpons = new ArrayList<>();
    //网点集合
    ArrayList<String> mArrivedTpons = new ArrayList<>();
    //标签集合
    ArrayList<String> mMarks = new ArrayList<>();
    //线路id
    private String mSlNum = "";
    /**
     * Not reassigned anywhere in this class, so every edit request sends is_return as "2".
     */
    private String isReturn = "2";
    //发车时间的弹框选择
    private SelectTimeDialog startTimeSelectDialog = null;
    //发车时间(小时)
    private int startTime = 0;
    //到达时间的弹框选择
    private SelectTimeDialog arrivedTimeSelectDialog = null;
    //到达时间
    private int arrivedTime = 0;
    /**
     * Holds a single branch id from the code 74 flow, taken from the first item picked; null means
     * none. A code 52 result resets it to null, and releaseLine sends it only when it is non-null.
     */
    private String mPubStartTponid;
    private String mPubArrivedTponid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Returns true for the base activity's EventBus check; onGetMessage relies on this to receive
     * the line record and the results from the pickers.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_edit_line;
    }


    /**
     * Only static setup happens here; the form itself stays empty until the code 40 event reaches
     * onGetMessage and calls updateView.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("编辑路线");
        initToolbarNav(toolbar);
        getMarkList();
    }


    /**
     * The hour fields are parsed with Integer.valueOf, which throws NumberFormatException for text
     * that is not a number. Both stored times must be at least 1 for the time-label lookups
     * further down.
     */
    private void updateView(MyLineListMsg.ListBean msg) {
        mSlNum = msg.getSl_num();
        mStartProvinceName = msg.getStart_prov_name();
        mStartCityName = msg.getStart_city_name();
        mStartCountryName = msg.getStart_county_name();
        mArrivedProvinceName = msg.getArrived_prov_name();
        mArrivedCityName = msg.getArrived_city_name();
        mArrivedCountryName = msg.getArrived_county_name();
        tvOrigin.setText(msg.getStart_city_name() + " " + msg.getStart_county_name());
        tvDestination.setText(msg.getArrived_city_name() + " " + msg.getArrived_county_name());
        startTime = Integer.valueOf(msg.getStart_hour());
        arrivedTime = Integer.valueOf(msg.getArrived_hour());

        // Builds a comma-joined label from the branch names, so branches A, B and C give "A,B,C",
        // and collects each tpon_num in the same order for the request.
        String startTongAddress = "";
        List<MyLineListMsg.ListBean.StartTponsBean> list = msg.getStart_tpons();
        for (int i = 0; i < list.size(); i++) {
            startTongAddress += list.get(i).getTpon_name();
            if (list.size() > 1 && i != list.size() - 1) {
                startTongAddress += ",";
            }
            mStartTpons.add(list.get(i).getTpon_num());
        }
        tvStartBranch.setText(startTongAddress);

        //到达网点
        List<MyLineListMsg.ListBean.ArrivedTponsBean> list2 = msg.getArrived_tpons();
        // The arrival list is cleared first, so only this record's arrival branches remain.
        mArrivedTpons.clear();
        String endTongAddress = "";
        for (int i = 0; i < list2.size(); i++) {
            mArrivedTpons.add(list2.get(i).getTpon_num());
            endTongAddress += list2.get(i).getTpon_name();
            if (list2.size() > 1 && i != list2.size() - 1) {
                endTongAddress += ",";
            }
        }
        tvArrivedBranch.setText(endTongAddress);

        //中转地
        String transitIsNullString = msg.getTransfer_cities();
        // An empty string, null or a lone comma means there are no transit cities.
        if (!TextUtils.isEmpty(transitIsNullString) && !",".equals(transitIsNullString)) {
            // String.split drops trailing empty pieces, so "A,B," gives two tags, "A" and "B".
            String[] split = transitIsNullString.split(",");
            for (int i = 0; i < split.length; i++) {
                mTransitCityList.add(split[i]);
            }
            if (!"".equals(transitIsNullString)) {
                // The placeholder text is hidden and the tag cloud is shown in its place whenever
                // at least one city was parsed.
                tvTransitCity.setVisibility(View.GONE);
                tagCloudView.setVisibility(View.VISIBLE);
                tagCloudView.setTags(mTransitCityList);
            }
        }

        //价格
        tvPriceOfTon.setText("0.00".equals(msg.getPrice_of_ton()) ? "面议" : msg.getPrice_of_ton());
        // The cube price shows the negotiable label when it is "0.00".
        tvPriceOfCube.setText(!"0.00".equals(msg.getPrice_of_cube()) ? msg.getPrice_of_cube() : "面议");

        tvNote.setText(msg.getMark());
        // When mark_strs is empty the tag view is not filled; otherwise each comma-separated piece
        // becomes a tag in mMarks.
        String marks = msg.getMark_strs();
        if (!"".equals(marks)) {
            String[] notStrings = marks.split(",");
            for (int i = 0; i < notStrings.length; i++) {
                mMarks.add(notStrings[i]);
            }
            tagMarks.setTags(mMarks);
        }
        // startTime is decoded as SelectTimeDialog encodes it (day * 24 + hour index + 1). Example:
        // 30 gives dateList1[1] and timeList[5]; 24 gives dateList1[0] and timeList[23] (24:00).
        tvStartHour.setText(SelectTimeDialog.dateList1[(startTime - 1) / 24] + SelectTimeDialog.timeList[(startTime - 1) % 24]);
        // The arrival label is decoded the same way, but the day part comes from dateList2. For
        // example, an arrivedTime of 40 gives dateList2[1] and timeList[15].
        tvArrivedHour.setText(SelectTimeDialog.dateList2[(arrivedTime - 1) / 24] + SelectTimeDialog.timeList[(arrivedTime - 1) % 24]);
        // The total duration is the plain difference of the two encoded values, so a start of 30
        // and an arrival of 40 show 10 hours.
        tvTimeDistance.setText("全程" + (arrivedTime - startTime) + "小时");
    }


    /**
     * 发车时间
     */
    @OnClick(R.id.ll_start_hour)
    void selectStartHour(View view) {
        // Every click handler starts with this guard; a click that AntiShakeUtils rejects as too
        // quick is ignored.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The dialog is built once and reused on later clicks, so the listener below is attached
        // only once.
        if (startTimeSelectDialog == null) {
            startTimeSelectDialog = new SelectTimeDialog(mContext, "发出时间");
            startTimeSelectDialog.setOnComfirmListener(new SelectTimeDialog.OnComfirmListener() {
                @Override
                public void onComfirm(String data, int startTime1) {
                    startTime = startTime1;
                    // A new start time resets arrivedTime to 0 and hides the duration. The user
                    // must then pick the arrival again, and releaseLine refuses to submit until
                    // they do.
                    arrivedTime = 0;
                    tvStartHour.setText(data);
                    tvTimeDistance.setVisibility(View.GONE);
                    tvArrivedHour.setText("请选择");
                }
            });
        }
        XPopup.Builder popup = new XPopup.Builder(mContext);
        popup.asCustom(startTimeSelectDialog).show();
    }

    /**
     * 到达时间
     */
    @OnClick(R.id.ll_arrived_hour)
    void selectArrivedHour(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // An arrival cannot be chosen before a start, because the arrival dialog is built relative
        // to startTime.
        if (startTime == 0) {
            SunsToastUtils.showCenterShortToast("请先选择出发时间");
            return;
        }
        if (arrivedTimeSelectDialog == null) {
            arrivedTimeSelectDialog = new SelectTimeDialog(mContext, startTime);
            arrivedTimeSelectDialog.setOnComfirmListener(new SelectTimeDialog.OnComfirmListener() {
                @Override
                public void onComfirm(String data, int arrivedTime1) {
                    arrivedTime = arrivedTime1;
                    tvArrivedHour.setText(data);
                    tvTimeDistance.setVisibility(View.VISIBLE);
                    // For example, a start of 30 and an arrival of 52 show a total of 22 hours.
                    tvTimeDistance.setText("全程" + (arrivedTime - startTime) + "小时");

                }
            });
        }
        // The dialog is reused, but startTime may have changed since it was created, so it is
        // refreshed before each show.
        arrivedTimeSelectDialog.setStartTime(startTime);
        XPopup.Builder popup = new XPopup.Builder(mContext);
        popup.asCustom(arrivedTimeSelectDialog).show();
    }

    /**
     * 选择网点
     */
    @OnClick({R.id.ll_start_choose_tpon, R.id.ll_arrived_choose_tpon})
    void chooseTpon(View view) {
        // Both branch rows share this handler. Only the flag and the list that is posted differ;
        // the same branch screen opens in both cases.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_start_choose_tpon:
                flagSelectBranch = 0;
                // The current branch list is handed to ChooseBranchesActivity as a sticky event
                // (code 51), so it survives until that screen subscribes. flagSelectBranch records
                // which side the reply (code 52 or 74) belongs to.
                EventBusUtils.postSticky(new EventMessage<>(51, mStartTpons));
                break;
            case R.id.ll_arrived_choose_tpon:
                flagSelectBranch = 1;
                //这里往网点界面传的是string数组
                EventBusUtils.postSticky(new EventMessage<>(51, mArrivedTpons));
                break;
        }
        // The screen is started only after the sticky event has been posted, so the current list
        // is already waiting when that screen subscribes.
        startActivity(new Intent(mContext, ChooseBranchesActivity.class));
    }

    /**
     * 选择城市
     */
    @OnClick({R.id.tv_origin, R.id.tv_destination})
    void selectCity(View view) {
        // The clicked view decides whether the shared city dialog edits the origin or the
        // destination.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_origin:
                showSelectCityDialog(true);
                break;
            case R.id.tv_destination:
                showSelectCityDialog(false);
                break;
        }
    }

    /**
     * A new dialog is made on each call. A confirmation with an empty districtCode is ignored, so
     * the earlier place and its label stay as they were.
     */
    private void showSelectCityDialog(boolean isOrigin) {
        selectCityBottomDialog = new SelectCityBottomDialog(EditLineActivity.this, isOrigin ? "选择出发地" : "选择目的地");
        selectCityBottomDialog.setOnConfimClickListener(new SelectCityBottomDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(String provinceName, String cityName, String districtName, String districtCode) {
                if (!"".equals(districtCode)) {
                    if (isOrigin) {
                        mStartProvinceName = provinceName;
                        mStartCityName = cityName;
                        mStartCountryName = districtName;
                        tvOrigin.setText(cityName + " " + districtName);
                    } else {
                        mArrivedProvinceName = provinceName;
                        mArrivedCityName = cityName;
                        mArrivedCountryName = districtName;
                        tvDestination.setText(cityName + " " + districtName);
                    }
                }
            }

        });
        // The soft keyboard is hidden before the bottom popup opens, so it does not cover the
        // dialog.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        XPopup.Builder popup = new XPopup.Builder(this);
        popup.asCustom(selectCityBottomDialog).show();
    }

    /**
     * 选择中转地
     */
    @OnClick({R.id.ll_transit_city, 2131297227})
    void selectTransiCity(View view) {
        // Both bound views open the same transit-city dialog, seeded with the current list of
        // cities.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        SelectTransitCityDialog selectTransiCityDialog = new SelectTransitCityDialog(EditLineActivity.this, mTransitCityList);
        selectTransiCityDialog.setOnConfimClickListener(new SelectTransitCityDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(List<String> list) {
                // A null result changes nothing. Otherwise the returned list replaces
                // mTransitCityList as the object later copied into the request, and an empty list
                // brings the placeholder text back.
                if (list != null) {
                    mTransitCityList = list;
                    if (mTransitCityList.size() > 0) {
                        tvTransitCity.setVisibility(View.GONE);
                        tagCloudView.setVisibility(View.VISIBLE);
                        tagCloudView.removeAllViews();
                        tagCloudView.setTags(mTransitCityList);
                    } else {
                        tvTransitCity.setVisibility(View.VISIBLE);
                        tagCloudView.setVisibility(View.GONE);
                    }
                }
            }
        });

        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        XPopup.Builder popup = new XPopup.Builder(mContext);
        popup.autoOpenSoftInput(true).asCustom(selectTransiCityDialog).show();
    }

    /**
     * 选择标签
     */
    @OnClick({2131296474})
    void showlineLables(View view) {
        // No listener is attached to this dialog; the chosen labels and note reach this screen
        // only through the code 53 event in onGetMessage.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The dialog gets the fetched suggestions, the current labels and the current note text,
        // so it opens already showing the line's present state.
        LineLabelsDialog lineLabelsDialog = new LineLabelsDialog(EditLineActivity.this, inputMarkList, mMarks, tvNote.getText().toString());
        XPopup.Builder popup = new XPopup.Builder(mContext);
        popup.autoOpenSoftInput(true).asCustom(lineLabelsDialog).show();
    }

    /**
     * Filled once by getMarkList. Until that request succeeds, and after it fails, the label
     * dialog receives an empty suggestion list.
     */
    List<String> inputMarkList = new ArrayList<>();

    /*获取标签*/
    private void getMarkList() {
        // Called only from onBindView. Each returned entry's text is appended to inputMarkList,
        // and onFail is empty, so a failed request leaves the list as it was.
        Api.getMark()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String response) {
                        SlMarkMsg msg = JSON.parseObject(response, new TypeReference<BasicMsg<SlMarkMsg>>() {
                        }).getMsg();
                        for (int i = 0; i < msg.getList().size(); i++) {
                            inputMarkList.add(msg.getList().get(i).getStr());
                        }
                    }

                    @Override
                    public void onFail(boolean haveNetwork, Object msg) {

                    }
                });
    }

    /**
     * 提交编辑的线路
     */
    @OnClick(R.id.btn_submit)
    void releaseLine(View view) {
        // The checks run in a fixed order: origin, destination, start branches, arrival branches,
        // start time, arrival time. The first one that fails shows a toast and stops the submit.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if ("".equals(mStartProvinceName)) {
            SunsToastUtils.showCenterShortToast("请选择出发地");
            return;
        }
        if ("".equals(mArrivedProvinceName)) {
            SunsToastUtils.showCenterShortToast("请选择目的地");
            return;
        }
        // Either a start branch list from the line flow (code 52) or a single id from the
        // sunstpons flow (code 74) satisfies this check. A later line-flow pick resets the id to
        // null, so only the latest choice is sent.
        if (mStartTpons.size() == 0 && mPubStartTponid == null) {
            SunsToastUtils.showCenterShortToast("请选择至少一个出发网点");
            return;
        }
        if (mArrivedTpons.size() == 0 && mPubArrivedTponid == null) {
            SunsToastUtils.showCenterShortToast("请选择至少一个到达网点");
            return;
        }
        // A time of 0 means not chosen; updateView and the time dialogs are the only places that
        // set a nonzero value.
        if (startTime == 0) {
            SunsToastUtils.showCenterShortToast("请选择出发时间");
            return;
        }
        if (arrivedTime == 0) {
            SunsToastUtils.showCenterShortToast("请选择到货时间");
            return;
        }
        // For each side, the branch list and the single branch id are sent only when present. Each
        // of the two picker events clears the other's value for the side it handles.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("sl_num", mSlNum);
        //出发地
        params.put("start_prov_name", mStartProvinceName);
        params.put("start_city_name", mStartCityName);
        params.put("start_county_name", mStartCountryName);
        //目的地
        params.put("arrived_prov_name", mArrivedProvinceName);
        params.put("arrived_city_name", mArrivedCityName);
        params.put("arrived_county_name", mArrivedCountryName);
        //网点
        if (mStartTpons.size() > 0) {
            params.put("start_tpons", mStartTpons);
        }
        if (mPubStartTponid != null) {
            params.put("pub_start_tpon_id", mPubStartTponid);
        }
        if (mPubArrivedTponid != null) {
            params.put("pub_arrived_tpon_id", mPubArrivedTponid);
        }
        if (mArrivedTpons.size() > 0) {
            params.put("arrived_tpons", mArrivedTpons);
        }
        //是否回程
        params.put("is_return", isReturn);
        params.put("start_hour", startTime);
        params.put("arrived_hour", arrivedTime);
        //中转地
        ArrayList<String> listCity = new ArrayList<>();
        for (int i = 0; i < mTransitCityList.size(); i++) {
            listCity.add(mTransitCityList.get(i));
        }
        params.put("transfer_cities", listCity);
        //标签
        params.put("mark_strs", mMarks);
        // The note is read from the label on screen rather than from a field, so the text shown
        // there is what gets saved.
        params.put("mark", tvNote.getText().toString());
        // The request is tied to ON_DESTROY through AutoDispose, so its subscription is disposed
        // if the activity is destroyed before the response arrives.
        Api.editSL(params).as(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this,
                        Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>(this) {
                    @Override
                    public void onSuccess(String response) {
                        SunsToastUtils.showCenterShortToast("修改成功！");
                        // Event 50 carries no data. onFail is empty, so a failed submit leaves the
                        // screen open with all of its edits in place.
                        EventBusUtils.post(new EventMessage<>(50));
                        finish();
                    }

                    @Override
                    public void onFail(boolean haveNetwork, Object msg) {

                    }
                });
    }

    /**
     * Sticky events stay in EventBus until they are removed, so each case removes its event after
     * handling it to keep it from being delivered again later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage eventMessage) {
        String startTongAddress = "";
        String endTongAddress = "";
        switch (eventMessage.getCode()) {
            case 40:
                // The line record arrives as the event's data and fills the whole form.
                MyLineListMsg.ListBean msg = (MyLineListMsg.ListBean) eventMessage.getData();
                updateView(msg);
                EventBusUtils.removeSticky(eventMessage);
                break;
            case 74:
                //选择的散发单网点
                List<SunsTponList.ListBean> sunstpons = (List<SunsTponList.ListBean>) eventMessage.getData();
                if (flagSelectBranch == 0) {
                    mStartTpons.clear();
                    for (int i = 0; i < sunstpons.size(); i++) {
                        startTongAddress += sunstpons.get(i).getTpon_name();
                        if (sunstpons.size() > 1 && i != sunstpons.size() - 1) {
                            startTongAddress += ",";
                        }
                        mPubStartTponid = sunstpons.get(0).getId();
                    }
                    tvStartBranch.setText(startTongAddress);
                } else {
                    mArrivedTpons.clear();
                    for (int i = 0; i < sunstpons.size(); i++) {
                        endTongAddress += sunstpons.get(i).getTpon_name();
                        if (sunstpons.size() > 1 && i != sunstpons.size() - 1) {
                            endTongAddress += ",";
                        }
                        mPubArrivedTponid = sunstpons.get(0).getId();
                    }
                    tvArrivedBranch.setText(endTongAddress);
                }
                EventBusUtils.removeSticky(eventMessage);
                break;
            case 52:
                //选择的线路网点
                List<TponListMsg.ListBean> groupAddress = (List<TponListMsg.ListBean>) eventMessage.getData();
                if (flagSelectBranch == 0) {
                    mStartTpons.clear();
                    mPubStartTponid = null;
                    for (int i = 0; i < groupAddress.size(); i++) {
                        startTongAddress += groupAddress.get(i).getTpon_name();
                        if (groupAddress.size() > 1 && i != groupAddress.size() - 1) {
                            startTongAddress += ",";
                        }
                        mStartTpons.add(groupAddress.get(i).getTpon_num());
                    }
                    tvStartBranch.setText(startTongAddress);
                } else {
                    mArrivedTpons.clear();
                    mPubArrivedTponid = null;
                    for (int i = 0; i < groupAddress.size(); i++) {
                        endTongAddress += groupAddress.get(i).getTpon_name();
                        if (groupAddress.size() > 1 && i != groupAddress.size() - 1) {
                            endTongAddress += ",";
                        }
                        mArrivedTpons.add(groupAddress.get(i).getTpon_num());
                    }
                    tvArrivedBranch.setText(endTongAddress);
                }
                EventBusUtils.removeSticky(eventMessage);
                break;
            case 53:
                //选择的线路标签
                Map<Integer, Object> labelListMap = (Map<Integer, Object>) eventMessage.getData();
                // Key 2 holds the note text and key 1 holds the chosen label list. The labels
                // replace mMarks in place, so mMarks stays the same object that releaseLine sends.
                String tvNoteStr = labelListMap.get(2).toString();
                ArrayList<String> labelListMarks = (ArrayList<String>) labelListMap.get(1);
                mMarks.clear();
                mMarks.addAll(labelListMarks);
                tagMarks.removeAllViews();
                tagMarks.setTags(mMarks);
                tvNote.setText(tvNoteStr);
                EventBusUtils.removeSticky(eventMessage);
                break;
        }
    }


}
