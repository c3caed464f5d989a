/*
 * Looks up BindCardActivity's title, toolbar and card-number field by id under a root view, each
 * required to exist with the stated type. It also hooks the bind button to bindCard through a
 * debounced listener. unbind nulls those fields and detaches the listener, once only.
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
 * Binds BindCardActivity's views and its bind click.
 */
public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  /**
   * The button has no field in the activity, so this is the only reference through which unbind
   * can detach its listener.
   */
  private View btnBindCardView;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    // Looked up without a type check, since only setOnClickListener is needed on it.
    view = Utils.findRequiredView(source, R.id.btn_bind_card, "method 'bindCard'");
    btnBindCardView = view;
    // The shared debounce flag lets one tap through until the main thread re-enables clicks, so
    // rapid taps produce a single bindCard call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindCard(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardActivity target = this.target;
    // Throws on a second unbind; target is cleared first so the failure happens before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etCardNum = null;

    // Detaching the listener releases its captured reference to the activity.
    btnBindCardView.setOnClickListener(null);
    btnBindCardView = null;
  }
}
