/*
 * Receives WeChat SDK callbacks that are routed to this activity. onCreate builds the API object
 * with the app id and hands it the launching intent, and onNewIntent does the same for later
 * intents, so onCreate must have set api first. onResp tells a payment's purpose from its extData
 * tag, posts the response on the event bus under a matching code, and then closes the screen.
 */
package cn.alterel.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.alterel.driver.LineBaseActivity;

import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends LineBaseActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public int setLayout() {
        return 0;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls then return this newest intent rather than the one that first
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a payment's answer is handed on; any other (a share's) just closes this screen.
        if (!(baseResp instanceof PayResp)) {
            finish();
            return;
        }
        PayResp response = (PayResp) baseResp;
        int type = -1;
        // extData is the tag attached when the payment was requested, and an unrecognised tag
        // leaves type at -1.
        switch (response.extData) {
            case "recharge":
                type = 0;
                break;
            case "grab_order":
                type =1;
                break;
            case "confirm_order":
                type = 2;
                break;
            case "special_confirm":
                type = 3;
                break;
        }

        // forward the payment result to the flow that started it
        switch (type){
            // For example, "recharge" gives type 0 and event code 86. "special_confirm" gives type
            // 3, which, like -1, matches no case here and posts nothing.
            case 0:
                EventBusUtils.post(new EventMessage<>(86,response));
                break;
            case 1:
                EventBusUtils.post(new EventMessage<>(88,response));
                break;
            case 2:
                EventBusUtils.post(new EventMessage<>(87,response));
                break;
        }
        // A successful payment is only logged here, so subscribers read errCode from the posted
        // response to judge the outcome.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK){
            //成功
            LogUtils.e("支付成功:" + baseResp.errCode  + ";" +  baseResp.errStr);
        }
        // The screen closes whatever the payment outcome.
        finish();
    }
}
