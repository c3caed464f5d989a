/*
 * Binds AdvActivity's skip label and banner and routes debounced clicks on the label to its pass
 * method; unbind clears both fields and the listener and throws if run twice.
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

import com.youth.banner.Banner;

/**
 * 广告
 */
public class AdvActivity_ViewBinding implements Unbinder {
  private AdvActivity target;

  private View passClickView;

  @UiThread
  public AdvActivity_ViewBinding(AdvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvActivity_ViewBinding(final AdvActivity target, View source) {
    this.target = target;

    View view;
    // The skip view is both a field and a click target, so it is stored for unbind to remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.pass, "field 'pass' and method 'pass'");
    target.pass = Utils.castView(view, R.id.pass, "field 'pass'", TextView.class);
    passClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pass();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pass = null;
    target.banner = null;

    passClickView.setOnClickListener(null);
    passClickView = null;
  }
}
