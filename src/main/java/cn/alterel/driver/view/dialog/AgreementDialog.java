/*
 * Wires four clickable views when the popup is created. The two link texts share showAgreement and
 * differ only in the title extra. Both buttons dismiss the popup, and agree also calls the
 * listener that is set at the moment of the tap, so the listener may be attached after show().
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.controller.activity.AgreementRuleActivity;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centered popup shown on the first start (SplashActivity): the user agreement and privacy rules,
 * each readable through AgreementRuleActivity. Agree closes it and tells the listener; disagree
 * only closes it, so the splash goes no further.
 */
public class AgreementDialog extends CenterPopupView {

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title strings are sent unchanged as the "title" extra, so editing them changes what
        // the activity receives.
        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> showAgreement("用户授权协议（公用）"));
        findViewById(R.id.tv_privacy_agreement).setOnClickListener(v -> showAgreement("平台个人信息管理规则（公用）"));
        findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The null check lets agree still close the popup when no listener was set.
                if (mListener != null) {
                    mListener.onComfirm();
                }
            }
        });
    }

    private void showAgreement(String title) {
        // Started from the popup's context without a new-task flag, so that context has to be an
        // activity.
        Intent intent = new Intent(getContext(), AgreementRuleActivity.class);
        intent.putExtra("title", title);
        getContext().startActivity(intent);
    }

    public interface OnComfirmListener {
        void onComfirm();
    }

    private OnComfirmListener mListener = null;

    /**
     * Returns this so the call can be chained after construction.
     */
    public AgreementDialog setOnComfirmListener(OnComfirmListener mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_agreement;
    }
}
