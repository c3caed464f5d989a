/*
 * Shows the details of one cargo order that a driver can grab, loaded by the id passed in the
 * launching intent, and offers actions on it: map routes, calling or viewing the shipper, sharing,
 * and grabbing or paying a deposit. initView must run before initData, because it reads the id
 * that the request uses. A successful load stores the parsed order in msg, fills every view from
 * it, and caches usable coordinates in the mCase and mAim fields. Each click handler reads msg,
 * and those that show a dialog, navigate or pay return early or show a toast while it is still
 * null. A failed load posts a sticky event with the list position and closes the screen.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.GrabOrderDetailMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.dialog.CompanyNameCardShareDialog;
import cn.alterel.driver.view.dialog.DealMoneyDialog;
import cn.alterel.driver.view.dialog.RingUpDialog;
import cn.alterel.driver.view.dialog.SImageViewDialog;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

/**
 * Holds the loaded order and the cached coordinates as fields, so the click handlers can act on
 * the data that initData fetched earlier.
 */
public class GrabOrderDetailActivity extends LineBaseActivity {
    /**
     * Order id from the intent extra "id". It is used for the detail request, as the "oid" extra
     * of the pay screen, and in the share link.
     */
    private String id;
    private String state;

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_nav1)
    RelativeLayout rlNav1;
    @BindView(R.id.rl_nav2)
    RelativeLayout rlNav2;
    @BindView(R.id.tv_load_info)
    TextView tvLoadInfo;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_need_info)
    TextView tvNeedInfo;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_weight_info)
    TextView tvWeightInfo;
    @BindView(R.id.tv_god_unload_time)
    TextView tvGodUnloadTime;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.god_owner_info_layout)
    RelativeLayout godOwnerInfoLayout;
    @BindView(R.id.god_score)
    TextView godScore;
    @BindView(R.id.god_trad_num)
    TextView godTradNum;
    @BindView(R.id.tv_mark)
    TextView tvMark;

    @BindView(R.id.ll_driver_order_detail_bottom_btn)
    LinearLayout llDriverOrderDetailBottomBtn;
    @BindView(R.id.tv_order_detail_driver_info)
    TextView tvOrderDetailDriverInfo;
    @BindView(R.id.tv_order_detail_good_already_miss)
    TextView tvOrderDetailGoodAlreadyMiss;
    @BindView(R.id.ll_need_info)
    LinearLayout llNeedInfo;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.god_verify_info)
    TextView godVerifyInfo;
    @BindView(R.id.god_load_time)
    TextView godLoadTime;
    /**
     * Null until the detail request succeeds. Click handlers check it so that taps made during
     * loading do nothing or show a toast.
     */
    private GrabOrderDetailMsg msg;
    @BindView(R.id.detail_load_address)
    ImageView detailLoadAddress;
    @BindView(R.id.detail_unload_address)
    ImageView detailUnloadAddress;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.god_post_text1)
    TextView godPostText1;
    @BindView(R.id.god_post_text2)
    TextView godPostText2;
    @BindView(R.id.god_post_text3)
    TextView godPostText3;
    @BindView(R.id.tv_deal_money_info)
    TextView tvDealMoneyInfo;
    @BindView(R.id.ll_deal_money)
    LinearLayout llDealMoney;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.ll_loadtime)
    LinearLayout llLoadtime;
    @BindView(R.id.ll_unload_time)
    LinearLayout llUnloadTime;
    @BindView(R.id.ll_cargo)
    LinearLayout llCargo;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_case_pro)
    TextView tvCasePro;
    @BindView(R.id.god_post_text4)
    TextView godPostText4;
    private String msgShipper_id;
    /**
     * Coordinates cached by initData only when the server latitude is non-empty and not "0". They
     * stay null otherwise, apart from mAimLng, which stays "". navi reads them as the fallback
     * when the order's own latitude is "0".
     */
    private String mCaseLat;
    private String mAimLat;
    private String mAimLng = "";
    private String mCaseLng;

    /**
     * initView comes first so that id is set before initData sends the request.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // The request is bound to the activity's lifecycle through getAutoDispose. LoadingObserver
        // is given this activity as the host for its loading state.
        Api.getGrabOrderDetail(id).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        // The TypeReference keeps the generic parameter, so the inner msg is
                        // parsed as GrabOrderDetailMsg and the cast below holds.
                        BasicMsg basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<GrabOrderDetailMsg>>() {
                        });
                        msg = (GrabOrderDetailMsg) basicMsg.getMsg();
                        state = msg.getState();
                        //判断是否被抢
                        if ("2".equals(msg.getIs_could_deal())) {
                            tvOrderDetailDriverInfo.setVisibility(View.GONE);
                            llDriverOrderDetailBottomBtn.setVisibility(View.GONE);
                            tvOrderDetailGoodAlreadyMiss.setVisibility(View.VISIBLE);
                        } else {
                            tvOrderDetailDriverInfo.setVisibility(View.VISIBLE);
                            llDriverOrderDetailBottomBtn.setVisibility(View.VISIBLE);
                            tvOrderDetailGoodAlreadyMiss.setVisibility(View.GONE);
                        }
                        // With no deal money, the pay button keeps its plain grab label and the
                        // deposit row is hidden. Otherwise the row shows the amount and the refund
                        // flag: deal_money "50" with is_return_deal_money "1" gives "50/" followed
                        // by the refund label.
                        if (AppUtil.isEmpty(msg.getDeal_money())) {
                            tvPay.setText("我要抢单");
                            llDealMoney.setVisibility(View.GONE);
                        } else {
                            tvPay.setText("支付定金");

                            String returnDeal_money = "";
                            if (msg.getIs_return_deal_money().equals("1")) {
                                returnDeal_money = "退还";
                            } else {
                                returnDeal_money = "不退还";
                            }
                            tvDealMoneyInfo.setText(msg.getDeal_money() + "/" + returnDeal_money);
                        }
                        tvCasePro.setText(msg.getCase_prov_name() + "-" +
                                msg.getCase_city_name() + "-" +
                                msg.getCase_county_name());
                        // Only a real loading latitude is cached. An empty value or "0" leaves
                        // mCaseLat and mCaseLng unset.
                        if (!TextUtils.isEmpty(msg.getCase_lat()) && !("0").equals(msg.getCase_lat())) {
                            mCaseLat = msg.getCase_lat();
                            mCaseLng = msg.getCase_lng();
                        }
                        // Only the first destination is used, here and in navi and share. An empty
                        // aim_list would throw at get(0).
                        GrabOrderDetailMsg.AimListBean aimListBean = msg.getAim_list().get(0);
                        // Like the loading check above, this one tests the destination latitude
                        // for "0". mAimLng starts as "" instead of null.
                        if (!TextUtils.isEmpty(aimListBean.getAim_lat()) && !("0").equals(aimListBean.getAim_lat())) {
                            mAimLat = aimListBean.getAim_lat();
                            mAimLng = aimListBean.getAim_lng();
                        }

                        // This replaces the text set a few lines above; this version has case_info
                        // appended after the county.
                        tvCasePro.setText(msg.getCase_prov_name() + "-" +
                                msg.getCase_city_name() + "-" +
                                msg.getCase_county_name() + msg.getCase_info());
                        tvTo.setText(aimListBean.getAim_prov_name() + "-" +
                                aimListBean.getAim_city_name() + "-" +
                                aimListBean.getAim_county_name() + msg.getAim_list().get(0).getAim_info());

                        // The row is hidden when the distance is empty, but the text is still set.
                        // A distance of "12.5" shows as "12.5km ".
                        if (AppUtil.isEmpty(msg.getDistance())) {
                            llDistance.setVisibility(View.GONE);
                        }
                        tvDistance.setText(msg.getDistance() + "km ");

                        // Car text is the rental mode plus a space, then "/type" and "/type2" when
                        // a truck type exists. An empty type2 becomes the no-limit label, so mode
                        // "A" with type "B" reads "A /B/" plus that label.
                        StringBuilder sb = new StringBuilder();
                        sb.append(msg.getRental_mode()).append(" ");
                        if (!TextUtils.isEmpty(msg.getRental_truck_type())) {
                            sb.append("/").append(msg.getRental_truck_type());
                        }
                        if (!TextUtils.isEmpty(msg.getRental_truck_type())) {
                            sb.append("/").append(AppUtil.isEmpty(msg.getRental_truck_type2()) ? "不限车型" : msg.getRental_truck_type2());
                        }
                        tvCarInfo.setText(sb.toString());

                        tvGoodsInfo.setText(msg.getCargo_type());
                        // The row is hidden only when both flags are "2". The text adds one label
                        // for each flag that is "1", so a pack-up-only order starts with a space.
                        if ("2".equals(msg.getIs_need_deliver_cargo()) && "2".equals(msg.getIs_need_pack_up_cargo())) {
                            llNeedInfo.setVisibility(View.GONE);
                        }
                        StringBuilder need_sb = new StringBuilder();
                        if ("1".equals(msg.getIs_need_deliver_cargo())) {
                            need_sb.append("送货上门");
                        }
                        if ("1".equals(msg.getIs_need_pack_up_cargo())) {
                            need_sb.append(" ").append("上门收货");
                        }
                        tvNeedInfo.setText(need_sb.toString());
                        if (!AppUtil.isEmpty(msg.getLoad_date_start())) {
                            // Times arrive as epoch seconds and are multiplied by 1000 for
                            // milliseconds, so 90 becomes 90000. Only the start shows a date; the
                            // end shows just HH:mm. A non-numeric value makes Long.valueOf throw.
                            // When load_date_end is empty, only the start is shown.
                            String stick_sb = TimeUtils.millis2String(Long.valueOf(msg.getLoad_date_start()) * 1000, "yyyy/MM/dd HH:mm");
                            String stick_sb2 = TextUtils.isEmpty(msg.getLoad_date_end()) ? "" : " - " + TimeUtils.millis2String(Long.valueOf(msg.getLoad_date_end()) * 1000, "HH:mm");
                            godLoadTime.setText(stick_sb + stick_sb2);
                        } else {
                            llLoadtime.setVisibility(View.GONE);
                        }

                        // Unload time also arrives as epoch seconds. Only the date and time is
                        // shown, followed by a "before" suffix, and the row is hidden when the
                        // value is empty.
                        if (!AppUtil.isEmpty(msg.getUnload_date())) {
                            String stick_sb = TimeUtils.millis2String(Long.valueOf(msg.getUnload_date()) * 1000, "yyyy/MM/dd HH:mm");
                            tvGodUnloadTime.setText(stick_sb + "前");
                        } else {
                            llUnloadTime.setVisibility(View.GONE);
                        }

                        tvMoneyInfo.setText(msg.getFreight()+"元");
                        // The remark joins the mark, a return-trip label when is_need_return is
                        // "1", and any other truck parameter, each followed by a space. The
                        // trimmed check below hides the row when all three are absent.
                        StringBuilder mark = new StringBuilder();
                        if (!TextUtils.isEmpty(msg.getMark())) {
                            mark.append(msg.getMark()).append(" ");
                        }
                        if ("1".equals(msg.getIs_need_return())) {
                            mark.append("需返程").append(" ");
                        }
                        if (!TextUtils.isEmpty(msg.getRental_truck_other_para())) {
                            mark.append(msg.getRental_truck_other_para()).append(" ");
                        }
                        tvMark.setText(mark.toString());
                        if (AppUtil.isEmpty(tvMark.getText().toString().trim())) {
                            llMark.setVisibility(View.GONE);
                        }

                        // Weight is always shown, even if null. Volume is appended on the same
                        // view only when present.
                        tvWeightInfo.setText("重量：" + msg.getCargo_weight() + "吨");
                        if (!AppUtil.isEmpty(msg.getCargo_volume())) {
                            tvWeightInfo.append("   体积：" + msg.getCargo_volume() + "方");
                        }
                        msgShipper_id = msg.getShipper_id();
                        // The good-review rate is derived by AppUtil.goodScale from the shipper's
                        // three review-grade counts.
                        godScore.setText("好评率" + AppUtil.goodScale(msg.getShipper_eva_grade1_num(), msg.getShipper_eva_grade2_num(), msg.getShipper_eva_grade3_num()));

                        ImageUtils.loadWithDefault(msg.getShipper_headimg(), ivAvatar, mContext);
                        tvName.setText(msg.getShipper_name());
                        godVerifyInfo.setText(msg.getShipper_company_name());

                        // Shows the shipper's count of finished orders next to the count of orders
                        // they posted.
                        godTradNum.setText("交易 " + msg.getShipper_ended_ord_num() + " 发货 " + msg.getShipper_added_ord_num());
                    }

                    @Override
                    public void onFail(boolean netWork, Object e) {
                        // Any load failure posts a sticky event carrying the list position from
                        // the intent, -1 when absent, and then closes the screen.
                        EventBusUtils.postSticky(new EventMessage(72, getIntent().getIntExtra("position", -1)));
                        finish();
                    }
                });
    }

    /**
     * Opens the cargo image in a popup, using the loaded order's image reference.
     */
    @OnClick(R.id.iv_pic)
    void showpic(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg == null) {
            return;
        }
        XPopup.Builder builder = new XPopup.Builder(mContext);
        // Tapping the cargo picture before the order has loaded is ignored.
        builder.asCustom(new SImageViewDialog(mContext, msg.getCargo_img())).show();
    }

    @Override
    public void onBackPressedSupport() {
        // The video player gets the back press first; when it handles it, the activity stays open.
        if (jzVideo.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback when the screen is left.
        jzVideo.releaseAllVideos();
    }

    /**
     * Starts map routing from the loading row, the destination row, or the distance row.
     */
    @OnClick({R.id.rl_nav1
            , R.id.rl_nav2
            , R.id.ll_distance
    })
    void navi(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {
            switch (view.getId()) {
                case R.id.rl_nav1:
                    String caseLat = msg.getCase_lat();
                    // A latitude of "0" means the order has no usable point. The route then uses
                    // the cached coordinates with the province-city-county name, or shows a toast
                    // while none are cached. Otherwise the order's own coordinates and address
                    // text are used.
                    if (("0").equals(caseLat)) {
                        if (!TextUtils.isEmpty(this.mCaseLat)) {
                            AppUtil.showRoute(mContext,
                                    msg.getCase_prov_name() + msg.getCase_city_name() + msg.getCase_county_name()
                                    , this.mCaseLat
                                    , mCaseLng);
                        } else {
                            SunsToastUtils.showCenterShortToast("正在查询...");
                        }
                    } else {
                        AppUtil.showRoute(mContext,
                                msg.getCase_info()
                                , caseLat
                                , msg.getCase_lng());
                    }
                    break;
                case R.id.rl_nav2:
                    GrabOrderDetailMsg.AimListBean aimListBean = msg.getAim_list().get(0);
                    String aim_lat = aimListBean.getAim_lat();
                    // Same "0" rule for the destination. The else branch passes the bean's own
                    // coordinates.
                    if (("0").equals(aim_lat)) {
                        if (!TextUtils.isEmpty(mAimLat)) {
                            AppUtil.showRoute(mContext,
                                    aimListBean.getAim_prov_name()
                                            + aimListBean.getAim_city_name()
                                            + aimListBean.getAim_county_name()
                                    , mAimLat
                                    , mAimLng
                            );
                        } else {
                            SunsToastUtils.showCenterShortToast("正在查询...");
                        }
                    } else {
                        AppUtil.showRoute(mContext,
                                aimListBean.getAim_info()
                                , aim_lat
                                , aimListBean.getAim_lng()
                        );
                    }
                    break;
                case R.id.ll_distance:
                    // Builds point A from the loading data and point B from the first destination,
                    // using the same "0" rule as the two cases above.
                    GrabOrderDetailMsg.AimListBean bean_aim = msg.getAim_list().get(0);
                    String navi_A_address;
                    String navi_A_lat;
                    String navi_A_lng;
                    if (!("0").equals(msg.getCase_lat())) {
                        navi_A_address = msg.getCase_info();
                        navi_A_lat = msg.getCase_lat();
                        navi_A_lng = msg.getCase_lng();
                    } else {
                        navi_A_address = msg.getCase_prov_name()
                                + msg.getCase_city_name()
                                + msg.getCase_county_name();
                        navi_A_lat = mCaseLat;
                        navi_A_lng = mCaseLng;
                    }

                    String navi_B_address;
                    String navi_B_lat;
                    String navi_B_lng;
                    if (!("0").equals(bean_aim.getAim_lat())) {
                        navi_B_address = bean_aim.getAim_info();
                        navi_B_lat = bean_aim.getAim_lat();
                        navi_B_lng = bean_aim.getAim_lng();
                    } else {
                        navi_B_address =
                                bean_aim.getAim_prov_name()
                                        + bean_aim.getAim_city_name()
                                        + bean_aim.getAim_county_name();
                        navi_B_lat = mAimLat;
                        navi_B_lng = mAimLng;
                    }

                    // When both latitudes are real, the two-point route starts directly. Otherwise
                    // both cached latitudes must be present, or only the toast appears.
                    if (!("0").equals(msg.getCase_lat())
                            && !("0").equals(bean_aim.getAim_lat())) {
                        AppUtil.showRoute(mContext,
                                navi_A_address
                                , navi_A_lat
                                , navi_A_lng
                                , navi_B_address
                                , navi_B_lat
                                , navi_B_lng
                        );
                    } else {
                        if (!TextUtils.isEmpty(mCaseLat) && !TextUtils.isEmpty(mAimLat)) {
                            AppUtil.showRoute(mContext,
                                    navi_A_address
                                    , navi_A_lat
                                    , navi_A_lng
                                    , navi_B_address
                                    , navi_B_lat
                                    , navi_B_lng
                            );
                        } else {
                            SunsToastUtils.showCenterShortToast("正在查询...");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Opens the shipper's profile by shipper_id. If the order has not loaded yet, a toast appears
     * instead.
     */
    @OnClick(R.id.god_owner_info_layout)
    void gotoUserCenter(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {
            Intent intent = new Intent(mContext, OwnerDetailActivity.class);
            intent.putExtra("id", msg.getShipper_id());
            startActivity(intent);
        } else {
            SunsToastUtils.showCenterShortToast("未找到该用户");
        }
    }

    @OnClick(R.id.tv_call)
    void call(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        // Calling needs a real-name-verified user (is_real "1"). Any other value opens the
        // verification dialog and stops here.
        if (!"1".equals(AppUtil.getUserInfo().getIs_real())) {
            AppUtil.showDialogVerify(this);
            return;
        }
        if (msg != null) {
            XPopup.Builder builder = new XPopup.Builder(mContext);
            // The call dialog gets the shipper's phone number and a fixed link.
            builder.asCustom(new RingUpDialog(mContext, msg.getShipper_tel(), "http://ad.sample-freight.example/ad_of_cargo")).show();
        }
    }

    /**
     * Without a deposit, the driver confirms in a dialog and the order is grabbed directly. With a
     * deposit, AppUtil.showHasPayedPassword can stop the flow when it returns true; otherwise the
     * pay screen opens with the amount, order id, list position and invoice flag.
     */
    @OnClick(R.id.tv_pay)
    void pay(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {
            if (AppUtil.isEmpty(msg.getDeal_money())) {
                showPayDialog();
            } else {
                if (AppUtil.showHasPayedPassword(mContext)) {
                    return;
                }
                Intent intent = new Intent(mContext, GrabOrderPayActivity.class);
                intent.putExtra("dealMoney", msg.getDeal_money());
                intent.putExtra("oid", id);
                intent.putExtra("position", getIntent().getIntExtra("position", -1));
                intent.putExtra("is_need_invoice", msg.getIs_need_invoice());
                startActivity(intent);
            }
        }
    }

    /**
     * The dialog gets the order's invoice flag, and its confirm callback runs the grab request.
     * msg is non-null here because pay(View) checked it.
     */
    private void showPayDialog() {
        DealMoneyDialog dealMoneyDialog = new DealMoneyDialog(mContext, msg.getIs_need_invoice());
        dealMoneyDialog.setmConfimClickListener(new DealMoneyDialog.onConfimClickListener() {
            @Override
            public void SubmitSuccess() {
                pay();
            }
        });
        new XPopup.Builder(mContext).asCustom(dealMoneyDialog).show();
    }

    private void pay() {
        // login type 3 is the driver role, which is also the default
        int type = SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3);
        // The action name depends on the login type: 3 selects the driver action and any other
        // value the carrier action. The request sends the loaded order's own id.
        Api.grabOrder(type == 3 ? "driver_occupy_order" : "carrier_occupy_order", msg.getId(), null, null, 6)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        SunsToastUtils.showCenterShortToast(
                                "抢单成功");
                        // On success, a non-sticky event with the list position is posted,
                        // RESULT_OK is returned to the caller, and the screen closes. A failure
                        // leaves the screen open.
                        EventBusUtils.post(new EventMessage(71, getIntent().getIntExtra("position", -1)));
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(boolean netWork, Object e) {
                    }
                });
    }


    /**
     * Sets the toolbar and reads the order id from the intent. Nothing here depends on msg, so it
     * can run before the request.
     */
    private void initView() {
        toolbarTitle.setText("货源详情");
        initToolbarNav(toolbar);
        toolbar.setRight(R.drawable.shadow_right);
        id = getIntent().getStringExtra("id");
        tvPay.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_share)
    void share(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {
            XPopup.Builder builder = new XPopup.Builder(mContext);
            // The share dialog gets a page link built from the order id, plus a title and a
            // description built from the loading city and the first destination city.
            builder.asCustom(new CompanyNameCardShareDialog(mContext
                    , "https://other-page.sample-freight.example/view/goods/source.html?id=" + id
                    , "货源【" + msg.getCase_city_name() + "-" + msg.getAim_list().get(0).getAim_city_name() + "】一件起，发全国。示例货运，让您更省事。"
                    , "急求" + msg.getCase_city_name() + "——" + msg.getAim_list().get(0).getAim_city_name()
                    + "的司机车源，免费查询海量货源、专线信息就上样例配送app。"))
                    .show();
        } else {
            // Shown when sharing is tapped before the order has loaded.
            SunsToastUtils.showCenterLongToast("没有获取到货物ID");
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_grab_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers after the base creation. Until this
        // runs, the view fields are null.
        ButterKnife.bind(this);
    }
}
