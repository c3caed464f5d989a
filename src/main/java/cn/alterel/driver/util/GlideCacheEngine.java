/*
 * Gives the picture-selection library a local file path for a remote image by having Glide
 * download it into its cache, through a lazily created shared instance.
 */
package cn.alterel.driver.util;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;
    private static final int GLIDE_VERSION = 4;

    @Override
    public String onCachePath(Context context, String url) {
        File cacheFile = null;
        // GLIDE_VERSION is fixed at 4, so the 4.x branch always runs.
        switch (GLIDE_VERSION) {
            case 3:
                cacheFile = ImageCacheUtils.getCacheFileTo3x(context, url);
                break;
            case 4:
                cacheFile = ImageCacheUtils.getCacheFileTo4x(context, url);
                break;
        }
        // A failed download yields null, which is returned as an empty string.
        return cacheFile != null ? cacheFile.getAbsolutePath() : "";
    }

    private GlideCacheEngine() {
    }

    public static GlideCacheEngine createCacheEngine() {
        if (null == instance) {
            synchronized (GlideCacheEngine.class) {
                if (null == instance) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }
}
