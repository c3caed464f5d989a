/*
 * Connects ChooseMealActivity's view fields to the views in its layout and routes taps on the
 * confirm view to confirm, then undoes both in unbind. The one-argument constructor looks views up
 * in the activity window's decor view, and the two-argument one does the lookups. unbind clears
 * the fields and the listener once and fails if it is called again.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class ChooseMealActivity_ViewBinding implements Unbinder {
  private ChooseMealActivity target;

  /**
   * Kept so unbind can detach the click listener from the confirm view.
   */
  private View view2131297423;

  @UiThread
  public ChooseMealActivity_ViewBinding(ChooseMealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMealActivity_ViewBinding(final ChooseMealActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvSingle = Utils.findRequiredViewAsType(source, R.id.rv_single, "field 'rvSingle'", RecyclerView.class);
    target.rvMulity = Utils.findRequiredViewAsType(source, R.id.rv_mulity, "field 'rvMulity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    view2131297423 = view;
    // The debouncing listener filters rapid repeated taps before calling confirm, so a double tap
    // does not post event 84 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMealActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvSingle = null;
    target.rvMulity = null;

    view2131297423.setOnClickListener(null);
    view2131297423 = null;
  }
}
