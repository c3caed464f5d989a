/*
 * Butter Knife view binding for MyLineFragment: the constructor resolves three required views by
 * id into the fragment's fields and routes debounced clicks on the release button to
 * gotoReleaseLine. unbind clears those fields and the listener, and it may run only once.
 */
package cn.alterel.driver.controller.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLineFragment_ViewBinding implements Unbinder {
  private MyLineFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View releaseLineView;

  @UiThread
  public MyLineFragment_ViewBinding(final MyLineFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or if the view has a different type.
    target.rvMyLine = Utils.findRequiredViewAsType(source, R.id.rv_my_line, "field 'rvMyLine'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_release_line, "method 'gotoReleaseLine'");
    releaseLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoReleaseLine(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLineFragment target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyLine = null;
    target.smartRefreshLayout = null;
    target.contentView = null;

    // Removing the listener drops the view's reference to the fragment.
    releaseLineView.setOnClickListener(null);
    releaseLineView = null;
  }
}
