/*
 * Fills three view fields of the activity from a view tree on construction and clears them again
 * in unbind. Each lookup throws when its id is missing, so construction must come after the layout
 * is in place. unbind may be called only once, and a second call throws.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds RepairShopMarkerActivity's toolbar, title and map; no click handlers.
 */
public class RepairShopMarkerActivity_ViewBinding implements Unbinder {
  private RepairShopMarkerActivity target;

  @UiThread
  public RepairShopMarkerActivity_ViewBinding(RepairShopMarkerActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairShopMarkerActivity_ViewBinding(RepairShopMarkerActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or its view is not of the given class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_repair_shop_marker, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairShopMarkerActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself stops holding the activity.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.mapView = null;
  }
}
