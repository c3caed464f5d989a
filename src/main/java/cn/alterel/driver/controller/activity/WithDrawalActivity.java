/*
 * Lets the driver withdraw money from a balance to a chosen bank card. On bind it sets up the
 * title, the available-amount text and the card list from the intent extras. It then fetches this
 * month's withdrawn totals and the card list in two independent requests. submit checks, in a
 * fixed order, the pay-password flag, that an amount was entered and is numeric, that a card is
 * picked, and that the amount is at least 100. Only then does it open the payment-password dialog,
 * whose confirm sends the withdrawal; success posts event code 1 and finishes, while event code 3
 * reloads the cards.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.adapter.BankAdapter;
import cn.alterel.driver.json.BalanceOutMonthMsg;
import cn.alterel.driver.json.BankMsg;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.dialog.PayPasswordDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SnackbarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现页面
 */
public class WithDrawalActivity extends LineBaseActivity {

    /**
     * 本月已提现金额
     */
    private int balanceOutOfthisMonth = 0;
    /**
     * Payee counterpart of balanceOutOfthisMonth; both stay 0 until openWalletGetDate answers, and
     * a failed request leaves them at 0.
     */
    private int payeeBalanceThisMonth = 0;
    /**
     * Set in submit as a month total plus the typed amount; the worked example is there.
     */
    private Double balanceSum = 0.0;
    private Double payeeBalanceSum = 0.0;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.pay_num_title)
    TextView payNumTitle;
    @BindView(R.id.pay_num_tip)
    TextView payNumTip;
    @BindView(R.id.pay_num_edit_text)
    EditText payNumEditText;
    @BindView(R.id.pay_input_layout)
    RelativeLayout payInputLayout;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.marked_words)
    TextView markedWords;
    @BindView(R.id.tv_bind_card)
    TextView bindingBankCard;
    @BindView(R.id.pay_account)
    EditText payAccount;
    @BindView(R.id.pay_info_layout)
    LinearLayout payInfoLayout;
    @BindView(R.id.ap_my_bank_card)
    RecyclerView apMyBankCard;
    @BindView(R.id.bank_card_list)
    ScrollView bankCardList;
    @BindView(R.id.pay_submit)
    Button paySubmit;
    private BankAdapter adapter;
    /**
     * Card number of the picked bank card; the empty string means no card is picked, and submit
     * refuses to continue in that state.
     */
    private java.lang.String cardNumber = "";
    /**
     * The intent's "balance_type" extra, passed unchanged to cashMoneyNew; it is null if the extra
     * is absent.
     */
    private java.lang.String mBalanceType = "";

    @Override
    public int setLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        // initView must run first, because it creates the adapter that getBankCard's callback
        // writes into.
        initView();

        initData();
    }

    private void initData() {
        Api.openWalletGetDate()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(java.lang.String data) {
                        BasicMsg<BalanceOutMonthMsg> basicMsg = JSON.parseObject(data, new TypeReference<BasicMsg<BalanceOutMonthMsg>>() {
                        });
                        BalanceOutMonthMsg result = basicMsg.getMsg();
                        // The month totals are stored as ints and read by submit when it forms the
                        // sums.
                        WithDrawalActivity.this.balanceOutOfthisMonth = result.getBalance_outed_of_this_month();
                        WithDrawalActivity.this.payeeBalanceThisMonth = result.getPayee_balance_outed_of_this_month();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object bean) {

                    }
                });

        // Starts without waiting for the month totals, so the two responses may arrive in either
        // order.
        getBankCard();
    }

    private void getBankCard() {
        Api.bankCard()
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(java.lang.String data) {
                        BasicMsg<BankMsg> msg = JSON.parseObject(data, new TypeReference<BasicMsg<BankMsg>>() {
                        });
                        BankMsg info = msg.getMsg();
                        // Replaces the whole list; the picked card and its check mark are both
                        // cleared, so a card is picked again from the reloaded list.
                        cardNumber = "";
                        adapter.changeChecked(-1);
                        adapter.setNewData(info.getList());
                    }

                    @Override
                    public void onFail(boolean isNetError, Object bean) {

                    }
                });
    }

    @OnClick(R.id.pay_submit)
    void submit(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Reads the user info AppUtil holds; a has_pay_pwd value of 2 stops here with a prompt to
        // set a payment password first.
        if (AppUtil.getUserInfo().getHas_pay_pwd() == 2) {
            SunsToastUtils.showCenterShortToast("请先设置支付密码");
            return;
        }

        // Captured once and final so the confirm callback sends exactly the amount that was
        // checked, even if the field is edited while the dialog is open.
        final java.lang.String payNumEditTextValue = payNumEditText.getText().toString();
        if (TextUtils.isEmpty(payNumEditText.getText().toString())) {
            SunsToastUtils.showCenterShortToast("请输入金额");
            return;
        } else {
            if (!TextUtils.isEmpty(payNumEditTextValue)) {
                // Non-numeric text such as "12a" fails Double.valueOf here and gets the same
                // enter-amount prompt; for example, 300 already withdrawn plus "150.5" gives a
                // balanceSum of 450.5.
                try {
                    balanceSum = balanceOutOfthisMonth + Double.valueOf(payNumEditTextValue);
                    payeeBalanceSum = payeeBalanceThisMonth + Double.valueOf(payNumEditTextValue);
                } catch (NumberFormatException e) {
                    SunsToastUtils.showCenterShortToast("请输入金额");
                    return;
                }
            }
        }

        // Stays empty until a list item is tapped, and a card reload empties it again.
        if (cardNumber == "") {
            SunsToastUtils.showCenterShortToast("请选择或绑定银行卡");
            return;
        }

        // The same text already parsed above, so this parse cannot throw; "99.99" is rejected and
        // "100" passes.
        if (Double.valueOf(payNumEditText.getText().toString()) < 100) {
            SunsToastUtils.showCenterShortToast("提现金额不能小于100元");
            return;
        }

        // The dialog shows the amount with a label, and its confirm callback receives the entered
        // payment password.
        PayPasswordDialog dialog = new PayPasswordDialog(mContext, payNumEditTextValue, "余额提现")
                .setOnComfirmListener(new PayPasswordDialog.OnComfirmListener() {
                    @Override
                    public void onComfirm(java.lang.String paypassword) {
                        SnackbarUtils.dismiss();

                        // cardNumber is read when confirm fires, not when the dialog opened.
                        Api.cashMoneyNew(payNumEditTextValue, cardNumber, paypassword, mBalanceType)
                                .as(getAutoDispose())
                                .subscribe(new LoadingObserver<java.lang.String>((LineBaseActivity) mContext) {
                                    @Override
                                    public void onSuccess(java.lang.String data) {
                                        SunsToastUtils.showCenterShortToast("提现成功");

                                        // Code 1 makes an open WalletActivity finish, so both
                                        // screens close after a successful withdrawal.
                                        EventBusUtils.post(new EventMessage<>(1));

                                        finish();
                                    }

                                    @Override
                                    public void onFail(boolean isNetError, Object bean) {

                                    }
                                });
                    }
                });
        new XPopup.Builder(mContext)
                .asCustom(dialog)
                .show();
    }

    @OnClick(R.id.tv_bind_card)
    void gotocard(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        startActivity(new Intent(mContext, BindCardActivity.class));
    }

    private void initView() {
        toolbarTitle.setText("提现");
        initToolbarNav(toolbar);

        // If the "money" extra is absent, this shows the text null, since string concatenation
        // turns null into "null".
        tvMoney.setText("可用余额：" + getIntent().getStringExtra("money") + "元");
        mBalanceType = getIntent().getStringExtra("balance_type");

        // 绑定银行卡列表
        apMyBankCard.setLayoutManager(new LinearLayoutManager(mContext) {
            /**
             * 禁止recyclerview滑动
             */
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new BankAdapter(R.layout.item_my_bank_card);
        adapter.bindToRecyclerView(apMyBankCard);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Picking a card both stores its number and moves the check mark, keeping the two
                // in step until the next reload.
                cardNumber = adapter.getItem(position).getCard_num();
                adapter.changeChecked(position);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage message) {
        // Runs on the main thread; only code 3 reloads the cards, which also resets cardNumber and
        // the check mark.
        if (message.getCode() == 3) {
            getBankCard();
        }
    }
}
