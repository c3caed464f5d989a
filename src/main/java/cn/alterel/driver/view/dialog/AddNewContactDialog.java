package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.basic.lattercore.util.SunsToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centered popup with a name and a phone input for a branch contact (AddBranchActivity,
 * UpdateBranchActivity). Confirm hands both to the listener read at that moment, since the callers
 * set it after show().
 */
public class AddNewContactDialog extends CenterPopupView {

    private final String mName;
    private final String mTel;

    /**
     * name and tel prefill the inputs; the callers pass type "3" and two more empty strings, which
     * this dialog does not use.
     */
    public AddNewContactDialog(@NonNull Context context, String name, String tel, String type,
                               String extra1, String extra2) {
        super(context);
        mName = name;
        mTel = tel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etName = findViewById(R.id.et_contact_name);
        EditText etTel = findViewById(R.id.et_contact_tel);
        etName.setText(mName);
        etTel.setText(mTel);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                String tel = etTel.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel)) {
                    SunsToastUtils.showCenterShortToast("请填写联系人的相关信息");
                    return;
                }
                dismiss();
                if (mListener != null) {
                    mListener.onCallBack(name, tel);
                }
            }
        });
    }

    public interface onCallBackListener {
        void onCallBack(String name, String tel);
    }

    private onCallBackListener mListener = null;

    public void setCallBackListener(onCallBackListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_new_contact;
    }
}
