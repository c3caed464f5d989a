package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centered popup that asks for the pay password of a deal payment from the balance
 * (GrabOrderPayActivity) and hands the typed password to the listener.
 */
public class PayDealMoneyDialog extends CenterPopupView {

    public PayDealMoneyDialog(@NonNull Context context) {
        super(context);
    }

    private EditText etPwd;

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in PayPasswordDialog: closed first, then the listener gets the text.
                if (mListener != null) {
                    dismiss();
                    mListener.onComfirm(etPwd.getText().toString());
                }
            }
        });
    }

    public interface OnComfirmListener {
        void onComfirm(String pay_password);
    }

    private OnComfirmListener mListener = null;

    public PayDealMoneyDialog setOnComfirmListener(OnComfirmListener mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_deal_money;
    }
}
