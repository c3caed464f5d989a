/*
 * Binds the order agreement screen's views into the fields of an OrderAgreementActivity, attaches
 * one click handler, and later releases them. The constructor looks up each view by resource id
 * under a source view and assigns it to the matching field on the target. unbind() nulls every one
 * of those fields and detaches the click listener. Every lookup is required, so the layout must
 * already contain all these ids when the constructor runs, and unbind() may be called only once
 * per instance.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class OrderAgreementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value here marks the bindings as already cleared.
   */
  private OrderAgreementActivity target;

  /**
   * The single view that was given a click listener, kept so unbind() can remove that listener
   * again.
   */
  private View view7f090596;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public OrderAgreementActivity_ViewBinding(OrderAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAgreementActivity_ViewBinding(final OrderAgreementActivity target, View source) {
    this.target = target;

    // Temporary holder for the one view that needs both a field assignment and a listener.
    View view;
    // The quoted description ends up in the exception message when this view is missing, naming
    // the field that could not be bound.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.orderAgreementText = Utils.findRequiredViewAsType(source, R.id.order_agreement_text, "field 'orderAgreementText'", TextView.class);
    target.orderAgreeImg = Utils.findRequiredViewAsType(source, R.id.order_agree_img, "field 'orderAgreeImg'", ImageView.class);
    target.orderAgreeText = Utils.findRequiredViewAsType(source, R.id.order_agree_text, "field 'orderAgreeText'", TextView.class);
    target.orderAgreeNumber = Utils.findRequiredViewAsType(source, R.id.order_agree_number, "field 'orderAgreeNumber'", TextView.class);
    target.orderIconImg = Utils.findRequiredViewAsType(source, R.id.order_icon_img, "field 'orderIconImg'", ImageView.class);
    target.tvOrderLocationInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_location_info, "field 'tvOrderLocationInfo'", TextView.class);
    target.tvOrderAgreeTruckType = Utils.findRequiredViewAsType(source, R.id.tv_order_agree_truck_type, "field 'tvOrderAgreeTruckType'", TextView.class);
    target.tvOrderAgreeWeight = Utils.findRequiredViewAsType(source, R.id.tv_order_agree_weight, "field 'tvOrderAgreeWeight'", TextView.class);
    target.tvOrderAgreeDealMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_agree_deal_money, "field 'tvOrderAgreeDealMoney'", TextView.class);
    target.tvOrderAgreeFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_agree_freight, "field 'tvOrderAgreeFreight'", TextView.class);
    target.tvOaGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_oa_goods_type, "field 'tvOaGoodsType'", TextView.class);
    target.tvOaLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_oa_load_time, "field 'tvOaLoadTime'", TextView.class);
    target.tvOaLoadLocation = Utils.findRequiredViewAsType(source, R.id.tv_oa_load_location, "field 'tvOaLoadLocation'", TextView.class);
    target.tvOaLoadInfo = Utils.findRequiredViewAsType(source, R.id.tv_oa_load_info, "field 'tvOaLoadInfo'", TextView.class);
    target.tvOaUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_oa_unload_time, "field 'tvOaUnloadTime'", TextView.class);
    target.tvOaUnloadLocation = Utils.findRequiredViewAsType(source, R.id.tv_oa_unload_location, "field 'tvOaUnloadLocation'", TextView.class);
    target.oaUnloadInfo = Utils.findRequiredViewAsType(source, R.id.oa_unload_info, "field 'oaUnloadInfo'", TextView.class);
    target.tvOaLoadMode = Utils.findRequiredViewAsType(source, R.id.tv_oa_load_mode, "field 'tvOaLoadMode'", TextView.class);
    target.ivOaCarrierHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_oa_carrier_head_img, "field 'ivOaCarrierHeadImg'", ImageView.class);
    target.tvOaCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_oa_carrier_name, "field 'tvOaCarrierName'", TextView.class);
    target.tvOaCarrierTel = Utils.findRequiredViewAsType(source, R.id.tv_oa_carrier_tel, "field 'tvOaCarrierTel'", TextView.class);
    target.tvOaCarrierCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_oa_carrier_company_name, "field 'tvOaCarrierCompanyName'", TextView.class);
    target.oaCompanyAddr = Utils.findRequiredViewAsType(source, R.id.oa_company_addr, "field 'oaCompanyAddr'", TextView.class);
    target.tvOaCarrierStartTime = Utils.findRequiredViewAsType(source, R.id.tv_oa_carrier_start_time, "field 'tvOaCarrierStartTime'", TextView.class);
    target.tvOaDriverHeadImg = Utils.findRequiredViewAsType(source, R.id.tv_oa_driver_head_img, "field 'tvOaDriverHeadImg'", ImageView.class);
    target.tvOaTotalDriver = Utils.findRequiredViewAsType(source, R.id.tv_oa_total_driver, "field 'tvOaTotalDriver'", TextView.class);
    target.oaDriverName = Utils.findRequiredViewAsType(source, R.id.oa_driver_name, "field 'oaDriverName'", TextView.class);
    target.tvOaDriverTel = Utils.findRequiredViewAsType(source, R.id.tv_oa_driver_tel, "field 'tvOaDriverTel'", TextView.class);
    target.tvOaDriverPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_oa_driver_plate_number, "field 'tvOaDriverPlateNumber'", TextView.class);
    target.tvOaDriverAgreeTime = Utils.findRequiredViewAsType(source, R.id.tv_oa_driver_agree_time, "field 'tvOaDriverAgreeTime'", TextView.class);
    // Looked up untyped first because the same view is also stored and given a listener. The
    // description names both the field and the handler method, so an error points to both.
    view = Utils.findRequiredView(source, R.id.tv_transport_goods_books, "field 'tvTransportGoodsBooks' and method 'gotoAgreement'");
    // castView checks the found view against TextView and throws if the layout uses another class
    // for this id.
    target.tvTransportGoodsBooks = Utils.castView(view, R.id.tv_transport_goods_books, "field 'tvTransportGoodsBooks'", TextView.class);
    // Kept in a field because unbind() has no other way to reach this view once the target fields
    // are nulled.
    view7f090596 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click has
    // been handled on the main thread, so rapid double taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so gotoAgreement receives the agreement text view
        // itself.
        target.gotoAgreement(p0);
      }
    });
    // Binding is sequential, so a missing id here throws after the earlier fields and the listener
    // have already been set.
    target.llOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'llOwner'", LinearLayout.class);
    target.tvSpName = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tvSpName'", TextView.class);
    target.tvSpTel = Utils.findRequiredViewAsType(source, R.id.tv_sp_tel, "field 'tvSpTel'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvSpCompanyAddr = Utils.findRequiredViewAsType(source, R.id.tv_sp_company_addr, "field 'tvSpCompanyAddr'", TextView.class);
    target.tvSpStartTime = Utils.findRequiredViewAsType(source, R.id.tv_sp_start_time, "field 'tvSpStartTime'", TextView.class);
    target.ivSprcialImg = Utils.findRequiredViewAsType(source, R.id.iv_sprcial_img, "field 'ivSprcialImg'", ImageView.class);
    target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvDriverTel = Utils.findRequiredViewAsType(source, R.id.tv_driver_tel, "field 'tvDriverTel'", TextView.class);
    target.tvDriverStartTime = Utils.findRequiredViewAsType(source, R.id.tv_driver_start_time, "field 'tvDriverStartTime'", TextView.class);
    target.ivDriverImg = Utils.findRequiredViewAsType(source, R.id.iv_driver_img, "field 'ivDriverImg'", ImageView.class);
    target.llDriver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
    target.llOrderAgreeTruckType = Utils.findRequiredViewAsType(source, R.id.ll_order_agree_truck_type, "field 'llOrderAgreeTruckType'", LinearLayout.class);
    target.llOrderAgreeWeight = Utils.findRequiredViewAsType(source, R.id.ll_order_agree_weight, "field 'llOrderAgreeWeight'", LinearLayout.class);
    target.llOrderAgreeDealMoney = Utils.findRequiredViewAsType(source, R.id.ll_order_agree_deal_money, "field 'llOrderAgreeDealMoney'", LinearLayout.class);
    target.llOrderAgreeFreight = Utils.findRequiredViewAsType(source, R.id.ll_order_agree_freight, "field 'llOrderAgreeFreight'", LinearLayout.class);
    target.llOaGoodsType = Utils.findRequiredViewAsType(source, R.id.ll_oa_goods_type, "field 'llOaGoodsType'", LinearLayout.class);
    target.llOaLoadTime = Utils.findRequiredViewAsType(source, R.id.ll_oa_load_time, "field 'llOaLoadTime'", LinearLayout.class);
    target.llOaUnloadTime = Utils.findRequiredViewAsType(source, R.id.ll_oa_unload_time, "field 'llOaUnloadTime'", LinearLayout.class);
    target.llOaLoadMode = Utils.findRequiredViewAsType(source, R.id.ll_oa_load_mode, "field 'llOaLoadMode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAgreementActivity target = this.target;
    // Reads the local copy, so a second call finds null and throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this instance counts as unbound from this point on.
    this.target = null;

    // Nulling each field drops the activity's references to views from the bound layout, which
    // stops stale views from being used after unbinding.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.orderAgreementText = null;
    target.orderAgreeImg = null;
    target.orderAgreeText = null;
    target.orderAgreeNumber = null;
    target.orderIconImg = null;
    target.tvOrderLocationInfo = null;
    target.tvOrderAgreeTruckType = null;
    target.tvOrderAgreeWeight = null;
    target.tvOrderAgreeDealMoney = null;
    target.tvOrderAgreeFreight = null;
    target.tvOaGoodsType = null;
    target.tvOaLoadTime = null;
    target.tvOaLoadLocation = null;
    target.tvOaLoadInfo = null;
    target.tvOaUnloadTime = null;
    target.tvOaUnloadLocation = null;
    target.oaUnloadInfo = null;
    target.tvOaLoadMode = null;
    target.ivOaCarrierHeadImg = null;
    target.tvOaCarrierName = null;
    target.tvOaCarrierTel = null;
    target.tvOaCarrierCompanyName = null;
    target.oaCompanyAddr = null;
    target.tvOaCarrierStartTime = null;
    target.tvOaDriverHeadImg = null;
    target.tvOaTotalDriver = null;
    target.oaDriverName = null;
    target.tvOaDriverTel = null;
    target.tvOaDriverPlateNumber = null;
    target.tvOaDriverAgreeTime = null;
    target.tvTransportGoodsBooks = null;
    target.llOwner = null;
    target.tvSpName = null;
    target.tvSpTel = null;
    target.tvCompanyName = null;
    target.tvSpCompanyAddr = null;
    target.tvSpStartTime = null;
    target.ivSprcialImg = null;
    target.llSpecial = null;
    target.tvDriverName = null;
    target.tvCarNum = null;
    target.tvDriverTel = null;
    target.tvDriverStartTime = null;
    target.ivDriverImg = null;
    target.llDriver = null;
    target.llOrderAgreeTruckType = null;
    target.llOrderAgreeWeight = null;
    target.llOrderAgreeDealMoney = null;
    target.llOrderAgreeFreight = null;
    target.llOaGoodsType = null;
    target.llOaLoadTime = null;
    target.llOaUnloadTime = null;
    target.llOaLoadMode = null;

    // The anonymous listener captures target, so detaching it also breaks the view's link back to
    // the activity.
    view7f090596.setOnClickListener(null);
    view7f090596 = null;
  }
}
