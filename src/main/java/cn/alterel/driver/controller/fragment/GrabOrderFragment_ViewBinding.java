/*
 * Binds GrabOrderFragment's views by resource id and sends clicks on its three filter buttons to
 * showFrom, showTo and showScreen. The constructor looks up every required view and fails if one
 * is missing or has the wrong type. It keeps the clickable views so unbind can detach their
 * listeners. unbind clears the target's view fields and may run only once; a second call throws.
 */
package cn.alterel.driver.controller.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GrabOrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and a repeated unbind is
   * detected by that null.
   */
  private GrabOrderFragment target;

  /**
   * Kept only so unbind can remove the click listeners attached in the constructor.
   */
  private View fromSelectView;
  private View toSelectView;
  private View nearbyGoodsView;

  @UiThread
  public GrabOrderFragment_ViewBinding(final GrabOrderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_from_select, "field 'tvFromSelect' and method 'showFrom'");
    target.tvFromSelect = Utils.castView(view, R.id.tv_from_select, "field 'tvFromSelect'", TextView.class);
    fromSelectView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before the handler runs, in addition
    // to the AntiShakeUtils check inside each handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showFrom(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_select, "field 'tvToSelect' and method 'showTo'");
    target.tvToSelect = Utils.castView(view, R.id.tv_to_select, "field 'tvToSelect'", TextView.class);
    toSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showTo(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nearby_goods, "field 'tvNearbyGoods' and method 'showScreen'");
    target.tvNearbyGoods = Utils.castView(view, R.id.tv_nearby_goods, "field 'tvNearbyGoods'", TextView.class);
    nearbyGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showScreen(clicked);
      }
    });
    // findRequiredViewAsType throws if the view is absent or not of the requested class, so the
    // layout and these fields must match.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.sfl = Utils.findRequiredViewAsType(source, R.id.sfl, "field 'sfl'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabOrderFragment target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromSelect = null;
    target.tvToSelect = null;
    target.tvNearbyGoods = null;
    target.rv = null;
    target.sfl = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    // Removing the listeners means the views no longer reference the fragment through their click
    // handlers.
    fromSelectView.setOnClickListener(null);
    fromSelectView = null;
    toSelectView.setOnClickListener(null);
    toSelectView = null;
    nearbyGoodsView.setOnClickListener(null);
    nearbyGoodsView = null;
  }
}
