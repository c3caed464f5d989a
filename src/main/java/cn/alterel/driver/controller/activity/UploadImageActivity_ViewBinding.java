/*
 * Implements ButterKnife's Unbinder for UploadImageActivity. The constructor looks up each view by
 * id under the source view, assigns it to the activity's field, and attaches
 * DebouncingOnClickListener instances. These forward taps on iv_upload_img to uploadImg and taps
 * on btn_comiit to commit. The two clickable views are also held in view7f0901e8 and view7f09009c
 * so that unbind can detach their listeners. unbind may run once; it then clears target, and a
 * second call throws.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class UploadImageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private UploadImageActivity target;

  private View view7f0901e8;

  private View view7f09009c;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public UploadImageActivity_ViewBinding(UploadImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadImageActivity_ViewBinding(final UploadImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is absent or the view is
    // of another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // The clickable view is fetched once and used both for the field and for the listener. The
    // description names both so that a lookup failure points at either use.
    view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'ivUploadImg' and method 'uploadImg'");
    target.ivUploadImg = Utils.castView(view, R.id.iv_upload_img, "field 'ivUploadImg'", ImageView.class);
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg(p0);
      }
    });
    target.chooseMark = Utils.findRequiredViewAsType(source, R.id.choose_mark, "field 'chooseMark'", TextView.class);
    target.cbMark1 = Utils.findRequiredViewAsType(source, R.id.cb_mark1, "field 'cbMark1'", CheckBox.class);
    target.cbMark2 = Utils.findRequiredViewAsType(source, R.id.cb_mark2, "field 'cbMark2'", CheckBox.class);
    target.cbMark3 = Utils.findRequiredViewAsType(source, R.id.cb_mark3, "field 'cbMark3'", CheckBox.class);
    target.cbMark4 = Utils.findRequiredViewAsType(source, R.id.cb_mark4, "field 'cbMark4'", CheckBox.class);
    target.cbMark5 = Utils.findRequiredViewAsType(source, R.id.cb_mark5, "field 'cbMark5'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_comiit, "field 'btnComiit' and method 'commit'");
    target.btnComiit = Utils.castView(view, R.id.btn_comiit, "field 'btnComiit'", Button.class);
    view7f09009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
  }

  /**
   * Nulls every view field on the activity and removes both click listeners, so the views stop
   * calling back into it. CallSuper requires overriding classes to call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    UploadImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that any later call fails the null check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivUploadImg = null;
    target.chooseMark = null;
    target.cbMark1 = null;
    target.cbMark2 = null;
    target.cbMark3 = null;
    target.cbMark4 = null;
    target.cbMark5 = null;
    target.btnComiit = null;

    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
  }
}
