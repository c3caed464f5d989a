/*
 * Connects ChooseBranchesActivity's twelve layout views to its fields. It attaches click listeners
 * to five of them: the two tabs go to changeBranch, the new-branch text goes to newBranch, and
 * both submit buttons go to submit. The clickable views are also kept in this object's fields so
 * unbind can detach their listeners after nulling the activity's fields. unbind may run only once;
 * a second call throws.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.LinearLayout;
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

public class ChooseBranchesActivity_ViewBinding implements Unbinder {
  private ChooseBranchesActivity target;

  /**
   * This and the next four fields keep the clickable views so unbind can remove their listeners.
   */
  private View branch1View;

  private View branch2View;

  private View newBranchView;

  private View submitView;

  private View publicSubmitView;

  @UiThread
  public ChooseBranchesActivity_ViewBinding(ChooseBranchesActivity target) {
    // The decor view is the window's root, so every view in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBranchesActivity_ViewBinding(final ChooseBranchesActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, then cast into its field, stored, and
    // given a listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.rvBranches = Utils.findRequiredViewAsType(source, R.id.rv_branches, "field 'rvBranches'", RecyclerView.class);
    // The description string names both the field and the handler, so a missing id reports what
    // depended on it.
    view = Utils.findRequiredView(source, R.id.tv_branch1, "field 'tvBranch1' and method 'changeBranch'");
    target.tvBranch1 = Utils.castView(view, R.id.tv_branch1, "field 'tvBranch1'", TextView.class);
    branch1View = view;
    // ButterKnife's debouncing listener drops repeat clicks until it re-enables itself on the main
    // thread. The activity adds its own AntiShakeUtils check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBranch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_branch2, "field 'tvBranch2' and method 'changeBranch'");
    target.tvBranch2 = Utils.castView(view, R.id.tv_branch2, "field 'tvBranch2'", TextView.class);
    branch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBranch(p0);
      }
    });
    target.rvPublicBranches = Utils.findRequiredViewAsType(source, R.id.rv_public_branches, "field 'rvPublicBranches'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_release_line_new_branch, "field 'tvReleaseLineNewBranch' and method 'newBranch'");
    target.tvReleaseLineNewBranch = Utils.castView(view, R.id.tv_release_line_new_branch, "field 'tvReleaseLineNewBranch'", TextView.class);
    newBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newBranch(p0);
      }
    });
    // Both submit buttons share one handler, which tells the tabs apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.llBranchBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_branch_btn_container, "field 'llBranchBtnContainer'", LinearLayout.class);
    // The public submit button is routed to the same submit method as the own-branch button.
    view = Utils.findRequiredView(source, R.id.tv_public_branch_submit, "field 'tvPublicBranchSubmit' and method 'submit'");
    target.tvPublicBranchSubmit = Utils.castView(view, R.id.tv_public_branch_submit, "field 'tvPublicBranchSubmit'", TextView.class);
    publicSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.llPublicBranchBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_public_branch_btn_container, "field 'llPublicBranchBtnContainer'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBranchesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvBranches = null;
    target.tvBranch1 = null;
    target.tvBranch2 = null;
    target.rvPublicBranches = null;
    target.tvReleaseLineNewBranch = null;
    target.tvSubmit = null;
    target.llBranchBtnContainer = null;
    target.tvPublicBranchSubmit = null;
    target.llPublicBranchBtnContainer = null;
    target.smartRefreshLayout = null;

    // The listeners capture the final target, so detaching them stops the views from holding on to
    // the activity.
    branch1View.setOnClickListener(null);
    branch1View = null;
    branch2View.setOnClickListener(null);
    branch2View = null;
    newBranchView.setOnClickListener(null);
    newBranchView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    publicSubmitView.setOnClickListener(null);
    publicSubmitView = null;
  }
}
