/*
 * Shows one freight order's details and lets the user act on it. Depending on which intent extra
 * is present, it fetches the order by "id" or by "ordnum" and parses the JSON into msg. updateView
 * then sets the title, buttons, people cards, addresses, cargo extras and ratings, branching on
 * string flags and the saved LOGIN_TYPE. Click handlers read msg and the coordinates that
 * setAddrInfo leaves behind, and ignore taps until msg has loaded. An event with code 6 makes the
 * screen report its list position with code 7 and close.
 */
package cn.alterel.driver.controller.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.OrderDetailMsg;
import cn.alterel.driver.json.OrderRecordMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.dialog.RecordDialog;
import cn.alterel.driver.view.dialog.RingUpDialog;
import cn.alterel.driver.view.dialog.SImageViewDialog;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends LineBaseActivity {
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rl_user_layout)
    RelativeLayout rlUserLayout;
    @BindView(R.id.ll_appoint_cancel)
    LinearLayout llAppointCancel;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_case_pro)
    TextView tvCasePro;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_no_tip)
    TextView tvNoTip;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_copy_no)
    TextView tvCopyNo;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.detail_load_address)
    ImageView detailLoadAddress;
    @BindView(R.id.detail_unload_address)
    ImageView detailUnloadAddress;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_case_name)
    TextView tvCaseName;
    @BindView(R.id.ll_case_name)
    LinearLayout llCaseName;
    @BindView(R.id.ll_load_time)
    LinearLayout llLoadTime;
    @BindView(R.id.god_load_time)
    TextView godLoadTime;
    @BindView(R.id.tv_date_tip)
    TextView tvDateTip;
    @BindView(R.id.tv_god_unload_time)
    TextView tvGodUnloadTime;
    @BindView(R.id.ll_unload_time)
    LinearLayout llUnloadTime;
    @BindView(R.id.tv_need_info)
    TextView tvNeedInfo;
    @BindView(R.id.ll_need_info)
    LinearLayout llNeedInfo;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.ll_money_info)
    LinearLayout llMoneyInfo;
    @BindView(R.id.tv_case_info)
    TextView tvCaseInfo;
    @BindView(R.id.ll_link1)
    LinearLayout llLink1;
    @BindView(R.id.tv_link_name1)
    TextView tvLinkName1;
    @BindView(R.id.tv_link_mobile1)
    TextView tvLinkMobile1;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.ll_marks)
    LinearLayout llMarks;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_load_info)
    TextView tvLoadInfo;
    @BindView(R.id.ll_cargo)
    LinearLayout llCargo;
    @BindView(R.id.tv_aim_info)
    TextView tvAimInfo;
    @BindView(R.id.ll_link2)
    LinearLayout llLink2;
    @BindView(R.id.tv_link_name2)
    TextView tvLinkName2;
    @BindView(R.id.tv_link_mobile2)
    TextView tvLinkMobile2;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.ll_order_btn)
    LinearLayout llOrderBtn;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_delete_order)
    TextView tvDeleteOrder;
    @BindView(R.id.od_info_layout)
    RelativeLayout odInfoLayout;
    @BindView(R.id.tv_sp_name)
    TextView tvSpName;
    @BindView(R.id.rl_sp_layout)
    RelativeLayout rlSpLayout;
    @BindView(R.id.iv_sp_avatar)
    ImageView ivSpAvatar;
    @BindView(R.id.od_sp_plate)
    TextView odSpPlate;
    @BindView(R.id.iv_sp_call)
    ImageView ivSpCall;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    @BindView(R.id.tv_form_status)
    TextView tvFormStatus;
    @BindView(R.id.tv_form_detail)
    TextView tvFormDetail;
    @BindView(R.id.iv_form_image)
    ImageView ivFormImage;
    @BindView(R.id.tv_move_detail)
    TextView tvMoveDetail;
    @BindView(R.id.rl_move_layout)
    RelativeLayout rlMoveLayout;
    @BindView(R.id.rl_control_layout)
    RelativeLayout rlControlLayout;
    @BindView(R.id.od_move_length)
    TextView odMoveLength;
    @BindView(R.id.tv_move_status)
    TextView tvMoveStatus;
    @BindView(R.id.load_image)
    ImageView loadImage;
    @BindView(R.id.unload_img)
    ImageView unloadImg;
    @BindView(R.id.od_plate)
    TextView odPlate;
    @BindView(R.id.ll_rental_mode)
    LinearLayout llRentalMode;
    @BindView(R.id.iv_driver_avatar)
    ImageView ivDriverAvatar;
    @BindView(R.id.tv_driver_plate)
    TextView tvDriverPlate;
    @BindView(R.id.rl_nav1)
    RelativeLayout rlNav1;
    @BindView(R.id.rl_nav2)
    RelativeLayout rlNav2;
    @BindView(R.id.od_move_progress_bar)
    ProgressBar odMoveProgressBar;
    @BindView(R.id.od_line)
    View odLine;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.iv_driver_call)
    ImageView ivDriverCall;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.rl_driver_layout)
    RelativeLayout rlDriverLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_deal_money_info)
    LinearLayout llDealMoneyInfo;
    @BindView(R.id.tv_deal_money_info)
    TextView tvDealMoneyInfo;
    @BindView(R.id.tv_appoint_driver)
    TextView tvAppointDriver;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;
    @BindView(R.id.tv_comment_mine_title)
    TextView tvCommentMineTitle;
    @BindView(R.id.tv_comment_mine_type)
    TextView tvCommentMineType;
    @BindView(R.id.od_comment_mine_content)
    TextView odCommentMineContent;
    @BindView(R.id.rl_comment_mine_layout)
    RelativeLayout rlCommentMineLayout;
    @BindView(R.id.tv_comment_other_title)
    TextView tvCommentOtherTitle;
    @BindView(R.id.tv_comment_other_type)
    TextView tvCommentOtherType;
    @BindView(R.id.tv_comment_other_content)
    TextView tvCommentOtherContent;
    @BindView(R.id.rl_comment_other_layout)
    RelativeLayout rlCommentOtherLayout;
    @BindView(R.id.rl_order_detail_agreement)
    RelativeLayout rlOrderDetailAgreement;

    /**
     * Null until the first detail request succeeds, which is why every click handler returns early
     * when it is null; each successful load replaces it whole.
     */
    private OrderDetailMsg msg;
    /**
     * Coordinates for route navigation, as strings. They come from the order itself, or later from
     * an asynchronous geocode. Until one of those runs, mCaseLat, mCaseLng and mAimLat are null
     * and mAimLng is the empty string.
     */
    private String mAimLat, mAimLng = "", mCaseLat, mCaseLng;
    private String truckPlateNum;

    /**
     * Starts one request per extra that is present, so with both "id" and "ordnum" two requests
     * run and whichever response arrives last fills the screen.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initToolbarNav(toolbar);
        if (getIntent().getStringExtra("id") != null) {
            initDateById();

        }
        if (getIntent().getStringExtra("ordnum") != null) {
            initDateByNum();
        }

    }

    /**
     * Loads the order by its order number. The response is a BasicMsg wrapper whose payload is
     * cast to OrderDetailMsg before the view is refreshed. A failed request is ignored and leaves
     * the screen as it was.
     */
    private void initDateByNum() {
        Api.getOrderDetailByOrdNum(getIntent().getStringExtra("ordnum"), 0)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        // The anonymous TypeReference keeps the generic argument so fastjson can
                        // build an OrderDetailMsg payload instead of a plain map.
                        BasicMsg responseBody = JSON.parseObject(s, new TypeReference<BasicMsg<OrderDetailMsg>>() {
                        });
                        msg = (OrderDetailMsg) responseBody.getMsg();
                        truckPlateNum = msg.getTruck_plate_num();
                        updateView();

                    }

                    @Override
                    public void onFail(boolean isNetWorkError, Object errorMsg) {

                    }
                });
    }

    /**
     * Same flow as initDateByNum, keyed by the order's id extra instead of its number.
     */
    private void initDateById() {
        Api.getOrderDetailById(getIntent().getStringExtra("id"), 0)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        BasicMsg responseBody = JSON.parseObject(s, new TypeReference<BasicMsg<OrderDetailMsg>>() {
                        });
                        msg = (OrderDetailMsg) responseBody.getMsg();
                        truckPlateNum = msg.getTruck_plate_num();
                        updateView();
                    }

                    @Override
                    public void onFail(boolean isNetWorkError, Object errorMsg) {

                    }
                });
    }

    /**
     * Fills the whole screen from msg. It must run only after msg is set, because every helper it
     * calls reads that field or receives it.
     */
    private void updateView() {
        setToolbarAndBottomBtn(msg);

        // The agreement row appears only once the driver has confirmed. The exception is login
        // type 3 on an order that has a carrier, which hides it. Otherwise invoice flag "2" hides
        // it and "1" shows it; any other value leaves its current visibility.
        if ("1".equals(msg.getIs_driver_confirm())) {
            if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 3 && "1".equals(msg.getHas_carrier())) {
                rlOrderDetailAgreement.setVisibility(View.GONE);
            } else {
                String is_need_invoice = msg.getIs_need_invoice();//无发票
                if ("2".equals(is_need_invoice)) {
                    rlOrderDetailAgreement.setVisibility(View.GONE);
                }
                //有发票
                if ("1".equals(is_need_invoice)) {
                    rlOrderDetailAgreement.setVisibility(View.VISIBLE);
                }
            }
        } else {
            rlOrderDetailAgreement.setVisibility(View.GONE);
        }

        // For login type 2 this block runs after the one above and overrides it, keying on the
        // carrier's confirmation instead of the driver's, with the same invoice rule.
        if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 2) {

            if ("1".equals(msg.getIs_carrier_confirm())) {
                if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 3 && "1".equals(msg.getHas_carrier())) {
                    rlOrderDetailAgreement.setVisibility(View.GONE);
                } else {
                    String is_need_invoice = msg.getIs_need_invoice();//无发票
                    if ("2".equals(is_need_invoice)) {
                        rlOrderDetailAgreement.setVisibility(View.GONE);
                    }
                    //有发票
                    if ("1".equals(is_need_invoice)) {
                        rlOrderDetailAgreement.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                rlOrderDetailAgreement.setVisibility(View.GONE);
            }
        }


        //用户身份
        setUserCard(msg);
        //起始地
        setAddrInfo(msg);
        //case
        setOrderExtra(msg);
        tvNo.setText(msg.getOrd_num());
        // creat_time is in seconds, so it is multiplied by 1000 before formatting. For example,
        // 1600000000 becomes 1600000000000 ms. Long.valueOf throws if the field is empty or not
        // numeric.
        tvCreateDate.setText(TimeUtils.millis2String(Long.valueOf(msg.getCreat_time()) * 1000, "yyyy-MM-dd HH:mm"));
        //评价内容
        setType(msg);
    }

    /**
     * The shipper card is shown on both paths. A driver user also gets the carrier card when
     * has_carrier is "1". Any other user gets the driver card once a driver id other than empty or
     * "0" is assigned.
     */
    private void setUserCard(OrderDetailMsg msg) {
        if (AppUtil.isDriver()) {
            //显示货主信息
            rlUserLayout.setVisibility(View.VISIBLE);
            odPlate.setText(msg.getShipper_company_name());
            ImageUtils.loadWithDefault(msg.getShipper_headimg(), ivAvatar, mContext);
            tvName.setText(msg.getShipper_name());
            if ("1".equals(msg.getHas_carrier())) {
                rlSpLayout.setVisibility(View.VISIBLE);
                ImageUtils.loadWithDefault(msg.getCarrier_headimg(), ivSpAvatar, mContext);
                tvSpName.setText(msg.getCarrier_name());
                odSpPlate.setText(msg.getCarrier_cpmpany_name());
            }

        } else {
            rlUserLayout.setVisibility(View.VISIBLE);
            //显示货主信息
            odPlate.setText(msg.getShipper_company_name());
            ImageUtils.loadWithDefault(msg.getShipper_headimg(), ivAvatar, mContext);
            tvName.setText(msg.getShipper_name());
            if (!TextUtils.isEmpty(msg.getDriver_id()) && !"0".equals(msg.getDriver_id())) {
                //显示车辆
                rlDriverLayout.setVisibility(View.VISIBLE);
                tvDriverPlate.setText(msg.getTruck_plate_num());
                ImageUtils.loadWithDefault(msg.getDriver_headimg(), ivDriverAvatar, mContext);
                tvDriverName.setText(msg.getDriver_name());
            }
        }
    }

    /**
     * Fills the loading and unloading texts, contacts and coordinates. It reads the first entry of
     * aim_list only, so that list must hold at least one element or get(0) throws.
     */
    private void setAddrInfo(OrderDetailMsg msg) {
        //1 装货地点
        if (!TextUtils.isEmpty(msg.getCase_lat()) && !"0".equals(msg.getCase_lat())) {
            mCaseLat = msg.getCase_lat();
            mCaseLng = msg.getCase_lng();
        }
        //2 卸货地点
        OrderDetailMsg.AimListBean aimListBean = (OrderDetailMsg.AimListBean) msg.getAim_list().get(0);
        // Like the loading-point check above, the guard tests aim_lat both times. The geocode
        // fallback below uses the same pair of tests, so exactly one of the two branches sets the
        // aim coordinates.
        if (!TextUtils.isEmpty(aimListBean.getAim_lat()) && !"0".equals(aimListBean.getAim_lat())) {
            mAimLat = aimListBean.getAim_lat();
            mAimLng = aimListBean.getAim_lng();
        }
        //3 高德地图获取经纬度
        if (TextUtils.isEmpty(msg.getCase_lat()) || "0".equals(msg.getCase_lat())) {
            // The geocoder answers asynchronously. mCaseLat and mCaseLng are set only when the
            // callback arrives with at least one match, and a route opened before that uses the
            // values still held.
            GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    // A missing or empty result leaves the coordinates unset.
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                            && geocodeResult.getGeocodeAddressList().size() > 0) {
                        // The first match is taken, and its double latitude and longitude are
                        // turned into strings by concatenating with "".
                        mCaseLat = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude() + "";
                        mCaseLng = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude() + "";
                    }
                }
            });
            // The query text joins province, city and county with no separator, so it names the
            // whole district rather than the exact loading address.
            GeocodeQuery query = new GeocodeQuery(msg.getCase_prov_name() +
                    msg.getCase_city_name() +
                    msg.getCase_county_name(),
                    "政府");
            geocodeSearch.getFromLocationNameAsyn(query);
        }
        // Mirrors the loading-point fallback for the first destination, writing mAimLat and
        // mAimLng.
        if (TextUtils.isEmpty(aimListBean.getAim_lat()) || "0".equals(aimListBean.getAim_lat())) {
            GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                            && geocodeResult.getGeocodeAddressList().size() > 0) {
                        mAimLat = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude() + "";
                        mAimLng = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude() + "";
                    }
                }
            });
            GeocodeQuery query = new GeocodeQuery(aimListBean.getAim_prov_name() +
                    aimListBean.getAim_city_name() +
                    aimListBean.getAim_county_name(),
                    "政府");
            geocodeSearch.getFromLocationNameAsyn(query);
        }


        // The region is shown as province-city-county joined by dashes, with the detailed address
        // appended without a space. For example, P, C, X and info give "P-C-Xinfo".
        tvCasePro.setText(msg.getCase_prov_name() + "-" + msg.getCase_city_name() + "-" + msg.getCase_county_name()
                + msg.getCase_info());
        tvTo.setText(aimListBean.getAim_prov_name() + "-" + aimListBean.getAim_city_name() + "-" + aimListBean.getAim_county_name()
                + msg.getAim_list().get(0).getAim_info());

        // Uses the same seconds-to-milliseconds conversion as the creation time but keeps only the
        // date part.
        tvDate.setText(TimeUtils.millis2String(Long.valueOf(msg.getCreat_time()) * 1000, "yyyy-MM-dd"));

        tvCaseInfo.setText(msg.getCase_info());
        tvAimInfo.setText(msg.getAim_list().get(0).getAim_info());

        //附加信息里更多联系人
        String aim_link_man = msg.getAim_list().get(0).getAim_link_man();
        String aim_link_tel = msg.getAim_list().get(0).getAim_link_tel();
        // Each extra contact row stays at its layout default unless a contact name is present; the
        // phone is shown as-is, even if empty.
        if (!AppUtil.isEmpty(aim_link_man)) {
            llLink2.setVisibility(View.VISIBLE);
            tvLinkName2.setText(aim_link_man);
            tvLinkMobile2.setText(aim_link_tel);
        }
        if (!AppUtil.isEmpty(msg.getCase_link_man())) {
            llLink1.setVisibility(View.VISIBLE);
            tvLinkName1.setText(msg.getCase_link_man());
            tvLinkMobile1.setText(msg.getCase_link_tel());
        }
    }

    /**
     * Login type 2 gets the carrier-side title and loses both bottom buttons. Every other login
     * type, including the default 3, goes through the driver-side title logic.
     */
    private void setToolbarAndBottomBtn(OrderDetailMsg msg) {

        if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) != 2) {
            initDriverTitle();
        } else {
            //货主
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
            initSpecialTitle();
        }
    }


    /**
     * The branches are checked in order, so the narrower states must come first. For example,
     * carrier "1", state "2" and driver "2" with an empty driver id skips the first branch and
     * lands on the fourth, giving the accepted title. States other than "2" and "3" leave the
     * title unchanged.
     */
    private void initSpecialTitle() {

        if ("1".equals(msg.getIs_carrier_confirm())
                && "2".equals(msg.getState())
                && "2".equals(msg.getIs_driver_confirm())
                && !AppUtil.isEmpty(msg.getDriver_id())) {
            toolbarTitle.setText("待确认");
        } else if ("1".equals(msg.getIs_carrier_confirm())
                && "2".equals(msg.getState())
                && "1".equals(msg.getIs_driver_confirm())) {
            toolbarTitle.setText("运输中");
        } else if ("2".equals(msg.getIs_carrier_confirm())
                && "2".equals(msg.getState())) {
            toolbarTitle.setText("待接单");
        } else if ("1".equals(msg.getIs_carrier_confirm())
                && "2".equals(msg.getState())) {
            toolbarTitle.setText("已接单");
        } else if ("3".equals(msg.getState())) {
            toolbarTitle.setText("已完成");
        }
    }

    /**
     * Chooses the title, trip status text and bottom controls from state and the driver
     * confirmation. Only driver users get the control area and buttons. States outside "2" to "4"
     * leave everything at the layout defaults.
     */
    private void initDriverTitle() {

        // Matches the existing note: a pending order hides the control area, so no trip can be
        // opened from here.
        if ("2".equals(msg.getState()) && "2".equals(msg.getIs_driver_confirm())) {
            //订单状态待确认，待确认订单不能查看行程
            toolbarTitle.setText("待确认");
            tvMoveStatus.setText("行程未开始");
            rlControlLayout.setVisibility(View.GONE);//行程未开始
        } else if ("2".equals(msg.getState()) && "1".equals(msg.getIs_driver_confirm())) {
            //运输中
            toolbarTitle.setText("运输中");
            tvMoveStatus.setText("行程已开始");
            if (AppUtil.isDriver()) {
                rlControlLayout.setVisibility(View.VISIBLE);
                btnLeft.setVisibility(View.VISIBLE);
                // In transit is the only state that shows the left button; clicking it starts the
                // cancel flow, and the right button opens the voucher screen.
                btnLeft.setText("取消订单");
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText("查看凭证");
            }


        } else if ("3".equals(msg.getState())) {
            //已完成
            toolbarTitle.setText("已完成");
            if (AppUtil.isDriver()) {
                rlControlLayout.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.VISIBLE);
                rlControlLayout.setVisibility(View.VISIBLE);
            }
            // The right button's text and red background are set for every user, but it only
            // becomes visible for drivers through the branch above.
            btnRight.setText("查看凭证");
            btnRight.setBackgroundColor(getResources().getColor(R.color.red));
            //已开始或者已完成
            tvMoveStatus.setText("行程已结束");
            // Both rating cards are shown together or hidden together, keyed only on the driver's
            // rating flag; setType fills their contents.
            if ("1".equals(msg.getIs_driver_eva())) {
                rlCommentMineLayout.setVisibility(View.VISIBLE);
                rlCommentOtherLayout.setVisibility(View.VISIBLE);
            } else {
                rlCommentMineLayout.setVisibility(View.GONE);
                rlCommentOtherLayout.setVisibility(View.GONE);
            }
        } else if ("4".equals(msg.getState())) {
            //协商中
            toolbarTitle.setText("协商中");
            //已开始或者协商中
            tvMoveStatus.setText("行程已开始");
            if (AppUtil.isDriver()) {
                rlControlLayout.setVisibility(View.VISIBLE);
                btnRight.setVisibility(View.VISIBLE);
            }
            btnRight.setText("查看凭证");
            btnRight.setBackgroundColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Fills cargo type, times, weight and volume, vehicle requirements, service options, deposit,
     * freight and remarks. Each optional row is hidden when its source data is absent.
     */
    private void setOrderExtra(OrderDetailMsg msg) {


        tvCaseName.setText(msg.getCargo_type());
        //装货时间或者卸货时间
        if (msg.getLoad_date_start() != null
                && !TextUtils.isEmpty(msg.getLoad_date_start())
                && !"0".equals(msg.getLoad_date_start())) {
            llLoadTime.setVisibility(View.VISIBLE);
            // Times are in seconds. The start is shown as full date and time, and when an end
            // exists only its hour and minute follow after " - ". For example, start 1600000000
            // and end 1600003600 are one hour apart on the same day.
            godLoadTime.setText(TimeUtils.millis2String(Long.valueOf(msg.getLoad_date_start()) * 1000, "yyyy-MM-dd HH:mm")
                    + (TextUtils.isEmpty(msg.getLoad_date_end()) ? "" : " - "
                    + TimeUtils.millis2String(Long.valueOf(msg.getLoad_date_end()) * 1000, "HH:mm")));

        } else {
            llLoadTime.setVisibility(View.GONE);
        }
        if (msg.getUnload_date() != null
                && !TextUtils.isEmpty(msg.getUnload_date())
                && !"0".equals(msg.getUnload_date())) {
            llUnloadTime.setVisibility(View.VISIBLE);
            // The unload deadline gets the "前" suffix placed after the formatted time.
            tvGodUnloadTime.setText(TimeUtils.millis2String(Long.valueOf(msg.getUnload_date()) * 1000, "yyyy-MM-dd HH:mm") + "前");

        } else {
            llUnloadTime.setVisibility(View.GONE);
        }

        //重量和体积
        tvCarInfo.setText("重量: " + msg.getCargo_weight() + "吨");
        // Volume is appended to the weight line only when present, separated by two spaces.
        if (!AppUtil.isEmpty(msg.getCargo_volume())) {
            tvCarInfo.append("  体积: " + msg.getCargo_volume() + "方");
        }

        //车辆要求
        if (msg.getRental_mode() != null
                && !"".equals(msg.getRental_mode())) {
            llRentalMode.setVisibility(View.VISIBLE);
            // Builds "mode /type/type2", skipping empty truck types. For example, mode A with
            // types X and Y gives "A /X/Y", and mode A alone gives "A ".
            StringBuilder sb = new StringBuilder();
            sb.append(msg.getRental_mode()).append(" ");
            if (!TextUtils.isEmpty(msg.getRental_truck_type())) {
                sb.append("/").append(msg.getRental_truck_type());
            }
            if (!TextUtils.isEmpty(msg.getRental_truck_type2())) {
                sb.append("/").append(msg.getRental_truck_type2());
            }
            tvGoodsInfo.setText(sb.toString());
        } else {
            llRentalMode.setVisibility(View.GONE);
        }
        // The row is hidden only when both flags are exactly "2". Other combinations keep it
        // visible, even when the text below ends up empty.
        if ("2".equals(msg.getIs_need_deliver_cargo()) && "2".equals(msg.getIs_need_pack_up_cargo())) {
            llNeedInfo.setVisibility(View.GONE);
        }
        StringBuilder sb = new StringBuilder();
        if ("1".equals(msg.getIs_need_deliver_cargo())) {
            sb.append("送货上门");
        }
        if ("1".equals(msg.getIs_need_pack_up_cargo())) {
            // A leading space is always added, so with only pickup requested the text starts with
            // a space.
            sb.append(" ").append("上门收货");
        }

        tvNeedInfo.setText(sb.toString());

        if (AppUtil.isEmpty(msg.getDeal_money())) {
            llDealMoneyInfo.setVisibility(View.GONE);
        } else {
            String returnBack = "";
            // The deposit text is "amount/refund label". The refund flag is compared by calling
            // equals on it, so a non-empty deal_money with a null is_return_deal_money throws
            // here.
            if (msg.getIs_return_deal_money().equals("1")) {
                returnBack = "退还";
            } else {
                returnBack = "不退还";
            }
            tvDealMoneyInfo.setText(msg.getDeal_money() + "/" + returnBack);
        }
        // The freight amount is shown with the yuan unit appended, whatever its content.
        tvMoneyInfo.setText(msg.getFreight() + "元");

        StringBuilder stringBuilder = new StringBuilder();
        //货物备注
        if (!TextUtils.isEmpty(msg.getMark())) {
            // Remark, return-trip note and other truck parameters are each followed by a space, so
            // the joined text always carries a trailing space.
            stringBuilder.append(msg.getMark()).append(" ");
        }

        //需要返程
        if ("1".equals(msg.getIs_need_return())) {
            stringBuilder.append("需返程").append(" ");
        }

        if (!TextUtils.isEmpty(msg.getRental_truck_other_para())) {
            stringBuilder.append(msg.getRental_truck_other_para()).append(" ");
        }

        tvMark.setText(stringBuilder.toString());
        // The trim removes the trailing spaces added above, so the remarks row is hidden only when
        // no part contributed any text.
        if (AppUtil.isEmpty(tvMark.getText().toString().trim())) {
            llMarks.setVisibility(View.GONE);
        }
    }

    /**
     * Maps each party's grade "1", "2" or "3" to its label and anything else to the not-rated
     * label, then shows the comment text or clears it when null or empty.
     */
    private void setType(OrderDetailMsg msg) {
         /* 评价类型：
            1 好评
            2 中评
            3 差评*/
        if ("1".equals(msg.getDriver_eva_grade())) {
            tvCommentMineType.setText("好评");
        } else if ("2".equals(msg.getDriver_eva_grade())) {
            tvCommentMineType.setText("中评");
        } else if ("3".equals(msg.getDriver_eva_grade())) {
            tvCommentMineType.setText("差评");
        } else {
            tvCommentMineType.setText("未评价");
        }
        // A null or empty comment clears the text instead of leaving stale content.
        if (msg.getDriver_eva_strs() != null && !"".equals(msg.getDriver_eva_strs())) {

            odCommentMineContent.setText(msg.getDriver_eva_strs() + "");
        } else {
            odCommentMineContent.setText("");
        }

        if ("1".equals(msg.getShipper_eva_grade())) {
            tvCommentOtherType.setText("好评");
        } else if ("2".equals(msg.getShipper_eva_grade())) {
            tvCommentOtherType.setText("中评");
        } else if ("3".equals(msg.getShipper_eva_grade())) {
            tvCommentOtherType.setText("差评");
        } else {
            tvCommentOtherType.setText("未评价");
        }
        if (msg.getShipper_eva_strs() != null && !"".equals(msg.getShipper_eva_strs())) {
            tvCommentOtherContent.setText(msg.getShipper_eva_strs() + "");
        } else {
            tvCommentOtherContent.setText("");
        }
    }


    @OnClick(R.id.iv_pic)
    void showpic(View view) {
        // Fast repeated taps are dropped by the anti-shake check before anything else runs; every
        // click handler below starts the same way.
        if (AntiShakeUtils.isInvalidClick(view))
            return;
        if (msg == null)
            return;
        // Opens the cargo image in a popup dialog built from the cargo_img field of the loaded
        // order.
        new XPopup.Builder(mContext)
                .asCustom(new SImageViewDialog(mContext, msg.getCargo_img()))
                .show();
    }

    @Override
    public void onBackPressedSupport() {
        // When the video player consumes the back press, for example to leave full screen, the
        // activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback from continuing after the screen leaves
        // the foreground.
        JzvdStd.releaseAllVideos();
    }

    /**
     * Opens the agreement screen for the order id once either the driver or the carrier has
     * confirmed. Otherwise it shows a toast saying the trip has not started.
     */
    @OnClick(R.id.rl_order_detail_agreement)
    void gotoAgreement(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        if (msg == null) {
            return;
        }

        if ("1".equals(msg.getIs_driver_confirm()) || "1".equals(msg.getIs_carrier_confirm())) {

            //直接跳转到
            Intent intent = new Intent(mContext, OrderAgreementActivity.class);
            intent.putExtra("id", msg.getId());
            startActivity(intent);
        } else {
            SunsToastUtils.showCenterShortToast("行程未开始");
        }
    }

    /**
     * Opens the map trajectory only for a finished trip. It needs both a departure and an arrival
     * time, and a departure no older than 90 days.
     */
    @OnClick(R.id.rl_move_layout)
    void gotoMove(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        if (msg == null) {
            return;
        }

        if (TextUtils.isEmpty(msg.getStart_time())) {
            SunsToastUtils.showCenterShortToast("行程暂未发车");
        } else if (TextUtils.isEmpty(msg.getArrived_time())) {
            SunsToastUtils.showCenterShortToast("暂未到货");
        } else {
            //三个月
            Long deltTime = System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 90;
            // start_time is in seconds, so it is scaled to milliseconds before it is compared with
            // the cutoff.
            if (Long.valueOf(msg.getStart_time()) * 1000 < deltTime) {
                SunsToastUtils.showCenterShortToast("无法查询三个月前的运输轨迹");
                return;
            }
            // The trajectory query gets the plate and the raw second-based start and end times as
            // string extras.
            Intent intent = new Intent(mContext, MapTrajectoryActivity.class);
            intent.putExtra("plate_num", msg.getTruck_plate_num());
            intent.putExtra("start_time", msg.getStart_time());
            intent.putExtra("end_time", msg.getArrived_time());
            startActivity(intent);
        }


    }

    /**
     * Each card opens its own profile screen: the driver by driver id, the carrier company by
     * company number, the shipper by shipper id.
     */
    @OnClick({R.id.rl_user_layout, R.id.rl_driver_layout, R.id.rl_sp_layout})
    void gotoOwnerLayout(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {
            switch (view.getId()) {
                case R.id.rl_driver_layout:
                    Intent driverIntent = new Intent(mContext, DriverInfoActivity.class);
                    driverIntent.putExtra("driverId",msg.getDriver_id());
                    startActivity(driverIntent);
                    break;
                case R.id.rl_sp_layout:
                    Intent spIntent = new Intent(mContext, CompanyNameCardActivity.class);
                    spIntent.putExtra("company_num", msg.getCarrier_cpmpany_num());
                    startActivity(spIntent);
                    break;
                case R.id.rl_user_layout:
                    Intent ownerIntent = new Intent(mContext, OwnerDetailActivity.class);
                    ownerIntent.putExtra("id", msg.getShipper_id());
                    startActivity(ownerIntent);
                    break;
            }
        }
    }

    /**
     * Each navigation row passes the address text and the coordinates held at tap time. If a
     * geocode has not answered yet, those are still null, or an empty string for mAimLng.
     */
    @OnClick({R.id.rl_nav1, R.id.rl_nav2})
    void gotoNav(final View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {
            switch (view.getId()) {
                case R.id.rl_nav1:
                    AppUtil.showRoute(mContext, msg.getCase_info(), mCaseLat, mCaseLng);
                    break;
                case R.id.rl_nav2:
                    // The destination row always uses the first aim_list entry, matching what
                    // setAddrInfo displayed.
                    OrderDetailMsg.AimListBean aimListBean = (OrderDetailMsg.AimListBean) msg.getAim_list().get(0);
                    AppUtil.showRoute(mContext, aimListBean.getAim_info(), mAimLat, mAimLng);
                    break;
            }
        }

    }

    /**
     * Picks the number for the tapped view and shows it in a call dialog. The second link row uses
     * the first destination's contact phone.
     */
    @OnClick({R.id.iv_call, R.id.iv_driver_call, R.id.iv_sp_call, R.id.ll_link1, R.id.ll_link2})
    void call(final View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {
            // Starts as the empty string, so an unmatched view id still opens the dialog, with no
            // number.
            String phone = "";
            switch (view.getId()) {
                case R.id.iv_call:
                    phone = msg.getShipper_tel();
                    break;
                case R.id.iv_driver_call:
                    phone = msg.getDriver_tel();
                    break;
                case R.id.iv_sp_call:
                    phone = msg.getCarrier_tel();
                    break;
                case R.id.ll_link1:
                    phone = msg.getCase_link_tel();
                    break;
                case R.id.ll_link2:
                    phone = msg.getAim_list().get(0).getAim_link_tel();
                    break;
                default:
                    break;

            }
            new XPopup.Builder(mContext)
                    .asCustom(new RingUpDialog(mContext, phone, "http://ad.freight.example/ad_of_cargo"))
                    .show();

        }
    }


    @OnClick(R.id.tv_copy_no)
    void copy(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {


            // Copies the displayed order number as plain text and confirms with a toast.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", msg.getOrd_num()));
            SunsToastUtils.showCenterShortToast("复制成功");
        }

    }

    /**
     * Opens the cancel screen with the order id and the list position this screen was opened with,
     * or -1 when that extra is missing.
     */
    @OnClick(R.id.btn_left)
    void cancel(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {

            Intent intent = new Intent(mContext, CancelOrderActivity.class);
            intent.putExtra("id", msg.getId());
            // The position is handed on so the cancel flow can identify the list row; getmessage
            // sends the same value back with code 7.
            intent.putExtra("position", getIntent().getIntExtra("position", -1));

            startActivity(intent);
        }

    }

    /**
     * Opens the voucher screen for the order id; the button is shown for in-transit, completed and
     * negotiating orders.
     */
    @OnClick(R.id.btn_right)
    void show(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {
            Intent intent = new Intent(mContext, CertificateActivity.class);
            intent.putExtra("id", msg.getId());
            startActivity(intent);
        }
    }

    /**
     * Fetches the order's history by order number on each tap and shows the returned list in a
     * popup. A failed request shows nothing.
     */
    @OnClick(R.id.tv_record)
    void showRecordDialog(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (msg != null) {

            Api.getOrderRecord(msg.getOrd_num())
                    .as(getAutoDispose())
                    .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                        @Override
                        public void onSuccess(String s) {
                            BasicMsg responseBody = JSON.parseObject(s, new TypeReference<BasicMsg<OrderRecordMsg>>() {
                            });
                            OrderRecordMsg orderRecordMsg = (OrderRecordMsg) responseBody.getMsg();
                            new XPopup.Builder(mContext)
                                    .asCustom(new RecordDialog(mContext, orderRecordMsg.getList()))
                                    .show();
                        }

                        @Override
                        public void onFail(boolean isNetWorkError, Object errorMsg) {

                        }
                    });
        }
    }

    /**
     * Runs on the main thread. On code 6 it posts code 7 carrying this screen's list position, -1
     * if absent, and then closes. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessage(EventMessage message) {
        if (message.getCode() == 6) {
            EventBusUtils.post(new EventMessage<>(7, getIntent().getIntExtra("position", -1)));
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * getmessage only receives events while this activity is on the event bus, and returning true
     * asks for that.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_order_detail;
    }

}
