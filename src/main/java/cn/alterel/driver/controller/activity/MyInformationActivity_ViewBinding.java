/*
 * Fills the five `@BindView` fields of `MyInformationActivity` from its view tree and clears them
 * on `unbind`. The one-argument constructor passes the window's decor view as the root. The
 * two-argument form looks up each ID under the given root. `findRequiredViewAsType` throws when a
 * view is missing or has the wrong type, and its description string names the field in that error.
 * `unbind` is single-use: it nulls its own target first, so a second call throws.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInformationActivity_ViewBinding implements Unbinder {
  private MyInformationActivity target;

  @UiThread
  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // The decor view is the root of the activity window, so every ID in the activity's layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInformationActivity_ViewBinding(MyInformationActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInformationActivity target = this.target;
    // Guards against a second `unbind`, since `target` is set to null just below on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTel = null;
  }
}
