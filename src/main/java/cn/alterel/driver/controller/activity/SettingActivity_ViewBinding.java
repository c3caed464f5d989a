/*
 * Binds SettingActivity's views to its fields and routes taps on six of them to the activity's
 * handlers. The constructor looks each id up under a source view and assigns the result to the
 * matching field on the activity. For the six tappable views it also keeps its own reference and
 * attaches a debouncing listener that forwards the tapped view to clickEvent, call or logout.
 * unbind reverses this and may run only once per instance.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value is how unbind detects that bindings were already cleared.
   */
  private SettingActivity target;

  /**
   * The six click-view fields exist only so unbind can remove their listeners; views bound without
   * a listener are not kept here.
   */
  private View lookForInfoClickView;

  private View legalNoticeClickView;

  private View callToUsClickView;

  private View setPayPwdClickView;

  private View logoutClickView;

  private View opinionFeedbackClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // in the window or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted description names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // Lookup and cast are done in two steps so the same view object can be assigned to the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_look_for_info, "field 'rlLookForInfo' and method 'clickEvent'");
    target.rlLookForInfo = Utils.castView(view, R.id.rl_look_for_info, "field 'rlLookForInfo'", RelativeLayout.class);
    lookForInfoClickView = view;
    // The debouncing listener drops a tap that comes too soon after the previous one and forwards
    // the rest to the activity with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_legal_notice, "field 'rlLegalNotice' and method 'clickEvent'");
    target.rlLegalNotice = Utils.castView(view, R.id.rl_legal_notice, "field 'rlLegalNotice'", RelativeLayout.class);
    legalNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Unlike the other rows, this one forwards to call rather than clickEvent.
    view = Utils.findRequiredView(source, R.id.rl_call_to_us, "field 'rlCallToUs' and method 'call'");
    target.rlCallToUs = Utils.castView(view, R.id.rl_call_to_us, "field 'rlCallToUs'", RelativeLayout.class);
    callToUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_pay_pwd, "field 'rlSetPayPwd' and method 'clickEvent'");
    target.rlSetPayPwd = Utils.castView(view, R.id.rl_set_pay_pwd, "field 'rlSetPayPwd'", RelativeLayout.class);
    setPayPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The version views get no listener, so unbind only has to null their fields.
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.rlSettingVersionControl = Utils.findRequiredViewAsType(source, R.id.rl_setting_version_control, "field 'rlSettingVersionControl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'logout'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_opinion_feedback, "field 'rlOpinionFeedback' and method 'clickEvent'");
    target.rlOpinionFeedback = Utils.castView(view, R.id.rl_opinion_feedback, "field 'rlOpinionFeedback'", RelativeLayout.class);
    opinionFeedbackClickView = view;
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
    SettingActivity target = this.target;
    // A second unbind throws instead of passing silently; target is cleared first so that any
    // later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rlLookForInfo = null;
    target.rlLegalNotice = null;
    target.rlCallToUs = null;
    target.rlSetPayPwd = null;
    target.tvVersionCode = null;
    target.rlSettingVersionControl = null;
    target.tvLogout = null;
    target.rlOpinionFeedback = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and a
    // listener left attached would keep the activity reachable from the view.
    lookForInfoClickView.setOnClickListener(null);
    lookForInfoClickView = null;
    legalNoticeClickView.setOnClickListener(null);
    legalNoticeClickView = null;
    callToUsClickView.setOnClickListener(null);
    callToUsClickView = null;
    setPayPwdClickView.setOnClickListener(null);
    setPayPwdClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
    opinionFeedbackClickView.setOnClickListener(null);
    opinionFeedbackClickView = null;
  }
}
