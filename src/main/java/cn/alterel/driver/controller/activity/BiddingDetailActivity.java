/*
 * Shows the details of one bidding cargo listing and lets the driver bid, grab the order, call the
 * shipper, open the shipper page or start route navigation. The listing arrives as a sticky event:
 * onGetMessage stores it in mData and calls updateView. updateView fills the views, starts loading
 * shipper statistics and starts the tender countdown. When the loading or unloading point has no
 * coordinates, it also geocodes that point from its area names. Four coordinate strings are shared
 * by updateView, the asynchronous geocode callbacks and the navigation click handler, and an empty
 * value means the position is not known yet. Later events refresh the offer price after a payment
 * or close the screen.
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

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.bean.PayDealBean;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.BiddingMsg;
import cn.alterel.driver.json.TenderShipperMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.util.ImageUtils;
import cn.alterel.driver.view.dialog.RingUpDialog;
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
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views and click handlers are wired by ButterKnife from the annotations on fields and methods;
 * the content is filled only after the listing event arrives, not during creation.
 */
public class BiddingDetailActivity extends LineBaseActivity {
    /**
     * Each field below is injected by ButterKnife.bind in onCreate from the view with the matching
     * id in activity_bidding_detail.
     */
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.tv_case_pro)
    TextView tvCasePro;
    @BindView(R.id.tv_case_info)
    TextView tvCaseInfo;
    @BindView(R.id.tv_aim_pro)
    TextView tvAimPro;
    @BindView(R.id.tv_aim_info)
    TextView tvAimInfo;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.god_score)
    TextView godScore;
    @BindView(R.id.god_verify_info)
    TextView godVerifyInfo;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.detail_load_address)
    ImageView detailLoadAddress;
    @BindView(R.id.god_post_text1)
    TextView godPostText1;
    @BindView(R.id.god_post_text2)
    TextView godPostText2;
    @BindView(R.id.god_post_text3)
    TextView godPostText3;
    @BindView(R.id.god_post_text4)
    TextView godPostText4;
    @BindView(R.id.detail_unload_address)
    ImageView detailUnloadAddress;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.tv_grab)
    TextView tvGrab;
    @BindView(R.id.ll_btn2)
    LinearLayout llBtn2;
    @BindView(R.id.tv_offer)
    TextView tvOffer;
    @BindView(R.id.tv_link2)
    TextView tvLink2;
    @BindView(R.id.tv_order_detail_driver_info)
    TextView tvOrderDetailDriverInfo;
    @BindView(R.id.god_load_time)
    TextView godLoadTime;
    @BindView(R.id.ll_loadtime)
    LinearLayout llLoadtime;
    @BindView(R.id.ll_freight)
    LinearLayout llFreight;
    @BindView(R.id.ll_btn1)
    LinearLayout llBtn1;
    @BindView(R.id.ll_cargo)
    LinearLayout llCargo;
    @BindView(R.id.tv_offer2)
    TextView tvOffer2;
    @BindView(R.id.ll_unload_time)
    LinearLayout llUnloadTime;
    @BindView(R.id.tv_weight_info)
    TextView tvWeightInfo;
    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.tv_offer_time)
    TextView tvOfferTime;
    @BindView(R.id.tv_offer_price)
    TextView tvOfferPrice;
    @BindView(R.id.god_owner_info_layout)
    RelativeLayout godOwnerInfoLayout;
    @BindView(R.id.tv_god_unload_time)
    TextView tvGodUnloadTime;
    @BindView(R.id.tv_offer_times)
    TextView tvOfferTimes;
    @BindView(R.id.tv_offer_person_num)
    TextView tvOfferPersonNum;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.god_trad_num)
    TextView godTradNum;
    @BindView(R.id.tv_countdown_time)
    TextView tvCountdownTime;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_load_info)
    TextView tvLoadInfo;


    /**
     * Listing taken from the sticky event. It stays null until onGetMessage runs, which is why
     * most handlers check it before use.
     */
    private BiddingMsg.ListBean mData;
    /**
     * Shipper id copied from mData in updateView.
     */
    String mDataShipper_id;

    /**
     * Loading-point coordinates as strings. They are copied from mData when its latitude is
     * non-empty and not "0", otherwise filled by the geocode callback. An empty or null value
     * tells navi that the lookup has not finished.
     */
    String mCaseLat;
    String mCaseLng;
    /**
     * Unloading-point counterparts of mCaseLat and mCaseLng, filled the same way by the second
     * geocode lookup.
     */
    String mAimLat;
    String mAimLng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects every @BindView field and attaches the @OnClick handlers declared in this class.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true asks the base activity to register this instance on the event bus, which
        // the three @Subscribe handlers below depend on.
        return true;
    }

    @Override
    protected void onBindView(@Nullable Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Only the toolbar is set up here; the listing content waits for the sticky event.
        initView();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_bidding_detail;
    }

    private void initView() {
        toolbarTitle.setText("货源详情");
        initToolbarNav(toolbar);

    }

    /**
     * Fills the whole screen from mData and does nothing while mData is null; it is called from
     * onGetMessage once the listing arrives.
     */
    private void updateView() {
        if (mData != null) {

            // Starts the shipper statistics request first; it completes asynchronously and writes
            // only its own labels.
            initTenderShipperInfo();

            tvCasePro.setText(mData.getCase_prov_name() + "-" + mData.getCase_city_name() + "-" + mData.getCase_county_name());
            tvCaseInfo.setTextColor(mContext.getResources().getColor(R.color.blue));

            // A latitude of "0" is treated like a missing coordinate, so only real values are
            // copied into the shared fields.
            if (!TextUtils.isEmpty(mData.getCase_lat()) && !"0".equals(mData.getCase_lat())) {
                mCaseLat = mData.getCase_lat();
                mCaseLng = mData.getCase_lng();
            }
            if (!TextUtils.isEmpty(mData.getAim_lat()) && !"0".equals(mData.getAim_lat())) {
                mAimLat = mData.getAim_lat();
                mAimLng = mData.getAim_lng();
            }


            // When the loading coordinates are missing, the province, city and county names are
            // geocoded instead. The result arrives later on the listener, so mCaseLat stays empty
            // until then.
            if (TextUtils.isEmpty(mData.getCase_lat()) || "0".equals(mData.getCase_lat())) {
                GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                        // Only the first match is used; with no match the fields keep their
                        // previous value.
                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                                && geocodeResult.getGeocodeAddressList().size() > 0) {
                            //解析result获取坐标信息
                            mCaseLat = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude() + "";
                            mCaseLng = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude() + "";
                        }


                        // The distance can be drawn only once both ends are known. If the
                        // unloading lookup is still running, its own callback draws it instead.
                        // Example: a result of 12345 becomes "12.3km " and 850 becomes "850.0m ".
                        if (!TextUtils.isEmpty(mCaseLat) && !TextUtils.isEmpty(mAimLat)) {
                            // AppUtil.getDistance takes longitude before latitude for each point,
                            // with the loading point first.
                            Double distance = AppUtil.getDistance(Double.valueOf(mCaseLng), Double.valueOf(mCaseLat), Double.valueOf(mAimLng), Double.valueOf(mAimLat));
                            if (distance > 1000) {
                                tvDistance.setText(String.format("%.1f", (distance / 1000)) + "km ");
                            } else {
                                tvDistance.setText(String.format("%.1f", distance) + "m ");
                            }
                        }
                    }
                });
                // The query text is the three area names joined without separators; the second
                // argument is passed as given.
                GeocodeQuery geocodeQuery = new GeocodeQuery(mData.getCase_prov_name() + mData.getCase_city_name() + mData.getCase_county_name(), "政府");
                geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
            }
            if (AppUtil.isEmpty(mData.getCase_info())) {
                tvCaseInfo.setVisibility(View.GONE);
            }
            tvCaseInfo.setText(mData.getCase_info());


            tvAimPro.setText(mData.getAim_prov_name() + "-" + mData.getAim_city_name() + "-" + mData.getAim_county_name());
            tvAimInfo.setTextColor(mContext.getResources().getColor(R.color.blue));


            // Same fallback for the unloading point. Both lookups may be running at once, and
            // whichever finishes last draws the distance with both coordinate pairs.
            if (TextUtils.isEmpty(mData.getAim_lat()) || "0".equals(mData.getAim_lat())) {
                GeocodeSearch geocodeSearch = new GeocodeSearch(mContext);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                                && geocodeResult.getGeocodeAddressList().size() > 0) {
                            //解析result获取坐标信息
                            mAimLat = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude() + "";
                            mAimLng = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude() + "";
                        }
                        if (!TextUtils.isEmpty(mCaseLat) && !TextUtils.isEmpty(mAimLat)) {
                            Double distance = AppUtil.getDistance(Double.valueOf(mCaseLng), Double.valueOf(mCaseLat), Double.valueOf(mAimLng), Double.valueOf(mAimLat));
                            if (distance > 1000) {
                                tvDistance.setText(String.format("%.1f", (distance / 1000)) + "km ");
                            } else {
                                tvDistance.setText(String.format("%.1f", distance) + "m ");
                            }
                        }
                    }
                });
                GeocodeQuery geocodeQuery = new GeocodeQuery(mData.getAim_prov_name() + mData.getAim_city_name() + mData.getAim_county_name(), "政府");
                geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
            }


            // Draws the distance straight from the listing's own coordinates when it has both; a
            // geocode callback that finishes later overwrites this text.
            if (!TextUtils.isEmpty(mCaseLat) && !TextUtils.isEmpty(mAimLat)) {
                Double distance = AppUtil.getDistance(Double.valueOf(mCaseLng), Double.valueOf(mCaseLat), Double.valueOf(mAimLng), Double.valueOf(mAimLat));
                if (distance > 1000) {
                    tvDistance.setText(String.format("%.1f", (distance / 1000)) + "km ");
                } else {
                    tvDistance.setText(String.format("%.1f", distance) + "m ");
                }
            }

            if (!AppUtil.isEmpty(mData.getOffer_time())) {
                // offer_time is in seconds, so it is multiplied by 1000 before formatting; the
                // price is filled only when an offer time exists.
                tvOfferTime.setText(TimeUtils.millis2String(Long.valueOf(mData.getOffer_time()) * 1000, "yyyy/MM/dd HH:mm:ss"));
                tvOfferPrice.setText("￥ " + mData.getOffer());
            }

            if (AppUtil.isEmpty(mData.getAim_info())) {
                tvAimInfo.setVisibility(View.GONE);
            }
            tvAimInfo.setText(mData.getAim_info());
            tvCarInfo.setText(mData.getRental_mode());
            tvGoodsInfo.setText(mData.getCargo_type());
            // Both loading times are in seconds. The start shows a full date and time, while the
            // end shows only the time of day.
            if (!AppUtil.isEmpty(mData.getLoad_date_start())) {
                String start = TimeUtils.millis2String(Long.valueOf(mData.getLoad_date_start()) * 1000, "yyyy/MM/dd HH:mm:ss");
                String end = TextUtils.isEmpty(mData.getLoad_date_end()) ? "" : " - " + TimeUtils.millis2String(Long.valueOf(mData.getLoad_date_end()) * 1000, "HH:mm:ss");
                godLoadTime.setText(start + end);
            } else {
                // With no loading start the whole row is hidden, and load_date_end is never read.
                llLoadtime.setVisibility(View.GONE);
            }
            // The unloading deadline is a single timestamp followed by a suffix; its row is hidden
            // when there is none.
            if (!AppUtil.isEmpty(mData.getUnload_date())) {
                String start = TimeUtils.millis2String(Long.valueOf(mData.getUnload_date()) * 1000, "yyyy/MM/dd HH:mm:ss");
                tvGodUnloadTime.setText(start + "前");
            } else {
                llUnloadTime.setVisibility(View.GONE);
            }

            tvMoneyInfo.setText(mData.getFreight() + "元");
            if (TextUtils.isEmpty(mData.getMark())) {
                llMark.setVisibility(View.GONE);
            } else {
                tvMark.setText(mData.getMark());
            }

            // Weight and volume share one label, each followed by its unit.
            tvWeightInfo.setText("重量：" + mData.getCargo_weight() + "吨    体积：" + mData.getCargo_volume() + "方");

            mDataShipper_id = mData.getShipper_id();
            ImageUtils.loadWithDefault(mData.getShipper_headimg(), ivAvatar, mContext);
            tvName.setText(mData.getShipper_name());
            godVerifyInfo.setText(mData.getShipper_company_name());
            // 竞价价格
            if (!AppUtil.isEmpty(mData.getFreight())) {
                // A non-empty freight shows llBtn1. Otherwise llBtn2 is shown and the freight row
                // is hidden, so exactly one button group is visible.
                llBtn1.setVisibility(View.VISIBLE);
                llBtn2.setVisibility(View.GONE);
            } else {
                llBtn1.setVisibility(View.GONE);
                llBtn2.setVisibility(View.VISIBLE);
                llFreight.setVisibility(View.GONE);
            }

            // Remaining tender time in milliseconds, with tender_end_time given in seconds.
            // Example: 90500 ms left gives take(91), so 91 ticks arrive one second apart, starting
            // immediately, and map to 90500, 89500, and so on down to 500. An end already passed
            // gives no tick.
            final Long maxTime = Long.valueOf(mData.getTender_end_time()) * 1000 - System.currentTimeMillis();

            // Ticks run on the io scheduler and update the label on the main thread. The stream is
            // disposed at ON_DESTROY, so no tick reaches the views of a destroyed activity.
            Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .take(Math.max((maxTime / 1000) + 1, 0))
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            // Tick n, counted from 0, maps to maxTime minus n seconds, so the
                            // label starts from the true remaining time rather than a rounded one.
                            return maxTime - (aLong * 1000);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            // AppUtil.getCountTimeByLong receives the remaining milliseconds and
                            // produces the countdown text.
                            tvCountdownTime.setText(AppUtil.getCountTimeByLong(aLong));
                        }


                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 获取投标货主基础信息
     */
    private void initTenderShipperInfo() {
        if (mData != null) {
            // Requests the statistics for this listing and its shipper. The response is a JSON
            // string, and the subscription's lifetime follows the scope from getAutoDispose in the
            // base class.
            Api.getTenderShipperInfoAndSubTimes(mData.getId(), mData.getShipper_id())
                    .as(getAutoDispose())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            // The anonymous TypeReference keeps the generic type
                            // BasicMsg<TenderShipperMsg>, so fastjson builds the nested message
                            // object rather than a plain map.
                            BasicMsg<TenderShipperMsg> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<TenderShipperMsg>>() {
                            });
                            TenderShipperMsg msg = basicMsg.getMsg();
                            tvOfferTimes.setText(msg.getTender_sub_num());
                            tvOfferPersonNum.setText(msg.getTender_sub_num());
                            // The deal count and the shipment count are combined into one label.
                            godTradNum.setText("交易 " + msg.getDealt_num() + " 发货 " + msg.getAdded_num());
                        }

                        // Failures are ignored, leaving the statistics labels as they were.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        }
    }

    /**
     * 出价
     */
    @OnClick({R.id.tv_offer2, R.id.tv_offer})
    public void offer(View v) {
        // Opens the payment screen in bid mode ("DEAIL"), passing the listing id, deal money and
        // current offer time as extras. It reads mData, which onGetMessage sets.
        Intent intent = new Intent(mContext, PayPriceActivity.class);
        intent.putExtra("type", "DEAIL");
        intent.putExtra("id", mData.getId());
        intent.putExtra("money", mData.getDeal_money());
        intent.putExtra("offer_time", mData.getOffer_time());
        startActivity(intent);
    }

    /**
     * 抢单
     */
    @OnClick(R.id.tv_grab)
    public void grab(View v) {
        // Grab mode ("FREIGHT") sends the same extras as offer plus freight_money, the listing's
        // fixed freight.
        Intent intent = new Intent(mContext, PayPriceActivity.class);
        intent.putExtra("type", "FREIGHT");
        intent.putExtra("id", mData.getId());
        intent.putExtra("freight_money", mData.getFreight());
        intent.putExtra("money", mData.getDeal_money());
        intent.putExtra("offer_time", mData.getOffer_time());
        startActivity(intent);

    }


    /**
     * 到货主详情页面
     */
    @OnClick(R.id.god_owner_info_layout)
    void gotoOwnerLayout(View v) {
        //连续点击拦截
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (mData != null) {
            // The shipper page is keyed only by the shipper id.
            Intent intent = new Intent(mContext, OwnerDetailActivity.class);
            intent.putExtra("id", mData.getShipper_id());
            startActivity(intent);
        }
    }


    /**
     * Starts route navigation to the loading point, the unloading point, or between both. For each
     * end it chooses between the listing's own coordinates and the geocoded ones. A latitude of
     * "0" marks a listing end without real coordinates. For such an end the area names become the
     * label and the geocoded fields the position, and a toast is shown while the lookup is still
     * pending.
     */
    @OnClick({R.id.tv_case_info, R.id.tv_aim_info, R.id.ll_distance})
    void navi(View v) {
        //连续点击拦截
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (mData != null) {

            switch (v.getId()) {
                case R.id.tv_aim_info:

                    // Without real coordinates, the joined area names are the label and the
                    // geocoded pair is the position.
                    if ("0".equals(mData.getAim_lat())) {
                        if (!TextUtils.isEmpty(mAimLat)) {
                            AppUtil.showRoute(mContext, mData.getAim_prov_name() + mData.getAim_city_name() + mData.getAim_county_name(), mAimLat, mAimLng);
                        } else {
                            SunsToastUtils.showCenterShortToast("正在查询...");
                        }
                    } else {
                        AppUtil.showRoute(mContext, mData.getAim_info(), mData.getAim_lat(), mData.getAim_lng());
                    }
                    break;
                case R.id.tv_case_info:

                    String destination = mData.getCase_lat();

                    if ("0".equals(destination)) {
                        if (!TextUtils.isEmpty(mCaseLat)) {
                            AppUtil.showRoute(mContext, mData.getCase_prov_name() + mData.getCase_city_name() + mData.getCase_county_name(), mCaseLat, mCaseLng);
                        } else {
                            SunsToastUtils.showCenterShortToast("正在查询...");
                        }

                    } else {
                        // With real coordinates, the listing's own address text, latitude and
                        // longitude are passed straight through.
                        AppUtil.showRoute(mContext, mData.getCase_info(), destination, mData.getCase_lng());


                    }
                    break;
                case R.id.ll_distance:

                    // Each end is resolved independently with the same "0" rule. A two-point route
                    // starts only when every end that needs geocoding already has its result.
                    String destination1 = "";
                    String lat1 = "";
                    String lng1 = "";
                    if (!"0".equals(mData.getCase_lat())) {
                        destination1 = mData.getCase_info();
                        lat1 = mData.getCase_lat();
                        lng1 = mData.getCase_lng();
                    } else {
                        destination1 = mData.getCase_prov_name() + mData.getCase_city_name() + mData.getCase_county_name();
                        lat1 = mCaseLat;
                        lng1 = mCaseLng;
                    }
                    String destination2 = "";
                    String lat2 = "";
                    String lng2 = "";
                    if (!"0".equals(mData.getAim_lat())) {
                        destination2 = mData.getAim_info();
                        lat2 = mData.getAim_lat();
                        lng2 = mData.getAim_lng();
                    } else {
                        destination2 = mData.getAim_prov_name() + mData.getAim_city_name() + mData.getAim_county_name();
                        lat2 = mAimLat;
                        lng2 = mAimLng;
                    }

                    if (!"0".equals(mData.getCase_lat()) && !"0".equals(mData.getAim_lat())) {
                        AppUtil.showRoute(mContext, destination1, lat1, lng1, destination2, lat2, lng2);

                    } else {
                        // Both geocoded latitudes must be filled before routing; an empty one
                        // means its lookup is still running.
                        if (!TextUtils.isEmpty(mCaseLat) && !TextUtils.isEmpty(mAimLat)) {
                            AppUtil.showRoute(mContext, destination1, lat1, lng1, destination2, lat2, lng2);

                        } else {
                            SunsToastUtils.showCenterShortToast("正在查询...");
                        }

                    }

                    break;
                default:
                    break;
            }
        }
    }


    @OnClick({R.id.tv_link, R.id.tv_link2})
    void call(View v) {
        //连续点击拦截
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        if (mData != null) {
            // Shows the call dialog with the shipper's phone number and a fixed link string handed
            // to RingUpDialog.
            new XPopup.Builder(mContext)
                    .asCustom(new RingUpDialog(mContext, mData.getShipper_tel(), "http://ad.cargoads.example/ad_of_cargo"))
                    .show();
        }
    }


    /**
     * The subscription is sticky, so a listing posted before this screen registered is still
     * delivered. Code 73 carries a BiddingMsg.ListBean. The sticky copy is removed at once so it
     * is not replayed to a later subscriber, and then the screen is filled.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message) {
        if (message.getCode() == 73) {
            mData = (BiddingMsg.ListBean) message.getData();
            EventBusUtils.removeSticky(message);
            updateView();
        }
    }


    /**
     * On code 81 the message carries a PayDealBean with the new price and a pay time in seconds.
     * The labels update at once, then the shipper statistics are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPayInfo(EventMessage message) {
        if (message.getCode() == 81) {
            PayDealBean bean = (PayDealBean) message.getData();
            tvOfferPrice.setText("￥ " + bean.getMoney());
            tvOfferTime.setText(TimeUtils.millis2String(bean.getPayTime() * 1000, "yyyy-MM-dd HH:mm:ss"));
            getPayDealInfo();
        }
    }

    /**
     * Code 82 closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayFreightSuccess(EventMessage message) {
        if (message.getCode() == 82) {
            finish();
        }
    }

    /**
     * 出价支付成功获取基本信息更新
     */
    private void getPayDealInfo() {
        // Repeats the statistics request that updateView started, so the bid counters reflect the
        // new payment; it needs mData to be set.
        initTenderShipperInfo();
    }
}
