/*
 * Looks up InTransitListFragment's RecyclerView and SmartRefreshLayout under source when built,
 * stores them in its fields, and nulls them again on unbind.
 */
package cn.alterel.driver.controller.fragment.driver_order.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds InTransitListFragment's list and refresh layout; no click handlers.
 */
public class InTransitListFragment_ViewBinding implements Unbinder {
  private InTransitListFragment target;

  @UiThread
  public InTransitListFragment_ViewBinding(InTransitListFragment target, View source) {
    this.target = target;

    // Fails with IllegalStateException naming 'rv' when that id is absent under source or is not a
    // RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InTransitListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets a discarded layout be collected while the fragment lives
    // on.
    target.rv = null;
    target.refresh = null;
  }
}
