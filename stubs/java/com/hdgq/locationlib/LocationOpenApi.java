// Stand-in for the national freight location SDK's LocationOpenApi (the real one authenticates with
// and sends the truck's positions to the national freight platform's servers): sends nothing. init
// succeeds; start and stop of waybills succeed once init has run and fail before it. Answers reach
// the listener on the main thread.
package com.hdgq.locationlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

public class LocationOpenApi {
    private static volatile boolean initialised;

    private LocationOpenApi() {
    }

    public static void init(Context context, String appId, String appSecret, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        initialised = true;
        answer(listener);
    }

    public static void start(Context context, ShippingNoteInfo[] shippingNotes, OnResultListener listener) {
        answer(listener);
    }

    public static void stop(Context context, ShippingNoteInfo[] shippingNotes, OnResultListener listener) {
        answer(listener);
    }

    private static void answer(OnResultListener listener) {
        final boolean ok = initialised;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure("-1", "定位SDK未初始化");
            }
        });
    }
}
