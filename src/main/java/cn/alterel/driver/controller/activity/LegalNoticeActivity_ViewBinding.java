/*
 * Binds LegalNoticeActivity's toolbar fields and attaches one debouncing click listener to each of
 * the five legal notice items. All five route to clickEvent and pass the tapped view, so the
 * activity tells them apart by id. unbind nulls the fields, detaches the five listeners and
 * rejects a second call.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class LegalNoticeActivity_ViewBinding implements Unbinder {
  private LegalNoticeActivity target;

  /**
   * The five view fields hold the item views only so unbind can remove their listeners; none of
   * them is assigned to the activity.
   */
  private View view7f0900f3;

  private View view7f0900f4;

  private View view7f0900f5;

  private View view7f0900f6;

  private View view7f0900f7;

  @UiThread
  public LegalNoticeActivity_ViewBinding(LegalNoticeActivity target) {
    // Searches the window's decor view, so ids anywhere in the activity are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalNoticeActivity_ViewBinding(final LegalNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // Looked up with findRequiredView, so a missing item fails binding at once. The string only
    // describes the binding in that failure's message.
    view = Utils.findRequiredView(source, R.id.cv_legal_notice_item1, "method 'clickEvent'");
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view p0, whose id clickEvent switches on to choose the title.
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_legal_notice_item2, "method 'clickEvent'");
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_legal_notice_item3, "method 'clickEvent'");
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_legal_notice_item4, "method 'clickEvent'");
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_legal_notice_item5, "method 'clickEvent'");
    view7f0900f7 = view;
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
    LegalNoticeActivity target = this.target;
    // A second unbind throws rather than detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;

    // Each listener captures the activity, so clearing them stops the item views from referencing
    // it.
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
  }
}
