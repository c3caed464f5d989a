/*
 * Binds the toolbar, tab container and segment control of LineManagementActivity from a root view
 * and nulls them again in unbind. No click handlers are bound, so there are no listeners to track
 * or remove.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.sevenheaven.segmentcontrol.SegmentControl;

public class LineManagementActivity_ViewBinding implements Unbinder {
  private LineManagementActivity target;

  @UiThread
  public LineManagementActivity_ViewBinding(LineManagementActivity target) {
    // Uses the decor view so the lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineManagementActivity_ViewBinding(LineManagementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is missing or its view has a different
    // class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.flTabContainer = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'flTabContainer'", FrameLayout.class);
    target.scControl = Utils.findRequiredViewAsType(source, R.id.sc_control, "field 'scControl'", SegmentControl.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineManagementActivity target = this.target;
    // A second unbind throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flTabContainer = null;
    target.scControl = null;
  }
}
