/*
 * Binds FeedbackActivity's five view fields from its layout and sends commit-button clicks,
 * debounced, to clickEvent. The separately kept button reference lets unbind detach the listener
 * after the field itself is nulled. unbind clears the target first, so a second call throws.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view7f0900a1;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searches the window's decor view, so the activity's layout must already be in the window for
    // the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etFeedBackText = Utils.findRequiredViewAsType(source, R.id.et_feed_back_text, "field 'etFeedBackText'", EditText.class);
    target.tvTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    // Throws if the id is missing or the view is not a Button, and the quoted text names the field
    // and method in the message.
    view = Utils.findRequiredView(source, R.id.btn_feed_back_commit, "field 'btnFeedBackCommit' and method 'clickEvent'");
    target.btnFeedBackCommit = Utils.castView(view, R.id.btn_feed_back_commit, "field 'btnFeedBackCommit'", Button.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etFeedBackText = null;
    target.tvTextNumber = null;
    target.btnFeedBackCommit = null;

    // The anonymous listener captures the target activity, so it is detached here to stop the
    // button keeping the activity reachable.
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
  }
}
