// Stand-in for Alipay's PayTask (the real one opens Alipay and pays through Alipay's servers): no
// payment can be made here, so every payment ends unpaid with the result Alipay gives when a payment
// fails (resultStatus "4000").
package com.alipay.sdk.app;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's takes the Activity that opens its screen; none opens here, so any Context will do. */
    public PayTask(Context context) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "订单支付失败");
        result.put("result", "");
        return result;
    }
}
