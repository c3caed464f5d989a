/*
 * Shows a centred card that combines a fixed share picture with an image loaded by Glide from the
 * constructor string, and lets the user save the card or send it. Both buttons first capture
 * rl_share_img as a bitmap through getViewBitmap. Saving writes that bitmap as a JPEG into a
 * folder on external storage and registers it with the gallery. Sharing wraps the bitmap in a
 * WeChat image message with a 150×150 thumbnail and sends it to a chat session.
 */
package cn.alterel.driver.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.util.WXUtil;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareDialog extends CenterPopupView {


    /**
     * Passed unchanged to Glide's load in onCreate.
     */
    String mbase64Str2 = "";
    /**
     * true shows the drivershareimg picture, false shows ownershareimg.
     */
    Boolean mIsShareDriver = true;


    public ShareDialog(@NonNull Context context, String base64Str2, Boolean isShareDriver) {
        super(context);
        mbase64Str2 = base64Str2;
        mIsShareDriver = isShareDriver;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }


    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected void onCreate() {

        super.onCreate();
        ImageView ivCodeImg = (ImageView) findViewById(R.id.iv_code_img);
        if (mIsShareDriver) {
            Glide.with(getContext())
                    .load(R.drawable.drivershareimg)
                    .into(ivCodeImg);
        } else {
            Glide.with(getContext())
                    .load(R.drawable.ownershareimg)
                    .into(ivCodeImg);
        }

        ImageView ivCodeShareImg = (ImageView) findViewById(R.id.iv_code_share_img);
        // The image loads asynchronously, so a capture made before it arrives lacks it.
        Glide.with(getContext()).load(mbase64Str2).into(ivCodeShareImg);
        RelativeLayout rlShareImg = (RelativeLayout) findViewById(R.id.rl_share_img);
        TextView tvSave = (TextView) findViewById(R.id.tv_save);
        TextView tvShare = (TextView) findViewById(R.id.tv_share);

        tvSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap viewBitmap = getViewBitmap(rlShareImg);
                // The file name is the current millisecond time, so each save creates a new file
                // instead of overwriting an earlier one.
                savePhotoToSDCard(viewBitmap, System.currentTimeMillis() + ".jpg", getContext());
            }
        });

        tvShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap viewBitmap = getViewBitmap(rlShareImg);
                driverShareFriend(viewBitmap);
            }
        });
    }

    /**
     * Appends the current millisecond time to the type, e.g. "img" followed by the digits, so each
     * request gets its own transaction id; a null type yields just the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private String APP_ID = "YOUR_WX_APP_ID";

    /**
     * Builds an image message from the bitmap, attaches a thumbnail and sends it to a WeChat chat
     * session through the SDK.
     */
    private void driverShareFriend(Bitmap bitmap) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getContext(), APP_ID, true);
        //判断是否有wx
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(getContext(), "您还没有安装微信", Toast.LENGTH_SHORT).show();
        }

        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImageObject;

        //生成缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);// 设置缩略图大小
        // The full bitmap is recycled here, after the image object and the thumbnail were made
        // from it.
        bitmap.recycle();
        msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");//transaction字段用于唯一标识一个请求
        req.message = msg;

        req.scene = SendMessageToWX.Req.WXSceneSession;// 0 好友，1 朋友圈
        iwxapi.sendReq(req);
    }


    /**
     * 得到一个view的bitmap图像
     */
    private Bitmap getViewBitmap(View view) {

        //清除焦点和press状态
        view.clearFocus();
        view.setPressed(false);

        //获取当前是否允许保存cache
        boolean willNotCache = view.willNotCacheDrawing();
        //修改成允许保存cache
        view.setWillNotCacheDrawing(false);
        //获取当前背景颜色值
        int color = view.getDrawingCacheBackgroundColor();
        //修改view的背景颜色为完全透明
        view.setDrawingCacheBackgroundColor(0x000000);

        //如果当前背景颜色不是完全透明的，那么就直接销毁缓存图
        if (color != 0) {
            view.destroyDrawingCache();
        }

        //生成缓存图
        view.buildDrawingCache();

        //获取缓存图
        Bitmap cacheBitmap = view.getDrawingCache();
        // A missing cache restores the view's original cache flag and background colour before
        // returning null.
        if (cacheBitmap == null) {
            // Restores the original cache settings before returning.
            view.setWillNotCacheDrawing(willNotCache);
            view.setDrawingCacheBackgroundColor(color);
            return null;
        }
        // A separate bitmap is made because destroyDrawingCache just below frees the cache bitmap.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);


        //销毁缓存图
        view.destroyDrawingCache();
        //设置为是否允许保存缓存
        view.setWillNotCacheDrawing(willNotCache);
        //设置view的背景色为之前的颜色
        view.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG into the Suns folder under external storage, then adds it to the
     * gallery; a null bitmap makes the whole method do nothing.
     */
    @SuppressLint("WrongThread")
    public void savePhotoToSDCard(Bitmap photoBitmap, String photoName, Context context) {
        if (photoBitmap != null) {

            // mkdirs also creates any missing parent folders.
            File dir = new File(Environment.getExternalStorageDirectory(), "Suns");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File photoFile = new File(dir, photoName);


            try {
                if (!photoFile.exists()) {
                    photoFile.createNewFile();
                }

                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(photoFile));
                // JPEG at quality 90.
                photoBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);

                bos.flush();
                bos.close();
            } catch (IOException e) {
                // A failed write is logged, and the gallery insert and success toast are skipped.
                e.printStackTrace();
                return;
            }


            //把文件插入到系统图库
            try {
                // A failure here is only logged; the scan broadcast and the success toast still
                // follow.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), photoFile.getAbsolutePath(), photoName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // The media scanner broadcast with a file URI asks the system to index the new file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + photoFile.getPath())));
            Toast.makeText(context, "保存成功!", Toast.LENGTH_SHORT).show();
        }

    }

}
