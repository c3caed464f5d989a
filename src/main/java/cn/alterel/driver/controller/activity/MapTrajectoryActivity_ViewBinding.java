/*
 * Binds MapTrajectoryActivity's toolbar title, toolbar and map view by id from the source view,
 * which defaults to the window's decor view. A missing view makes binding fail. unbind nulls the
 * three fields and throws if it is called a second time.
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

public class MapTrajectoryActivity_ViewBinding implements Unbinder {
  private MapTrajectoryActivity target;

  @UiThread
  public MapTrajectoryActivity_ViewBinding(MapTrajectoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapTrajectoryActivity_ViewBinding(MapTrajectoryActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before nulling the fields makes a repeated unbind fail at once.
    MapTrajectoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.map = null;
  }
}
