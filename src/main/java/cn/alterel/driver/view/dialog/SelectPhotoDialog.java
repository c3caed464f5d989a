/*
 * Each option first dismisses the sheet, then builds a PictureSelector request limited to images
 * and passes it to select, which adds the shared settings and launches the request. The sheet
 * returns nothing itself. The chosen image goes back to the activity passed in, so that activity
 * must handle the result.
 */
package cn.alterel.driver.view.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.util.GlideCacheEngine;
import cn.alterel.driver.util.GlideEngine;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet choosing camera or gallery. Either starts PictureSelector for one compressed image;
 * the result comes back to the activity's onActivityResult with PictureConfig.CHOOSE_REQUEST (188),
 * where the callers read obtainMultipleResult(data).get(0).getCompressPath().
 */
public class SelectPhotoDialog extends BottomPopupView {

    /**
     * Kept as an Activity because PictureSelector.create needs one to deliver the result to.
     */
    private final Activity mActivity;

    public SelectPhotoDialog(@NonNull Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // PictureMimeType.ofImage limits capture to images; the gallery option below uses
                // the same filter.
                select(PictureSelector.create(mActivity).openCamera(PictureMimeType.ofImage()));
            }
        });
        findViewById(R.id.tv_choose_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                select(PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage()));
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shared by both options, so camera and gallery get identical settings: a new GlideEngine per
     * request, single selection, compression enabled, and CHOOSE_REQUEST as the request code
     * passed to forResult.
     */
    private void select(PictureSelectionModel model) {
        model.imageEngine(new GlideEngine())
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_photo;
    }
}
