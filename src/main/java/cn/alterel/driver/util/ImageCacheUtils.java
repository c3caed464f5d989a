/*
 * Fetches a remote image through Glide's disk cache and returns the cached File. One method uses
 * the Glide 4 request API and the other the Glide 3 one. Both wait for the download to finish and
 * return null on any exception.
 */
package cn.alterel.driver.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

/**
 * @Description:  文件缓存路径
 */
public class ImageCacheUtils {
    /**
     * 缓存文件获取(support:glide 4.x)
     */
    public static File getCacheFileTo4x(Context context, String url) {
        File cacheFile = null;
        final Context mContext = context;
        try {
            final FutureTarget<File> future = Glide.with(mContext)
                    .downloadOnly()
                    .load(url)
                    .submit();
            // get() waits for the download, holding the caller's thread until it finishes or
            // fails.
            cacheFile = future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheFile;
    }

    /**
     * 缓存文件获取(support:glide 3.x)
     */
    public static File getCacheFileTo3x(Context context, String url) {
        File cacheFile = null;
        final Context mContext = context;
        try {
            cacheFile = Glide.with(mContext)
                    .load(url)
                    .downloadOnly(SIZE_ORIGINAL, SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheFile;
    }
}
