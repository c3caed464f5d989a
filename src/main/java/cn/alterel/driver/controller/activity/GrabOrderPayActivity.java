/*
 * Collects a deposit for an order being grabbed. It shows refund tips with red markers and
 * clickable agreement links, fills in the amount from the launching intent, and on submit asks the
 * user to choose a pay method. Choice 1 goes through a password dialog into pay(). Choices 5 and 6
 * call pay() straight away. pay() sends the order id, amount, password and method to a driver or
 * carrier endpoint, picked from the stored login type. For method 1 a successful response ends the
 * flow. For methods 5 and 6 the response data goes to the Alipay or WeChat SDK, whose results come
 * back as event bus messages 85 and 88 and end in paySuscess(). The payway field is shared state:
 * the dialog listener writes it before pay() reads it, and the response handler reads it again.
 */
package cn.alterel.driver.controller.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.bean.PayResult;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.WechatPayMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.dialog.DealMoneyDialog;
import cn.alterel.driver.view.dialog.PayDealMoneyDialog;
import cn.alterel.driver.view.dialog.PayFreightChooseWayDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alipay.sdk.app.PayTask;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrabOrderPayActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.gop_tip)
    TextView gopTip;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Order id from the intent extra "oid", read at the end of initView and sent unchanged in the
     * grab-order request.
     */
    private String oid;
    /**
     * Deposit amount from the "dealMoney" extra. When it is non-empty it fills etMoney and locks
     * the field, so pay() sends this value. It is also handed to PayFreightChooseWayDialog.
     */
    private String dealMoney;
    /**
     * The value "2" swaps the second agreement link for the third (s3 instead of s2). It is also
     * passed to DealMoneyDialog.
     */
    private String isNeedInvoice;  //是否需要平台开票

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires tv_submit to submit(). Every view field that
        // initView touches stays null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    /**
     * Returning true opts this screen into event bus delivery, which getMessage needs in order to
     * hear payment results.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so the toast and finish() run on the UI thread even though the
     * Alipay result is posted from the worker thread started in payWithAliPay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage messgae) {
        switch (messgae.getCode()) {
            // Code 85 is what payWithAliPay posts, carrying the raw result map from PayTask.payV2.
            // The unchecked cast to Map relies on that.
            case 85:
                PayResult payResult = new PayResult((Map<String, String>) messgae.getData());
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    paySuscess();
                } else {
                    // A cancel returns without a toast, and the screen stays open so the user can
                    // try again.
                    if (TextUtils.equals(resultStatus, "6001")) {
                        //"用户中途取消"
                        return;
                    }

                    // Any other status shows the failure toast with the PayResult's string form
                    // appended and keeps the screen open.
                    SunsToastUtils.showCenterShortToast("支付失败" + payResult);
                }
                break;
            // Code 88 carries a WeChat BaseResp. Only errCode 0 counts as success; any other code,
            // including a user cancel, shows the failure toast.
            case 88:
                //微信支付
                BaseResp resp = (BaseResp) messgae.getData();
                if (resp.errCode == 0) {
                    //支付成功
                    paySuscess();
                } else {
                    //支付失败
                    SunsToastUtils.showCenterShortToast("支付失败");
                }
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_grab_order_pay;
    }

    private void initView() {
        toolbarTitle.setText("支付定金");
        initToolbarNav(toolbar);
        //含红色字体的tip文本
        SpannableString tip1 = new SpannableString("*退还：卸货后，定金退还到司机【个人钱包】。\n");
        SpannableString tip2 = new SpannableString("*不退还：定金属货主所得，不退还给司机。\n");
        SpannableString tip3 = new SpannableString("*若中途取消订单，定金将会原路返还给司机。\n");
        SpannableString tip4 = new SpannableString("*定金将会在卸货后系统自动退还至所属人钱包。");
        // Each tip colours only its leading asterisk red, using the span range 0 to 1 (end
        // exclusive).
        tip1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This second span on tip4 covers indices 6 and 7, which in that string are the characters
        // 卸货, so the unloading point also shows in red.
        tip4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText puts the first tip in place and append adds the other three after it in order,
        // so the tips read top to bottom.
        tvMark.setText(tip1);
        tvMark.append(tip2);
        tvMark.append(tip3);
        tvMark.append(tip4);

        SpannableString s1 = new SpannableString("《众享智运物流平台交易规则》");
        // The span covers the whole bracketed title, from 0 to its length, so any tap on it opens
        // AgreementRuleActivity. The "title" extra names which agreement that screen shows.
        s1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, AgreementRuleActivity.class);
                intent.putExtra("title", "平台交易规则和保障条款（公用）");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super runs first so the default link styling is applied; the two lines after it
                // then override the underline and the colour.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(getResources().getColor(R.color.blue));
            }
        }, 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString s2 = new SpannableString("《货物运输交易协议》");
        s2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, AgreementRuleActivity.class);
                intent.putExtra("title", "平台司机运输服务协议（司机）");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(getResources().getColor(R.color.blue));
            }
        }, 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString s3 = new SpannableString("《平台运输协议》");
        s3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(GrabOrderPayActivity.this.mContext, AgreementRuleActivity.class);
                intent.putExtra("title", "平台运输协议（公用）");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(getResources().getColor(R.color.blue));
            }
        }, 0, s3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Read before the links are appended. "2" adds s3; any other value, including a missing
        // extra (null), adds s2.
        isNeedInvoice = getIntent().getStringExtra("is_need_invoice");
        tvAgreement.append(s1);
        if ("2".equals(isNeedInvoice)) {
            tvAgreement.append(s3);
        } else {
            tvAgreement.append(s2);
        }

        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        dealMoney = getIntent().getStringExtra("dealMoney");
        // When AppUtil.isEmpty reports no amount, the field stays editable and pay() sends
        // whatever the user types.
        if (!AppUtil.isEmpty(dealMoney)) {
            etMoney.setText(dealMoney);
            etMoney.setEnabled(false);
        }

        oid = getIntent().getStringExtra("oid");
    }

    /**
     * Two-step flow: DealMoneyDialog comes first, and only its confirm callback opens the same
     * pay-method chooser that submit() opens directly.
     */
    private void showPayDialog() {

        DealMoneyDialog dialog = new DealMoneyDialog(mContext, isNeedInvoice);
        dialog.setmConfimClickListener(new DealMoneyDialog.ConfimClickListener() {
            @Override
            public void confim() {
                //支付方式选择dialog
                PayFreightChooseWayDialog dialog = new PayFreightChooseWayDialog(mContext, dealMoney);
                dialog.setOnConfirmClickListener(new PayFreightChooseWayDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm(int payway) {
                        // Stored on the activity because pay() and its success handler read the
                        // field, not a parameter.
                        GrabOrderPayActivity.this.payway = payway;
                        if (payway == 1) {
                            showPayPasswordDialog();
                        }
                        if (payway == 5) {
                            pay(null);
                        }
                        if (payway == 6) {
                            pay(null);
                        }
                    }

                });
                new XPopup.Builder(mContext)
                        .asCustom(dialog)
                        .show();

            }
        });
        new XPopup.Builder(mContext)
                .asCustom(dialog)
                .show();
    }

    @OnClick(R.id.tv_submit)
    void submit(View view) {
        // When AntiShakeUtils flags the tap as a repeat, nothing happens. The click has already
        // passed through ButterKnife's DebouncingOnClickListener before reaching here.
        if (AntiShakeUtils.isInvalidClick(view)) {
            //防止重复点击

        } else {
            // Pay-method codes from the dialog: 1 opens the password dialog, 5 and 6 call pay with
            // a null password, and any other code does nothing.
            PayFreightChooseWayDialog dialog = new PayFreightChooseWayDialog(mContext, dealMoney);
            dialog.setOnConfirmClickListener(new PayFreightChooseWayDialog.OnConfirmClickListener() {
                @Override
                public void onConfirm(int payway) {
                    GrabOrderPayActivity.this.payway = payway;
                    if (payway == 1) {
                        showPayPasswordDialog();
                    }

                    if (payway == 5) {
                        pay(null);
                    }

                    if (payway == 6) {
                        pay(null);
                    }
                }

            });
            new XPopup.Builder(mContext)
                    .asCustom(dialog)
                    .show();
        }
    }


    /**
     * Defaults to 1 and is overwritten by each choice in the pay-method dialog. The request sends
     * it and onSuccess reads it again to pick the follow-up, so it has to stay the same until the
     * response arrives.
     */
    private int payway = 1;

    private void showPayPasswordDialog() {
        PayDealMoneyDialog dialog = new PayDealMoneyDialog(mContext);
        dialog.setOnComfirmListener(new PayDealMoneyDialog.OnComfirmListener() {
            @Override
            public void onComfirm(String pay_password) {
                SnackbarUtils.dismiss();
                // Only method 1 passes a password. The other methods reach pay() with null.
                pay(pay_password);
            }

        });
        new XPopup.Builder(mContext)
                .asCustom(dialog)
                .show();
    }

    private void pay(String paypassword) {
        String api = "";
        // The login type defaults to 3 when nothing is stored. 3 picks the driver endpoint; every
        // other value picks the carrier one.
        int loginType = SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3);
        if (loginType == 3) {
            api = "driver_occupy_order";

        } else {
            api = "carrier_occupy_order";
        }
        // The amount comes from etMoney, not dealMoney, so a locked pre-filled amount and a typed
        // amount both travel through here.
        Api.grabOrder(api, oid, etMoney.getText().toString(), paypassword, payway)
                .as(this.<String>getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {


                    @Override
                    public void onSuccess(String data) {
                        // For method 1 the successful response is the payment itself. For 5 and 6
                        // the response only carries the SDK parameters, and success waits for the
                        // result event.
                        if (payway == 1) {
                            paySuscess();
                        }
                        if (payway == 5) {
                            payWithAliPay(data);
                        }

                        if (payway == 6) {
                            payWithWXPay(data);
                        }


                    }

                    @Override
                    public void onFail(boolean isShowToast, Object data) {

                    }
                });
    }

    private void payWithWXPay(String data) {
        BasicMsg<WechatPayMsg> msg = JSON.parseObject(data, new TypeReference<BasicMsg<WechatPayMsg>>() {
        });
        // The app id from the server is used to create the API object, to register it and in the
        // request, so all three match.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, msg.getMsg().getAppid());
        wxapi.registerApp(msg.getMsg().getAppid());

        try {
            PayReq request = new PayReq();
            request.appId = msg.getMsg().getAppid();
            request.partnerId = msg.getMsg().getPartnerid();
            request.prepayId = msg.getMsg().getPrepayid();
            request.nonceStr = msg.getMsg().getNoncestr();
            // PayReq.timeStamp is a String field, hence String.valueOf on the server value.
            request.timeStamp = String.valueOf(msg.getMsg().getTimestamp());
            // A fixed package value for WeChat app payments, not taken from the server response.
            request.packageValue = "Sign=WXPay";
            request.sign = msg.getMsg().getSign();
            // extData is returned with the pay response and tags it as coming from this grab-order
            // flow.
            request.extData = "grab_order"; // optional
            wxapi.sendReq(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by all three pay methods. It also closes any open GrabOrderDetailActivity and sets
     * RESULT_OK for the caller before finishing this screen.
     */
    private void paySuscess() {
        SunsToastUtils.showCenterShortToast("支付成功");
        ActivityUtils.finishActivity(GrabOrderDetailActivity.class);
        setResult(RESULT_OK);
        finish();
    }


    private void payWithAliPay(String data) {
        try {
            // Expects a response shaped like {"msg":{"token":...}}. A parse error or a missing msg
            // object throws inside the try and ends in the empty catch, so no payment starts.
            JSONObject jsonObject1 = JSON.parseObject(data);
            JSONObject jsonMsg = jsonObject1.getJSONObject("msg");
            final String token = jsonMsg.getString("token");
            // An empty token starts no payment and shows no message.
            if (!AppUtil.isEmpty(token)) {
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        //支付入口，传入服务端返回的token
                        PayTask payTask = new PayTask((Activity) mContext);

                        // payV2 blocks until the Alipay flow ends and returns its result map,
                        // which is why it runs on a separate thread. The true flag asks the SDK to
                        // show its own loading indicator.
                        Map<String, String> map = payTask.payV2(token, true);
                        // The map is posted as code 85, so getMessage handles it on the main
                        // thread.
                        EventBusUtils.post(new EventMessage<Map<String, String>>(85, map));

                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } catch (Exception e) {

        }
    }

}
