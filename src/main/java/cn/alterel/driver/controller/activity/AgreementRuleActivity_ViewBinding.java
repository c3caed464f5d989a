/*
 * Binds the agreement screen's four views onto the activity's fields, taking each one from the
 * window's decor view or from a given root. unbind clears those fields again, and it may run only
 * once per binding.
 */
package cn.alterel.driver.controller.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.alterel.driver.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.tencent.smtt.sdk.WebView;

public class AgreementRuleActivity_ViewBinding implements Unbinder {
    private AgreementRuleActivity target;

    @UiThread
    public AgreementRuleActivity_ViewBinding(AgreementRuleActivity target) {
        // Uses the activity's whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgreementRuleActivity_ViewBinding(AgreementRuleActivity target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the id is missing or the view has a different
        // type, rather than leaving a null field.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
        target.rvAgreementRule = Utils.findRequiredViewAsType(source, R.id.rv_agreement_rule, "field 'rvAgreementRule'", RecyclerView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgreementRuleActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.rvAgreementRule = null;
        target.webview = null;
    }
}
