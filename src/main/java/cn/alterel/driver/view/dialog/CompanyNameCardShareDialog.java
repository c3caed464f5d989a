/*
 * Bottom popup that shares one web link, whose URL, title and description are fixed at
 * construction, to the platform picked by tapping a button. onCreate lets the base class set up
 * the layout named by getImplLayoutId, then shareType binds the buttons. Each share button ends in
 * shareUrl, which wraps the stored fields in a UMWeb and starts a ShareAction for the chosen
 * SHARE_MEDIA. The QQ button first asks for runtime storage permission and shares only once it is
 * granted. The hosting context must be an Activity, because shareUrl casts it to one.
 */
package cn.alterel.driver.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alterel.driver.R;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class CompanyNameCardShareDialog extends BottomPopupView {

    /**
     * 分享链接
     */
    private String mUrl = "";
    /**
     * 分享标题
     */
    private String mTitle = "";
    /**
     * 分享描述
     */
    private String mDescription = "";

    /**
     * The arguments are stored as given and read only when a share button is tapped, so passing
     * null replaces the empty-string defaults of the fields.
     */
    public CompanyNameCardShareDialog(@NonNull Context context,
                                      String url, String title, String description) {
        super(context);
        this.mUrl = url;
        this.mTitle = title;
        this.mDescription = description;
    }

    /**
     * Runs from onCreate after super.onCreate, so the views looked up here come from the
     * dialog_umshare layout that the base class has already set up.
     */
    private void shareType() {
        ((TextView) findViewById(R.id.tv_wechat_share))
                .setOnClickListener(v -> shareUrl(SHARE_MEDIA.WEIXIN));
        ((TextView) findViewById(R.id.tv_wechat_moment_share))
                .setOnClickListener(v -> shareUrl(SHARE_MEDIA.WEIXIN_CIRCLE));
        ((TextView) findViewById(R.id.tv_qq_share)).setOnClickListener(v ->
                AndPermission.with(getContext())
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The QQ button shares only after WRITE_EXTERNAL_STORAGE is granted, and
                        // it targets QZONE rather than a chat.
                        shareUrl(SHARE_MEDIA.QZONE);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // On denial nothing is shared and the popup stays open; the denied
                        // permission names are logged before the permanent-denial check below.
                        LogUtils.e(permissions);
                        // 判断用户是否永久拒绝了权限。
                        if (AndPermission.hasAlwaysDeniedPermission(getContext(), permissions)) {
                            // 引导用户去设置页开启权限。
                            new PermissionSetting(getContext()).showSetting(permissions);
                        }
                    }
                })
                .start());
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(v -> dismiss());
    }

    private void initUMShare(SHARE_MEDIA media) {
        UMMin umMin = new UMMin("www.baidu.com");
        UMImage umImage = new UMImage(getContext(), R.drawable.arrivalicon);
        umMin.setThumb(umImage);
        umMin.setTitle("分享测试");
        umMin.setDescription("我是分享的测试");
        umMin.setPath("http://pic1.win4000.com/wallpaper/c/53cdd1f7c1f21.jpg");
        umMin.setUserName("YOUR_MINI_PROGRAM_USER_NAME");
        new ShareAction((Activity) getContext())
                .withMedia(umMin)
                .setPlatform(media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        SunsToastUtils.showCenterShortToast("成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        SunsToastUtils.showCenterShortToast("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                })
                .share();
    }

    /**
     * 分享
     */
    private void shareUrl(SHARE_MEDIA media) {
        //网页分享需要网页分享信息
        UMWeb web = new UMWeb(mUrl);
        web.setTitle(mTitle);                          //标题
        // The thumbnail is always the bundled share_icon drawable, whatever the constructor
        // arguments were.
        UMImage thumb = new UMImage(getContext(), R.drawable.share_icon);
        web.setThumb(thumb);  //缩略图
        web.setDescription(mDescription);              //描述
        // ShareAction takes an Activity, so this cast throws ClassCastException if the popup was
        // built with a non-Activity context; starting a share does not dismiss the popup, only
        // tv_cancel does.
        new ShareAction((Activity) getContext())
                .withMedia(web)
                .setPlatform(media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Success and cancel are only logged; only an error is shown to the user,
                        // as a toast with the throwable's message appended.
                        LogUtils.e("成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        SunsToastUtils.showCenterShortToast("分享失败" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtils.e("分享取消");
                    }
                })
                .share();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // shareType has to follow super.onCreate so that its click listeners are attached to views
        // that already exist.
        shareType();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_umshare;
    }
}
