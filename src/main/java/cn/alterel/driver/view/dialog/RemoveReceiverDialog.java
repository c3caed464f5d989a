/*
 * Centered confirm popup with a text field whose content is passed to a listener on confirm. An
 * optional title replaces the layout's own title text only when it is non-empty. The one-argument
 * constructor keeps the layout's title.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.lxj.xpopup.core.CenterPopupView;

public class RemoveReceiverDialog extends CenterPopupView {

    public RemoveReceiverDialog(@NonNull Context context) {
        super(context);
    }

    public RemoveReceiverDialog(@NonNull Context context, String title) {
        super(context);
        this.mTitle = title;
    }

    private String mTitle = "";
    @Override
    protected void onCreate() {
        super.onCreate();
        // A null or empty title leaves the title view exactly as the layout defines it.
        if(!TextUtils.isEmpty(mTitle)){
            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(mTitle);
        }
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
                // Without a listener, confirm does nothing and the popup stays open. Otherwise the
                // listener runs before the popup is dismissed, the reverse of the order used in
                // PayPasswordDialog.
                if (mListener != null) {
                    mListener.onComfirm(etPwd.getText().toString());
                    dismiss();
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
     * Returns this for chaining.
     */
    public RemoveReceiverDialog setOnComfirmListener(OnComfirmListener mListener) {
        this.mListener = mListener;
        return this;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_remove_receiver;
    }
}
