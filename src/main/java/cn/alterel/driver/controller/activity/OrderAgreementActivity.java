/*
 * Shows a read-only cargo transport agreement for one waybill. onCreate binds the views, and
 * onBindView sets up the toolbar and calls initData. initData fetches the order detail using the
 * intent's "id" extra, parses it and stores it in the msg field. updateView then fills the route,
 * cargo, time and party rows from that stored object. The shipper block is always filled, as is a
 * block from the logged-in account; a saved login type then picks either the carrier block or the
 * driver block. The link at the bottom opens AgreementRuleActivity with a title extra.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.OrderDetailMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 货物运输交易协议
 */
public class OrderAgreementActivity extends LineBaseActivity {
    private String truckPlateNum;
    /**
     * Parsed order detail, null until the request succeeds; updateView reads it without checks, so
     * it must only run from onSuccess.
     */
    private OrderDetailMsg msg;

    /*toolbar*/
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.order_icon_img)
    ImageView orderIconImg;
    @BindView(R.id.order_agree_text)
    TextView orderAgreeText;
    @BindView(R.id.order_agreement_text)
    TextView orderAgreementText;
    @BindView(R.id.order_agree_number)
    TextView orderAgreeNumber;
    @BindView(R.id.order_agree_img)
    ImageView orderAgreeImg;
    //装卸地
    @BindView(R.id.tv_order_location_info)
    TextView tvOrderLocationInfo;
    //车型车长
    @BindView(R.id.tv_order_agree_truck_type)
    TextView tvOrderAgreeTruckType;
    @BindView(R.id.ll_order_agree_truck_type)
    LinearLayout llOrderAgreeTruckType;
    //重量方数
    @BindView(R.id.tv_order_agree_weight)
    TextView tvOrderAgreeWeight;
    @BindView(R.id.ll_order_agree_weight)
    LinearLayout llOrderAgreeWeight;
    //成交货款 总价
    @BindView(R.id.tv_order_agree_deal_money)
    TextView tvOrderAgreeDealMoney;
    @BindView(R.id.ll_order_agree_deal_money)
    LinearLayout llOrderAgreeDealMoney;
    //运费
    @BindView(R.id.tv_order_agree_freight)
    TextView tvOrderAgreeFreight;
    @BindView(R.id.ll_order_agree_freight)
    LinearLayout llOrderAgreeFreight;
    //货物类型
    @BindView(R.id.tv_oa_goods_type)
    TextView tvOaGoodsType;
    @BindView(R.id.ll_oa_goods_type)
    LinearLayout llOaGoodsType;
    //装货时间
    @BindView(R.id.tv_oa_load_time)
    TextView tvOaLoadTime;
    @BindView(R.id.ll_oa_load_time)
    LinearLayout llOaLoadTime;
    @BindView(R.id.tv_oa_load_location)
    TextView tvOaLoadLocation;
    @BindView(R.id.tv_oa_load_info)
    TextView tvOaLoadInfo;
    @BindView(R.id.tv_oa_unload_location)
    TextView tvOaUnloadLocation;
    @BindView(R.id.tv_oa_unload_time)
    TextView tvOaUnloadTime;
    @BindView(R.id.ll_oa_unload_time)
    LinearLayout llOaUnloadTime;
    @BindView(R.id.oa_unload_info)
    TextView oaUnloadInfo;
    @BindView(R.id.tv_oa_load_mode)
    TextView tvOaLoadMode;
    @BindView(R.id.ll_oa_load_mode)
    LinearLayout llOaLoadMode;
    //货主 时间
    @BindView(R.id.tv_oa_carrier_start_time)
    TextView tvOaCarrierStartTime;
    @BindView(R.id.iv_oa_carrier_head_img)
    ImageView ivOaCarrierHeadImg;
    @BindView(R.id.tv_oa_carrier_name)
    TextView tvOaCarrierName;
    @BindView(R.id.tv_oa_carrier_tel)
    TextView tvOaCarrierTel;
    @BindView(R.id.tv_oa_carrier_company_name)
    TextView tvOaCarrierCompanyName;
    @BindView(R.id.oa_company_addr)
    TextView oaCompanyAddr;
    //司机 成交时间
    @BindView(R.id.tv_oa_driver_agree_time)
    TextView tvOaDriverAgreeTime;
    @BindView(R.id.tv_oa_driver_head_img)
    ImageView tvOaDriverHeadImg;
    @BindView(R.id.oa_driver_name)
    TextView oaDriverName;
    @BindView(R.id.tv_oa_total_driver)
    TextView tvOaTotalDriver;
    @BindView(R.id.tv_oa_driver_plate_number)
    TextView tvOaDriverPlateNumber;
    @BindView(R.id.tv_oa_driver_tel)
    TextView tvOaDriverTel;
    //司机身份
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.iv_driver_img)
    ImageView ivDriverImg;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_driver_tel)
    TextView tvDriverTel;
    @BindView(R.id.tv_driver_start_time)
    TextView tvDriverStartTime;
    //专线
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    @BindView(R.id.tv_sp_name)
    TextView tvSpName;
    @BindView(R.id.tv_sp_tel)
    TextView tvSpTel;
    @BindView(R.id.iv_sprcial_img)
    ImageView ivSprcialImg;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_sp_company_addr)
    TextView tvSpCompanyAddr;
    @BindView(R.id.tv_sp_start_time)
    TextView tvSpStartTime;
    @BindView(R.id.ll_owner)
    LinearLayout llOwner;
    //打开协议
    @BindView(R.id.tv_transport_goods_books)
    TextView tvTransportGoodsBooks;



    /**
     * Sets the title text, hands the toolbar to the base class for navigation, then starts the
     * load; the views touched here must already be bound.
     */
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("货物运输交易协议");
        initToolbarNav(toolbar);
        initData();
    }

    /*<p>按运单 id 加载运单详情</p>*/
    private void initData() {
        // The request is tied to the activity through getAutoDispose, and LoadingObserver receives
        // the activity cast from mContext, so mContext must be a LineBaseActivity here.
        Api.getOrderDetailById(getIntent().getStringExtra("id"), 0)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(((LineBaseActivity) mContext)) {
                    @Override
                    public void onSuccess(String json) {
                        // The envelope is a raw BasicMsg; the TypeReference keeps the generic
                        // payload type so fastjson builds an OrderDetailMsg, which is then cast
                        // back out of getMsg.
                        BasicMsg msg = JSON.parseObject(json, new TypeReference<BasicMsg<OrderDetailMsg>>() {
                        });
                        // The local variable msg shadows the field, which is why the field is
                        // reached through OrderAgreementActivity.this.
                        OrderAgreementActivity.this.msg = (OrderDetailMsg) msg.getMsg();
                        truckPlateNum = OrderAgreementActivity.this.msg.getTruck_plate_num();
                        updateView();
                    }

                    @Override
                    public void onFail(boolean isNetData, Object data) {

                    }
                });
    }

    private void updateView() {

        orderAgreeNumber.setText("运单编号" + msg.getOrd_num());
        // Only the first unload point is shown anywhere on this screen, and get(0) throws if the
        // order arrives with an empty aim list.
        OrderDetailMsg.AimListBean aimListBean = msg.getAim_list().get(0);
        tvOrderLocationInfo.setText(msg.getCase_prov_name() + msg.getCase_city_name() + msg.getCase_county_name() + "-" + aimListBean.getAim_prov_name() + aimListBean.getAim_city_name() +
                aimListBean.getAim_county_name());

        //车型车长
        if (TextUtils.isEmpty(msg.getRental_truck_type()) && TextUtils.isEmpty(msg.getRental_truck_type2())) {
            // The row is hidden only when both rental_truck_type and rental_truck_type2 are
            // empty. The text on the next line is set either way.
            llOrderAgreeTruckType.setVisibility(View.GONE);
        }
        //车型车长 车型为空时显示不限车型
        String truckType2 = msg.getRental_truck_type2();
        // With rental_truck_type "4.2米" and truckType2 "厢式" this shows "4.2米 厢式"; with truckType2
        // empty it shows "4.2米 不限车型".
        tvOrderAgreeTruckType.setText(msg.getRental_truck_type() + " " + (TextUtils.isEmpty(truckType2) ? "不限车型" : truckType2));

        //重量方数
        tvOrderAgreeWeight.setText(msg.getCargo_weight() + "吨/" + msg.getCargo_volume() + "方");

        //成交货款
        tvOrderAgreeDealMoney.setText(msg.getDeal_money() + "元");

        //运费
        tvOrderAgreeFreight.setText(msg.getFreight() + "元");

        //货物类型 货物名字
        tvOaGoodsType.setText(msg.getCargo_type());

        //装货时间 为空时隐藏
        String load_date_start = msg.getLoad_date_start();
        if (!TextUtils.isEmpty(load_date_start)) {
            // Load times are sent as Unix seconds in strings; multiplying by 1000 gives the
            // milliseconds TimeUtils expects, so "1700000000" becomes 1700000000000. When
            // load_date_end is empty, only the start time is shown.
            String load_date_end = msg.getLoad_date_end();
            tvOaLoadTime.setText(TimeUtils.millis2String(Long.valueOf(msg.getLoad_date_start()) * 1000, "yyyy-MM-dd HH:mm") + (TextUtils.isEmpty(load_date_end) ? "" : " - " + TimeUtils.millis2String(Long
                    .valueOf(load_date_end) * 1000, "yyyy-MM-dd HH:mm")));
        } else {
            llOaLoadTime.setVisibility(View.GONE);
        }

        //装货信息 省市区
        tvOaLoadLocation.setText(msg.getCase_prov_name() + msg.getCase_city_name() + msg.getCase_county_name());
        //装货信息 详细地址
        tvOaLoadInfo.setText(msg.getCase_info());
        //卸货信息 地址 取第一个卸货点
        tvOaUnloadLocation.setText(aimListBean.getAim_prov_name() + aimListBean.getAim_city_name() + aimListBean.getAim_county_name());
        //卸货时间
        String unload_date = msg.getUnload_date();
        // "0" is treated like an empty value and hides the unload row; any other value must parse
        // as a long or Long.valueOf throws NumberFormatException. Non-zero seconds are converted
        // to milliseconds, formatted, and shown with the "前" suffix.
        if (!TextUtils.isEmpty(unload_date) && !"0".equals(unload_date)) {
            tvOaUnloadTime.setText(TimeUtils.millis2String(Long.valueOf(unload_date) * 1000, "yyyy-MM-dd HH:mm") + "前");
        } else {
            llOaUnloadTime.setVisibility(View.GONE);
        }

        //卸货信息 详细地址
        oaUnloadInfo.setText(aimListBean.getAim_info());
        //装货方式
        tvOaLoadMode.setText(msg.getMark());
        //货主 运单创建时间
        String creat_time = msg.getCreat_time();
        // Unlike the load and unload rows, the creation time row is not hidden when the value is
        // empty; it just keeps its layout text.
        if (!TextUtils.isEmpty(creat_time)) {
            tvOaCarrierStartTime.setText(TimeUtils.millis2String(Long.valueOf(creat_time) * 1000, "yyyy-MM-dd HH:mm"));
        }

        //有成交时间时显示成交时间
        String dealTime = msg.getDeal_time();
        // The same deal time fills three views, the driver-agree row plus the driver and carrier
        // blocks, so whichever block is shown later carries this time. An empty deal time leaves
        // all three untouched.
        if (!TextUtils.isEmpty(dealTime)) {
            //司机 成交时间
            tvOaDriverAgreeTime.setText(TimeUtils.millis2String(Long.valueOf(dealTime) * 1000, "yyyy-MM-dd HH:mm"));
            //司机 和 专线 时间栏 是一样的
            tvDriverStartTime.setText(TimeUtils.millis2String(Long.valueOf(dealTime) * 1000, "yyyy-MM-dd HH:mm"));
            tvSpStartTime.setText(TimeUtils.millis2String(Long.valueOf(dealTime) * 1000, "yyyy-MM-dd HH:mm"));
        }

        //货主的 头像 姓名 电话 公司 等数据
        ImageUtils.load(msg.getShipper_headimg(), ivOaCarrierHeadImg, mContext);
        tvOaCarrierName.setText(msg.getShipper_name());
        tvOaCarrierTel.setText(msg.getShipper_tel());
        tvOaCarrierCompanyName.setText(msg.getShipper_company_name());
        oaCompanyAddr.setText(msg.getShipper_company_addr());

        //当前登录用户的 头像 姓名 电话 车牌 等数据
        UserInfoMsg infoMsg = AppUtil.getUserInfo();
        oaDriverName.setText(infoMsg.getName());
        tvOaDriverTel.setText(infoMsg.getTel());
        ImageUtils.load(infoMsg.getHeadimg(), tvOaDriverHeadImg, mContext);
        tvOaDriverPlateNumber.setText(infoMsg.getTruck_plate_num());

        //以专线登录时显示专线信息 否则显示司机信息
        int loginType = SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3);
        if (loginType == 2) {
            //专线
            llSpecial.setVisibility(View.VISIBLE);
            tvSpName.setText(msg.getCarrier_name());
            tvSpTel.setText(msg.getCarrier_tel());
            ImageUtils.loadWithDefault(msg.getCarrier_headimg(), ivSprcialImg, mContext);
            tvCompanyName.setText(msg.getCarrier_cpmpany_name());
            // Province, city, county and detail address are joined without separators.
            tvSpCompanyAddr.setText(msg.getCarrier_cpmpany_addr_prov_name() + msg.getCarrier_cpmpany_addr_city_name()
                    + msg.getCarrier_cpmpany_addr_county_name() + msg.getCarrier_cpmpany_addr_info());


        } else {
            //司机
            llDriver.setVisibility(View.VISIBLE);
            tvDriverName.setText(msg.getDriver_name());
            ImageUtils.loadWithDefault(msg.getDriver_headimg(), ivDriverImg, mContext);
            // This plate comes from the order detail, while tvOaDriverPlateNumber above takes it
            // from the logged-in account.
            tvCarNum.setText(msg.getTruck_plate_num());
            tvDriverTel.setText(msg.getDriver_tel());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields and the @OnClick handler are only wired after this bind call.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /*打开协议*/
    @OnClick(R.id.tv_transport_goods_books)
    void gotoAgreement(View view) {
        // AntiShakeUtils drops quick repeated taps on the same view, so a double tap opens one
        // agreement page, not two.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        Intent intent
                = new Intent(mContext, AgreementRuleActivity.class);
        // The title is the only extra passed, and the agreement screen reads it under the key
        // "title".
        intent.putExtra("title", "货物运输交易协议（货主）");
        startActivity(intent);
    }

    @Override
    public int setLayout() {
        // Layout id returned to the base class; it must contain every view id bound above or
        // ButterKnife binding fails.
        return R.layout.activity_order_agreement;
    }



}
