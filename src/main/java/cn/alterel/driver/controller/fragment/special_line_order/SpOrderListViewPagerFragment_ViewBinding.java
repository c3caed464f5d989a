/*
 * Assigns SpOrderListViewPagerFragment's view pager and tab layout from views under source when
 * constructed, and resets both in unbind, which throws on a second call.
 */
package cn.alterel.driver.controller.fragment.special_line_order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds SpOrderListViewPagerFragment's pager and tabs; no click handlers.
 */
public class SpOrderListViewPagerFragment_ViewBinding implements Unbinder {
  private SpOrderListViewPagerFragment target;

  @UiThread
  public SpOrderListViewPagerFragment_ViewBinding(SpOrderListViewPagerFragment target, View source) {
    this.target = target;

    // The pager is looked up before the tabs; either lookup throws IllegalStateException naming
    // its field if the id is missing or mistyped.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpOrderListViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling both fields drops the fragment's references to the old views.
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
