/*
 * A centered popup that asks the user to complete identity verification. Once the popup is
 * created, it fills the layout's content text and its two button labels. Cancel only closes the
 * popup, while confirm opens the verification activity and then closes it.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.controller.activity.VerifyIdentityActivity;

import com.lxj.xpopup.core.CenterPopupView;

public class VerifyIdentityDialog extends CenterPopupView {

    public VerifyIdentityDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tv_cancel, tv_confirm and tv_content, or the lookups in onCreate
        // return null and setting their text throws.
        return R.layout.dialog_identity_verify;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvConfirmContent = findViewById(R.id.tv_content);
        tvConfirmContent.setText("进行实名认证，开启更多功能");
        tvCancel.setText("再想一想");
        tvConfirm.setText("去认证");

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), VerifyIdentityActivity.class);
                getContext().startActivity(intent);
                // Dismissing after the activity starts means the prompt is gone when the user
                // comes back.
                dismiss();
            }
        });
    }

}
