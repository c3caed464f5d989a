/*
 * Binds the toolbar title, toolbar, two radio buttons and the tab container of TenderHallActivity
 * from a root view, and sends the checked-state changes of both radio buttons to the activity's
 * one onChanged method. The constructor fills the activity's fields and attaches the listeners.
 * unbind clears those fields and detaches the listeners. A second unbind throws, because the first
 * one sets target to null.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class TenderHallActivity_ViewBinding implements Unbinder {
  private TenderHallActivity target;

  /**
   * Held apart from target.rb1 so that unbind can still reach the button to remove its listener
   * after the activity's field has been set to null.
   */
  private View rb1;

  private View rb2;

  @UiThread
  public TenderHallActivity_ViewBinding(TenderHallActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenderHallActivity_ViewBinding(final TenderHallActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onChanged'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", RadioButton.class);
    rb1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Both buttons call the same handler, so onChanged must tell rb1 from rb2 by the button it
        // is given.
        target.onChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onChanged'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", RadioButton.class);
    rb2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChanged(p0, p1);
      }
    });
    target.flTabContainer = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'flTabContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenderHallActivity target = this.target;
    // The first unbind sets target to null, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rb1 = null;
    target.rb2 = null;
    target.flTabContainer = null;

    ((CompoundButton) rb1).setOnCheckedChangeListener(null);
    rb1 = null;
    ((CompoundButton) rb2).setOnCheckedChangeListener(null);
    rb2 = null;
  }
}
