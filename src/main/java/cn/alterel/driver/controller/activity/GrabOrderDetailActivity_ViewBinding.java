/*
 * Binds a GrabOrderDetailActivity's layout to its view fields and routes taps on eight views to
 * the activity's handler methods. The constructor walks the views in a fixed order, assigning each
 * to a field on the target and, for clickable ones, remembering the view and installing a
 * debounced listener that passes the tapped view along. Three separate views (rl_nav1, rl_nav2,
 * ll_distance) share the navi handler. unbind may run once after construction; it clears every
 * field it set and removes every listener so the activity can be released.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;
import cn.jzvd.JzvdStd;

import com.google.android.material.appbar.MaterialToolbar;

public class GrabOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
   */
  private GrabOrderDetailActivity target;

  /**
   * The eight fields below keep the clickable views so unbind can detach their listeners even
   * though the target's own fields have already been nulled by then.
   */
  private View rlNav1View;

  private View rlNav2View;

  private View llDistanceView;

  private View tvShareView;

  private View ivPicView;

  private View tvOrderDetailDriverInfoView;

  private View tvCallView;

  private View tvPayView;

  @UiThread
  public GrabOrderDetailActivity_ViewBinding(GrabOrderDetailActivity target) {
    // Uses the decor view as the lookup root, which only works once the content view has been
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabOrderDetailActivity_ViewBinding(final GrabOrderDetailActivity target, View source) {
    // Stored before any lookup, so if a required view is missing the exception still leaves this
    // binding pointing at its target.
    this.target = target;

    // Reused for each clickable view: set by the lookup, cast into the target field, then kept in
    // that view's own field.
    View view;
    // Lookups run top to bottom, and the first missing or wrongly typed id throws an exception
    // naming that field, leaving fields after it unassigned.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.detailLoadAddress = Utils.findRequiredViewAsType(source, R.id.detail_load_address, "field 'detailLoadAddress'", ImageView.class);
    target.tvCasePro = Utils.findRequiredViewAsType(source, R.id.tv_case_pro, "field 'tvCasePro'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    // The first of three views wired to navi; the handler receives the tapped view, which is the
    // only thing that tells these three taps apart.
    view = Utils.findRequiredView(source, R.id.rl_nav1, "field 'rlNav1' and method 'navi'");
    target.rlNav1 = Utils.castView(view, R.id.rl_nav1, "field 'rlNav1'", RelativeLayout.class);
    rlNav1View = view;
    // The debounced listener swallows repeat taps that land before it re-enables itself on the
    // main thread, so one quick double tap starts navi once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi(p0);
      }
    });
    target.detailUnloadAddress = Utils.findRequiredViewAsType(source, R.id.detail_unload_address, "field 'detailUnloadAddress'", ImageView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    // Second view routed to navi, bound the same way as rl_nav1.
    view = Utils.findRequiredView(source, R.id.rl_nav2, "field 'rlNav2' and method 'navi'");
    target.rlNav2 = Utils.castView(view, R.id.rl_nav2, "field 'rlNav2'", RelativeLayout.class);
    rlNav2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // Third route into navi; this container is clickable while tv_distance inside it is bound only
    // as a plain field.
    view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'navi'");
    target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    llDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi(p0);
      }
    });
    // The share text view is both a field and a click target, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'share'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    target.godLoadTime = Utils.findRequiredViewAsType(source, R.id.god_load_time, "field 'godLoadTime'", TextView.class);
    target.llLoadtime = Utils.findRequiredViewAsType(source, R.id.ll_loadtime, "field 'llLoadtime'", LinearLayout.class);
    target.tvGodUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_god_unload_time, "field 'tvGodUnloadTime'", TextView.class);
    target.llUnloadTime = Utils.findRequiredViewAsType(source, R.id.ll_unload_time, "field 'llUnloadTime'", LinearLayout.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvNeedInfo = Utils.findRequiredViewAsType(source, R.id.tv_need_info, "field 'tvNeedInfo'", TextView.class);
    target.llNeedInfo = Utils.findRequiredViewAsType(source, R.id.ll_need_info, "field 'llNeedInfo'", LinearLayout.class);
    target.tvWeightInfo = Utils.findRequiredViewAsType(source, R.id.tv_weight_info, "field 'tvWeightInfo'", TextView.class);
    target.tvLoadInfo = Utils.findRequiredViewAsType(source, R.id.tv_load_info, "field 'tvLoadInfo'", TextView.class);
    target.tvMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
    target.tvDealMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_deal_money_info, "field 'tvDealMoneyInfo'", TextView.class);
    target.llDealMoney = Utils.findRequiredViewAsType(source, R.id.ll_deal_money, "field 'llDealMoney'", LinearLayout.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    // Tapping the picture forwards to showpic; the image view is also kept as a field so the
    // activity can set its contents.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'showpic'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showpic(p0);
      }
    });
    // The video view is cast to JzvdStd, so the layout must use that class (or a subclass) or the
    // cast check throws.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llCargo = Utils.findRequiredViewAsType(source, R.id.ll_cargo, "field 'llCargo'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.godScore = Utils.findRequiredViewAsType(source, R.id.god_score, "field 'godScore'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.godTradNum = Utils.findRequiredViewAsType(source, R.id.god_trad_num, "field 'godTradNum'", TextView.class);
    target.godVerifyInfo = Utils.findRequiredViewAsType(source, R.id.god_verify_info, "field 'godVerifyInfo'", TextView.class);
    // Tapping the driver-info text opens gotoUserCenter; like the others, the view is stored so
    // its listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_order_detail_driver_info, "field 'tvOrderDetailDriverInfo' and method 'gotoUserCenter'");
    target.tvOrderDetailDriverInfo = Utils.castView(view, R.id.tv_order_detail_driver_info, "field 'tvOrderDetailDriverInfo'", TextView.class);
    tvOrderDetailDriverInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoUserCenter(p0);
      }
    });
    target.godOwnerInfoLayout = Utils.findRequiredViewAsType(source, R.id.god_owner_info_layout, "field 'godOwnerInfoLayout'", RelativeLayout.class);
    target.godPostText1 = Utils.findRequiredViewAsType(source, R.id.god_post_text1, "field 'godPostText1'", TextView.class);
    target.godPostText2 = Utils.findRequiredViewAsType(source, R.id.god_post_text2, "field 'godPostText2'", TextView.class);
    target.godPostText3 = Utils.findRequiredViewAsType(source, R.id.god_post_text3, "field 'godPostText3'", TextView.class);
    target.godPostText4 = Utils.findRequiredViewAsType(source, R.id.god_post_text4, "field 'godPostText4'", TextView.class);
    // The call and pay text views are the last two click targets set up here.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'call'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'pay'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay(p0);
      }
    });
    // Plain fields bound after all listeners, so a failure here would come after every listener
    // was already attached.
    target.llDriverOrderDetailBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_driver_order_detail_bottom_btn, "field 'llDriverOrderDetailBottomBtn'", LinearLayout.class);
    target.tvOrderDetailGoodAlreadyMiss = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_good_already_miss, "field 'tvOrderDetailGoodAlreadyMiss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabOrderDetailActivity target = this.target;
    // Throws on a second call, since the target has already been cleared and there is nothing left
    // to release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops holding the activity even if a later step
    // fails.
    this.target = null;

    // Nulls each view field that the constructor assigned, in the same order, so the activity
    // holds no views after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.detailLoadAddress = null;
    target.tvCasePro = null;
    target.iv1 = null;
    target.rlNav1 = null;
    target.detailUnloadAddress = null;
    target.tvTo = null;
    target.iv2 = null;
    target.rlNav2 = null;
    target.llAddress = null;
    target.tvDistance = null;
    target.llDistance = null;
    target.tvShare = null;
    target.godLoadTime = null;
    target.llLoadtime = null;
    target.tvGodUnloadTime = null;
    target.llUnloadTime = null;
    target.tvGoodsInfo = null;
    target.tvCarInfo = null;
    target.tvNeedInfo = null;
    target.llNeedInfo = null;
    target.tvWeightInfo = null;
    target.tvLoadInfo = null;
    target.tvMoneyInfo = null;
    target.tvDealMoneyInfo = null;
    target.llDealMoney = null;
    target.tvMark = null;
    target.llMark = null;
    target.ivPic = null;
    target.jzVideo = null;
    target.llVideo = null;
    target.llCargo = null;
    target.ivAvatar = null;
    target.godScore = null;
    target.tvName = null;
    target.godTradNum = null;
    target.godVerifyInfo = null;
    target.tvOrderDetailDriverInfo = null;
    target.godOwnerInfoLayout = null;
    target.godPostText1 = null;
    target.godPostText2 = null;
    target.godPostText3 = null;
    target.godPostText4 = null;
    target.tvCall = null;
    target.tvPay = null;
    target.llDriverOrderDetailBottomBtn = null;
    target.tvOrderDetailGoodAlreadyMiss = null;

    // Detaches the eight listeners whose anonymous classes capture the target, then drops the
    // stored views; the same eight stored in the constructor.
    rlNav1View.setOnClickListener(null);
    rlNav1View = null;
    rlNav2View.setOnClickListener(null);
    rlNav2View = null;
    llDistanceView.setOnClickListener(null);
    llDistanceView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    tvOrderDetailDriverInfoView.setOnClickListener(null);
    tvOrderDetailDriverInfoView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
