/*
 * Connects an OwnerDetailActivity to its layout: the constructor looks up every view the activity
 * uses by resource id, stores each one in the matching activity field, and attaches a click
 * listener to the call view that forwards to the activity's call method. The binding keeps the
 * activity and that one clickable view until unbind(), which clears every field it set, detaches
 * the listener and drops its own references. Construction must come after the layout is in place,
 * and unbind() may run only once, since a second call throws.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

public class OwnerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null as the sign that the bindings
   * were already cleared.
   */
  private OwnerDetailActivity target;

  private View viewCall;

  /**
   * Searches the window's decor view, so the activity's content must already be set; before that,
   * the required lookups find nothing and throw.
   */
  @UiThread
  public OwnerDetailActivity_ViewBinding(OwnerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: if an id is absent from the source hierarchy, or the view
   * found is not of the requested class, Utils throws an IllegalStateException whose message
   * carries the quoted field description, so the layout must hold all of these ids.
   */
  @UiThread
  public OwnerDetailActivity_ViewBinding(final OwnerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvVerifyName = Utils.findRequiredViewAsType(source, R.id.tv_verify_name, "field 'tvVerifyName'", TextView.class);
    // ucLine1, ucLine2 and ucLine3 are fetched without a type check, so any kind of View with
    // these ids satisfies the binding.
    target.ucLine1 = Utils.findRequiredView(source, R.id.uc_line1, "field 'ucLine1'");
    target.tvCompanyNameTip = Utils.findRequiredViewAsType(source, R.id.tv_company_name_tip, "field 'tvCompanyNameTip'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ucCompanyAddressTip = Utils.findRequiredViewAsType(source, R.id.uc_company_address_tip, "field 'ucCompanyAddressTip'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvAddOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_add_order_num, "field 'tvAddOrderNum'", TextView.class);
    target.tvEndOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_end_order_num, "field 'tvEndOrderNum'", TextView.class);
    target.ucCommitTip = Utils.findRequiredViewAsType(source, R.id.uc_commit_tip, "field 'ucCommitTip'", TextView.class);
    target.ucLine2 = Utils.findRequiredView(source, R.id.uc_line2, "field 'ucLine2'");
    target.tvCommitGoodScale = Utils.findRequiredViewAsType(source, R.id.tv_commit_good_scale, "field 'tvCommitGoodScale'", TextView.class);
    target.tvCommitSum = Utils.findRequiredViewAsType(source, R.id.tv_commit_sum, "field 'tvCommitSum'", TextView.class);
    target.ucGoodCommitLayout = Utils.findRequiredViewAsType(source, R.id.uc_good_commit_layout, "field 'ucGoodCommitLayout'", LinearLayout.class);
    target.ucLine3 = Utils.findRequiredView(source, R.id.uc_line3, "field 'ucLine3'");
    target.tvCommitGoodProgress = Utils.findRequiredViewAsType(source, R.id.tv_commit_good_progress, "field 'tvCommitGoodProgress'", ProgressBar.class);
    target.tvCommitGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_commit_good_num, "field 'tvCommitGoodNum'", TextView.class);
    target.tvCommitNormalProgress = Utils.findRequiredViewAsType(source, R.id.tv_commit_normal_progress, "field 'tvCommitNormalProgress'", ProgressBar.class);
    target.tvCommitNormalNum = Utils.findRequiredViewAsType(source, R.id.tv_commit_normal_num, "field 'tvCommitNormalNum'", TextView.class);
    target.tvCommitBadProgress = Utils.findRequiredViewAsType(source, R.id.tv_commit_bad_progress, "field 'tvCommitBadProgress'", ProgressBar.class);
    target.tvCommitBadNum = Utils.findRequiredViewAsType(source, R.id.tv_commit_bad_num, "field 'tvCommitBadNum'", TextView.class);
    target.tvCommitGroup = Utils.findRequiredViewAsType(source, R.id.tv_commit_group, "field 'tvCommitGroup'", ChipGroup.class);
    // viewCall keeps the view so unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'call'");
    viewCall = view;
    // The debouncing listener ignores further debounced clicks until the main thread has handled
    // the current one, then passes the clicked view on to target.call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a repeated unbind() hits
    // the null check and throws instead of clearing twice.
    OwnerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on the view hierarchy; activity code that
    // touches these fields after unbind() will see null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCreateDate = null;
    target.tvVerifyName = null;
    target.ucLine1 = null;
    target.tvCompanyNameTip = null;
    target.tvCompanyName = null;
    target.ucCompanyAddressTip = null;
    target.tvCompanyAddress = null;
    target.tvAddOrderNum = null;
    target.tvEndOrderNum = null;
    target.ucCommitTip = null;
    target.ucLine2 = null;
    target.tvCommitGoodScale = null;
    target.tvCommitSum = null;
    target.ucGoodCommitLayout = null;
    target.ucLine3 = null;
    target.tvCommitGoodProgress = null;
    target.tvCommitGoodNum = null;
    target.tvCommitNormalProgress = null;
    target.tvCommitNormalNum = null;
    target.tvCommitBadProgress = null;
    target.tvCommitBadNum = null;
    target.tvCommitGroup = null;

    // Removing the listener breaks the path from the view back to the activity through the
    // anonymous listener, which captured target.
    viewCall.setOnClickListener(null);
    viewCall = null;
  }
}
