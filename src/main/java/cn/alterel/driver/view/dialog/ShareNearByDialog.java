/*
 * Shows a bottom sheet card for a map point of interest, filled from the PoiItem, with buttons
 * that share a picture of the card through the Umeng ShareAction API. onCreate fills the card:
 * title, first phone number, address, type, and a visitor count derived from the distance between
 * the item and mLp. Each share button calls shareImg, which captures ll_card with getViewBitmap
 * and sends it to WeChat, WeChat Moments or QZone. The QZone path first requests the storage
 * permission through AndPermission and shares only once it is granted.
 */
package cn.alterel.driver.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;
import cn.alterel.driver.util.AppUtil;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class ShareNearByDialog extends BottomPopupView {


    private TextView tvRepairShopName;
    private TextView tvTel;
    private TextView tvBrowsedNum;
    private TextView tvAddress;
    private TextView tvType;
    private TextView tvWechatShare;
    private TextView tvWechatMomentShare;
    private TextView tvQqShare;
    private TextView tvCancel;
    /**
     * Read right away in onCreate, so it must not be null; mLp is the reference point that
     * distances are measured from.
     */
    private PoiItem mPoiItem;
    private LatLonPoint mLp;
    private LinearLayout llCard;

    public ShareNearByDialog(@NonNull Context context, PoiItem poiItem, LatLonPoint lp) {
        super(context);
        mPoiItem = poiItem;
        mLp = lp;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvRepairShopName = (TextView) findViewById(R.id.tv_repair_shop_name);
        tvRepairShopName.setText(mPoiItem.getTitle());
        tvTel = (TextView) findViewById(R.id.tv_tel);
        if (!TextUtils.isEmpty(mPoiItem.getTel())) {
            // Several numbers separated by ';' are cut to the first, e.g. "A;B" shows "A"; an
            // empty or null phone leaves the layout's text.
            tvTel.setText(mPoiItem.getTel().split(";")[0]);
        }
        Double latitude = mPoiItem.getLatLonPoint().getLatitude();
        Double longitude = mPoiItem.getLatLonPoint().getLongitude();
        // Longitudes come before latitudes in this call, for both points.
        double distance = AppUtil.getDistance(mLp.getLongitude(), mLp.getLatitude(), longitude, latitude);
        tvBrowsedNum = (TextView) findViewById(R.id.tv_browsed_num);
        // The count is half the distance, truncated to an int: a distance of 1501 shows 750.
        tvBrowsedNum.setText(((int) (distance / 2.0) + "人去过"));
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvAddress.setText(mPoiItem.getSnippet());
        tvType = (TextView) findViewById(R.id.tv_type);
        tvType.setText(mPoiItem.getTypeDes());
        tvWechatShare = (TextView) findViewById(R.id.tv_wechat_share);
        tvWechatShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImg(SHARE_MEDIA.WEIXIN);
            }
        });
        tvWechatMomentShare = (TextView) findViewById(R.id.tv_wechat_moment_share);
        tvWechatMomentShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImg(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        tvQqShare = (TextView) findViewById(R.id.tv_qq_share);
        tvQqShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage permission is requested at runtime each time, and shareImg runs only
                // from the granted callback.
                AndPermission.with(getContext())
                        .runtime()
                        .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                shareImg(SHARE_MEDIA.QZONE);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> data) {
                                LogUtils.e(data);
                                // 这些权限被用户总是拒绝。
                                boolean hasAlwaysDeniedPermission = AndPermission.hasAlwaysDeniedPermission(getContext(), data);
                                if (hasAlwaysDeniedPermission) {
                                    // 用自定义的提示语。
                                    new PermissionSetting(getContext()).showSetting(data);
                                }
                            }
                        })
                        .start();


            }
        });
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // llCard is used only when a share button is tapped, which happens after onCreate has
        // assigned it.
        llCard = (LinearLayout) findViewById(R.id.ll_card);

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_nearby;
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
        // If no cache bitmap was produced, the original cache flag and background colour are
        // restored and null is returned.
        if (cacheBitmap == null) {
            view.setWillNotCacheDrawing(willNotCache);
            view.setDrawingCacheBackgroundColor(color);
            return null;
        }
        // The copy is needed because the cache is destroyed on the next step.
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
     * Captures the card and shares it to the given platform; getContext() must be an Activity,
     * because the cast below requires one.
     */
    private void shareImg(SHARE_MEDIA platForm) {
        Bitmap bitmap = getViewBitmap(llCard);
        UMImage umImage = new UMImage(getContext(), bitmap);
        // The full card image doubles as its own thumbnail.
        umImage.setThumb(umImage);
        new ShareAction((Activity) getContext())
                .withMedia(umImage)
                .setPlatform(platForm)
                .setCallback(new UMShareListener() {
                    /**
                     * @descrption 分享开始的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    /**
                     * @descrption 分享成功的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // Success is only logged; the sheet stays open.
                        LogUtils.e("成功");
                    }

                    /**
                     * @descrption 分享失败的回调
                     * @param platform 平台类型
                     * @param t 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // The toast shows the failure message from the share library.
                        SunsToastUtils.showCenterShortToast("分享失败" + t.getMessage());
                    }

                    /**
                     * @descrption 分享取消的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        // Cancellation is only logged, with no message to the user.
                        LogUtils.e("分享取消");
                    }
                })
                .share();
    }




}
