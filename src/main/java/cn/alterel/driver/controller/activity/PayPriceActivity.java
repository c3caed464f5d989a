/*
 * Lets the user either submit a quote (type DEAIL) or accept an order at a fixed price (type
 * FREIGHT), with the mode and amounts taken from Intent extras in initView. submit() routes to
 * payDeal, which may first ask for a deposit password before calling Api.tenderSubByCarrierApi, or
 * to payFreight, which always asks for the password and then calls Api.occupyRrder. On success
 * each path shows a toast, posts an EventMessage and finishes; on failure the screen stays open.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.bean.PayDealBean;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.dialog.PayBiddingPasswordDialog;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;

public class PayPriceActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar        toolbar;
    @BindView(R.id.tv_deal)
    TextView               tvDeal;
    @BindView(R.id.tv_money)
    TextView               tvMoney;
    @BindView(R.id.ll_all_price)
    LinearLayout           llAllPrice;
    @BindView(R.id.ll_offer)
    LinearLayout           llOffer;
    @BindView(R.id.et_deal)
    EditText               etDeal;
    @BindView(R.id.tv_second_title)
    TextView               tvSecondTitle;
    @BindView(R.id.btn_submit)
    Button                 btnSubmit;
    @BindView(R.id.toolbar_title)
    TextView               toolbarTitle;
    /**
     * mType, mTid and mMoney are filled in initView from the extras "type", "id" and "money", and
     * are read again by submit() and the API calls.
     */
    private String         mType;
    private String         mTid;
    private String         mMoney;
    /**
     * Only these two type values change the screen; any other value leaves the title and panels as
     * the layout defines them, and submit() then does nothing.
     */
    public static final String TYPE_DEAIL   = "DEAIL";
    public static final String TYPE_FREIGHT = "FREIGHT";

    @Override
    protected void onBindView(Bundle bundle) {
        super.onBindView(bundle);
        initView();
    }

    private void initView() {
        mType = getIntent().getStringExtra("type");
        mTid = getIntent().getStringExtra("id");
        mMoney = getIntent().getStringExtra("money");
        // tvDeal shows the money extra in both modes; in FREIGHT mode tvMoney separately shows the
        // freight_money extra.
        tvDeal.setText(mMoney);
        if (TYPE_DEAIL.equals(mType)) {
            toolbarTitle.setText("报价");
            llOffer.setVisibility(View.VISIBLE);
            llAllPrice.setVisibility(View.GONE);
        }
        if (TYPE_FREIGHT.equals(mType)) {
            toolbarTitle.setText("一口价");
            tvMoney.setText(getIntent().getStringExtra("freight_money"));
            llOffer.setVisibility(View.GONE);
            llAllPrice.setVisibility(View.VISIBLE);
        }
        initToolbarNav(toolbar);
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        if (TYPE_DEAIL.equals(mType)) {
            // Only quote mode checks its input: an empty quote field shows a toast and stops
            // before any dialog or request.
            if (TextUtils.isEmpty(etDeal.getText().toString())) {
                SunsToastUtils.showCenterShortToast("请输入报价后再提交");
                return;
            }
            payDeal();
        }
        if (TYPE_FREIGHT.equals(mType)) {
            payFreight();
        }
    }

    private void payFreightSucess() {
        SunsToastUtils.showCenterShortToast("接单成功");
        EventBusUtils.post(new EventMessage<>(82));
        finish();
    }

    private void payFreight() {
        PayBiddingPasswordDialog payDialog = new PayBiddingPasswordDialog(mContext, mMoney, "保证金").setOnComfirmListener(new PayBiddingPasswordDialog.OnComfirmListener() {
            @Override
            public void onComfirm(String password) {
                payFreightApi(password);
            }
        });
        new XPopup.Builder(mContext).asCustom(payDialog).show();
    }

    private void payFreightApi(String password) {
        // The password from the dialog is sent together with mTid; only onSuccess acts, so a
        // failed request leaves the screen open and submit can be pressed again.
        Api.occupyRrder(mTid, password).as(getAutoDispose()).subscribe(new LoadingObserver<String>(((LineBaseActivity) mContext), true) {

            @Override
            public void onSuccess(String s) {
                payFreightSucess();
            }

            @Override
            public void onFail(boolean b, Object o) {

            }
        });
    }

    private void payDeal() {
        //有保证金且offer_time为"0"时，调起支付密码弹窗
        if (!AppUtil.isEmpty(mMoney) && "0".equals(getIntent().getStringExtra("offer_time"))) {
            PayBiddingPasswordDialog payDialog = new PayBiddingPasswordDialog(mContext, mMoney, "保证金").setOnComfirmListener(new PayBiddingPasswordDialog.OnComfirmListener() {
                @Override
                public void onComfirm(String password) {
                    payDeal(password);
                }
            });
            new XPopup.Builder(mContext).asCustom(payDialog).show();
        } else {
            payDeal("");
        }
    }

    //报价成功
    private void payDealSucess(String deal) {
        SunsToastUtils.showCenterShortToast("报价成功");
        // The quote travels in a PayDealBean along with the current time in whole seconds; integer
        // division truncates, so 1234567 ms becomes 1234.
        EventBusUtils.post(new EventMessage<>(81, new PayDealBean(deal, System.currentTimeMillis() / 1000)));
        finish();
    }

    //报价接口，password为支付保证金的密码，可为空
    private void payDeal(String password) {
        // The quote text is captured once, before the request, so the success callback reports
        // exactly what was sent even if the field is edited while the request is pending.
        final String deal = etDeal.getText().toString();
        Api.tenderSubByCarrierApi(mTid, deal, password).as(getAutoDispose()).subscribe(new LoadingObserver<String>(((LineBaseActivity) mContext), true) {
            @Override
            public void onSuccess(String s) {
                payDealSucess(deal);
            }

            @Override
            public void onFail(boolean b, Object o) {

            }
        });
    }

    @OnClick({R.id.tv_judge_rule, R.id.tv_transport_agreement})
    void ruleClickEvent(View view) {
        // Taps that AntiShakeUtils reports as invalid are dropped before any Intent is built.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        Intent intent = new Intent(mContext, AgreementRuleActivity.class);
        // Both bound ids set a title extra; an unmatched id would still start
        // AgreementRuleActivity, only without a title.
        switch (view.getId()) {
            case R.id.tv_judge_rule:
                intent.putExtra("title", "平台交易规则和保障条款（公用）");
                break;
            case R.id.tv_transport_agreement:
                intent.putExtra("title", "货物运输交易协议（货主）");
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding resolves the @BindView fields and @OnClick handlers against the activity's
        // window, so the layout must already be in place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_pay_price;
    }
}
