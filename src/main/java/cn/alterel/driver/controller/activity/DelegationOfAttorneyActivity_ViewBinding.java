/*
 * Connects DelegationOfAttorneyActivity's annotated fields to their views and releases them again.
 * The constructor looks up each field's view by resource id under a root view and stores it
 * straight into the activity's package-visible field. unbind must run at most once: it clears the
 * stored target first, then nulls every field it set. Nothing else is shared between the two
 * methods.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class DelegationOfAttorneyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it to detect a second call.
   */
  private DelegationOfAttorneyActivity target;

  @UiThread
  public DelegationOfAttorneyActivity_ViewBinding(DelegationOfAttorneyActivity target) {
    // With only the activity given, lookups start at the window's decor view, so every bound id
    // must be somewhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelegationOfAttorneyActivity_ViewBinding(DelegationOfAttorneyActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the requested class; the quoted field
    // description is used in the exception thrown when the id is missing or the view has the wrong
    // type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    target.ivDelegationAttorneyHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_delegation_attorney_headimg, "field 'ivDelegationAttorneyHeadimg'", ImageView.class);
    target.delegationAttorneyName = Utils.findRequiredViewAsType(source, R.id.delegation_attorney_name, "field 'delegationAttorneyName'", TextView.class);
    target.delegationAttorneyIdentity = Utils.findRequiredViewAsType(source, R.id.delegation_attorney_identity, "field 'delegationAttorneyIdentity'", TextView.class);
    target.delegationAttorneyTel = Utils.findRequiredViewAsType(source, R.id.delegation_attorney_tel, "field 'delegationAttorneyTel'", TextView.class);
    target.tvDelegationAttorneyNameText = Utils.findRequiredViewAsType(source, R.id.tv_delegation_attorney_name_text, "field 'tvDelegationAttorneyNameText'", TextView.class);
    target.tvDelegationAttorneyIdentityText = Utils.findRequiredViewAsType(source, R.id.tv_delegation_attorney_identity_text, "field 'tvDelegationAttorneyIdentityText'", TextView.class);
    target.tvDelegationAttorneyTelText = Utils.findRequiredViewAsType(source, R.id.tv_delegation_attorney_tel_text, "field 'tvDelegationAttorneyTelText'", TextView.class);
    // attorneyLine is declared as a plain View, so the lookup skips the type cast.
    target.attorneyLine = Utils.findRequiredView(source, R.id.attorney_line, "field 'attorneyLine'");
    target.ivReceiverPersonHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_receiver_person_headimg, "field 'ivReceiverPersonHeadimg'", ImageView.class);
    target.receiverPersonName = Utils.findRequiredViewAsType(source, R.id.receiver_person_name, "field 'receiverPersonName'", TextView.class);
    target.receiverPersonIdentity = Utils.findRequiredViewAsType(source, R.id.receiver_person_identity, "field 'receiverPersonIdentity'", TextView.class);
    target.receiverPersonTel = Utils.findRequiredViewAsType(source, R.id.receiver_person_tel, "field 'receiverPersonTel'", TextView.class);
    target.receiverPersonSettingTime = Utils.findRequiredViewAsType(source, R.id.receiver_person_setting_time, "field 'receiverPersonSettingTime'", TextView.class);
    target.tvReceiverPersonNameText = Utils.findRequiredViewAsType(source, R.id.tv_receiver_person_name_text, "field 'tvReceiverPersonNameText'", TextView.class);
    target.tvReceiverPersonIdentityText = Utils.findRequiredViewAsType(source, R.id.tv_receiver_person_identity_text, "field 'tvReceiverPersonIdentityText'", TextView.class);
    target.tvReceiverPersonTelText = Utils.findRequiredViewAsType(source, R.id.tv_receiver_person_tel_text, "field 'tvReceiverPersonTelText'", TextView.class);
    target.tvPayeeSettingTime = Utils.findRequiredViewAsType(source, R.id.tv_payee_setting_time, "field 'tvPayeeSettingTime'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelegationOfAttorneyActivity target = this.target;
    // A second unbind call finds target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding holds no reference to the activity once
    // unbind returns.
    this.target = null;

    // Nulling every bound field releases the activity's references to its views; after this the
    // activity must not touch them.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivDelegationAttorneyHeadimg = null;
    target.delegationAttorneyName = null;
    target.delegationAttorneyIdentity = null;
    target.delegationAttorneyTel = null;
    target.tvDelegationAttorneyNameText = null;
    target.tvDelegationAttorneyIdentityText = null;
    target.tvDelegationAttorneyTelText = null;
    target.attorneyLine = null;
    target.ivReceiverPersonHeadimg = null;
    target.receiverPersonName = null;
    target.receiverPersonIdentity = null;
    target.receiverPersonTel = null;
    target.receiverPersonSettingTime = null;
    target.tvReceiverPersonNameText = null;
    target.tvReceiverPersonIdentityText = null;
    target.tvReceiverPersonTelText = null;
    target.tvPayeeSettingTime = null;
    target.rv = null;
  }
}
