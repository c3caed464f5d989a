/*
 * Finds MyBranchActivity's views by id and routes clicks on tv_city and tv_new_branch to
 * selectCity and newBranch through debouncing listeners. The clicked views are kept in
 * view7f090475 and view7f090503 so that unbind can detach their listeners after nulling the
 * activity's fields. A second call to unbind throws.
 */
package cn.alterel.driver.controller.activity;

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

public class MyBranchActivity_ViewBinding implements Unbinder {
  private MyBranchActivity target;

  private View view7f090503;

  private View view7f090475;

  @UiThread
  public MyBranchActivity_ViewBinding(MyBranchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBranchActivity_ViewBinding(final MyBranchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvMyBranchList = Utils.findRequiredViewAsType(source, R.id.rv_my_branch_list, "field 'rvMyBranchList'", RecyclerView.class);
    target.srlMyBranchList = Utils.findRequiredViewAsType(source, R.id.srl_my_branch_list, "field 'srlMyBranchList'", SmartRefreshLayout.class);
    // tv_city is both a field and a click target, so it is found once as a View, cast to TextView
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'selectCity'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f090475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity(p0);
      }
    });
    target.tvBranchCount = Utils.findRequiredViewAsType(source, R.id.tv_branch_count, "field 'tvBranchCount'", TextView.class);
    // tv_new_branch has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_new_branch, "method 'newBranch'");
    view7f090503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newBranch(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBranchActivity target = this.target;
    // target is cleared before anything else, so a repeat call fails here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvMyBranchList = null;
    target.srlMyBranchList = null;
    target.tvCity = null;
    target.tvBranchCount = null;

    // Removing the listeners drops the references they hold to the activity.
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
    view7f090503.setOnClickListener(null);
    view7f090503 = null;
  }
}
