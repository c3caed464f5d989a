/*
 * Connects GrabOrderPayActivity's annotated fields to views found by id under a root view, which
 * defaults to the window's decor view, and sends tv_submit clicks to submit() through a
 * DebouncingOnClickListener. Each lookup throws with the quoted field description if the id is
 * missing or the view has the wrong type. unbind() undoes this by clearing the fields and the
 * click listener, and it may be called only once.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class GrabOrderPayActivity_ViewBinding implements Unbinder {
  private GrabOrderPayActivity target;

  /**
   * Keeps the submit view so unbind can remove its listener after the target's tvSubmit field has
   * been nulled.
   */
  private View view7f090576;

  @UiThread
  public GrabOrderPayActivity_ViewBinding(GrabOrderPayActivity target) {
    // Uses the decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabOrderPayActivity_ViewBinding(final GrabOrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.gopTip = Utils.findRequiredViewAsType(source, R.id.gop_tip, "field 'gopTip'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // One lookup serves both the field and the click method, hence the combined description shown
    // in any error.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090576 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before submit runs its
    // own repeat check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabOrderPayActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.gopTip = null;
    target.etMoney = null;
    target.tvSubmit = null;
    target.tvMark = null;
    target.tvAgreement = null;

    // The anonymous listener holds target, so removing it lets the activity be released.
    view7f090576.setOnClickListener(null);
    view7f090576 = null;
  }
}
