/*
 * Connects a MapActivity to its layout. The constructor looks up each bound view by id in the
 * source view, casts it to the field's type and assigns it. It also gives the confirm button a
 * debouncing click listener that calls selectCity. unbind reverses this by nulling the fields and
 * detaching that listener, and it may run only once.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.amap.api.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  private View tvEnsureCommitBtnView;

  /**
   * Uses the window's decor view as the source, so every bound id has to be present in the
   * activity's inflated layout.
   */
  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etSearchCityPoi = Utils.findRequiredViewAsType(source, R.id.et_search_city_poi, "field 'etSearchCityPoi'", EditText.class);
    // The button is both a field and a click target, so it is looked up once, cast separately and
    // kept in tvEnsureCommitBtnView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ensure_commit_btn, "field 'tvEnsureCommitBtn' and method 'selectCity'");
    target.tvEnsureCommitBtn = Utils.castView(view, R.id.tv_ensure_commit_btn, "field 'tvEnsureCommitBtn'", TextView.class);
    tvEnsureCommitBtnView = view;
    // Repeat clicks in quick succession are dropped here, before selectCity runs its own
    // AntiShakeUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity(p0);
      }
    });
    target.mvBranchAddressChoose = Utils.findRequiredViewAsType(source, R.id.mv_branch_address_choose, "field 'mvBranchAddressChoose'", MapView.class);
    target.rvBranchAddressChoose = Utils.findRequiredViewAsType(source, R.id.rv_branch_address_choose, "field 'rvBranchAddressChoose'", RecyclerView.class);
    target.llMapAndPoiList = Utils.findRequiredViewAsType(source, R.id.ll_map_and_poi_list, "field 'llMapAndPoiList'", LinearLayout.class);
    target.rvSearchByInputText = Utils.findRequiredViewAsType(source, R.id.rv_search_by_input_text, "field 'rvSearchByInputText'", RecyclerView.class);
    target.llSearchPlace = Utils.findRequiredViewAsType(source, R.id.ll_search_place, "field 'llSearchPlace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // Reading and clearing target first makes a second call fail here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etSearchCityPoi = null;
    target.tvEnsureCommitBtn = null;
    target.mvBranchAddressChoose = null;
    target.rvBranchAddressChoose = null;
    target.llMapAndPoiList = null;
    target.rvSearchByInputText = null;
    target.llSearchPlace = null;

    // Detaching the listener removes the button's reference to the anonymous class that holds the
    // activity.
    tvEnsureCommitBtnView.setOnClickListener(null);
    tvEnsureCommitBtnView = null;
  }
}
