/*
 * Looks up CancelOrderActivity's title, toolbar and reason field by id under a root view, each
 * required to exist with the stated type. It also hooks the submit button to cancelOrder through a
 * debounced listener. unbind nulls those fields and detaches the listener, and may run only once.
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

/**
 * Binds CancelOrderActivity's views and its submit click.
 */
public class CancelOrderActivity_ViewBinding implements Unbinder {
  private CancelOrderActivity target;

  /**
   * The submit button has no activity field, so this reference is what unbind uses to detach its
   * listener.
   */
  private View btnCancelOrderView;

  @UiThread
  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etCancelReason = Utils.findRequiredViewAsType(source, R.id.et_cancel_reason, "field 'etCancelReason'", EditText.class);
    // Looked up untyped because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.btn_cancel_order, "method 'cancelOrder'");
    btnCancelOrderView = view;
    // Clicks are debounced through a flag shared by all such listeners, so a double tap calls
    // cancelOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelOrder(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderActivity target = this.target;
    // A second unbind throws; target is cleared first so nothing else runs on that path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etCancelReason = null;

    // Detaching the listener drops its captured reference to the activity.
    btnCancelOrderView.setOnClickListener(null);
    btnCancelOrderView = null;
  }
}
