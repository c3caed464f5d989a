// Stand-in for the national freight location SDK's ForegroundNotification (the real SDK's keep-alive
// service sends positions to the national freight platform's servers): the text and icon of the
// service's notification; the stand-in posts no notification.
package com.hdgq.locationlib.keeplive.config;

public class ForegroundNotification {
    public ForegroundNotification(String title, String description, int iconRes,
                                  ForegroundNotificationClickListener listener) {
    }
}
