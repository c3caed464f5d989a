/*
 * Binds the toolbar, form fields, contact list and three clickable areas of UpdateBranchActivity
 * from a root view. All three clicks go through debouncing listeners to the activity's one
 * clickEvent method. The clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after it has cleared the activity's fields. unbind may run only once,
 * because the first call sets target to null.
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

public class UpdateBranchActivity_ViewBinding implements Unbinder {
  private UpdateBranchActivity target;

  /**
   * Copies of the three clickable views, kept only so unbind can clear their listeners.
   */
  private View rlUpdateBranchAddressChoose;

  private View rlUpdateAddNewContactPeople;

  private View tvUpdateNewBranch;

  @UiThread
  public UpdateBranchActivity_ViewBinding(UpdateBranchActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateBranchActivity_ViewBinding(final UpdateBranchActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etUpdateBranchName = Utils.findRequiredViewAsType(source, R.id.et_update_branch_name, "field 'etUpdateBranchName'", EditText.class);
    target.tvUpdateAsterisk = Utils.findRequiredViewAsType(source, R.id.tv_update_asterisk, "field 'tvUpdateAsterisk'", TextView.class);
    target.tvUpdateBranchAddress = Utils.findRequiredViewAsType(source, R.id.tv_update_branch_address, "field 'tvUpdateBranchAddress'", TextView.class);
    target.tvUpdateBranchSelectAddressName = Utils.findRequiredViewAsType(source, R.id.tv_update_branch_select_address_name, "field 'tvUpdateBranchSelectAddressName'", TextView.class);
    View view;
    // findRequiredView fails with a message naming the field and method if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.rl_update_branch_address_choose, "field 'rlUpdateBranchAddressChoose' and method 'clickEvent'");
    // castView checks that the view found is a LinearLayout, the type of the activity's field.
    target.rlUpdateBranchAddressChoose = Utils.castView(view, R.id.rl_update_branch_address_choose, "field 'rlUpdateBranchAddressChoose'", LinearLayout.class);
    rlUpdateBranchAddressChoose = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before passing the click on to
    // clickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.etUpdateBranchAddressDetailInfo = Utils.findRequiredViewAsType(source, R.id.et_update_branch_address_detail_info, "field 'etUpdateBranchAddressDetailInfo'", EditText.class);
    target.rvUpdateBranchContactMan = Utils.findRequiredViewAsType(source, R.id.rv_update_branch_contact_man, "field 'rvUpdateBranchContactMan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_add_new_contact_people, "field 'rlUpdateAddNewContactPeople' and method 'clickEvent'");
    target.rlUpdateAddNewContactPeople = Utils.castView(view, R.id.rl_update_add_new_contact_people, "field 'rlUpdateAddNewContactPeople'", RelativeLayout.class);
    rlUpdateAddNewContactPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_new_branch, "field 'tvUpdateNewBranch' and method 'clickEvent'");
    target.tvUpdateNewBranch = Utils.castView(view, R.id.tv_update_new_branch, "field 'tvUpdateNewBranch'", TextView.class);
    tvUpdateNewBranch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateBranchActivity target = this.target;
    // The first call sets target to null, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etUpdateBranchName = null;
    target.tvUpdateAsterisk = null;
    target.tvUpdateBranchAddress = null;
    target.tvUpdateBranchSelectAddressName = null;
    target.rlUpdateBranchAddressChoose = null;
    target.etUpdateBranchAddressDetailInfo = null;
    target.rvUpdateBranchContactMan = null;
    target.rlUpdateAddNewContactPeople = null;
    target.tvUpdateNewBranch = null;

    // Listeners are cleared through the stored views, because the activity's fields were set to
    // null just above.
    rlUpdateBranchAddressChoose.setOnClickListener(null);
    rlUpdateBranchAddressChoose = null;
    rlUpdateAddNewContactPeople.setOnClickListener(null);
    rlUpdateAddNewContactPeople = null;
    tvUpdateNewBranch.setOnClickListener(null);
    tvUpdateNewBranch = null;
  }
}
