/*
 * Finds the views of a CompanyApproveActivity under a root view, stores them in the activity's
 * fields, and connects click handlers that forward to the activity's selectImg, selectCity,
 * clearImg and tvCommitForm methods. The constructor must run after the layout is inflated,
 * because each required lookup fails with an exception naming the field when its id is absent or
 * has the wrong type. unbind reverses this work. It clears each activity field, detaches the
 * listeners, and drops the held views. It can run only once per binding.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class CompanyApproveActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is set to null on unbind, which is how a
   * second unbind call is detected.
   */
  private CompanyApproveActivity target;

  /**
   * The clicked views are held here as well as in the activity, because unbind nulls the
   * activity's fields before it removes the listeners.
   */
  private View businessAddImgClickView;

  private View doorHeadAddImgClickView;

  private View personalBusinessCardAddImgClickView;

  private View companyAddressClickView;

  private View cancelClickView;

  private View commitFormClickView;

  private View cancelBusinessClickView;

  private View cancelDoorClickView;

  /**
   * Binds against the window's decor view, which covers the whole content hierarchy, so it must be
   * called after setContentView.
   */
  @UiThread
  public CompanyApproveActivity_ViewBinding(CompanyApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The local view is reused for every view that needs both a field and a listener: it is looked
   * up once, cast into the field, and then given a handler.
   */
  @UiThread
  public CompanyApproveActivity_ViewBinding(final CompanyApproveActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rlDoorHeadImage = Utils.findRequiredViewAsType(source, R.id.rl_door_head_image, "field 'rlDoorHeadImage'", RelativeLayout.class);
    target.tvSelectCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_select_company_name, "field 'tvSelectCompanyName'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_company_address_detail, "field 'etCompanyAddressDetail'", EditText.class);
    // The description names both the field and the method, so the error for a missing view points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.tv_business_license_add_img, "field 'tvBusinessAddImg' and method 'selectImg'");
    target.tvBusinessAddImg = Utils.castView(view, R.id.tv_business_license_add_img, "field 'tvBusinessAddImg'", TextView.class);
    businessAddImgClickView = view;
    // A debouncing listener suppresses further debounced clicks until a posted runnable re-enables
    // them, so a fast double tap reaches selectImg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three add-image views share selectImg, and the clicked view is passed so the handler
        // can tell which image slot was tapped.
        target.selectImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_door_head_add_image, "field 'tvDoorHeadAddImg' and method 'selectImg'");
    target.tvDoorHeadAddImg = Utils.castView(view, R.id.tv_door_head_add_image, "field 'tvDoorHeadAddImg'", TextView.class);
    doorHeadAddImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_business_card_add_img, "field 'tvPersonalBusinessCardAddImg' and method 'selectImg'");
    target.tvPersonalBusinessCardAddImg = Utils.castView(view, R.id.tv_personal_business_card_add_img, "field 'tvPersonalBusinessCardAddImg'", TextView.class);
    personalBusinessCardAddImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg(p0);
      }
    });
    target.ivBusinessLicenseShowImg = Utils.findRequiredViewAsType(source, R.id.iv_business_license_show_img, "field 'ivBusinessLicenseShowImg'", ImageView.class);
    target.ivDoorHeadShowImg = Utils.findRequiredViewAsType(source, R.id.iv_door_head_show_img, "field 'ivDoorHeadShowImg'", ImageView.class);
    target.ivBusinessCardShowImg = Utils.findRequiredViewAsType(source, R.id.iv_business_card_show_img, "field 'ivBusinessCardShowImg'", ImageView.class);
    target.tvCompanyNameText = Utils.findRequiredViewAsType(source, R.id.tv_company_name_text, "field 'tvCompanyNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_company_address, "field 'rlCompanyAddress' and method 'selectCity'");
    target.rlCompanyAddress = Utils.castView(view, R.id.rl_company_address, "field 'rlCompanyAddress'", RelativeLayout.class);
    companyAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // selectCity takes no argument, so the clicked view is not forwarded.
        target.selectCity();
      }
    });
    target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);
    target.tvBusinessLicenseNotPassReason = Utils.findRequiredViewAsType(source, R.id.tv_business_license_not_pass_reason, "field 'tvBusinessLicenseNotPassReason'", TextView.class);
    target.tvDoorHeadImage = Utils.findRequiredViewAsType(source, R.id.tv_door_head_image, "field 'tvDoorHeadImage'", TextView.class);
    target.tvDoorHeadImageNotPassReason = Utils.findRequiredViewAsType(source, R.id.tv_door_head_image_not_pass_reason, "field 'tvDoorHeadImageNotPassReason'", TextView.class);
    target.tvPersonalBusinessCard = Utils.findRequiredViewAsType(source, R.id.tv_personal_business_card, "field 'tvPersonalBusinessCard'", TextView.class);
    // Three cancel icons share clearImg and are told apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancle' and method 'clearImg'");
    target.ivCancle = Utils.castView(view, R.id.iv_cancel, "field 'ivCancle'", ImageView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearImg(p0);
      }
    });
    target.tvBusinessCardNotPassReason = Utils.findRequiredViewAsType(source, R.id.tv_business_card_not_pass_reason, "field 'tvBusinessCardNotPassReason'", TextView.class);
    // A field and a method both carry the name tvCommitForm; Java keeps fields and methods in
    // separate namespaces, so both bindings resolve.
    view = Utils.findRequiredView(source, R.id.tv_commit_form, "field 'tvCommitForm' and method 'tvCommitForm'");
    target.tvCommitForm = Utils.castView(view, R.id.tv_commit_form, "field 'tvCommitForm'", TextView.class);
    commitFormClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCommitForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_business, "field 'ivCancelBusiness' and method 'clearImg'");
    target.ivCancelBusiness = Utils.castView(view, R.id.iv_cancel_business, "field 'ivCancelBusiness'", ImageView.class);
    cancelBusinessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearImg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_door, "field 'ivCancelDoor' and method 'clearImg'");
    target.ivCancelDoor = Utils.castView(view, R.id.iv_cancel_door, "field 'ivCancelDoor'", ImageView.class);
    cancelDoorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearImg(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so an exception later in
    // unbind still leaves the binding marked as cleared.
    CompanyApproveActivity target = this.target;
    // A second unbind call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity holds no references to the views, and any access to these fields
    // fails with a NullPointerException.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rlDoorHeadImage = null;
    target.tvSelectCompanyName = null;
    target.etCompanyName = null;
    target.etCompanyAddressDetail = null;
    target.tvBusinessAddImg = null;
    target.tvDoorHeadAddImg = null;
    target.tvPersonalBusinessCardAddImg = null;
    target.ivBusinessLicenseShowImg = null;
    target.ivDoorHeadShowImg = null;
    target.ivBusinessCardShowImg = null;
    target.tvCompanyNameText = null;
    target.rlCompanyAddress = null;
    target.tvBusinessLicense = null;
    target.tvBusinessLicenseNotPassReason = null;
    target.tvDoorHeadImage = null;
    target.tvDoorHeadImageNotPassReason = null;
    target.tvPersonalBusinessCard = null;
    target.ivCancle = null;
    target.tvBusinessCardNotPassReason = null;
    target.tvCommitForm = null;
    target.ivCancelBusiness = null;
    target.ivCancelDoor = null;

    // Removing each listener stops the views from holding the anonymous handlers, which capture
    // the target activity.
    businessAddImgClickView.setOnClickListener(null);
    businessAddImgClickView = null;
    doorHeadAddImgClickView.setOnClickListener(null);
    doorHeadAddImgClickView = null;
    personalBusinessCardAddImgClickView.setOnClickListener(null);
    personalBusinessCardAddImgClickView = null;
    companyAddressClickView.setOnClickListener(null);
    companyAddressClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    commitFormClickView.setOnClickListener(null);
    commitFormClickView = null;
    cancelBusinessClickView.setOnClickListener(null);
    cancelBusinessClickView = null;
    cancelDoorClickView.setOnClickListener(null);
    cancelDoorClickView = null;
  }
}
