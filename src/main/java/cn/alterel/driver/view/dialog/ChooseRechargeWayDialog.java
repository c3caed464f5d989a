/*
 * Bottom popup offering two recharge methods, Alipay and WeChat Pay. It forwards a row tap to a
 * listener that the caller supplies. The listeners are read at click time, so they can be set at
 * any point before the user taps. The pay rows do not close the dialog; only the cancel icon does.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public class ChooseRechargeWayDialog extends BottomPopupView {

    /**
     * Optional; with no listener set, a tap on the WeChat row does nothing.
     */
    private OnWXPayClickListener onWXPayClickListener;

    private OnAliPayClickListener onAliPayClickListener;

    public ChooseRechargeWayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_choose_recharge_way;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 关闭软键盘
        KeyboardUtils.hideSoftInput(this);

        RelativeLayout rvAliPay = findViewById(R.id.rl_zhifubao_pay);
        RelativeLayout rvWXPay = findViewById(R.id.rl_wechat_pay);
        ImageView ivCancel = findViewById(R.id.iv_cancel);

        // Cancel only dismisses and notifies no listener.
        ivCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rvAliPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after this call, so the caller decides whether to dismiss
                // it.
                if (null != onAliPayClickListener) {
                    onAliPayClickListener.onAliPayClick();
                }
            }
        });

        rvWXPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onWXPayClickListener) {
                    onWXPayClickListener.onWXPayClick();
                }
            }
        });

    }


    /**
     * Returns this so both setters can be chained while building the dialog.
     */
    public ChooseRechargeWayDialog setOnAliPayClickListener(OnAliPayClickListener onAliPayClickListener) {
        this.onAliPayClickListener = onAliPayClickListener;
        return this;
    }

    public ChooseRechargeWayDialog setOnWXPayClickListener(OnWXPayClickListener onWXPayClickListener) {
        this.onWXPayClickListener = onWXPayClickListener;
        return this;
    }

    public interface OnWXPayClickListener {
        void onWXPayClick();
    }

    public interface OnAliPayClickListener {
        void onAliPayClick();
    }


}
