/*
 * Binds SetDriverReceiverActivity's annotated fields to views in its layout and routes clicks on
 * five of those views to the activity's handler methods. The constructor looks up each view by id
 * under the source view, fails if a view is missing or has the wrong type, and keeps a reference
 * to each clickable view. unbind reverses all of this: it nulls the target's fields and removes
 * the click listeners, and it may run only once.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class SetDriverReceiverActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private SetDriverReceiverActivity target;

  /**
   * This field and the four below hold the clickable views only so that unbind can detach the
   * listeners set in the constructor.
   */
  private View view2131297395;

  private View view2131297396;

  private View view2131296729;

  private View view2131297171;

  private View view2131296425;

  @UiThread
  public SetDriverReceiverActivity_ViewBinding(SetDriverReceiverActivity target) {
    // By default ids are searched under the activity window's decor view, so any view in the
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDriverReceiverActivity_ViewBinding(final SetDriverReceiverActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.etSearchReceiverPeople = Utils.findRequiredViewAsType(source, R.id.et_search_receiver_people, "field 'etSearchReceiverPeople'", EditText.class);
    target.ivReceiverHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_receiver_headimg, "field 'ivReceiverHeadimg'", ImageView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverTel = Utils.findRequiredViewAsType(source, R.id.tv_receiver_tel, "field 'tvReceiverTel'", TextView.class);
    target.rbReceiverRadioBtn = Utils.findRequiredViewAsType(source, R.id.rb_receiver_radio_btn, "field 'rbReceiverRadioBtn'", RadioButton.class);
    // Views with both a field and a click handler are first found untyped and then cast. This way
    // a lookup failure names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_choose_relation_type1, "field 'tvChooseRelationType1' and method 'chooseType'");
    target.tvChooseRelationType1 = Utils.castView(view, R.id.tv_choose_relation_type1, "field 'tvChooseRelationType1'", TextView.class);
    view2131297395 = view;
    // Clicks go through ButterKnife's debouncing listener before reaching the handler. The
    // activity then applies its own AntiShakeUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_relation_type2, "field 'tvChooseRelationType2' and method 'chooseType'");
    target.tvChooseRelationType2 = Utils.castView(view, R.id.tv_choose_relation_type2, "field 'tvChooseRelationType2'", TextView.class);
    view2131297396 = view;
    // Both relation options call the same chooseType, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType(p0);
      }
    });
    target.receiverRelationImg = Utils.findRequiredViewAsType(source, R.id.receiver_relation_img, "field 'receiverRelationImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_receiver_img, "field 'ivReceiverImg' and method 'uploadImg'");
    target.ivReceiverImg = Utils.castView(view, R.id.iv_receiver_img, "field 'ivReceiverImg'", ImageView.class);
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadImg(p0);
      }
    });
    target.receiverImgList = Utils.findRequiredViewAsType(source, R.id.receiver_img_list, "field 'receiverImgList'", RecyclerView.class);
    target.rbReceiverAgreeRadioBtn = Utils.findRequiredViewAsType(source, R.id.rb_receiver_agree_radio_btn, "field 'rbReceiverAgreeRadioBtn'", RadioButton.class);
    target.receiverAgreeText = Utils.findRequiredViewAsType(source, R.id.receiver_agree_text, "field 'receiverAgreeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_receiver_book, "field 'setReceiverBook' and method 'receiver'");
    target.setReceiverBook = Utils.castView(view, R.id.set_receiver_book, "field 'setReceiverBook'", TextView.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receiver(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.asdrReceiverInfo = Utils.findRequiredViewAsType(source, R.id.asdr_receiver_info, "field 'asdrReceiverInfo'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null. Fields are cleared
   * through a local copy of the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetDriverReceiverActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etSearchReceiverPeople = null;
    target.ivReceiverHeadimg = null;
    target.tvReceiverName = null;
    target.tvReceiverTel = null;
    target.rbReceiverRadioBtn = null;
    target.tvChooseRelationType1 = null;
    target.tvChooseRelationType2 = null;
    target.receiverRelationImg = null;
    target.ivReceiverImg = null;
    target.receiverImgList = null;
    target.rbReceiverAgreeRadioBtn = null;
    target.receiverAgreeText = null;
    target.setReceiverBook = null;
    target.btnSubmit = null;
    target.asdrReceiverInfo = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous click listeners.
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131297396.setOnClickListener(null);
    view2131297396 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
  }
}
