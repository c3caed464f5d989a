/*
 * Binds PayPriceActivity's views to its fields and wires three click targets: the submit button
 * calls submit(), and the two rule links both call ruleClickEvent with the tapped view, which
 * tells them apart by id. The three clickable views are kept so that unbind() can detach their
 * listeners after nulling the activity's fields; a second unbind() throws.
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

public class PayPriceActivity_ViewBinding implements Unbinder {
  private PayPriceActivity target;

  /**
   * One field per clicked view; unbind() needs them to clear the listeners, because the two rule
   * links have no matching field on the activity.
   */
  private View viewBtnSubmit;

  private View viewJudgeRule;

  private View viewTransportAgreement;

  @UiThread
  public PayPriceActivity_ViewBinding(PayPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPriceActivity_ViewBinding(final PayPriceActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.llAllPrice = Utils.findRequiredViewAsType(source, R.id.ll_all_price, "field 'llAllPrice'", LinearLayout.class);
    target.llOffer = Utils.findRequiredViewAsType(source, R.id.ll_offer, "field 'llOffer'", LinearLayout.class);
    View view;
    // The button is found once as a plain View for the listener and then cast to Button for the
    // field; a view of another class with this id throws here.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.etDeal = Utils.findRequiredViewAsType(source, R.id.et_deal, "field 'etDeal'", EditText.class);
    target.tvDeal = Utils.findRequiredViewAsType(source, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Bound only for its click, yet a missing tv_judge_rule still throws even though no field
    // needs it.
    view = Utils.findRequiredView(source, R.id.tv_judge_rule, "method 'ruleClickEvent'");
    viewJudgeRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ruleClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transport_agreement, "method 'ruleClickEvent'");
    viewTransportAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ruleClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPriceActivity target = this.target;
    // A second unbind() finds target null and throws rather than touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.llAllPrice = null;
    target.llOffer = null;
    target.btnSubmit = null;
    target.etDeal = null;
    target.tvDeal = null;
    target.tvSecondTitle = null;
    target.tvMoney = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewJudgeRule.setOnClickListener(null);
    viewJudgeRule = null;
    viewTransportAgreement.setOnClickListener(null);
    viewTransportAgreement = null;
  }
}
