/*
 * Stand-in for Umeng share's UMImage: an image to share, from a drawable id or a bitmap.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private int resId;
    private Bitmap bitmap;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
