/*
 * Links FindSpecialFragment's annotated fields to views in its layout and routes clicks on three
 * of them to clickEvent, selectOrigin and selectDestination. The constructor fills the fields and
 * keeps the three clickable views in its own fields. unbind nulls every fragment field, detaches
 * those listeners and can run only once.
 */
package cn.alterel.driver.controller.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;
import cn.alterel.driver.view.dialog.ScrollTextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindSpecialFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private FindSpecialFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view7f090500;

  private View view7f090566;

  private View view7f090565;

  @UiThread
  public FindSpecialFragment_ViewBinding(final FindSpecialFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view has another type. The string names the field
    // in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvFindSpecialLine = Utils.findRequiredViewAsType(source, R.id.rv_find_special_line, "field 'rvFindSpecialLine'", RecyclerView.class);
    // Looked up as a plain View because the same view feeds both a field and a click method. The
    // cast then checks that it is a CheckBox.
    view = Utils.findRequiredView(source, R.id.tv_near_by_special_line, "field 'tvNearBySpecialLine' and method 'clickEvent'");
    target.tvNearBySpecialLine = Utils.castView(view, R.id.tv_near_by_special_line, "field 'tvNearBySpecialLine'", CheckBox.class);
    view7f090500 = view;
    // Ignores a click that follows another too quickly, in addition to the AntiShakeUtils check
    // inside the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_origin, "field 'tvSelectOrigin' and method 'selectOrigin'");
    target.tvSelectOrigin = Utils.castView(view, R.id.tv_select_origin, "field 'tvSelectOrigin'", TextView.class);
    view7f090566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOrigin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_destination, "field 'tvSelectDestination' and method 'selectDestination'");
    target.tvSelectDestination = Utils.castView(view, R.id.tv_select_destination, "field 'tvSelectDestination'", TextView.class);
    view7f090565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDestination(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llProvCityCountryChoose = Utils.findRequiredViewAsType(source, R.id.ll_prov_city_country_choose, "field 'llProvCityCountryChoose'", LinearLayout.class);
    target.stScrollTextview = Utils.findRequiredViewAsType(source, R.id.st_scroll_textview, "field 'stScrollTextview'", ScrollTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindSpecialFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvFindSpecialLine = null;
    target.tvNearBySpecialLine = null;
    target.tvSelectOrigin = null;
    target.tvSelectDestination = null;
    target.smartRefreshLayout = null;
    target.llProvCityCountryChoose = null;
    target.stScrollTextview = null;

    // Removing the listeners lets the views drop the anonymous classes, which hold a reference to
    // the fragment.
    view7f090500.setOnClickListener(null);
    view7f090500 = null;
    view7f090566.setOnClickListener(null);
    view7f090566 = null;
    view7f090565.setOnClickListener(null);
    view7f090565 = null;
  }
}
