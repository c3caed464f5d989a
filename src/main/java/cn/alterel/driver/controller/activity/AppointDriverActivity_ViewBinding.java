/*
 * Connects the appoint-driver screen's views and callbacks to the activity. It looks up every view
 * under the source root and assigns it to a field. It forwards text changes on the phone field to
 * textChange, and clicks on the appoint button, contact button and info card to clickEvent. The
 * views that carry listeners are kept in private fields so unbind can remove those listeners after
 * it nulls the activity's fields, leaving no view pointing back at the activity.
 */
package cn.alterel.driver.controller.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;

public class AppointDriverActivity_ViewBinding implements Unbinder {
    private AppointDriverActivity target;

    /**
     * Kept only so unbind can find the views whose listeners must be removed.
     */
    private View etTelView;
    private TextWatcher etTelTextWatcher;
    private View tvAppointDriverView;
    private View tvContactDriverView;
    private View cvDriverInfoView;

    @UiThread
    public AppointDriverActivity_ViewBinding(AppointDriverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppointDriverActivity_ViewBinding(final AppointDriverActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        view = Utils.findRequiredView(source, R.id.et_tel, "field 'etTel' and method 'textChange'");
        target.etTel = Utils.castView(view, R.id.et_tel, "field 'etTel'", EditText.class);
        etTelView = view;
        // Only onTextChanged forwards; the before and after callbacks do nothing, so textChange
        // runs once per edit.
        etTelTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.textChange();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(etTelTextWatcher);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCertificateState = Utils.findRequiredViewAsType(source, R.id.tv_certificate_state, "field 'tvCertificateState'", TextView.class);
        target.tvPlateNum = Utils.findRequiredViewAsType(source, R.id.tv_plate_num, "field 'tvPlateNum'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        view = Utils.findRequiredView(source, R.id.tv_appoint_driver, "field 'tvAppointDriver' and method 'clickEvent'");
        target.tvAppointDriver = Utils.castView(view, R.id.tv_appoint_driver, "field 'tvAppointDriver'", TextView.class);
        tvAppointDriverView = view;
        // ButterKnife's debouncing listener disables clicks on every such listener until a
        // re-enable posted to the main thread runs, so two quick taps reach clickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact_driver, "field 'tvContactDriver' and method 'clickEvent'");
        target.tvContactDriver = Utils.castView(view, R.id.tv_contact_driver, "field 'tvContactDriver'", TextView.class);
        tvContactDriverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // The card is both a bound field and a click source, so it uses the plain lookup followed
        // by a checked cast instead of a single typed lookup.
        view = Utils.findRequiredView(source, R.id.cv_driver_info, "field 'cvDriverInfo' and method 'clickEvent'");
        target.cvDriverInfo = Utils.castView(view, R.id.cv_driver_info, "field 'cvDriverInfo'", CardView.class);
        cvDriverInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppointDriverActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.etTel = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvCertificateState = null;
        target.tvPlateNum = null;
        target.viewLine = null;
        target.tvAppointDriver = null;
        target.tvContactDriver = null;
        target.cvDriverInfo = null;

        ((TextView) etTelView).removeTextChangedListener(etTelTextWatcher);
        etTelTextWatcher = null;
        etTelView = null;
        // Clearing the click listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        tvAppointDriverView.setOnClickListener(null);
        tvAppointDriverView = null;
        tvContactDriverView.setOnClickListener(null);
        tvContactDriverView = null;
        cvDriverInfoView.setOnClickListener(null);
        cvDriverInfoView = null;
    }
}
