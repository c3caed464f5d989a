/*
 * Binds the views of a payment password screen to the fields of PaymentPasswordActivity, wires two
 * click handlers, and later clears both. The constructor looks up each view by id inside a source
 * view, which defaults to the window's decor view, and assigns it to the matching activity field.
 * It also keeps the two clickable views so that unbind can detach their listeners. unbind is meant
 * to run once after construction, and a second call throws.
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

public class PaymentPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the binding as already
   * cleared.
   */
  private PaymentPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View btnPayPasswordView;

  private View tvForgetView;

  @UiThread
  public PaymentPasswordActivity_ViewBinding(PaymentPasswordActivity target) {
    // Searching the decor view covers the whole activity layout, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentPasswordActivity_ViewBinding(final PaymentPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etFirstInputPassword = Utils.findRequiredViewAsType(source, R.id.et_first_input_password, "field 'etFirstInputPassword'", EditText.class);
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
    target.etSecondInputPassword = Utils.findRequiredViewAsType(source, R.id.et_second_input_password, "field 'etSecondInputPassword'", EditText.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    target.etThirdInputPassword = Utils.findRequiredViewAsType(source, R.id.et_third_input_password, "field 'etThirdInputPassword'", EditText.class);
    target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
    target.etFourthInputPassword = Utils.findRequiredViewAsType(source, R.id.et_fourth_input_password, "field 'etFourthInputPassword'", EditText.class);
    target.llFourth = Utils.findRequiredViewAsType(source, R.id.ll_fourth, "field 'llFourth'", LinearLayout.class);
    // The button is fetched untyped first because the same view both fills a field and gets a
    // listener; the description names both for the error message.
    View view = Utils.findRequiredView(source, R.id.btn_pay_password, "field 'btnPayPassword' and method 'setPassword'");
    target.btnPayPassword = Utils.castView(view, R.id.btn_pay_password, "field 'btnPayPassword'", Button.class);
    btnPayPasswordView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so one double tap
    // does not run setPassword twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpassword, "field 'tvForget' and method 'gotoForget'");
    target.tvForget = Utils.castView(view, R.id.tv_forgetpassword, "field 'tvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoForget();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentPasswordActivity target = this.target;
    // Clearing target before anything else makes any later unbind call reach this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etFirstInputPassword = null;
    target.llFirst = null;
    target.etSecondInputPassword = null;
    target.llSecond = null;
    target.etThirdInputPassword = null;
    target.llThird = null;
    target.etFourthInputPassword = null;
    target.llFourth = null;
    target.btnPayPassword = null;
    target.tvForget = null;

    // The anonymous listeners capture the activity, so detaching them releases that reference from
    // the views.
    btnPayPasswordView.setOnClickListener(null);
    btnPayPasswordView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
  }
}
