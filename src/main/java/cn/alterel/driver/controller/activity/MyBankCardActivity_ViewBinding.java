/*
 * Finds MyBankCardActivity's three views by id and routes clicks on the submit button to its
 * submit method through a debouncing listener. The button is kept in view7f0900a9 only so that
 * unbind can detach that listener. unbind nulls every field and throws if called a second time.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  private View view7f0900a9;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.myBankCardList = Utils.findRequiredViewAsType(source, R.id.my_bank_card_list, "field 'myBankCardList'", RecyclerView.class);
    // The button has no field on the activity, so it is looked up as a plain View only to attach
    // the click handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view7f0900a9 = view;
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
    MyBankCardActivity target = this.target;
    // target is cleared before anything else, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.myBankCardList = null;

    // Detaching the listener drops the reference it holds to the activity.
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
