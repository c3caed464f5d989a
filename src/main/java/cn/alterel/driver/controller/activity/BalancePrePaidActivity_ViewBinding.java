/*
 * Binds BalancePrePaidActivity's toolbar, hint text, amount input and next-step button from a root
 * view, and forwards debounced taps on the button to clickEvent. Only the button gets a listener,
 * so it is the one view kept for unbind to detach. unbind nulls the activity's fields and can run
 * only once; a second call throws IllegalStateException.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class BalancePrePaidActivity_ViewBinding implements Unbinder {
  private BalancePrePaidActivity target;

  private View view2131297541;

  @UiThread
  public BalancePrePaidActivity_ViewBinding(BalancePrePaidActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalancePrePaidActivity_ViewBinding(final BalancePrePaidActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvTextBalance = Utils.findRequiredViewAsType(source, R.id.tv_text_balance, "field 'tvTextBalance'", TextView.class);
    target.etBalanceMoney = Utils.findRequiredViewAsType(source, R.id.et_balance_money, "field 'etBalanceMoney'", EditText.class);
    // Looked up without a type first, so the same view fills tvNextStep and gets the listener. The
    // description text is used in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'clickEvent'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    view2131297541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalancePrePaidActivity target = this.target;
    // A null target means unbind has already run, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTextBalance = null;
    target.etBalanceMoney = null;
    target.tvNextStep = null;

    // Detaching the listener drops the view's reference to the anonymous class that holds the
    // activity.
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
  }
}
