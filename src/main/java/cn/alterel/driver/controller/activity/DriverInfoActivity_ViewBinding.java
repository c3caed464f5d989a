/*
 * Connects DriverInfoActivity's annotated fields to views in its layout and wires the contact
 * view's click to clickEvent. The constructor finds each view by id under a root view and stores
 * it in the activity's field. It also keeps the clickable view in tvContactDriverView so that
 * unbind can later detach its listener. unbind is meant to run once: it clears target, nulls every
 * bound field, then removes the click listener and drops the kept view.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

public class DriverInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; a null value marks the bindings as already
   * cleared.
   */
  private DriverInfoActivity target;

  /**
   * The only view this binding keeps for itself, because it needs the reference again in unbind to
   * remove the click listener.
   */
  private View tvContactDriverView;

  @UiThread
  public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
    // Lookups start from the window's decor view, so every id must be in the activity's inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverInfoActivity_ViewBinding(final DriverInfoActivity target, View source) {
    this.target = target;

    // Temporary holder that lets the contact view be looked up once and then used for the field,
    // the kept reference and the listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    target.tvTruckSize = Utils.findRequiredViewAsType(source, R.id.tv_truck_size, "field 'tvTruckSize'", TextView.class);
    target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvDealNum = Utils.findRequiredViewAsType(source, R.id.tv_deal_num, "field 'tvDealNum'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvEvaPercent = Utils.findRequiredViewAsType(source, R.id.tv_eva_percent, "field 'tvEvaPercent'", TextView.class);
    target.llGoodEva = Utils.findRequiredViewAsType(source, R.id.ll_good_eva, "field 'llGoodEva'", LinearLayout.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.pbGoodEva = Utils.findRequiredViewAsType(source, R.id.pb_good_eva, "field 'pbGoodEva'", ProgressBar.class);
    target.tvGoodEvaNum = Utils.findRequiredViewAsType(source, R.id.tv_good_eva_num, "field 'tvGoodEvaNum'", TextView.class);
    target.pbMediumEva = Utils.findRequiredViewAsType(source, R.id.pb_medium_eva, "field 'pbMediumEva'", ProgressBar.class);
    target.tvMediumEvaNum = Utils.findRequiredViewAsType(source, R.id.tv_medium_eva_num, "field 'tvMediumEvaNum'", TextView.class);
    target.pbBadEva = Utils.findRequiredViewAsType(source, R.id.pb_bad_eva, "field 'pbBadEva'", ProgressBar.class);
    target.tvBadEvaNum = Utils.findRequiredViewAsType(source, R.id.tv_bad_eva_num, "field 'tvBadEvaNum'", TextView.class);
    target.cgEvaText = Utils.findRequiredViewAsType(source, R.id.cg_eva_text, "field 'cgEvaText'", ChipGroup.class);
    // The description names both the field and the click method, so a missing id reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_contact_driver, "field 'tvContactDriver' and method 'clickEvent'");
    // castView checks that the view found is a TextView; a wrong type fails with an exception that
    // carries this field description.
    target.tvContactDriver = Utils.castView(view, R.id.tv_contact_driver, "field 'tvContactDriver'", TextView.class);
    tvContactDriverView = view;
    // DebouncingOnClickListener filters closely spaced clicks before calling clickEvent;
    // clickEvent applies its own AntiShakeUtils check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through, and clickEvent uses it for its own repeat-click check.
        target.clickEvent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverInfoActivity target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's view references; the activity must not use them
    // after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivHeadImg = null;
    target.tvDriverName = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvTruckType = null;
    target.tvTruckSize = null;
    target.tvPlateNum = null;
    target.tvWeight = null;
    target.tvDealNum = null;
    target.tvEvaluate = null;
    target.viewLine = null;
    target.tvEvaPercent = null;
    target.llGoodEva = null;
    target.viewLine1 = null;
    target.pbGoodEva = null;
    target.tvGoodEvaNum = null;
    target.pbMediumEva = null;
    target.tvMediumEvaNum = null;
    target.pbBadEva = null;
    target.tvBadEvaNum = null;
    target.cgEvaText = null;
    target.tvContactDriver = null;

    // Detaching the listener stops it from calling clickEvent after the activity's fields have
    // been nulled; the reference is cleared next so the view is released.
    tvContactDriverView.setOnClickListener(null);
    tvContactDriverView = null;
  }
}
