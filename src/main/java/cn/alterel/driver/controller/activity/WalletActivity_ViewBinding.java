/*
 * Connects WalletActivity's annotated view fields and click handlers to the inflated layout, and
 * undoes that on unbind. The constructor looks up each id under the given root and casts it into
 * the matching field. For the two balance rows and the bank row it installs a
 * DebouncingOnClickListener that forwards to gotoBalanceCount or gotoBank, and it keeps those
 * views in their own fields so unbind can detach them. unbind works once: it nulls the activity's
 * fields and the listeners, and a second call throws.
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

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View view7f090240;

  private View view7f090242;

  private View view7f0901f2;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the search root, so views can only be found after the
    // activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the field in the message, so a layout that drops one of these ids fails here at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvFreightBalance = Utils.findRequiredViewAsType(source, R.id.tv_freight_balance, "field 'tvFreightBalance'", TextView.class);
    target.tvCargoBalance = Utils.findRequiredViewAsType(source, R.id.tv_cargo_balance, "field 'tvCargoBalance'", TextView.class);
    // This view is both a field and a click source, so it is looked up once, cast into the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_Balance_of_freight, "field 'rlBalanceOfFreight' and method 'gotoBalanceCount'");
    target.rlBalanceOfFreight = Utils.castView(view, R.id.rl_Balance_of_freight, "field 'rlBalanceOfFreight'", RelativeLayout.class);
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBalanceCount(p0);
      }
    });
    target.tvAnwCollectBalance = Utils.findRequiredViewAsType(source, R.id.tv_anw_collect_balance, "field 'tvAnwCollectBalance'", TextView.class);
    target.tvPayeeBalance = Utils.findRequiredViewAsType(source, R.id.tv_payee_balance, "field 'tvPayeeBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_agency_money, "field 'rlAgencyMoney' and method 'gotoBalanceCount'");
    target.rlAgencyMoney = Utils.castView(view, R.id.rl_agency_money, "field 'rlAgencyMoney'", RelativeLayout.class);
    view7f090242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBalanceCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank, "method 'gotoBank'");
    view7f0901f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBank(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before any field is touched, which is what makes a repeat call throw
    // instead of running twice.
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvFreightBalance = null;
    target.tvCargoBalance = null;
    target.rlBalanceOfFreight = null;
    target.tvAnwCollectBalance = null;
    target.tvPayeeBalance = null;
    target.rlAgencyMoney = null;

    // Detaching the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
    view7f0901f2.setOnClickListener(null);
    view7f0901f2 = null;
  }
}
