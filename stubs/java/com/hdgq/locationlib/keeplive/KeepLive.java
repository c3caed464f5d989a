// Stand-in for the national freight location SDK's KeepLive (the real one keeps a foreground service
// alive that sends positions to the national freight platform's servers): starts no service; the
// work runs in the app's own process, so onWorking is reported once.
package com.hdgq.locationlib.keeplive;

import android.app.Application;

import com.hdgq.locationlib.keeplive.config.ForegroundNotification;
import com.hdgq.locationlib.keeplive.config.KeepLiveService;

public class KeepLive {
    public enum RunMode { ENERGY }

    private KeepLive() {
    }

    public static void startWork(Application application, RunMode mode, ForegroundNotification notification,
                                 KeepLiveService service) {
        service.onWorking();
    }
}
