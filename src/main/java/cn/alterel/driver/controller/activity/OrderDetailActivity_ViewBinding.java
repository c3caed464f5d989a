/*
 * Looks up the views of the order detail screen by resource id, stores each one in a field of an
 * OrderDetailActivity, and sends clicks on seventeen of them to handler methods on that activity.
 * The constructor walks the layout once, in a fixed order: it assigns each required view, and for
 * clickable ones it keeps a private reference and attaches a debouncing listener. unbind is the
 * other half of the lifecycle. It nulls every activity field and detaches every listener, so the
 * sequence must be construct once, then unbind at most once. The activity and this binder share
 * state through the activity's view fields. Those fields are non-null only between the two calls.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;
import cn.jzvd.JzvdStd;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the returned binder can release every view
 * reference the constructor planted in the activity.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind. unbind sets it to null and uses that null
   * as its only guard against running twice.
   */
  private OrderDetailActivity target;

  /**
   * This and the sixteen View fields below keep each view that got a click listener. unbind can
   * then detach those listeners without looking the views up again. Each is set once in the
   * constructor and cleared once in unbind.
   */
  private View ivPicView;

  private View rlOrderDetailAgreementView;

  private View tvMoveDetailView;

  private View rlMoveLayoutView;

  private View ivCallView;

  private View rlUserLayoutView;

  private View ivSpCallView;

  private View rlSpLayoutView;

  private View tvCopyNoView;

  private View btnLeftView;

  private View btnRightView;

  private View ivDriverCallView;

  private View rlDriverLayoutView;

  private View llLink1View;

  private View llLink2View;

  private View rlNav1View;

  private View rlNav2View;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so a caller can bind against a view other than the decor view.
   * Every id below must then exist under that root.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // Stored before any lookup, so even if a later lookup throws, this binder already refers to
    // the target.
    this.target = target;

    // One temporary reused for every view that needs both a field and a click listener. It is
    // overwritten at each such pair, so a value in it is only meaningful until the next
    // assignment.
    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is missing or the view is
    // not of the given class. The quoted description goes into that message. Lookups run top to
    // bottom, so a failure leaves the fields before it assigned and those after it untouched.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.detailLoadAddress = Utils.findRequiredViewAsType(source, R.id.detail_load_address, "field 'detailLoadAddress'", ImageView.class);
    target.tvCasePro = Utils.findRequiredViewAsType(source, R.id.tv_case_pro, "field 'tvCasePro'", TextView.class);
    target.loadImage = Utils.findRequiredViewAsType(source, R.id.load_image, "field 'loadImage'", ImageView.class);
    target.tvCaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_case_info, "field 'tvCaseInfo'", TextView.class);
    target.detailUnloadAddress = Utils.findRequiredViewAsType(source, R.id.detail_unload_address, "field 'detailUnloadAddress'", ImageView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.unloadImg = Utils.findRequiredViewAsType(source, R.id.unload_img, "field 'unloadImg'", ImageView.class);
    target.tvAimInfo = Utils.findRequiredViewAsType(source, R.id.tv_aim_info, "field 'tvAimInfo'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // Fetched as a plain View with no cast, so any widget type under this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.godLoadTime = Utils.findRequiredViewAsType(source, R.id.god_load_time, "field 'godLoadTime'", TextView.class);
    target.llLoadTime = Utils.findRequiredViewAsType(source, R.id.ll_load_time, "field 'llLoadTime'", LinearLayout.class);
    target.tvGodUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_god_unload_time, "field 'tvGodUnloadTime'", TextView.class);
    target.llUnloadTime = Utils.findRequiredViewAsType(source, R.id.ll_unload_time, "field 'llUnloadTime'", LinearLayout.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.llRentalMode = Utils.findRequiredViewAsType(source, R.id.ll_rental_mode, "field 'llRentalMode'", LinearLayout.class);
    target.tvLoadInfo = Utils.findRequiredViewAsType(source, R.id.tv_load_info, "field 'tvLoadInfo'", TextView.class);
    target.tvMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tvMoneyInfo'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.llMarks = Utils.findRequiredViewAsType(source, R.id.ll_marks, "field 'llMarks'", LinearLayout.class);
    target.odInfoLayout = Utils.findRequiredViewAsType(source, R.id.od_info_layout, "field 'odInfoLayout'", RelativeLayout.class);
    // Clickable views are found first as plain Views and then cast separately. The same object
    // must serve both as the typed field and as the listener host kept for unbind. The description
    // names both the field and the handler method, so a lookup failure points at both.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'showpic'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    // Kept so unbind can clear this listener later. The field on the activity cannot be used for
    // that, because unbind nulls the activity's fields first.
    ivPicView = view;
    // DebouncingOnClickListener turns back-to-back clicks into a single doClick. A burst of taps
    // on this view therefore reaches the handler once, not once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind removes the listener.
        target.showpic(v);
      }
    });
    // JzvdStd is the video player widget type, and the cast fails if the layout holds a different
    // widget under this id.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", JzvdStd.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.llCargo = Utils.findRequiredViewAsType(source, R.id.ll_cargo, "field 'llCargo'", LinearLayout.class);
    // Clicks on the agreement row go to gotoAgreement. The same find, cast, store and attach
    // pattern is repeated for each clickable view below.
    view = Utils.findRequiredView(source, R.id.rl_order_detail_agreement, "field 'rlOrderDetailAgreement' and method 'gotoAgreement'");
    target.rlOrderDetailAgreement = Utils.castView(view, R.id.rl_order_detail_agreement, "field 'rlOrderDetailAgreement'", RelativeLayout.class);
    rlOrderDetailAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoAgreement(v);
      }
    });
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvMoveStatus = Utils.findRequiredViewAsType(source, R.id.tv_move_status, "field 'tvMoveStatus'", TextView.class);
    // Clicking tvMoveDetail calls gotoMove with the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.tv_move_detail, "field 'tvMoveDetail' and method 'gotoMove'");
    target.tvMoveDetail = Utils.castView(view, R.id.tv_move_detail, "field 'tvMoveDetail'", TextView.class);
    tvMoveDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoMove(v);
      }
    });
    target.odMoveProgressBar = Utils.findRequiredViewAsType(source, R.id.od_move_progress_bar, "field 'odMoveProgressBar'", ProgressBar.class);
    target.odMoveLength = Utils.findRequiredViewAsType(source, R.id.od_move_length, "field 'odMoveLength'", TextView.class);
    // The whole rlMoveLayout row is clickable and routes to showRecordDialog. That is a different
    // handler from the gotoMove attached to tvMoveDetail just above.
    view = Utils.findRequiredView(source, R.id.rl_move_layout, "field 'rlMoveLayout' and method 'showRecordDialog'");
    target.rlMoveLayout = Utils.castView(view, R.id.rl_move_layout, "field 'rlMoveLayout'", RelativeLayout.class);
    rlMoveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRecordDialog(v);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.odPlate = Utils.findRequiredViewAsType(source, R.id.od_plate, "field 'odPlate'", TextView.class);
    // call is shared by five views: ivCall, ivSpCall, ivDriverCall, llLink1 and llLink2. It
    // receives the clicked view, so it must tell them apart itself, for example by v.getId().
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'call'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call(v);
      }
    });
    // gotoOwnerLayout is shared by rlUserLayout, rlSpLayout and rlDriverLayout. The passed view is
    // the only clue to which row was tapped.
    view = Utils.findRequiredView(source, R.id.rl_user_layout, "field 'rlUserLayout' and method 'gotoOwnerLayout'");
    target.rlUserLayout = Utils.castView(view, R.id.rl_user_layout, "field 'rlUserLayout'", RelativeLayout.class);
    rlUserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoOwnerLayout(v);
      }
    });
    target.ivSpAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sp_avatar, "field 'ivSpAvatar'", ImageView.class);
    target.tvSpName = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tvSpName'", TextView.class);
    target.odSpPlate = Utils.findRequiredViewAsType(source, R.id.od_sp_plate, "field 'odSpPlate'", TextView.class);
    // Second of the five views bound to call. It sits inside the sp section, next to ivSpAvatar,
    // tvSpName and odSpPlate.
    view = Utils.findRequiredView(source, R.id.iv_sp_call, "field 'ivSpCall' and method 'call'");
    target.ivSpCall = Utils.castView(view, R.id.iv_sp_call, "field 'ivSpCall'", ImageView.class);
    ivSpCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call(v);
      }
    });
    // Second of the three rows bound to gotoOwnerLayout.
    view = Utils.findRequiredView(source, R.id.rl_sp_layout, "field 'rlSpLayout' and method 'gotoOwnerLayout'");
    target.rlSpLayout = Utils.castView(view, R.id.rl_sp_layout, "field 'rlSpLayout'", RelativeLayout.class);
    rlSpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoOwnerLayout(v);
      }
    });
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvFormStatus = Utils.findRequiredViewAsType(source, R.id.tv_form_status, "field 'tvFormStatus'", TextView.class);
    target.tvFormDetail = Utils.findRequiredViewAsType(source, R.id.tv_form_detail, "field 'tvFormDetail'", TextView.class);
    target.ivFormImage = Utils.findRequiredViewAsType(source, R.id.iv_form_image, "field 'ivFormImage'", ImageView.class);
    target.tvCommentMineTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_mine_title, "field 'tvCommentMineTitle'", TextView.class);
    target.tvCommentMineType = Utils.findRequiredViewAsType(source, R.id.tv_comment_mine_type, "field 'tvCommentMineType'", TextView.class);
    target.odCommentMineContent = Utils.findRequiredViewAsType(source, R.id.od_comment_mine_content, "field 'odCommentMineContent'", TextView.class);
    target.rlCommentMineLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_mine_layout, "field 'rlCommentMineLayout'", RelativeLayout.class);
    target.tvCommentOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_other_title, "field 'tvCommentOtherTitle'", TextView.class);
    target.tvCommentOtherType = Utils.findRequiredViewAsType(source, R.id.tv_comment_other_type, "field 'tvCommentOtherType'", TextView.class);
    target.tvCommentOtherContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_other_content, "field 'tvCommentOtherContent'", TextView.class);
    target.rlCommentOtherLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_other_layout, "field 'rlCommentOtherLayout'", RelativeLayout.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvNoTip = Utils.findRequiredViewAsType(source, R.id.tv_no_tip, "field 'tvNoTip'", TextView.class);
    // Clicking tvCopyNo calls copy. tvNo, bound a few lines below, is a separate field with no
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_copy_no, "field 'tvCopyNo' and method 'copy'");
    target.tvCopyNo = Utils.castView(view, R.id.tv_copy_no, "field 'tvCopyNo'", TextView.class);
    tvCopyNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copy(v);
      }
    });
    // Another untyped lookup, like viewLine, so this id may hold any kind of View.
    target.odLine = Utils.findRequiredView(source, R.id.od_line, "field 'odLine'");
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvDateTip = Utils.findRequiredViewAsType(source, R.id.tv_date_tip, "field 'tvDateTip'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    // btnLeft is a TextView whose clicks call cancel. btnRight, next, calls show. Both are kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'cancel'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'show'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.show(v);
      }
    });
    target.rlControlLayout = Utils.findRequiredViewAsType(source, R.id.rl_control_layout, "field 'rlControlLayout'", RelativeLayout.class);
    // Typed as NestedScrollView, so code in the activity can call its scrolling methods without a
    // cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.llMoneyInfo = Utils.findRequiredViewAsType(source, R.id.ll_money_info, "field 'llMoneyInfo'", LinearLayout.class);
    target.llOrderBtn = Utils.findRequiredViewAsType(source, R.id.ll_order_btn, "field 'llOrderBtn'", LinearLayout.class);
    target.tvDeleteOrder = Utils.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    target.tvAppointDriver = Utils.findRequiredViewAsType(source, R.id.tv_appoint_driver, "field 'tvAppointDriver'", TextView.class);
    target.llAppointCancel = Utils.findRequiredViewAsType(source, R.id.ll_appoint_cancel, "field 'llAppointCancel'", LinearLayout.class);
    target.ivDriverAvatar = Utils.findRequiredViewAsType(source, R.id.iv_driver_avatar, "field 'ivDriverAvatar'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverPlate = Utils.findRequiredViewAsType(source, R.id.tv_driver_plate, "field 'tvDriverPlate'", TextView.class);
    // Third view bound to call, in the driver section alongside ivDriverAvatar, tvDriverName and
    // tvDriverPlate.
    view = Utils.findRequiredView(source, R.id.iv_driver_call, "field 'ivDriverCall' and method 'call'");
    target.ivDriverCall = Utils.castView(view, R.id.iv_driver_call, "field 'ivDriverCall'", ImageView.class);
    ivDriverCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call(v);
      }
    });
    // Third and last row bound to gotoOwnerLayout.
    view = Utils.findRequiredView(source, R.id.rl_driver_layout, "field 'rlDriverLayout' and method 'gotoOwnerLayout'");
    target.rlDriverLayout = Utils.castView(view, R.id.rl_driver_layout, "field 'rlDriverLayout'", RelativeLayout.class);
    rlDriverLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoOwnerLayout(v);
      }
    });
    target.tvCaseName = Utils.findRequiredViewAsType(source, R.id.tv_case_name, "field 'tvCaseName'", TextView.class);
    target.llCaseName = Utils.findRequiredViewAsType(source, R.id.ll_case_name, "field 'llCaseName'", LinearLayout.class);
    target.tvLinkName1 = Utils.findRequiredViewAsType(source, R.id.tv_link_name1, "field 'tvLinkName1'", TextView.class);
    target.tvLinkMobile1 = Utils.findRequiredViewAsType(source, R.id.tv_link_mobile1, "field 'tvLinkMobile1'", TextView.class);
    // The whole llLink1 container, not just its text, is bound to call. A tap anywhere on the
    // first contact row reaches the shared handler.
    view = Utils.findRequiredView(source, R.id.ll_link1, "field 'llLink1' and method 'call'");
    target.llLink1 = Utils.castView(view, R.id.ll_link1, "field 'llLink1'", LinearLayout.class);
    llLink1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call(v);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvLinkName2 = Utils.findRequiredViewAsType(source, R.id.tv_link_name2, "field 'tvLinkName2'", TextView.class);
    target.tvLinkMobile2 = Utils.findRequiredViewAsType(source, R.id.tv_link_mobile2, "field 'tvLinkMobile2'", TextView.class);
    // The same as llLink1 for the second contact row. This is the fifth and last view bound to
    // call.
    view = Utils.findRequiredView(source, R.id.ll_link2, "field 'llLink2' and method 'call'");
    target.llLink2 = Utils.castView(view, R.id.ll_link2, "field 'llLink2'", LinearLayout.class);
    llLink2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.call(v);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    // rlNav1 and rlNav2 below both route to gotoNav. As with call, the handler gets the clicked
    // view and must pick the destination from it.
    view = Utils.findRequiredView(source, R.id.rl_nav1, "field 'rlNav1' and method 'gotoNav'");
    target.rlNav1 = Utils.castView(view, R.id.rl_nav1, "field 'rlNav1'", RelativeLayout.class);
    rlNav1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoNav(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nav2, "field 'rlNav2' and method 'gotoNav'");
    target.rlNav2 = Utils.castView(view, R.id.rl_nav2, "field 'rlNav2'", RelativeLayout.class);
    rlNav2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoNav(v);
      }
    });
    // The last four lookups bind plain display fields and attach no listeners, so nothing about
    // them needs undoing in unbind beyond nulling.
    target.tvNeedInfo = Utils.findRequiredViewAsType(source, R.id.tv_need_info, "field 'tvNeedInfo'", TextView.class);
    target.llNeedInfo = Utils.findRequiredViewAsType(source, R.id.ll_need_info, "field 'llNeedInfo'", LinearLayout.class);
    target.tvDealMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_deal_money_info, "field 'tvDealMoneyInfo'", TextView.class);
    target.llDealMoneyInfo = Utils.findRequiredViewAsType(source, R.id.ll_deal_money_info, "field 'llDealMoneyInfo'", LinearLayout.class);
  }

  /**
   * CallSuper means subclasses overriding unbind must call this version, or fields and listeners
   * are left attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the rest of the method can still reach the activity after the field is
    // nulled.
    OrderDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already
    // nulled target. For example, with two unbind calls in onDestroy, the second fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so the binder drops its own activity reference even though
    // the rest of the method still runs through the local copy.
    this.target = null;

    // From here on every view field on the activity becomes null. Any activity code that runs
    // after unbind and reads one of them will get a NullPointerException.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTitle1 = null;
    target.detailLoadAddress = null;
    target.tvCasePro = null;
    target.loadImage = null;
    target.tvCaseInfo = null;
    target.detailUnloadAddress = null;
    target.tvTo = null;
    target.unloadImg = null;
    target.tvAimInfo = null;
    target.llAddress = null;
    target.viewLine = null;
    target.tvDate = null;
    target.godLoadTime = null;
    target.llLoadTime = null;
    target.tvGodUnloadTime = null;
    target.llUnloadTime = null;
    target.tvCarInfo = null;
    target.tvGoodsInfo = null;
    target.llRentalMode = null;
    target.tvLoadInfo = null;
    target.tvMoneyInfo = null;
    target.tvMark = null;
    target.llMarks = null;
    target.odInfoLayout = null;
    // ivPic is nulled here, but its listener survives until ivPicView is cleared below. That is
    // why the listener hosts are kept in separate fields.
    target.ivPic = null;
    target.jzVideo = null;
    target.llVideo = null;
    target.llCargo = null;
    target.rlOrderDetailAgreement = null;
    target.tvTitle2 = null;
    target.tvMoveStatus = null;
    target.tvMoveDetail = null;
    target.odMoveProgressBar = null;
    target.odMoveLength = null;
    target.rlMoveLayout = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.odPlate = null;
    target.ivCall = null;
    target.rlUserLayout = null;
    target.ivSpAvatar = null;
    target.tvSpName = null;
    target.odSpPlate = null;
    target.ivSpCall = null;
    target.rlSpLayout = null;
    target.tvTitle3 = null;
    target.tvFormStatus = null;
    target.tvFormDetail = null;
    target.ivFormImage = null;
    target.tvCommentMineTitle = null;
    target.tvCommentMineType = null;
    target.odCommentMineContent = null;
    target.rlCommentMineLayout = null;
    target.tvCommentOtherTitle = null;
    target.tvCommentOtherType = null;
    target.tvCommentOtherContent = null;
    target.rlCommentOtherLayout = null;
    target.tvTitle4 = null;
    target.tvNoTip = null;
    target.tvCopyNo = null;
    target.odLine = null;
    target.tvNo = null;
    target.tvDateTip = null;
    target.tvCreateDate = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.rlControlLayout = null;
    target.scrollView = null;
    target.llMoneyInfo = null;
    target.llOrderBtn = null;
    target.tvDeleteOrder = null;
    target.tvAppointDriver = null;
    target.llAppointCancel = null;
    target.ivDriverAvatar = null;
    target.tvDriverName = null;
    target.tvDriverPlate = null;
    target.ivDriverCall = null;
    target.rlDriverLayout = null;
    target.tvCaseName = null;
    target.llCaseName = null;
    target.tvLinkName1 = null;
    target.tvLinkMobile1 = null;
    target.llLink1 = null;
    target.iv1 = null;
    target.tvLinkName2 = null;
    target.tvLinkMobile2 = null;
    target.llLink2 = null;
    target.iv2 = null;
    target.rlNav1 = null;
    target.rlNav2 = null;
    target.tvNeedInfo = null;
    target.llNeedInfo = null;
    target.tvDealMoneyInfo = null;
    target.llDealMoneyInfo = null;

    // Removing each listener drops the anonymous class that captured target. Each view then no
    // longer references the activity, even if something else keeps the view alive.
    ivPicView.setOnClickListener(null);
    // Nulled right after its listener is removed. Because of the null guard at the top, each of
    // these fields is dereferenced exactly once.
    ivPicView = null;
    rlOrderDetailAgreementView.setOnClickListener(null);
    rlOrderDetailAgreementView = null;
    tvMoveDetailView.setOnClickListener(null);
    tvMoveDetailView = null;
    rlMoveLayoutView.setOnClickListener(null);
    rlMoveLayoutView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    rlUserLayoutView.setOnClickListener(null);
    rlUserLayoutView = null;
    ivSpCallView.setOnClickListener(null);
    ivSpCallView = null;
    rlSpLayoutView.setOnClickListener(null);
    rlSpLayoutView = null;
    tvCopyNoView.setOnClickListener(null);
    tvCopyNoView = null;
    // The two bottom buttons are detached in the same order they were bound. Nothing here depends
    // on the order, since each pair touches only its own view.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    ivDriverCallView.setOnClickListener(null);
    ivDriverCallView = null;
    rlDriverLayoutView.setOnClickListener(null);
    rlDriverLayoutView = null;
    // The two contact rows go last among the call views. After these two lines no view still holds
    // the call listener.
    llLink1View.setOnClickListener(null);
    llLink1View = null;
    llLink2View.setOnClickListener(null);
    llLink2View = null;
    rlNav1View.setOnClickListener(null);
    rlNav1View = null;
    // The last listener removal. After this line the binder holds no views and no activity, so it
    // can do no further work.
    rlNav2View.setOnClickListener(null);
    rlNav2View = null;
  }
}
