/*
 * Centered popup that shows a title and an amount prefixed with a yuan sign, and passes the typed
 * password to a listener on confirm. The title and amount are stored by the constructor and
 * written into the views once, in onCreate. Cancel only dismisses.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.lxj.xpopup.core.CenterPopupView;

public class PayPasswordDialog extends CenterPopupView {

    public PayPasswordDialog(@NonNull Context context, String money,String title) {
        super(context);
        this.mTitle = title;
        this.mMoney = money;
    }
    private String mMoney = "";
    private String mTitle = "";
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(mTitle);
        TextView tvMoney = findViewById(R.id.tv_money);
        tvMoney.setText("¥ "+ mMoney);

        findViewById(R.id.tv_cancel).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        etPwd = findViewById(R.id.et_pwd);
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing and the popup stays open. With one, the
                // popup is dismissed first and the listener then receives the field's text, which
                // may be empty.
                if (mListener != null) {
                    dismiss();
                    mListener.onComfirm(etPwd.getText().toString());
                }
            }
        });
    }

    private EditText etPwd;

    public interface OnComfirmListener{
        void onComfirm(String password);
    }
    private OnComfirmListener mListener = null;

    /**
     * Returns this so it can be chained after the constructor.
     */
    public PayPasswordDialog setOnComfirmListener(OnComfirmListener mListener) {
        this.mListener = mListener;
        return this;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_password;
    }
}
