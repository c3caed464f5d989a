/*
 * Populates SpInTransitFragment's rv and smartRefreshLayout fields from views found under source,
 * and clears both in unbind, which may be called only once.
 */
package cn.alterel.driver.controller.fragment.special_line_order.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds SpInTransitFragment's list and refresh layout; no click handlers.
 */
public class SpInTransitFragment_ViewBinding implements Unbinder {
  private SpInTransitFragment target;

  @UiThread
  public SpInTransitFragment_ViewBinding(SpInTransitFragment target, View source) {
    this.target = target;

    // If the id is missing under source or its view has another type, this throws
    // IllegalStateException naming the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpInTransitFragment target = this.target;
    // Reached on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.smartRefreshLayout = null;
  }
}
