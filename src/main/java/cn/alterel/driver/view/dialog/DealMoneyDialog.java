/*
 * Centered confirmation popup with links to two agreement pages, a cancel button, and a confirm
 * button that reports to one registered listener. When the invoicing flag passed as a string
 * equals "2", it switches the goods-agreement link text and the title sent to
 * AgreementRuleActivity. Any other value keeps the driver-agreement defaults, including null from
 * the one-argument constructor. Callers register a listener with setmConfimClickListener before
 * the popup is used; confirm calls its onConfirm and then dismisses.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.controller.activity.AgreementRuleActivity;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class DealMoneyDialog extends CenterPopupView {

    /**
     * Common parent of the two named listener forms; the dialog stores and calls only this type,
     * so any no-argument lambda also fits.
     */
    public interface OnConfirmClickListener {
        void onConfirm();
    }

    /**
     * The form GrabOrderDetailActivity implements. Both forms below extend OnConfirmClickListener,
     * so the one setter takes them and the lambdas of the list fragments stay unambiguous; the
     * confirm button reaches them through onConfirm().
     */
    public interface onConfimClickListener extends OnConfirmClickListener {
        void SubmitSuccess();

        @Override
        default void onConfirm() {
            SubmitSuccess();
        }
    }

    /**
     * The form GrabOrderPayActivity implements.
     */
    public interface ConfimClickListener extends OnConfirmClickListener {
        void confim();

        @Override
        default void onConfirm() {
            confim();
        }
    }

    /**
     * Null until setmConfimClickListener is called; while it is null the confirm button neither
     * notifies anyone nor dismisses.
     */
    private OnConfirmClickListener mConfimClickListener;
    private TextView tvGoodsAgreement;
    private String isNeedInvoice;

    public DealMoneyDialog(@NonNull Context context) {
        super(context);
    }

    public DealMoneyDialog(@NonNull Context context, @NonNull String isNeedInvoice) {
        super(context);
        this.isNeedInvoice = isNeedInvoice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvGoodsAgreement = findViewById(R.id.tv_transport_goods_agreement);
        // Calling equals on the literal keeps this false, rather than throwing
        // NullPointerException, when isNeedInvoice is null.
        if ("2".equals(isNeedInvoice)) {
            tvGoodsAgreement.setText("《平台运输协议》");
        }
        findViewById(R.id.tv_transport_agreement)
                .setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            // Each agreement link closes the popup before opening AgreementRuleActivity, and the
            // title extra is the only data passed to it.
            dismiss();
            Intent intent = new Intent(getContext(), AgreementRuleActivity.class);
            intent.putExtra("title", "平台交易规则和保障条款（公用）");
            getContext().startActivity(intent);
        });
        findViewById(R.id.tv_transport_goods_agreement)
                .setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            dismiss();
            Intent intent = new Intent(getContext(), AgreementRuleActivity.class);
            intent.putExtra("title", "平台司机运输服务协议（司机）");
            // The second putExtra under the same "title" key replaces the first, so the invoice
            // case sends only the shared transport-agreement title.
            if ("2".equals(isNeedInvoice)) {
                intent.putExtra("title", "平台运输协议（公用）");
            }
            getContext().startActivity(intent);
                });
        findViewById(R.id.tv_dismiss_btn).setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            dismiss();
        });
        findViewById(R.id.tv_ensure_btn).setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            // The dismiss sits inside the null check, so with no listener the confirm tap is
            // consumed and the popup stays open; with a listener, the listener runs before the
            // dismiss.
            if (mConfimClickListener != null) {
                mConfimClickListener.onConfirm();
                dismiss();
            }
        });
    }

    /**
     * Returns this so registration can be chained after the constructor; a later call replaces the
     * earlier listener.
     */
    public DealMoneyDialog setmConfimClickListener(OnConfirmClickListener listener) {
        mConfimClickListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_deal_money;
    }
}
