/*
 * Bottom popup that shows a contact's name and phone number and lets the user either dial that
 * number or close the popup. Both actions ignore clicks that AntiShakeUtils.isInvalidClick
 * rejects.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class ContactTelDialog extends BottomPopupView {

    private String mName, mTel, mSlNum;

    public ContactTelDialog(@NonNull Context context,
                            String name, String tel, String slnum) {
        super(context);
        this.mName = name;
        this.mTel = tel;
        this.mSlNum = slnum;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvName = findViewById(R.id.tv_contact_person_name);
        TextView tvTel = findViewById(R.id.tv_contact_person_tel);
        tvName.setText(mName);
        tvTel.setText(mTel);
        // The number dialed is the same mTel shown in tv_contact_person_tel; dialing leaves the
        // popup open, and only tv_cancel dismisses it.
        findViewById(R.id.ll_contact_people).setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            PhoneUtils.dial(mTel);
                });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (AntiShakeUtils.isInvalidClick(v)) {
                return;
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_contact_tel;
    }
}
