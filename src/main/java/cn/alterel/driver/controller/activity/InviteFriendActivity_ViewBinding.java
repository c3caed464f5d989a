/*
 * Wires InviteFriendActivity's @BindView fields and its two @OnClick handlers to views under a
 * root, and undoes that wiring in unbind. The constructor looks up each id with butterknife's
 * required-view helpers, so a missing view or a view of the wrong class fails at bind time. The
 * two invite containers each get a debouncing listener that calls back into the activity. unbind
 * nulls every bound field, detaches both listeners and may run only once.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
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

public class InviteFriendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private InviteFriendActivity target;

  /**
   * Keeps the driver invite container so unbind can remove its click listener; view7f090077 does
   * the same for the owner container.
   */
  private View view7f090075;

  private View view7f090077;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.imagviewDriver = Utils.findRequiredViewAsType(source, R.id.imagview_driver, "field 'imagviewDriver'", ImageView.class);
    // One view backs both the awvInviteDriver field and the inviteDriver click. It is looked up
    // once, then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.awv_invite_driver, "field 'awvInviteDriver' and method 'inviteDriver'");
    target.awvInviteDriver = Utils.castView(view, R.id.awv_invite_driver, "field 'awvInviteDriver'", RelativeLayout.class);
    view7f090075 = view;
    // The debouncing listener drops repeat clicks before calling inviteDriver, which also checks
    // AntiShakeUtils.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteDriver(p0);
      }
    });
    target.imageviewOwner = Utils.findRequiredViewAsType(source, R.id.imageview_owner, "field 'imageviewOwner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.awv_invite_owner, "field 'awvInviteOwner' and method 'inviteOwner'");
    target.awvInviteOwner = Utils.castView(view, R.id.awv_invite_owner, "field 'awvInviteOwner'", RelativeLayout.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteOwner(p0);
      }
    });
    target.awvInviteLv = Utils.findRequiredViewAsType(source, R.id.awv_invite_lv, "field 'awvInviteLv'", LinearLayout.class);
    target.awvInviteBenefit = Utils.findRequiredViewAsType(source, R.id.awv_invite_benefit, "field 'awvInviteBenefit'", LinearLayout.class);
    target.myBenefitImg = Utils.findRequiredViewAsType(source, R.id.my_benefit_img, "field 'myBenefitImg'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.awvInvitePeopleList = Utils.findRequiredViewAsType(source, R.id.awv_invite_people_list, "field 'awvInvitePeopleList'", LinearLayout.class);
    target.webViewFirstLayout = Utils.findRequiredViewAsType(source, R.id.web_view_first_layout, "field 'webViewFirstLayout'", LinearLayout.class);
    target.awvActivityRule = Utils.findRequiredViewAsType(source, R.id.awv_activity_rule, "field 'awvActivityRule'", LinearLayout.class);
    target.awvRule1 = Utils.findRequiredViewAsType(source, R.id.awv_rule1, "field 'awvRule1'", LinearLayout.class);
    target.awvRule2 = Utils.findRequiredViewAsType(source, R.id.awv_rule2, "field 'awvRule2'", LinearLayout.class);
    target.awvRule3 = Utils.findRequiredViewAsType(source, R.id.awv_rule3, "field 'awvRule3'", LinearLayout.class);
    target.awvRule4 = Utils.findRequiredViewAsType(source, R.id.awv_rule4, "field 'awvRule4'", LinearLayout.class);
    target.awvRule5 = Utils.findRequiredViewAsType(source, R.id.awv_rule5, "field 'awvRule5'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind throws instead of silently passing, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.imagviewDriver = null;
    target.awvInviteDriver = null;
    target.imageviewOwner = null;
    target.awvInviteOwner = null;
    target.awvInviteLv = null;
    target.awvInviteBenefit = null;
    target.myBenefitImg = null;
    target.rv = null;
    target.awvInvitePeopleList = null;
    target.webViewFirstLayout = null;
    target.awvActivityRule = null;
    target.awvRule1 = null;
    target.awvRule2 = null;
    target.awvRule3 = null;
    target.awvRule4 = null;
    target.awvRule5 = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
