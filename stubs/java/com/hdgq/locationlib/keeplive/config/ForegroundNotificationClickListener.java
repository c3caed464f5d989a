// Stand-in for the national freight location SDK's ForegroundNotificationClickListener (the real
// SDK's keep-alive service sends positions to the national freight platform's servers): called on a
// tap of the service's notification; the stand-in posts none, so it is never called.
package com.hdgq.locationlib.keeplive.config;

import android.content.Context;
import android.content.Intent;

public interface ForegroundNotificationClickListener {
    void foregroundNotificationClick(Context context, Intent intent);
}
