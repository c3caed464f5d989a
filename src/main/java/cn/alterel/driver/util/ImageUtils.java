/*
 * Loads images into ImageViews with Glide and rounds their corners with a radius of 20 pixels.
 * Each address is the stored image host, read from SPUtils under the IMG_HTTP_ADDR name, followed
 * by the given path. The three methods differ only in what is shown when there is no image to
 * load.
 */
package cn.alterel.driver.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.app.SunsType;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageUtils {

    /**
     * 加载图片方法
     */
    public static void load(@NonNull String imgPath, @NonNull ImageView imgView, @NonNull Context
            context) {
        String imgAddr = SPUtils.getInstance().getString(SunsType.IMG_HTTP_ADDR.name());
        // An empty path loads the bundled default icon instead of sending a request for the bare
        // host.
        if (TextUtils.isEmpty(imgPath)) {
            Glide.with(context).load(R.drawable.icon_default).
                    transform(new RoundedCorners(20)).into(imgView);
            return;
        }
        // Plain concatenation: host "a/" and path "b.jpg" give "a/b.jpg", so the separator must
        // come from one of the two.
        Glide.with(context).load(imgAddr + imgPath).transform(new RoundedCorners(20)).into(imgView);
    }

    /**
     * 加载图片，失败时显示默认图片
     */
    public static void loadWithDefault(@NonNull String imgPath, @NonNull ImageView imgView,
                                       @NonNull Context
                                               context) {
        String imgAddr = SPUtils.getInstance().getString(SunsType.IMG_HTTP_ADDR.name());
        // There is no empty-path check here; a failed load shows the default picture.
        Glide.with(context).load(imgAddr + imgPath).
                error(R.drawable.defaultcpimg).transform(new RoundedCorners(20)).into(imgView);
    }

    /**
     * 加载头像 默认图片
     */
    public static void loadWithCpOrHdAvatar(@NonNull String imgPath, @NonNull ImageView imgView,
                                            @NonNull Context context) {
        String imgAddr = SPUtils.getInstance().getString(SunsType.IMG_HTTP_ADDR.name());
        // Same request and error image as loadWithDefault.
        Glide.with(context).load(imgAddr + imgPath).
                error(R.drawable.defaultcpimg).transform(new RoundedCorners(20)).into(imgView);
    }
}
