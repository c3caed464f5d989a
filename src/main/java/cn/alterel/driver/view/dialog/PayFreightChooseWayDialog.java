/*
 * Bottom sheet that lets the user pick a payment method for an amount and reports the chosen code
 * to a listener on submit. onCreate binds the views first. It then either hides the balance option
 * (recharge mode) or compares the stored balance with the amount, and only after that wires the
 * clicks, so every handler sees bound views. The shared payWay field holds the current code: 1 for
 * balance, and 6 and 5 for the other two rows. Row clicks and the balance check rewrite it, and
 * the submit button passes it on before dismissing.
 */
package cn.alterel.driver.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.util.AppUtil;

import com.lxj.xpopup.core.BottomPopupView;

public class PayFreightChooseWayDialog extends BottomPopupView {

    private RelativeLayout rlYuePay;
    private RelativeLayout rlWXPay;
    private RelativeLayout rlAliPay;
    private TextView tvYue;
    private TextView tvNotEnough;
    private ImageView ivYuePay;
    private ImageView ivWXPay;
    private ImageView ivAliPay;
    /**
     * Starts at the balance code 1; initView and updateView may switch it to 5 before any click
     * happens.
     */
    private int payWay =1;  // 1:余额   6:微信  5:支付宝

    /**
     * Amount as a decimal string; updateView parses it with Double.valueOf, so it must be numeric
     * unless isRecharge is true.
     */
    private String payMoney;
    /**
     * When true, the balance row is hidden and no balance comparison is made.
     */
    private boolean isRecharge = false;

    public PayFreightChooseWayDialog(@NonNull Context context,String payMoney) {
        super(context);
        this.payMoney = payMoney;
    }

    public PayFreightChooseWayDialog(@NonNull Context context,String payMoney,boolean isRecharge) {
        super(context);
        this.payMoney = payMoney;
        this.isRecharge = isRecharge;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_personal_wallet;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();

        // Recharge mode skips the balance check because initView has already hidden the balance
        // row.
        if(!isRecharge){
            updateView();
        }
        initOnClick();
    }


    private void initOnClick() {
        rlYuePay.setOnClickListener(view -> {
            choosePayway(1);
        });
        rlWXPay.setOnClickListener(view -> {
            choosePayway(6);
        });
        rlAliPay.setOnClickListener(view -> {
            choosePayway(5);
        });

        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // Sends the current payWay even if no row was clicked, so the default chosen in initView
        // or updateView is what the listener receives.
        findViewById(R.id.submit).setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirm(payWay);
            }
            dismiss();
        });

    }

    /**
     * Stores the code and shows only the matching check icon; a code other than 1, 5 or 6 still
     * sets payWay but leaves the icons as they were.
     */
    private void choosePayway(int way){
        payWay = way;
        switch (way){
            case 1 :{
                ivYuePay.setVisibility(View.VISIBLE);
                ivWXPay.setVisibility(View.GONE);
                ivAliPay.setVisibility(View.GONE);
                break;
            }
            case 5 :{
                ivYuePay.setVisibility(View.GONE);
                ivWXPay.setVisibility(View.GONE);
                ivAliPay.setVisibility(View.VISIBLE);
                break;
            }
            case 6 :{
                ivYuePay.setVisibility(View.GONE);
                ivWXPay.setVisibility(View.VISIBLE);
                ivAliPay.setVisibility(View.GONE);
                break;
            }
            default: {
            }


        }
    }

    /**
     * Example: a balance of "50.00" against an amount of "80" shows the not-enough note, disables
     * the balance row and preselects code 5 with its check. A balance of "100" against "80" only
     * shows the balance check and keeps code 1. Both strings go through Double.valueOf, which
     * throws NumberFormatException on non-numeric text.
     */
    private void updateView(){
        String myBanlance = AppUtil.getUserInfo().getBalance();
        tvYue.setText(myBanlance);

        if(Double.valueOf(myBanlance)<Double.valueOf(payMoney)){   // 接单资金 大于 我的账户余额
            tvNotEnough.setVisibility(View.VISIBLE);
            ivAliPay.setVisibility(View.VISIBLE);
            // A disabled row no longer fires its click listener, so the user cannot switch back to
            // balance payment.
            rlYuePay.setEnabled(false);
            payWay = 5;
        }
        if(Double.valueOf(myBanlance)>=Double.valueOf(payMoney)){
            ivYuePay.setVisibility(View.VISIBLE);
        }
    }

    private void initView(){
        rlYuePay = findViewById(R.id.rl_yue);
        rlWXPay = findViewById(R.id.rl_wx_pay);
        rlAliPay = findViewById(R.id.rl_ali_pay);

        tvYue = findViewById(R.id.tv_yue);
        tvNotEnough = findViewById(R.id.tv_not_enough);

        ivYuePay = findViewById(R.id.iv_yue_pay);
        ivWXPay = findViewById(R.id.iv_wxpay);
        ivAliPay = findViewById(R.id.iv_alipay);

        // Recharge mode hides the balance row and preselects code 5 with its check icon shown.
        if(isRecharge){ // true 充值
            rlYuePay.setVisibility(View.GONE); // 余额支付不可见
            payWay = 5;
            ivAliPay.setVisibility(View.VISIBLE);

        }
    }

    public interface OnConfirmClickListener {
        void onConfirm(int payWay);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * Optional; when it is null, submit only dismisses the sheet.
     */
    private OnConfirmClickListener onConfirmClickListener;

}
