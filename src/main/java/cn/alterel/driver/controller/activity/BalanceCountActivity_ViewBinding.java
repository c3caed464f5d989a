/*
 * Connects BalanceCountActivity's view fields to views found by id under a root view. It routes
 * debounced clicks on the money-detail text, the recharge row and the withdrawal row to the
 * activity's gotoMoneyDetail, rechargel and withDrawal methods. Every lookup is required, so the
 * constructor must run after the activity's layout is in place. unbind undoes all of this exactly
 * once: it nulls the activity's fields and detaches the three listeners, and a second call throws.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class BalanceCountActivity_ViewBinding implements Unbinder {
  private BalanceCountActivity target;

  /**
   * Only views that get a click listener are kept here, so that unbind can remove those listeners
   * later.
   */
  private View view2131297527;

  private View view2131297084;

  private View view2131297099;

  @UiThread
  public BalanceCountActivity_ViewBinding(BalanceCountActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceCountActivity_ViewBinding(final BalanceCountActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // The view is fetched once without a type so that the same instance fills tvMoneyDetail and
    // also receives the listener. The description string appears in the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_money_detail, "field 'tvMoneyDetail' and method 'gotoMoneyDetail'");
    target.tvMoneyDetail = Utils.castView(view, R.id.tv_money_detail, "field 'tvMoneyDetail'", TextView.class);
    view2131297527 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and calls doClick only for the ones it
    // accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMoneyDetail(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_recharge, "field 'rlRecharge' and method 'rechargel'");
    target.rlRecharge = Utils.castView(view, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_withdrawal, "field 'rlWithdrawal' and method 'withDrawal'");
    target.rlWithdrawal = Utils.castView(view, R.id.rl_withdrawal, "field 'rlWithdrawal'", RelativeLayout.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDrawal(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceCountActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvMoneyDetail = null;
    target.tvMoney = null;
    target.rlRecharge = null;
    target.rlWithdrawal = null;

    // Removing the listeners stops these views from holding the anonymous classes, which keep a
    // reference to the activity.
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
  }
}
