/*
 * Stand-in for Umeng share's ShareAction: a share reaches nobody. share() calls the listener's
 * onStart and then onError with a Throwable saying the platform's app is not installed, which is
 * what the callers handle visibly (they toast "分享失败" + the message; onCancel only logs).
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(BaseMediaObject media) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, new Throwable("没有安装应用 " + platform));
        }
    }
}
