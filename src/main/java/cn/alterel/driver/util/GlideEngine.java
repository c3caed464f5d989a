/*
 * Adapts PictureSelector's ImageEngine callbacks to Glide. Plain, folder and grid pictures, and
 * the long-image variant without a callback, all go through the three-argument loadImage. GIFs are
 * decoded with asGif. Only the variant with a SubsamplingScaleImageView and a callback decodes to
 * a Bitmap, and only while that view is visible.
 */
package cn.alterel.driver.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image engine PictureSelector requires (SelectPhotoDialog): every picture it shows is loaded
 * with Glide into the given ImageView.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The long-image view is used only when it is present and visible; otherwise the picture
        // falls back to the ordinary ImageView.
        if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
            // Loading as a Bitmap into a CustomTarget lets the decoded image be handed to the
            // subsampling view, which is not an ImageView Glide can target directly.
            Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                }

                // Nothing to release, because this target keeps no reference to the bitmap.
                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } else {
            loadImage(context, url, imageView);
        }
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // This variant ignores the long-image view; the picture always goes to imageView.
        loadImage(context, url, imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif requests an animated GIF drawable instead of a static frame.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }
}
