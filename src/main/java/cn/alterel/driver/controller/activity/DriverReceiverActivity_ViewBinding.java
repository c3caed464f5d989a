/*
 * Wires DriverReceiverActivity's annotated fields to views under a root view and routes five
 * clicks to its handler methods, then undoes all of it in unbind. Each plain field is looked up
 * and type-checked in one call. Each clickable view is looked up once, cast into its field, kept
 * in a private field and given a DebouncingOnClickListener that forwards to the activity method.
 * unbind clears every field and listener, and a second call throws.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class DriverReceiverActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the check that bindings are not cleared twice.
   */
  private DriverReceiverActivity target;

  /**
   * These five views are kept so unbind can remove their listeners after the activity's fields
   * have been nulled.
   */
  private View rlSettingReceiverClick;
  private View rlMyReceiverClick;
  private View btnAdrSetReceiverClick;
  private View tvRemoveReceiverClick;
  private View driverReceiverClick;

  @UiThread
  public DriverReceiverActivity_ViewBinding(DriverReceiverActivity target) {
    // Uses the window's decor view as the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverReceiverActivity_ViewBinding(final DriverReceiverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is the wrong type. The quoted
    // text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // The lookup and the cast are done separately here because the same view also receives a click
    // listener. The message therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_setting_receiver, "field 'rlSettingReceiver' and method 'showSetting'");
    target.rlSettingReceiver = Utils.castView(view, R.id.rl_setting_receiver, "field 'rlSettingReceiver'", RelativeLayout.class);
    rlSettingReceiverClick = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, then calls
    // doClick, which passes the clicked view on to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_receiver, "field 'rlMyReceiver' and method 'myReceiver'");
    target.rlMyReceiver = Utils.castView(view, R.id.rl_my_receiver, "field 'rlMyReceiver'", RelativeLayout.class);
    rlMyReceiverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myReceiver(p0);
      }
    });
    // The underline and pane fields have no click handlers, so they only need the single
    // type-checked lookup.
    target.settingReceiverLine = Utils.findRequiredViewAsType(source, R.id.setting_receiver_line, "field 'settingReceiverLine'", RelativeLayout.class);
    target.myReceiverLine = Utils.findRequiredViewAsType(source, R.id.my_receiver_line, "field 'myReceiverLine'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_adr_set_receiver, "field 'btnAdrSetReceiver' and method 'setReceiver'");
    target.btnAdrSetReceiver = Utils.castView(view, R.id.btn_adr_set_receiver, "field 'btnAdrSetReceiver'", Button.class);
    btnAdrSetReceiverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setReceiver(p0);
      }
    });
    target.acReceiverPeopleBtn = Utils.findRequiredViewAsType(source, R.id.ac_receiver_people_btn, "field 'acReceiverPeopleBtn'", RelativeLayout.class);
    target.adrReceiverPersonText = Utils.findRequiredViewAsType(source, R.id.adr_receiver_person_text, "field 'adrReceiverPersonText'", TextView.class);
    target.ivReceiverImg = Utils.findRequiredViewAsType(source, R.id.iv_receiver_img, "field 'ivReceiverImg'", ImageView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverTel = Utils.findRequiredViewAsType(source, R.id.tv_receiver_tel, "field 'tvReceiverTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remove_receiver, "field 'tvRemoveReceiver' and method 'removeReceiver'");
    target.tvRemoveReceiver = Utils.castView(view, R.id.tv_remove_receiver, "field 'tvRemoveReceiver'", TextView.class);
    tvRemoveReceiverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeReceiver(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_receiver, "field 'driverReceiver' and method 'gotoDriverReceiver'");
    target.driverReceiver = Utils.castView(view, R.id.driver_receiver, "field 'driverReceiver'", RelativeLayout.class);
    driverReceiverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoDriverReceiver(p0);
      }
    });
    target.settingReceiverLayout = Utils.findRequiredViewAsType(source, R.id.setting_receiver_layout, "field 'settingReceiverLayout'", LinearLayout.class);
    target.acImage = Utils.findRequiredViewAsType(source, R.id.ac_image, "field 'acImage'", ImageView.class);
    // rv is bound here, before the activity's initView sets its layout manager and adapter.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.myReceiverLayout = Utils.findRequiredViewAsType(source, R.id.my_receiver_layout, "field 'myReceiverLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverReceiverActivity target = this.target;
    // Calling unbind a second time fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rlSettingReceiver = null;
    target.rlMyReceiver = null;
    target.settingReceiverLine = null;
    target.myReceiverLine = null;
    target.btnAdrSetReceiver = null;
    target.acReceiverPeopleBtn = null;
    target.adrReceiverPersonText = null;
    target.ivReceiverImg = null;
    target.tvReceiverName = null;
    target.tvReceiverTel = null;
    target.tvRemoveReceiver = null;
    target.driverReceiver = null;
    target.settingReceiverLayout = null;
    target.acImage = null;
    target.rv = null;
    target.myReceiverLayout = null;

    // Removing each listener drops the anonymous listener, which holds the final target reference.
    // The view references are cleared afterwards.
    rlSettingReceiverClick.setOnClickListener(null);
    rlSettingReceiverClick = null;
    rlMyReceiverClick.setOnClickListener(null);
    rlMyReceiverClick = null;
    btnAdrSetReceiverClick.setOnClickListener(null);
    btnAdrSetReceiverClick = null;
    tvRemoveReceiverClick.setOnClickListener(null);
    tvRemoveReceiverClick = null;
    driverReceiverClick.setOnClickListener(null);
    driverReceiverClick = null;
  }
}
