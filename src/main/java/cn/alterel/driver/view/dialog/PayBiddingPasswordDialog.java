/*
 * Centered popup that shows a title and an amount, asks for a password, and hands it to one
 * OnComfirmListener when confirm is tapped.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.lxj.xpopup.core.CenterPopupView;

public class PayBiddingPasswordDialog extends CenterPopupView {

    private String mMoney = "";
    private String mTitle = "";
    private EditText etPwd;
    private OnComfirmListener mListener = null;

    public PayBiddingPasswordDialog(@NonNull Context context,
                                    String money, String title) {
        super(context);
        mTitle = title;
        mMoney = money;
    }

    public PayBiddingPasswordDialog setOnComfirmListener(OnComfirmListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        // After super.onCreate, the title and amount are shown as given, with the amount prefixed;
        // for example, "100" appears as "¥ 100".
        super.onCreate();
        ((TextView)findViewById(R.id.tv_title)).setText(mTitle);
        ((TextView)findViewById(R.id.tv_money)).setText("¥ " + mMoney);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        etPwd = findViewById(R.id.et_pwd);
        // With no listener set, the confirm tap does nothing and the popup stays open; otherwise
        // the popup dismisses first and then passes the field's text, which may be empty, to
        // onComfirm.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mListener != null) {
                dismiss();
                mListener.onComfirm(etPwd.getText().toString());
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bidding_pay_password;
    }

    /**
     * Receives the password exactly as typed; nothing here checks its length or content.
     */
    public interface OnComfirmListener {
        void onComfirm(String password);
    }
}
