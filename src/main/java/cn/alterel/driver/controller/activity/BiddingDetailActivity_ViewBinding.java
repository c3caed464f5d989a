/*
 * Fills BiddingDetailActivity's package-visible view fields from views looked up by id under one
 * root view. Clickable views also get a debounced listener that forwards the clicked view to an
 * activity method. Every lookup is required: a missing id or a view of the wrong class throws, so
 * the activity's layout must be inflated before construction. unbind undoes all of this once: it
 * clears the target, nulls each bound field and detaches each listener.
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

/**
 * Binds BiddingDetailActivity's views and its offer, grab, owner, navigation and call clicks.
 */
public class BiddingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; null means the bindings are already
   * cleared.
   */
  private BiddingDetailActivity target;

  /**
   * The nine view fields from here down keep each clickable view, so unbind can still reach it
   * after the activity's own field has been nulled.
   */
  private View tvCaseInfoView;

  private View tvAimInfoView;

  private View tvLinkView;

  private View tvGrabView;

  private View tvOfferView;

  private View tvLink2View;

  private View tvOffer2View;

  private View llDistanceView;

  private View godOwnerInfoLayoutView;

  /**
   * Searches from the window's decor view, so setContentView must already have run on the
   * activity.
   */
  @UiThread
  public BiddingDetailActivity_ViewBinding(BiddingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiddingDetailActivity_ViewBinding(final BiddingDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, then cast for the field, so one lookup
    // serves both the field and its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
    target.tvCasePro = Utils.findRequiredViewAsType(source, R.id.tv_case_pro, "field 'tvCasePro'", TextView.class);
    // The description names both the field and the method, so the exception for a missing view
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_case_info, "field 'tvCaseInfo' and method 'navi'");
    target.tvCaseInfo = Utils.castView(view, R.id.tv_case_info, "field 'tvCaseInfo'", TextView.class);
    tvCaseInfoView = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners. After a click
    // it ignores further clicks until a re-enable post has run on the main thread, so a fast
    // double tap reaches navi only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi(p0);
      }
    });
    target.tvAimPro = Utils.findRequiredViewAsType(source, R.id.tv_aim_pro, "field 'tvAimPro'", TextView.class);
    // tvCaseInfo, tvAimInfo and llDistance all forward to navi. The view passed as p0 is the only
    // thing that differs between the three calls.
    view = Utils.findRequiredView(source, R.id.tv_aim_info, "field 'tvAimInfo' and method 'navi'");
    target.tvAimInfo = Utils.castView(view, R.id.tv_aim_info, "field 'tvAimInfo'", TextView.class);
    tvAimInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.godScore = Utils.findRequiredViewAsType(source, R.id.god_score, "field 'godScore'", TextView.class);
    target.godVerifyInfo = Utils.findRequiredViewAsType(source, R.id.god_verify_info, "field 'godVerifyInfo'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.detailLoadAddress = Utils.findRequiredViewAsType(source, R.id.detail_load_address, "field 'detailLoadAddress'", ImageView.class);
    target.godPostText1 = Utils.findRequiredViewAsType(source, R.id.god_post_text1, "field 'godPostText1'", TextView.class);
    target.godPostText2 = Utils.findRequiredViewAsType(source, R.id.god_post_text2, "field 'godPostText2'", TextView.class);
    target.godPostText3 = Utils.findRequiredViewAsType(source, R.id.god_post_text3, "field 'godPostText3'", TextView.class);
    target.godPostText4 = Utils.findRequiredViewAsType(source, R.id.god_post_text4, "field 'godPostText4'", TextView.class);
    target.detailUnloadAddress = Utils.findRequiredViewAsType(source, R.id.detail_unload_address, "field 'detailUnloadAddress'", ImageView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    // tvLink and tvLink2 both forward to call, each passing itself as p0.
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'call'");
    target.tvLink = Utils.castView(view, R.id.tv_link, "field 'tvLink'", TextView.class);
    tvLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
    // Only tvGrab forwards to grab.
    view = Utils.findRequiredView(source, R.id.tv_grab, "field 'tvGrab' and method 'grab'");
    target.tvGrab = Utils.castView(view, R.id.tv_grab, "field 'tvGrab'", TextView.class);
    tvGrabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grab(p0);
      }
    });
    target.llBtn2 = Utils.findRequiredViewAsType(source, R.id.ll_btn2, "field 'llBtn2'", LinearLayout.class);
    // tvOffer and tvOffer2 both forward to offer, each passing itself as p0.
    view = Utils.findRequiredView(source, R.id.tv_offer, "field 'tvOffer' and method 'offer'");
    target.tvOffer = Utils.castView(view, R.id.tv_offer, "field 'tvOffer'", TextView.class);
    tvOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link2, "field 'tvLink2' and method 'call'");
    target.tvLink2 = Utils.castView(view, R.id.tv_link2, "field 'tvLink2'", TextView.class);
    tvLink2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
    target.tvOrderDetailDriverInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_driver_info, "field 'tvOrderDetailDriverInfo'", TextView.class);
    target.godLoadTime = Utils.findRequiredViewAsType(source, R.id.god_load_time, "field 'godLoadTime'", TextView.class);
    target.llLoadtime = Utils.findRequiredViewAsType(source, R.id.ll_loadtime, "field 'llLoadtime'", LinearLayout.class);
    target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
    target.llBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_btn1, "field 'llBtn1'", LinearLayout.class);
    target.llCargo = Utils.findRequiredViewAsType(source, R.id.ll_cargo, "field 'llCargo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_offer2, "field 'tvOffer2' and method 'offer'");
    target.tvOffer2 = Utils.castView(view, R.id.tv_offer2, "field 'tvOffer2'", TextView.class);
    tvOffer2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offer(p0);
      }
    });
    target.llUnloadTime = Utils.findRequiredViewAsType(source, R.id.ll_unload_time, "field 'llUnloadTime'", LinearLayout.class);
    target.tvWeightInfo = Utils.findRequiredViewAsType(source, R.id.tv_weight_info, "field 'tvWeightInfo'", TextView.class);
    // JzvdStd comes from the jzvd library; the typed lookup needs the view with this id to be that
    // class or a subclass.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'navi'");
    target.llDistance = Utils.castView(view, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    llDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navi(p0);
      }
    });
    target.tvOfferTime = Utils.findRequiredViewAsType(source, R.id.tv_offer_time, "field 'tvOfferTime'", TextView.class);
    target.tvOfferPrice = Utils.findRequiredViewAsType(source, R.id.tv_offer_price, "field 'tvOfferPrice'", TextView.class);
    // The whole owner block is clickable; its field is typed RelativeLayout, so the layout view
    // must be one.
    view = Utils.findRequiredView(source, R.id.god_owner_info_layout, "field 'godOwnerInfoLayout' and method 'gotoOwnerLayout'");
    target.godOwnerInfoLayout = Utils.castView(view, R.id.god_owner_info_layout, "field 'godOwnerInfoLayout'", RelativeLayout.class);
    godOwnerInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoOwnerLayout(p0);
      }
    });
    target.tvGodUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_god_unload_time, "field 'tvGodUnloadTime'", TextView.class);
    target.tvOfferTimes = Utils.findRequiredViewAsType(source, R.id.tv_offer_times, "field 'tvOfferTimes'", TextView.class);
    target.tvOfferPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_offer_person_num, "field 'tvOfferPersonNum'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    target.godTradNum = Utils.findRequiredViewAsType(source, R.id.god_trad_num, "field 'godTradNum'", TextView.class);
    target.tvCountdownTime = Utils.findRequiredViewAsType(source, R.id.tv_countdown_time, "field 'tvCountdownTime'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvLoadInfo = Utils.findRequiredViewAsType(source, R.id.tv_load_info, "field 'tvLoadInfo'", TextView.class);
  }

  /**
   * A second call throws instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    BiddingDetailActivity target = this.target;
    // this.target is cleared before any field work, so a later call fails here rather than
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields the constructor set, so adding a binding means adding its null
    // here as well.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvMoneyInfo = null;
    target.tvCasePro = null;
    target.tvCaseInfo = null;
    target.tvAimPro = null;
    target.tvAimInfo = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.godScore = null;
    target.godVerifyInfo = null;
    target.tvShare = null;
    target.tvCarInfo = null;
    target.detailLoadAddress = null;
    target.godPostText1 = null;
    target.godPostText2 = null;
    target.godPostText3 = null;
    target.godPostText4 = null;
    target.detailUnloadAddress = null;
    target.tvGoodsInfo = null;
    target.tvLink = null;
    target.tvGrab = null;
    target.llBtn2 = null;
    target.tvOffer = null;
    target.tvLink2 = null;
    target.tvOrderDetailDriverInfo = null;
    target.godLoadTime = null;
    target.llLoadtime = null;
    target.llFreight = null;
    target.llBtn1 = null;
    target.llCargo = null;
    target.tvOffer2 = null;
    target.llUnloadTime = null;
    target.tvWeightInfo = null;
    target.jzVideo = null;
    target.llVideo = null;
    target.tvDistance = null;
    target.llDistance = null;
    target.tvOfferTime = null;
    target.tvOfferPrice = null;
    target.godOwnerInfoLayout = null;
    target.tvGodUnloadTime = null;
    target.tvOfferTimes = null;
    target.tvOfferPersonNum = null;
    target.tvMark = null;
    target.llMark = null;
    target.godTradNum = null;
    target.tvCountdownTime = null;
    target.ivPic = null;
    target.tvLoadInfo = null;

    // Detaching each listener drops its captured reference to target, so views outliving the
    // activity no longer keep it reachable.
    tvCaseInfoView.setOnClickListener(null);
    tvCaseInfoView = null;
    tvAimInfoView.setOnClickListener(null);
    tvAimInfoView = null;
    tvLinkView.setOnClickListener(null);
    tvLinkView = null;
    tvGrabView.setOnClickListener(null);
    tvGrabView = null;
    tvOfferView.setOnClickListener(null);
    tvOfferView = null;
    tvLink2View.setOnClickListener(null);
    tvLink2View = null;
    tvOffer2View.setOnClickListener(null);
    tvOffer2View = null;
    llDistanceView.setOnClickListener(null);
    llDistanceView = null;
    godOwnerInfoLayoutView.setOnClickListener(null);
    godOwnerInfoLayoutView = null;
  }
}
