/*
 * Implements ButterKnife's Unbinder for VerifyIdentityActivity. The constructor finds each view by
 * id under the source view, assigns the activity's fields, and attaches DebouncingOnClickListener
 * instances. Through these, the avatar and both ID-card images call uploadIvAvatar and the submit
 * button calls submit. Because one handler serves three images, each listener passes the tapped
 * view so the handler can switch on its id. The four clickable views are kept in fields so that
 * unbind can remove their listeners. unbind is allowed once, and a second call throws.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class VerifyIdentityActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind sets it to null, and a repeated unbind is detected from
   * that null.
   */
  private VerifyIdentityActivity target;

  private View view7f090198;

  private View view7f0901c6;

  private View view7f0901c5;

  private View view7f0900a9;

  @UiThread
  public VerifyIdentityActivity_ViewBinding(VerifyIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyIdentityActivity_ViewBinding(final VerifyIdentityActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails, naming the quoted field, when the id is missing or has the wrong
    // type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // Each of the three image views forwards itself to uploadIvAvatar, which tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'uploadIvAvatar'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadIvAvatar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront' and method 'uploadIvAvatar'");
    target.ivIdCardFront = Utils.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    view7f0901c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadIvAvatar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdCardBack' and method 'uploadIvAvatar'");
    target.ivIdCardBack = Utils.castView(view, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadIvAvatar(p0);
      }
    });
    // etName and etCard get no listener; submit reads their text directly.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  /**
   * Nulls every view field and detaches all four click listeners so the views no longer call into
   * the activity. CallSuper requires overriding classes to call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    VerifyIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any repeated call fails the null check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.ivIdCardFront = null;
    target.ivIdCardBack = null;
    target.etName = null;
    target.etCard = null;
    target.btnSubmit = null;

    view7f090198.setOnClickListener(null);
    view7f090198 = null;
    view7f0901c6.setOnClickListener(null);
    view7f0901c6 = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
