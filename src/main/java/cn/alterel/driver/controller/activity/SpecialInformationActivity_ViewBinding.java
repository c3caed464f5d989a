/*
 * Binds SpecialInformationActivity's views by looking up each layout id under a root view and
 * storing the result in the activity's fields. Seven of those views also get debounced click
 * listeners: four forward to the activity's clickEvent and three to showImg, each passing the
 * tapped view. The binding keeps its own references to those seven views so unbind can detach
 * their listeners later. It is meant to be created once on the UI thread, after the layout exists,
 * and unbound exactly once.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.Button;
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

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpecialInformationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private SpecialInformationActivity target;

  /**
   * The listener-bearing views are kept here, apart from the activity's fields, so unbind can
   * still reach them after it has nulled those fields.
   */
  private View btnUnderReviewClick;

  private View tvPersonalInfoNotPassClick;

  private View btnCompanyEnterprisesClick;

  private View ivBusinessLicenseImgClick;

  private View ivDoorHeadImgClick;

  private View tvBusinessCardImgClick;

  private View btnMoreInfomationClick;

  @UiThread
  public SpecialInformationActivity_ViewBinding(SpecialInformationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree contains every id looked up below.
   */
  @UiThread
  public SpecialInformationActivity_ViewBinding(final SpecialInformationActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.llCompanyInfo = Utils.findRequiredViewAsType(source, R.id.ll_company_info, "field 'llCompanyInfo'", LinearLayout.class);
    target.llUnderView = Utils.findRequiredViewAsType(source, R.id.ll_under_review, "field 'llUnderView'", LinearLayout.class);
    target.llPassAudit = Utils.findRequiredViewAsType(source, R.id.ll_pass_the_audit, "field 'llPassAudit'", LinearLayout.class);
    // Lookup and cast are split so the untyped view can also be kept in btnUnderReviewClick and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.btn_under_review, "field 'btnUnderReview' and method 'clickEvent'");
    target.btnUnderReview = Utils.castView(view, R.id.btn_under_review, "field 'btnUnderReview'", Button.class);
    btnUnderReviewClick = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap does not run clickEvent
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clickEvent is shared by four views and gets the clicked view, so it must tell them apart
        // by the view it receives.
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_info_not_pass, "field 'tvPersonalInfoNotPass' and method 'clickEvent'");
    target.tvPersonalInfoNotPass = Utils.castView(view, R.id.tv_personal_info_not_pass, "field 'tvPersonalInfoNotPass'", TextView.class);
    tvPersonalInfoNotPassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_company_enterprises, "field 'btnCompanyEnterprises' and method 'clickEvent'");
    target.btnCompanyEnterprises = Utils.castView(view, R.id.btn_company_enterprises, "field 'btnCompanyEnterprises'", Button.class);
    btnCompanyEnterprisesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    target.llBtnVisibility = Utils.findRequiredViewAsType(source, R.id.ll_btn_visibility, "field 'llBtnVisibility'", LinearLayout.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    // The three image views route to showImg with the tapped view, letting one method handle
    // licence, door and card images.
    view = Utils.findRequiredView(source, R.id.iv_business_license_img, "field 'ivBusinessLicenseImg' and method 'showImg'");
    target.ivBusinessLicenseImg = Utils.castView(view, R.id.iv_business_license_img, "field 'ivBusinessLicenseImg'", ImageView.class);
    ivBusinessLicenseImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showImg(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_door_head_img, "field 'ivDoorHeadImg' and method 'showImg'");
    target.ivDoorHeadImg = Utils.castView(view, R.id.iv_door_head_img, "field 'ivDoorHeadImg'", ImageView.class);
    ivDoorHeadImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showImg(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_card_img, "field 'tvBusinessCardImg' and method 'showImg'");
    // The layout element with this id must be an ImageView, or castView throws.
    target.tvBusinessCardImg = Utils.castView(view, R.id.tv_business_card_img, "field 'tvBusinessCardImg'", ImageView.class);
    tvBusinessCardImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showImg(clicked);
      }
    });
    // These views get no listeners; the activity only reads or toggles them through the fields.
    target.rlBusinessLicenseUnderReview = Utils.findRequiredViewAsType(source, R.id.rl_business_license_under_review, "field 'rlBusinessLicenseUnderReview'", RelativeLayout.class);
    target.rlBusinessCardUnderReview = Utils.findRequiredViewAsType(source, R.id.rl_business_card_under_review, "field 'rlBusinessCardUnderReview'", RelativeLayout.class);
    target.rlDoorHeadImgUnderReview = Utils.findRequiredViewAsType(source, R.id.rl_door_head_img_under_review, "field 'rlDoorHeadImgUnderReview'", RelativeLayout.class);
    target.ivBusinessLicenseApprovePass = Utils.findRequiredViewAsType(source, R.id.iv_business_license_approve_pass, "field 'ivBusinessLicenseApprovePass'", ImageView.class);
    target.ivBusinessCardApprovePass = Utils.findRequiredViewAsType(source, R.id.iv_business_card_approve_pass, "field 'ivBusinessCardApprovePass'", ImageView.class);
    target.ivDoorHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_door_head_image, "field 'ivDoorHeadImage'", ImageView.class);
    target.rlHeadDoorImgShow = Utils.findRequiredViewAsType(source, R.id.rl_head_door_img_show, "field 'rlHeadDoorImgShow'", RelativeLayout.class);
    // The fourth view wired to clickEvent, bound the same way as the first.
    view = Utils.findRequiredView(source, R.id.btn_more_infomation, "field 'btnMoreInfomation' and method 'clickEvent'");
    target.btnMoreInfomation = Utils.castView(view, R.id.btn_more_infomation, "field 'btnMoreInfomation'", Button.class);
    btnMoreInfomationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    target.llMoreInfomation = Utils.findRequiredViewAsType(source, R.id.ll_more_infomation, "field 'llMoreInfomation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialInformationActivity target = this.target;
    // A second call throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind is rejected even if something later in this
    // method throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they can be collected
    // after the activity is done with them.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.llCompanyInfo = null;
    target.llUnderView = null;
    target.llPassAudit = null;
    target.btnUnderReview = null;
    target.tvPersonalInfoNotPass = null;
    target.btnCompanyEnterprises = null;
    target.llBtnVisibility = null;
    target.ivHeadImg = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvCompanyName = null;
    target.tvCompanyAddress = null;
    target.ivBusinessLicenseImg = null;
    target.ivDoorHeadImg = null;
    target.tvBusinessCardImg = null;
    target.rlBusinessLicenseUnderReview = null;
    target.rlBusinessCardUnderReview = null;
    target.rlDoorHeadImgUnderReview = null;
    target.ivBusinessLicenseApprovePass = null;
    target.ivBusinessCardApprovePass = null;
    target.ivDoorHeadImage = null;
    target.rlHeadDoorImgShow = null;
    target.btnMoreInfomation = null;
    target.llMoreInfomation = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null; each reference is then dropped so the anonymous listeners no longer keep the activity
    // reachable.
    btnUnderReviewClick.setOnClickListener(null);
    btnUnderReviewClick = null;
    tvPersonalInfoNotPassClick.setOnClickListener(null);
    tvPersonalInfoNotPassClick = null;
    btnCompanyEnterprisesClick.setOnClickListener(null);
    btnCompanyEnterprisesClick = null;
    ivBusinessLicenseImgClick.setOnClickListener(null);
    ivBusinessLicenseImgClick = null;
    ivDoorHeadImgClick.setOnClickListener(null);
    ivDoorHeadImgClick = null;
    tvBusinessCardImgClick.setOnClickListener(null);
    tvBusinessCardImgClick = null;
    btnMoreInfomationClick.setOnClickListener(null);
    btnMoreInfomationClick = null;
  }
}
