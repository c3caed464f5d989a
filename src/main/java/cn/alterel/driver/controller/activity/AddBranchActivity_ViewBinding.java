/*
 * Binds AddBranchActivity's views by id into its fields and wires three clickable views to its
 * newBranchLinkMan handler. Each click goes through Butter Knife's DebouncingOnClickListener, and
 * the clicked views are kept so that unbind can detach their listeners. unbind clears every bound
 * field and listener and may run only once.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * 新增网点
 */
public class AddBranchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AddBranchActivity target;

  /**
   * These views are kept only so that unbind can remove the click listeners set on them.
   */
  private View rlAddNewContactPeopleClickView;
  private View rlBranchAddressChooseClickView;
  private View tvNewBranchClickView;

  @UiThread
  public AddBranchActivity_ViewBinding(AddBranchActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBranchActivity_ViewBinding(final AddBranchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed form throw an exception naming the field when an id is
    // missing or the view has another type, so layout mismatches show up at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvNewBranchContactMan = Utils.findRequiredViewAsType(source, R.id.rv_new_branch_contact_man, "field 'rvNewBranchContactMan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_new_contact_people, "field 'rlAddNewContactPeople' and method 'newBranchLinkMan'");
    target.rlAddNewContactPeople = Utils.castView(view, R.id.rl_add_new_contact_people, "field 'rlAddNewContactPeople'", RelativeLayout.class);
    rlAddNewContactPeopleClickView = view;
    // All three listeners call the same handler, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newBranchLinkMan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_branch_address_choose, "field 'rlBranchAddressChoose' and method 'newBranchLinkMan'");
    target.rlBranchAddressChoose = Utils.castView(view, R.id.rl_branch_address_choose, "field 'rlBranchAddressChoose'", LinearLayout.class);
    rlBranchAddressChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newBranchLinkMan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_branch, "field 'tvNewBranch' and method 'newBranchLinkMan'");
    target.tvNewBranch = Utils.castView(view, R.id.tv_new_branch, "field 'tvNewBranch'", TextView.class);
    tvNewBranchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newBranchLinkMan(p0);
      }
    });
    target.etBranchName = Utils.findRequiredViewAsType(source, R.id.et_branch_name, "field 'etBranchName'", EditText.class);
    target.tvBranchSelectAddressName = Utils.findRequiredViewAsType(source, R.id.tv_branch_select_address_name, "field 'tvBranchSelectAddressName'", TextView.class);
    target.etBranchAddressDetailInfo = Utils.findRequiredViewAsType(source, R.id.et_branch_address_detail_info, "field 'etBranchAddressDetailInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBranchActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvNewBranchContactMan = null;
    target.rlAddNewContactPeople = null;
    target.rlBranchAddressChoose = null;
    target.tvNewBranch = null;
    target.etBranchName = null;
    target.tvBranchSelectAddressName = null;
    target.etBranchAddressDetailInfo = null;

    // Listeners are removed because each one captures the activity, and the views would otherwise
    // keep holding references to it.
    rlAddNewContactPeopleClickView.setOnClickListener(null);
    rlAddNewContactPeopleClickView = null;
    rlBranchAddressChooseClickView.setOnClickListener(null);
    rlBranchAddressChooseClickView = null;
    tvNewBranchClickView.setOnClickListener(null);
    tvNewBranchClickView = null;
  }
}
