/*
 * Stand-in for PhotoView's OnOutsidePhotoTapListener: a tap on the PhotoView outside its image.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
