/*
 * Sets HomeActivity's bottombar field to the required BottomBar view found by id under a root
 * view, and nulls that field in unbind.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alterel.driver.R;
import cn.alterel.driver.view.bottombar.BottomBar;

/**
 * Binds HomeActivity's bottom bar; no click handlers.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches from the decor view, so the activity's layout must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a BottomBar.
    target.bottombar = Utils.findRequiredViewAsType(source, R.id.bottombar, "field 'bottombar'", BottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws; target is cleared before the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottombar = null;
  }
}
