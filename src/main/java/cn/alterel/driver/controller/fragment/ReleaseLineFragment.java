/*
 * A form for publishing a transport line: origin and destination, departure and arrival branches,
 * departure and arrival hours, transit cities, per-ton and per-cube prices, labels and a note.
 * Cities, hours and transit cities come from popup dialogs whose confirm listeners write straight
 * into fields. Branch and label choices arrive as event-bus messages handled in onGetMessage.
 * flagSelectBranch, set when a branch row is tapped, tells onGetMessage which side a later branch
 * result belongs to. releaseLine checks the fields in a fixed order, sends them through Api.addSL
 * and, on success, clears the form and posts codes 39 and 50.
 */
package cn.alterel.driver.controller.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.controller.activity.ChooseBranchesActivity;
import cn.alterel.driver.json.BasicMsg;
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
import com.basic.lattercore.fragments.SunsFragment;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.KeyboardUtils;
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
 * 发布线路
 */

public class ReleaseLineFragment extends SunsFragment {


    /**
     * Shows the chosen origin as "city county"; tapping it opens the origin city dialog.
     */
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.ll_transit_city)
    LinearLayout llTransitCity;
    @BindView(R.id.tv_transit_city)
    TextView tvTransitCity;
    /**
     * Shows the transit cities as tags once at least one is chosen; tvTransitCity is the
     * placeholder shown while the list is empty.
     */
    @BindView(R.id.tag_cloud_view)
    TagCloudView tagCloudView;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_start_choose_tpon)
    LinearLayout llStartChooseTpon;
    @BindView(R.id.tv_start_branch)
    TextView tvStartBranch;
    @BindView(R.id.ll_arrived_choose_tpon)
    LinearLayout llArrivedChooseTpon;
    @BindView(R.id.tv_arrived_branch)
    TextView tvArrivedBranch;
    @BindView(R.id.ll_start_hour)
    LinearLayout llStartHour;
    @BindView(R.id.tv_start_hour)
    TextView tvStartHour;
    @BindView(R.id.ll_arrived_hour)
    LinearLayout llArrivedHour;
    @BindView(R.id.tv_arrived_hour)
    TextView tvArrivedHour;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.et_money1)
    EditText etMoney1;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.et_money2)
    EditText etMoney2;
    @BindView(R.id.textView4)
    TextView textView4;
    /**
     * Shows the labels held in mMarks and is rebuilt whenever event 53 arrives.
     */
    @BindView(R.id.tag_marks)
    TagCloudView tagMarks;
    @BindView(R.id.textview)
    TextView textview;
    /**
     * Its text is passed to LineLabelsDialog as the current note and is always sent as the "mark"
     * field on submit, even when empty.
     */
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Visible only after an arrival hour is confirmed; it is hidden again whenever a new departure
     * hour is picked.
     */
    @BindView(R.id.tv_time_distance)
    TextView tvTimeDistance;
    @BindView(R.id.iv_line_flag)
    ImageView ivLineFlag;
    @BindView(R.id.cl_note)
    ConstraintLayout clNote;

    /**
     * Replaced by a new instance on every call to showSelectCityDialog, so it holds no choice
     * between openings.
     */
    private SelectCityBottomDialog selectCityBottomDialog = null;

    /**
     * After a transit dialog confirms with a non-null list, this field refers to that returned
     * list.
     */
    private List<String> mTransitCityList = new ArrayList<>();//途径城市列表
    /**
     * Set from event 74 to the id of the first listed branch. They are reset to null by event 52,
     * by a successful submit and by onHiddenChanged, and are sent as pub_start_tpon_id and
     * pub_arrived_tpon_id only when non-null.
     */
    private String mPubStartTponid,mPubArrivedTponid;

    @Override
    public Object setLayout() {
        return R.layout.fragment_release_line;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initCity();
        // The labels arrive asynchronously, so inputMarkList may still be empty if the label
        // dialog is opened before the response.
        getMarkList();
    }

    @OnClick({R.id.ll_arrived_choose_tpon, R.id.ll_start_choose_tpon})
    void chooseTpon(View v) {

        // Repeated taps that the anti-shake helper rejects end the handler here; every click
        // handler below starts with the same guard.
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        Intent intent = new Intent(getContext(), ChooseBranchesActivity.class);
        switch (v.getId()) {
            case R.id.ll_start_choose_tpon:
                // The side is recorded before the branch screen opens, because the result comes
                // back later through onGetMessage and is applied to whichever side this flag
                // names.
                flagSelectBranch = 0;
                intent.putExtra("province", mStartProvinceName);
                intent.putExtra("city", mStartCityName);
                intent.putExtra("county", mStartCountryName);
                // The current codes for this side are posted sticky with code 51, so they stay
                // available to subscribers that register after this call.
                EventBusUtils.postSticky(new EventMessage(51, mStartTpons));
                break;
            case R.id.ll_arrived_choose_tpon:
                flagSelectBranch = 1;
                intent.putExtra("province", mArrivedProvinceName);
                intent.putExtra("city", mArrivedCityName);
                intent.putExtra("county", mArrivedCountryName);
                EventBusUtils.postSticky(new EventMessage(51, mArrivedTpons));

                break;
        }
        // Started only after the sticky event is posted, so the codes are already on the bus when
        // the new screen starts.
        startActivity(intent);
    }

    @OnClick({R.id.tv_origin, R.id.tv_destination})
    void selectCity(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_origin:
                // true selects the origin and false the destination; the flag picks both the
                // dialog title and which fields the confirm listener writes.
                showSelectCityDialog(true);
                break;
            case R.id.tv_destination:
                showSelectCityDialog(false);
                break;
        }
    }

    @OnClick({R.id.ll_start_hour})
    void selectStartHour(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        // Created once and reused, so its listener is attached only on first use.
        if (startTimeSelectDialog == null) {
            startTimeSelectDialog = new SelectTimeDialog(getContext(), "出发时间");
            startTimeSelectDialog.setOnComfirmListener(new SelectTimeDialog.OnComfirmListener() {
                @Override
                public void onComfirm(String time, int hour) {
                    // A new departure hour resets the arrival hour to 0 and its label, so the user
                    // must pick the arrival again. Throughout, 0 means "not chosen".
                    startTime = hour;
                    arrivedTime = 0;
                    tvStartHour.setText(time);
                    tvTimeDistance.setVisibility(View.GONE);
                    tvArrivedHour.setText("请选择");
                }
            });
        }
        new XPopup.Builder(getContext())
                .asCustom(startTimeSelectDialog).show();
    }

    @OnClick({R.id.ll_arrived_hour})
    void selectArrivedHour(View v) {

        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        // The arrival dialog needs a departure hour to start from, so it refuses to open until one
        // is chosen.
        if (startTime == 0) {
            SunsToastUtils.showCenterShortToast("请先选择出发时间");
            return;
        }

        if (arrivedTimeSelectDialog == null) {
            // The dialog is reused across openings, but the departure hour can change after it is
            // built, so setStartTime below refreshes it on each opening.
            arrivedTimeSelectDialog = new SelectTimeDialog(getContext(), startTime);
            arrivedTimeSelectDialog.setOnComfirmListener(new SelectTimeDialog.OnComfirmListener() {
                @Override
                public void onComfirm(String time, int hour) {
                    arrivedTime = hour;
                    tvArrivedHour.setText(time);
                    tvTimeDistance.setVisibility(View.VISIBLE);
                    // The duration is the difference of the two hours: departure 8 and arrival 14
                    // give "全程6小时".
                    tvTimeDistance.setText("全程" + (arrivedTime - startTime) + "小时");
                }
            });
        }
        arrivedTimeSelectDialog.setStartTime(startTime);
        new XPopup.Builder(getContext())
                .asCustom(arrivedTimeSelectDialog).show();
    }

    @OnClick({R.id.ll_transit_city})
    void selectTransiCity(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        // A fresh dialog each time, seeded with the cities chosen so far.
        SelectTransitCityDialog selectTransitCityDialog = new SelectTransitCityDialog(getContext(), mTransitCityList);
        selectTransitCityDialog.setOnConfimClickListener(new SelectTransitCityDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(List<String> cityArray) {
                // A null result is ignored and the previous list stays; an empty list brings back
                // the placeholder and hides the tags.
                if (cityArray != null) {
                    mTransitCityList = cityArray;
                    if (mTransitCityList.size() > 0) {
                        tvTransitCity.setVisibility(View.GONE);
                        tagCloudView.setVisibility(View.VISIBLE);
                        // Existing tag views are removed first, then the cloud is rebuilt from the
                        // new list.
                        tagCloudView.removeAllViews();
                        tagCloudView.setTags(mTransitCityList);
                    } else {
                        tvTransitCity.setVisibility(View.VISIBLE);
                        tagCloudView.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Any open soft keyboard is hidden before the popup is shown.
        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(selectTransitCityDialog)
                .show();
    }

    @OnClick(R.id.cl_note)
    void showlineLables(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        // Receives the candidate labels, the labels chosen so far and the current note. mMarks and
        // tvNote change only when onGetMessage handles code 53, not here.
        LineLabelsDialog lineLabelsDialog = new LineLabelsDialog(getContext(), inputMarkList, mMarks, tvNote.getText().toString());
        new XPopup.Builder(getContext())
                .asCustom(lineLabelsDialog)
                .show();
    }

    /**
     * 获取标签列表
     */
    private void getMarkList() {
        // The request is tied to ON_DESTROY through AutoDispose, so the subscription is disposed
        // when the fragment is destroyed.
        Api.getMark()
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String result) {
                        BasicMsg<SlMarkMsg> basicMsg = JSON.parseObject(result, new TypeReference<BasicMsg<SlMarkMsg>>() {
                        });
                        // Each item's string is appended without clearing, so every successful
                        // response adds to whatever the list already holds.
                        for (int i = 0; i < basicMsg.getMsg().getList().size(); i++) {
                            inputMarkList.add(basicMsg.getMsg().getList().get(i).getStr());
                        }
                    }

                    // A failed request is ignored, and inputMarkList keeps whatever it held
                    // before.
                    @Override
                    public void onFail(boolean isUserCanceled, Object tag) {

                    }
                });
    }

    /**
     * 控制城市选择
     *
     * @param flag true ,出发地 ，flase 目的地
     */
    private void showSelectCityDialog(boolean flag) {
        selectCityBottomDialog = new SelectCityBottomDialog(getContext(), flag ? "选择出发地" : "选择目的地");
        selectCityBottomDialog.setOnConfimClickListener(new SelectCityBottomDialog.OnConfirmClickListener() {
            @Override
            public void onConfirm(String pg, String cg, String cn, String tn) {

                // A confirm whose fourth value is empty changes nothing, and the earlier choice
                // for that side stays.
                if (!"".equals(tn)) {
                    if (flag) {
                        // The province name is stored but not shown; releaseLine uses it as the
                        // marker that a city was chosen.
                        mStartProvinceName = pg;
                        mStartCityName = cg;
                        mStartCountryName = cn;
                        // City and county are joined by one space: city "A" with county "B" shows
                        // "A B".
                        tvOrigin.setText(cg + " " + cn);
                    } else {
                        mArrivedProvinceName = pg;
                        mArrivedCityName = cg;
                        mArrivedCountryName = cn;
                        tvDestination.setText(cg + " " + cn);
                    }
                }
            }
        });

        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
            KeyboardUtils.hideSoftInput(getActivity());
        }

        new XPopup.Builder(getContext())
                .asCustom(selectCityBottomDialog)
                .show();


    }

    /**
     * Read by onGetMessage for codes 52 and 74 and reset to 0 after a successful submit.
     */
    private int flagSelectBranch = 0;//默认为0，点击的始发网点按钮 1为点击的到达网点按钮
    private String mStartProvinceName = "";//始发地省级
    private String mStartCityName = "";//始发地城市名称
    private String mStartCountryName = "";//始发地县级
    private String mArrivedProvinceName = "";//目的地省级
    private String mArrivedCityName = "";//目的地城市名称
    private String mArrivedCountryName = "";//目的地县级
    private String mStartPoint = "";//始发地
    private String mArrivedPoint = "";//目的地
    /**
     * Branch codes from event 52, one getTpon_num per chosen branch. They are posted with event 51
     * and sent as start_tpons or arrived_tpons when non-empty.
     */
    ArrayList<String> mStartTpons = new ArrayList<>();
    ArrayList<String> mArrivedTpons = new ArrayList<>();

    /**
     * Chosen labels from event 53; passed to LineLabelsDialog and sent as mark_strs when
     * non-empty.
     */
    ArrayList<String> mMarks = new ArrayList<>();

    private void initCity() {

    }

    /**
     * Results from other screens arrive as sticky events, so they are delivered even if they are
     * posted while this fragment is not yet registered. Codes 52 and 74 remove their sticky event
     * after handling it, so a later re-registration does not apply the same selection twice. Code
     * 53 does not remove its event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage mms) {
        // Codes other than 52, 53 and 74 are ignored.
        switch (mms.getCode()) {
            case 52:
                // Unchecked cast: a payload of any other type throws ClassCastException.
                List<TponListMsg.ListBean> checkedTponList = (List<TponListMsg.ListBean>) mms.getData();
                // Names are joined with commas and no trailing comma: ["A","B","C"] gives "A,B,C",
                // ["A"] gives "A" and an empty list gives "".
                String tponString = "";
                if (flagSelectBranch == 0) { // 始发地选中网点
                    mStartTpons.clear();
                    // Event 52 clears the id set by event 74, so whichever of the two events came
                    // last decides this side's branches.
                    mPubStartTponid = null;
                    for (int i = 0; i < checkedTponList.size(); i++) {
                        tponString += checkedTponList.get(i).getTpon_name();
                        if (checkedTponList.size() > 1) {
                            if (i != checkedTponList.size() - 1) {
                                tponString += ",";
                            }
                        }
                        mStartTpons.add(checkedTponList.get(i).getTpon_num());
                    }
                    tvStartBranch.setText(tponString);
                } else {
                    mArrivedTpons.clear();
                    mPubArrivedTponid = null;
                    for (int i = 0; i < checkedTponList.size(); i++) {
                        tponString += checkedTponList.get(i).getTpon_name();
                        if (checkedTponList.size() > 1) {
                            if (i != checkedTponList.size() - 1) {
                                tponString += ",";
                            }
                        }
                        mArrivedTpons.add(checkedTponList.get(i).getTpon_num());
                    }
                    tvArrivedBranch.setText(tponString);
                }
                EventBusUtils.removeSticky(mms);
                break;
            case 53:
                // Key 1 holds the chosen labels and key 2 the note. If key 2 is missing, toString
                // on null throws NullPointerException.
                Map<Integer, List<String>> map = (Map<Integer, List<String>>) mms.getData();
                String inputString = ((Map) map).get(2).toString();
                List<String> entities = map.get(1);
                mMarks.clear();
                // The chosen labels replace the previous ones instead of being added to them.
                mMarks.addAll(entities);
                tagMarks.removeAllViews();
                tagMarks.setTags(mMarks);
                tvNote.setText(inputString);
                break;
            case 74:
                List<SunsTponList.ListBean> sunsTponList = (List<SunsTponList.ListBean>) mms.getData();
                String sunsTponString = "";
                if (flagSelectBranch == 0) { // 始发地选中网点
                    // Event 74 clears the code list from event 52; the branch names are still
                    // joined for display the same way.
                    mStartTpons.clear();
                    for (int i = 0; i < sunsTponList.size(); i++) {
                        sunsTponString += sunsTponList.get(i).getTpon_name();
                        if (sunsTponList.size() > 1) {
                            if (i != sunsTponList.size() - 1) {
                                sunsTponString += ",";
                            }
                        }
                        // Each pass stores the first element's id, so only that id is kept
                        // whatever the list length. An empty list leaves the previous id in place
                        // while the label becomes "".
                        mPubStartTponid = sunsTponList.get(0).getId();
                    }
                    tvStartBranch.setText(sunsTponString);
                } else {
                    mArrivedTpons.clear();
                    for (int i = 0; i < sunsTponList.size(); i++) {
                        sunsTponString += sunsTponList.get(i).getTpon_name();
                        if (sunsTponList.size() > 1) {
                            if (i != sunsTponList.size() - 1) {
                                sunsTponString += ",";
                            }
                        }
                        mPubArrivedTponid = sunsTponList.get(0).getId();
                    }
                    tvArrivedBranch.setText(sunsTponString);
                }
                EventBusUtils.removeSticky(mms);
                break;
        }
    }

    /**
     * Sent as is_return on every submit.
     */
    private String isReturn = "2";//默认为2 不往返

    private SelectTimeDialog startTimeSelectDialog = null;//发出时间选择器
    /**
     * 0 means no hour chosen; selectArrivedHour and releaseLine both test for it.
     */
    private int startTime = 0;//发出时间

    private SelectTimeDialog arrivedTimeSelectDialog = null;//抵达时间选择器
    /**
     * Set only through the arrival dialog and reset to 0 when a new departure hour is picked.
     */
    private int arrivedTime = 0;//抵达时间


    @OnClick(R.id.btn_submit)
    void releaseLine(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }

        //判断城市是否选中
        if ("".equals(mStartProvinceName)) {
            // Checks run in order: origin, destination, departure branch, arrival branch,
            // departure hour, arrival hour. The first failure shows its toast and stops the
            // submit.
            SunsToastUtils.showCenterShortToast("请选择出发地");
            return;
        }
        if ("".equals(mArrivedProvinceName)) {
            SunsToastUtils.showCenterShortToast("请选择目的地");
            return;
        }
        // A start branch counts as chosen if either the code list from event 52 is non-empty or an
        // id from event 74 is set. The id is reset to null after a successful submit, an own-branch
        // pick and a tab switch.
        if (mStartTpons.size() == 0 && mPubStartTponid==null) {
            SunsToastUtils.showCenterShortToast("请选择至少一个出发网点");
            return;
        }
        if (mArrivedTpons.size() == 0&&mPubArrivedTponid==null) {
            SunsToastUtils.showCenterShortToast("请选择至少一个到达网点");
            return;
        }
        if (startTime == 0) {
            SunsToastUtils.showCenterShortToast("请选择出发时间");
            return;
        }
        if (arrivedTime == 0) {
            SunsToastUtils.showCenterShortToast("请选择到货时间");
            return;
        }


        // Collects the request fields for Api.addSL; optional fields are added only when they hold
        // a value.
        WeakHashMap<String, Object> fields = new WeakHashMap<>();
        //出发地 目的地
        fields.put("start_prov_name", mStartProvinceName);
        fields.put("start_city_name", mStartCityName);
        fields.put("start_county_name", mStartCountryName);
        fields.put("arrived_prov_name", mArrivedProvinceName);
        fields.put("arrived_city_name", mArrivedCityName);
        fields.put("arrived_county_name", mArrivedCountryName);

        //出发网点 到达网点
        if (mStartTpons.size() > 0) {
            // A side is sent as a code list, as a single id, or as both, depending on which of
            // events 52 and 74 set its state last.
            fields.put("start_tpons", mStartTpons);
        }
        if (mPubStartTponid!=null) {
            fields.put("pub_start_tpon_id", mPubStartTponid);
        }
        if (mPubArrivedTponid!=null) {
            fields.put("pub_arrived_tpon_id", mPubArrivedTponid);
        }

        if (mArrivedTpons.size() > 0) {
            fields.put("arrived_tpons", mArrivedTpons);
        }
        //是否往返  出发时间  到达时间
        fields.put("is_return", isReturn);//默认不往返
        // Both hours are sent as ints; the arrival check above rules out 0 for either.
        fields.put("start_hour", startTime);
        fields.put("arrived_hour", arrivedTime);

        // The transit cities are copied into a new list before being sent.
        ArrayList<String> transfer_cities = new ArrayList<>();
        for (int i = 0; i < mTransitCityList.size(); i++) {
            transfer_cities.add(mTransitCityList.get(i));
        }

        if (transfer_cities.size() > 0) {
            fields.put("transfer_cities", transfer_cities);
        }

        // Prices are sent as the raw entered text when non-empty; no numeric check is made here.
        if (!"".equals(etMoney1.getText().toString())) {
            fields.put("price_of_ton", etMoney1.getText().toString());
        }
        if (!"".equals(etMoney2.getText().toString())) {
            fields.put("price_of_cube", etMoney2.getText().toString());
        }

        if (mMarks.size() > 0) {
            fields.put("mark_strs", mMarks);
        }
        // The note is always sent, even when empty.
        fields.put("mark", tvNote.getText().toString());


        // Like getMarkList, the request is disposed on ON_DESTROY, and the host must be a
        // LineBaseActivity.
        Api.addSL(fields)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) getActivity()) {
                    @Override
                    public void onSuccess(String result) {

                        // A successful publish resets the form and the selection state. The
                        // departure and arrival hours and isReturn are not reset.
                        tvOrigin.setText("");
                        tvDestination.setText("");
                        tvStartBranch.setText("");
                        tvArrivedBranch.setText("");
                        tvTransitCity.setVisibility(View.VISIBLE);
                        tagCloudView.setVisibility(View.GONE);
                        tagCloudView.removeAllViews();
                        etMoney1.setText("");
                        etMoney2.setText("");
                        tagMarks.removeAllViews();
                        tvNote.setText("");
                        mTransitCityList.clear();

                        flagSelectBranch = 0;
                        mStartProvinceName = "";
                        mStartCityName = "";
                        mStartCountryName = "";
                        mArrivedProvinceName = "";
                        mArrivedCityName = "";
                        mArrivedCountryName = "";
                        mStartPoint = "";
                        mArrivedPoint = "";

                        mStartTpons.clear();
                        mArrivedTpons.clear();
                        mPubStartTponid = null;
                        mPubArrivedTponid = null;
                        mMarks.clear();

                        SunsToastUtils.showCenterShortToast("发布成功！");
                        // Posted without sticky, so only subscribers registered at this moment
                        // receive codes 39 and 50.
                        EventBusUtils.post(new EventMessage(39));
                        EventBusUtils.post(new EventMessage(50));
                    }

                    @Override
                    public void onFail(boolean isUserCanceled, Object tag) {

                    }
                });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this fragment into the event-bus registration switch of
        // SunsFragment; onGetMessage receives events only while the fragment is registered.
        return true;
    }

    /**
     * Candidate labels loaded by getMarkList and offered in LineLabelsDialog.
     */
    List<String> inputMarkList = new ArrayList<>();

    /**
     * Showing or hiding the fragment drops both lists of branch codes and their labels. The branch
     * ids from event 74 are dropped as well, so no unseen branch passes the submit check.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // The superclass handler runs first; the branch state is cleared on every change, whether
        // the fragment is being hidden or shown.
        super.onHiddenChanged(hidden);
        mArrivedTpons.clear();
        mStartTpons.clear();
        mPubStartTponid = null;
        mPubArrivedTponid = null;
        tvArrivedBranch.setText("");
        tvStartBranch.setText("");
    }
}
