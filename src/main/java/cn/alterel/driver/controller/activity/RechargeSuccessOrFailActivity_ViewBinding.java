/*
 * Connects RechargeSuccessOrFailActivity's annotated fields to views in its layout and forwards
 * the next-step tap to onclick. The constructor fills the fields and registers the single
 * listener, and unbind clears the fields and detaches that listener in turn. Every id is looked up
 * as required, so a missing view fails during binding rather than later, when initView first uses
 * the field.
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

public class RechargeSuccessOrFailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private RechargeSuccessOrFailActivity target;

  /**
   * Holds the next-step view so unbind can remove its listener.
   */
  private View clickNextStep;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public RechargeSuccessOrFailActivity_ViewBinding(RechargeSuccessOrFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeSuccessOrFailActivity_ViewBinding(final RechargeSuccessOrFailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvRechargeState = Utils.findRequiredViewAsType(source, R.id.tv_recharge_state, "field 'tvRechargeState'", TextView.class);
    target.llTip1 = Utils.findRequiredViewAsType(source, R.id.ll_tip1, "field 'llTip1'", LinearLayout.class);
    // This view is both stored in tvNextStep and given a listener, so it is looked up once and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onclick'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    clickNextStep = view;
    // Debounced, so a quick double tap calls onclick, and with it finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tv_payway, "field 'tvPayway'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeSuccessOrFailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivIcon = null;
    target.tvRechargeState = null;
    target.llTip1 = null;
    target.tvNextStep = null;
    target.tvPayway = null;
    target.tvMoney = null;

    clickNextStep.setOnClickListener(null);
    clickNextStep = null;
  }
}
