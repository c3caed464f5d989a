/*
 * Connects WithDrawalActivity's annotated view fields and its two click handlers to the inflated
 * layout, and undoes that on unbind. The constructor resolves every id under the source view and
 * casts it into the matching field. The bind-card text and the submit button are also kept in
 * view7f090243 and view7f090133 and given DebouncingOnClickListeners that forward to gotocard and
 * submit. unbind may be called once: it nulls the target reference, every bound field and both
 * listeners.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class WithDrawalActivity_ViewBinding implements Unbinder {
  private WithDrawalActivity target;

  private View view7f090133;

  private View view7f090243;

  @UiThread
  public WithDrawalActivity_ViewBinding(WithDrawalActivity target) {
    // The decor view is the search root, so this only works once the activity's content view is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawalActivity_ViewBinding(final WithDrawalActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when its id is missing or its view is the wrong type, so
    // every one of these ids must exist in the layout passed in.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.payNumTitle = Utils.findRequiredViewAsType(source, R.id.pay_num_title, "field 'payNumTitle'", TextView.class);
    target.payNumTip = Utils.findRequiredViewAsType(source, R.id.pay_num_tip, "field 'payNumTip'", TextView.class);
    target.payNumEditText = Utils.findRequiredViewAsType(source, R.id.pay_num_edit_text, "field 'payNumEditText'", EditText.class);
    target.payInputLayout = Utils.findRequiredViewAsType(source, R.id.pay_input_layout, "field 'payInputLayout'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.markedWords = Utils.findRequiredViewAsType(source, R.id.marked_words, "field 'markedWords'", TextView.class);
    // The bind-card view is fetched untyped first because it serves both as the bindingBankCard
    // field and as a click source kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_bind_card, "field 'bindingBankCard' and method 'gotocard'");
    target.bindingBankCard = Utils.castView(view, R.id.tv_bind_card, "field 'bindingBankCard'", TextView.class);
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotocard(p0);
      }
    });
    target.payAccount = Utils.findRequiredViewAsType(source, R.id.pay_account, "field 'payAccount'", EditText.class);
    target.payInfoLayout = Utils.findRequiredViewAsType(source, R.id.pay_info_layout, "field 'payInfoLayout'", LinearLayout.class);
    target.apMyBankCard = Utils.findRequiredViewAsType(source, R.id.ap_my_bank_card, "field 'apMyBankCard'", RecyclerView.class);
    target.bankCardList = Utils.findRequiredViewAsType(source, R.id.bank_card_list, "field 'bankCardList'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.pay_submit, "field 'paySubmit' and method 'submit'");
    target.paySubmit = Utils.castView(view, R.id.pay_submit, "field 'paySubmit'", Button.class);
    view7f090133 = view;
    // Clicks on the submit button reach submit through a debouncing listener, on top of submit's
    // own AntiShakeUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what makes a second unbind throw.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.payNumTitle = null;
    target.payNumTip = null;
    target.payNumEditText = null;
    target.payInputLayout = null;
    target.tvMoney = null;
    target.markedWords = null;
    target.bindingBankCard = null;
    target.payAccount = null;
    target.payInfoLayout = null;
    target.apMyBankCard = null;
    target.bankCardList = null;
    target.paySubmit = null;

    // Clearing both listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
  }
}
