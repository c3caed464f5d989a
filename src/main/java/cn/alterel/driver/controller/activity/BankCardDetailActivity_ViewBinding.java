/*
 * Binds BankCardDetailActivity's toolbar, bank name, card number, bind time and unbind button from
 * a root view. Debounced taps on the unbind button are forwarded to unBind. Only that button has a
 * listener, so it is the single view kept for unbind to clear. unbind nulls the activity's fields
 * and works only once.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class BankCardDetailActivity_ViewBinding implements Unbinder {
  private BankCardDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener it sets.
   */
  private View view2131297691;

  @UiThread
  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardDetailActivity_ViewBinding(final BankCardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvBindTime = Utils.findRequiredViewAsType(source, R.id.tv_bind_time, "field 'tvBindTime'", TextView.class);
    // One untyped lookup supplies both the tvUnbind field and the view that receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'unBind'");
    target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
    view2131297691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unBind(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvBankName = null;
    target.tvCardNum = null;
    target.tvBindTime = null;
    target.tvUnbind = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    view2131297691.setOnClickListener(null);
    view2131297691 = null;
  }
}
