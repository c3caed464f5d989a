/*
 * Connects LoginActivity to its layout. Each required view is looked up under the source view,
 * cast, and stored in the activity's field. Text and click events are forwarded to the matching
 * activity methods: edits in the two fields go to attemptLogin, and the code button, the two login
 * buttons, the five agreement links and the call link go to their handlers. Every wired view and
 * watcher is kept in a field so unbind can detach exactly what the constructor attached and clear
 * the activity's view fields.
 */
package cn.alterel.driver.controller.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null target means unbind has already run.
   */
  private LoginActivity target;

  /**
   * Views and watchers are kept only so unbind can remove the listeners set on them.
   */
  private View phoneNumberView;
  private TextWatcher phoneNumberTextWatcher;
  private View verificationCodeView;
  private TextWatcher verificationCodeTextWatcher;
  private View sendCodeView;
  private View driverSubmitView;
  private View specialSubmitView;
  private View agreement1View;
  private View agreement2View;
  private View agreement3View;
  private View agreement4View;
  private View agreement5View;
  private View callView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, quoting the field and method names
    // in the message. castView throws if the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.et_input_phone_number, "field 'etInputPhoneNumber' and method 'attemptLogin'");
    target.etInputPhoneNumber = Utils.castView(view, R.id.et_input_phone_number, "field 'etInputPhoneNumber'", EditText.class);
    phoneNumberView = view;
    // Only onTextChanged forwards; the other two callbacks are empty. So attemptLogin runs once
    // per edit, including text set in code.
    phoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.attemptLogin();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberTextWatcher);
    // Fields with no event use findRequiredViewAsType, which finds and casts in one step.
    target.ivLoginPassword = Utils.findRequiredViewAsType(source, R.id.iv_login_password, "field 'ivLoginPassword'", ImageView.class);
    target.viewLoginCutLine = Utils.findRequiredView(source, R.id.view_login_cut_line, "field 'viewLoginCutLine'");
    view = Utils.findRequiredView(source, R.id.et_input_verification_code, "field 'etInputVerificationCode' and method 'attemptLogin'");
    target.etInputVerificationCode = Utils.castView(view, R.id.et_input_verification_code, "field 'etInputVerificationCode'", EditText.class);
    verificationCodeView = view;
    verificationCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.attemptLogin();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(verificationCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code_btn, "field 'tvGetVerificationCodeBtn' and method 'sendCode'");
    target.tvGetVerificationCodeBtn = Utils.castView(view, R.id.tv_get_verification_code_btn, "field 'tvGetVerificationCodeBtn'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then passes the view to doClick. The activity's AntiShakeUtils check is a second
    // filter on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_driver_submit, "field 'btnDriverSubmit' and method 'loginDriver'");
    target.btnDriverSubmit = Utils.castView(view, R.id.btn_driver_submit, "field 'btnDriverSubmit'", Button.class);
    driverSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginDriver(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_special_submit, "field 'btnSpecialSubmit' and method 'loginSpecial'");
    target.btnSpecialSubmit = Utils.castView(view, R.id.btn_special_submit, "field 'btnSpecialSubmit'", Button.class);
    specialSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginSpecial(p0);
      }
    });
    target.tvSaveTroubleNumber = Utils.findRequiredViewAsType(source, R.id.tv_save_trouble_number, "field 'tvSaveTroubleNumber'", TextView.class);
    // The agreement and call views only raise clicks. The activity has no fields for them, so they
    // are kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_agreement1, "method 'gotoInfo'");
    agreement1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement2, "method 'gotoInfo'");
    agreement2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement3, "method 'gotoInfo'");
    agreement3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo(p0);
      }
    });
    // tv_agreement4 and tv_agreement5 go to gotoInfo2, not gotoInfo.
    view = Utils.findRequiredView(source, R.id.tv_agreement4, "method 'gotoInfo2'");
    agreement4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement5, "method 'gotoInfo2'");
    agreement5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoInfo2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'call'");
    callView = view;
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
    LoginActivity target = this.target;
    // unbind may run only once per binding; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields, so any later use of them in LoginActivity sees null.
    target.etInputPhoneNumber = null;
    target.ivLoginPassword = null;
    target.viewLoginCutLine = null;
    target.etInputVerificationCode = null;
    target.tvGetVerificationCodeBtn = null;
    target.btnDriverSubmit = null;
    target.btnSpecialSubmit = null;
    target.tvSaveTroubleNumber = null;

    ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberTextWatcher);
    // Each watcher is removed from the same view it was added to, which is why both were stored.
    phoneNumberTextWatcher = null;
    phoneNumberView = null;
    ((TextView) verificationCodeView).removeTextChangedListener(verificationCodeTextWatcher);
    verificationCodeTextWatcher = null;
    verificationCodeView = null;
    // Click listeners are detached by setting null on each stored view.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    driverSubmitView.setOnClickListener(null);
    driverSubmitView = null;
    specialSubmitView.setOnClickListener(null);
    specialSubmitView = null;
    agreement1View.setOnClickListener(null);
    agreement1View = null;
    agreement2View.setOnClickListener(null);
    agreement2View = null;
    agreement3View.setOnClickListener(null);
    agreement3View = null;
    agreement4View.setOnClickListener(null);
    agreement4View = null;
    agreement5View.setOnClickListener(null);
    agreement5View = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
