/*
 * Connects ChooseTrucksTypeActivity's title, toolbar and grid fields to views in its layout, and
 * clears them in unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument constructor performs the lookups.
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

public class ChooseTrucksTypeActivity_ViewBinding implements Unbinder {
  private ChooseTrucksTypeActivity target;

  @UiThread
  public ChooseTrucksTypeActivity_ViewBinding(ChooseTrucksTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTrucksTypeActivity_ViewBinding(ChooseTrucksTypeActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and checks it against the field's type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTrucksTypeActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rv = null;
  }
}
