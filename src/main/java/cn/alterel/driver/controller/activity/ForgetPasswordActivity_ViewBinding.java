/*
 * Connects a ForgetPasswordActivity's layout to its view fields and click handlers, and later
 * undoes that link. The constructor looks up each required view by id under a root view, which
 * defaults to the window's decor view. It stores those views on the target and attaches debounced
 * listeners that forward taps on the send-SMS and confirm buttons to sendCode and confirm. unbind
 * may run once after construction; it nulls the target's view fields and detaches both listeners.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * released.
   */
  private ForgetPasswordActivity target;

  private View btnSendsmsView;

  /**
   * The confirm button has no field on the target, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View btnConfirmView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", TextView.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.btn_sendsms, "field 'btnSendsms' and method 'sendCode'");
    target.btnSendsms = Utils.castView(view, R.id.btn_sendsms, "field 'btnSendsms'", Button.class);
    btnSendsmsView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a double tap calls sendCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode(p0);
      }
    });
    target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etPwd1 = null;
    target.llFirst = null;
    target.etPwd2 = null;
    target.llSecond = null;
    target.etCode = null;
    target.btnSendsms = null;
    target.llThird = null;

    // Removing the listeners drops the anonymous classes' hold on the target, so the views no
    // longer keep the activity alive.
    btnSendsmsView.setOnClickListener(null);
    btnSendsmsView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
