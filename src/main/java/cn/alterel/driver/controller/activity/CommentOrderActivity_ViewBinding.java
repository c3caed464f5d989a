/*
 * Connects CommentOrderActivity to its layout. The constructor looks up each annotated id under a
 * root view, casts it and stores it in the activity's fields. It attaches click listeners that
 * forward to submit, grad3, grad2 and grad1. It keeps those four clickable views so that unbind
 * can detach their listeners after it has nulled every field in the activity.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;
import cn.alterel.driver.view.flowtag.FlowTagLayout;

import com.google.android.material.appbar.MaterialToolbar;

public class CommentOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private CommentOrderActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View btnSubmitView;

  private View llCo3View;

  private View llCo2View;

  private View llCo1View;

  @UiThread
  public CommentOrderActivity_ViewBinding(CommentOrderActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentOrderActivity_ViewBinding(final CommentOrderActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type; the quoted text names the field in
    // the error raised when it does not.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.coInfo = Utils.findRequiredViewAsType(source, R.id.co_info, "field 'coInfo'", RelativeLayout.class);
    target.tvCoT3 = Utils.findRequiredViewAsType(source, R.id.tv_co_t3, "field 'tvCoT3'", TextView.class);
    target.tvCoT2 = Utils.findRequiredViewAsType(source, R.id.tv_co_t2, "field 'tvCoT2'", TextView.class);
    target.tvCoT1 = Utils.findRequiredViewAsType(source, R.id.tv_co_t1, "field 'tvCoT1'", TextView.class);
    // One local is reused for all four clickable views, so each view is copied into its own field
    // before the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The listener drops rapid repeat clicks before calling submit, and submit then applies its
    // own AntiShakeUtils check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    target.taglayout = Utils.findRequiredViewAsType(source, R.id.taglayout, "field 'taglayout'", FlowTagLayout.class);
    target.ivCo3 = Utils.findRequiredViewAsType(source, R.id.iv_co3, "field 'ivCo3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_co3, "field 'llCo3' and method 'grad3'");
    target.llCo3 = Utils.castView(view, R.id.ll_co3, "field 'llCo3'", LinearLayout.class);
    llCo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.grad3(v);
      }
    });
    target.ivCo2 = Utils.findRequiredViewAsType(source, R.id.iv_co2, "field 'ivCo2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_co2, "field 'llCo2' and method 'grad2'");
    target.llCo2 = Utils.castView(view, R.id.ll_co2, "field 'llCo2'", LinearLayout.class);
    llCo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.grad2(v);
      }
    });
    target.ivCo1 = Utils.findRequiredViewAsType(source, R.id.iv_co1, "field 'ivCo1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_co1, "field 'llCo1' and method 'grad1'");
    target.llCo1 = Utils.castView(view, R.id.ll_co1, "field 'llCo1'", LinearLayout.class);
    llCo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.grad1(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentOrderActivity target = this.target;
    // A second unbind fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.tvAddress = null;
    target.tvAuthor = null;
    target.coInfo = null;
    target.tvCoT3 = null;
    target.tvCoT2 = null;
    target.tvCoT1 = null;
    target.btnSubmit = null;
    target.taglayout = null;
    target.ivCo3 = null;
    target.llCo3 = null;
    target.ivCo2 = null;
    target.llCo2 = null;
    target.ivCo1 = null;
    target.llCo1 = null;

    // Each anonymous listener captures target, so clearing it stops the view from keeping the
    // activity reachable.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llCo3View.setOnClickListener(null);
    llCo3View = null;
    llCo2View.setOnClickListener(null);
    llCo2View = null;
    llCo1View.setOnClickListener(null);
    llCo1View = null;
  }
}
