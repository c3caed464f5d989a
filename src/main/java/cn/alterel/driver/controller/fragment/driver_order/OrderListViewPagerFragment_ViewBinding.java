/*
 * Assigns the fragment's tab layout and view pager fields from the given view tree, and sets them
 * back to null in unbind.
 */
package cn.alterel.driver.controller.fragment.driver_order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds OrderListViewPagerFragment's tabs and pager; no click handlers.
 */
public class OrderListViewPagerFragment_ViewBinding implements Unbinder {
  private OrderListViewPagerFragment target;

  @UiThread
  public OrderListViewPagerFragment_ViewBinding(OrderListViewPagerFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if tablayout is missing under source or is not
    // a TabLayout; the pager lookup acts the same way.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListViewPagerFragment target = this.target;
    // A second unbind call finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so a discarded view tree is
    // not held.
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
