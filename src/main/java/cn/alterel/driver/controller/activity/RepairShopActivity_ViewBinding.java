/*
 * Assigns RepairShopActivity's toolbar, list and refresh-layout fields from the activity's view
 * tree and clears them again. No click listeners are set here, since the activity attaches its
 * list and refresh listeners itself in initView. All four ids are required, so a missing one fails
 * when the binding is created.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairShopActivity_ViewBinding implements Unbinder {
  private RepairShopActivity target;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  @UiThread
  public RepairShopActivity_ViewBinding(RepairShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairShopActivity_ViewBinding(RepairShopActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvRepairShop = Utils.findRequiredViewAsType(source, R.id.rv_repair_shop, "field 'rvRepairShop'", RecyclerView.class);
    target.sflRepairShop = Utils.findRequiredViewAsType(source, R.id.sfl_repair_shop, "field 'sflRepairShop'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw instead of running again.
    RepairShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvRepairShop = null;
    target.sflRepairShop = null;
  }
}
