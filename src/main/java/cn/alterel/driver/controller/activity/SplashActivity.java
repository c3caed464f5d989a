/*
 * Runs the launch sequence: terms dialog, storage permission, resource download, optional
 * auto-login, then an ad screen or the next screen. onBindView shows the agreement dialog when
 * AppUtil.isFirstLunch() returns false and waits for confirmation before asking for permission;
 * otherwise it asks right away. Once permission is granted, loadData fetches server resources into
 * SPUtils. If an auth code is stored it also auto-logs in, and it passes initAds a target of
 * "login" or "home". initAds opens AdvActivity when the ad list is non-empty; otherwise it opens
 * the target activity, and it finishes this one either way. An EventBus handler logs the user out
 * when an event with code 17 arrives.
 */
package cn.alterel.driver.controller.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.json.Adv;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.Resource;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.dialog.AgreementDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.app.RsaType;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.basic.lattercore.util.permission.PermissionSetting;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.bugly.beta.Beta;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends LineBaseActivity {

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        // Resets the immersion bar with fitsSystemWindows enabled, so the splash layout is not
        // drawn under the system bars.
        ImmersionBar.with(this).fitsSystemWindows(true).reset().init();
        Beta.checkUpgrade(false, false);
        // On confirm, setFirstLunch is recorded before the permission request starts, so later
        // launches skip the dialog and go straight to initPermission.
        if (!AppUtil.isFirstLunch()) {
            AgreementDialog agreementDialog = new AgreementDialog(mContext)
                    .setOnComfirmListener(new AgreementDialog.OnComfirmListener() {
                        @Override
                        public void onComfirm() {
                            AppUtil.setFirstLunch();
                            SplashActivity.this.initPermission();
                        }
                    });
            new XPopup.Builder(mContext).asCustom(agreementDialog).show();
        } else {
            initPermission();
        }
    }

    /**
     * Keeps asking until WRITE_EXTERNAL_STORAGE is granted; loadData runs only from the granted
     * callback.
     */
    private void initPermission() {
        AndPermission.with(this).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                loadData();
            }
        })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // 这些权限被用户总是拒绝，准备跳转到权限设置页面.
                        if (AndPermission.hasAlwaysDeniedPermission((Context) mContext, permissions)) {
                            new PermissionSetting(mContext).showSetting(permissions);
                            return;
                        }
                        // If the denial was not permanent, the request runs again at once. The
                        // loop ends only on grant or a permanent denial.
                        initPermission();

                    }
                }).start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Resource values are saved before any login so the session id, key and media addresses are in
     * SPUtils before the next screen needs them.
     */
    private void loadData() {
        // retry() with no argument resubscribes to getResources on every error without limit.
        // onError below therefore only sees errors from the flatMap body or from autoLogin.
        Api.getResources().retry().flatMap((Function<String, ObservableSource<String>>) s -> {

            BasicMsg<Resource> msg = JSON.parseObject(s, new TypeReference<BasicMsg<Resource>>() {
            });
            // A null message or a non-zero code shows a toast and emits an empty string, which
            // onNext ignores.
            if (msg != null && msg.getCode() == 0) {
                String request_id = msg.getMsg().getSession_id();
                String ser_pub_key = msg.getMsg().getSer_pub_key();
                String img = msg.getMsg().getImg();
                SPUtils.getInstance().put(RsaType.RSA_SESSIONID.name(), request_id);
                SPUtils.getInstance().put(SunsType.SDK_DEBUG.name(), msg.getMsg().getLogink_sdk_debug());
                SPUtils.getInstance().put(RsaType.RSA_KEY.name(), ser_pub_key);
                SPUtils.getInstance().put(SunsType.IMG_HTTP_ADDR.name(), img);
                SPUtils.getInstance().put(SunsType.VIDEO_HTTP_ADDR.name(), msg.getMsg().getVideo());
                String auth_code = SPUtils.getInstance().getString(SunsType.AUTH_CODE.name());
                // With no stored auth code the chain emits the marker "home", and onNext maps that
                // marker to the login target. Otherwise autoLogin's raw response flows on to
                // onNext.
                if (TextUtils.isEmpty(auth_code)) {
                    return Observable.just("home");
                } else {
                    // A stored login type is used when present; otherwise autoLogin gets 3.
                    int loginType = SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3);
                    return Api.autoLogin(auth_code, loginType);
                }
            } else {
                SunsToastUtils.showCenterShortToast("获取资源信息失败，请重试");
                return Observable.just("");
            }
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_PAUSE))).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                if ("home".equals(s)) {
                    initAds("login");
                } else if (!"".equals(s)) {
                    SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name());
                    BasicMsg<UserInfoMsg> msg = JSON.parseObject(s, new TypeReference<BasicMsg<UserInfoMsg>>() {
                    });
                    // Code 0 means the login was accepted. The new auth code replaces the old one,
                    // and the user id is reported to the analytics sign-in before going to the ads
                    // step with target "home".
                    if (msg.getCode() == 0) {
                        AppUtil.setUserInfo(s);
                        SPUtils.getInstance().put(SunsType.AUTH_CODE.name(), msg.getMsg().getAuth_code());
                        MobclickAgent.onProfileSignIn(msg.getMsg().getId());
                        initAds("home");
                    } else {
                        // The stored auth code is removed first, so the next launch takes the
                        // no-auth-code path.
                        SunsToastUtils.showCenterShortToast("登陆信息失效");
                        SPUtils.getInstance().remove(SunsType.AUTH_CODE.name());
                        startActivity(new Intent(mContext, LoginActivity.class));
                        finish();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A rejected auth code has already logged out and opened LoginActivity.
                if (!isFinishing()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    finish();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 初始化广告
     *
     * @param target 去的页面 home login
     */
    @SuppressLint({"CheckResult", "AutoDispose"})
    private void initAds(String target) {
        Api.getAds().subscribe(s -> {
            BasicMsg<Adv> basicMsg = JSON.parseObject(s, new TypeReference<BasicMsg<Adv>>() {
            });
            // An exception thrown in this block, such as from a missing msg, goes to the error
            // lambda below, which navigates as if there were no ads.
            Adv adv = basicMsg.getMsg();
            String domain = adv.getDomain();
            List<String> imgs = new ArrayList<>();
            for (String url : adv.getList()) {
                imgs.add("http://" + domain + "/" + url);
            }
            if (imgs.size() > 0) {
                Intent intent = new Intent(mContext, AdvActivity.class);
                // AdvActivity receives both the image list and the target name; it takes over
                // where to go after the ads.
                intent.putExtra("img", (ArrayList) imgs);
                intent.putExtra("name", target);
                startActivity(intent);
                finish();
            } else {
                // Only "login" and "home" open a screen. Any other target just finishes this
                // activity.
                if ("login".equals(target)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                if ("home".equals(target)) {
                    ActivityUtils.startActivity(HomeActivity.class);
                }
                finish();
            }
        }, e -> {
            if ("login".equals(target)) {
                ActivityUtils.startActivity(LoginActivity.class);
            }
            if ("home".equals(target)) {
                ActivityUtils.startActivity(HomeActivity.class);
            }
            finish();
        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int setLayout() {
        return cn.alterel.driver.R.layout.activity_splash;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void autologin(EventMessage code) {
        // Only events with code 17 are handled; every other EventMessage is ignored here.
        if (code.getCode() == 17) {
            SunsToastUtils.showCenterShortToast("登陆信息失效");
            AppUtil.logout();
        }
    }
}
