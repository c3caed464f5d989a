/*
 * Initializes a third-party location SDK, choosing its environment from the SDK_DEBUG value stored
 * in SPUtils. The result is only logged.
 */
package cn.alterel.driver.util;

import android.content.Context;

import cn.alterel.driver.app.SunsType;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.listener.OnResultListener;

public class LocationSDKUtil {
    public static void initLocationSdk(Context context) {
        String Sdk = SPUtils.getInstance().getString(SunsType.SDK_DEBUG.name());
        // A stored "1" maps to "debug" and "2" to "release"; any other value is passed through
        // unchanged.
        String hdResultType = Sdk.equals("1") ? "debug" : Sdk;
        hdResultType = Sdk.equals("2") ? "release" : hdResultType;
        LocationOpenApi.init(context, "YOUR_APP_ID", "YOUR_APP_SECRET", "YOUR_SENDER_CODE",
                hdResultType, new OnResultListener() {
                    @Override
                    public void onSuccess() {
                        //初始化成功
                        LogUtils.d("location", "sdk初始化成功");
                    }

                    @Override
                    public void onFailure(String code, String errorInfo) {
                        //初始化失败
                        LogUtils.d("location", "sdk初始化失败", code, errorInfo);
                    }
                });
    }
}
