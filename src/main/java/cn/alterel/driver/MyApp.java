/*
 * Application entry point that sets up shared services when the process starts. onCreate
 * configures the network library with its API host, initializes Umeng analytics and sharing,
 * installs process-wide HTTPS defaults, and then configures Bugly's upgrade module.
 * handleSSLHandshake changes static HttpsURLConnection settings, so it affects connections opened
 * through that class later in the process. initBugly assigns every Beta field it uses before the
 * closing Bugly.init call.
 */
package cn.alterel.driver;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hdgq.locationlib.keeplive.KeepLive;
import com.hdgq.locationlib.keeplive.config.ForegroundNotification;
import com.hdgq.locationlib.keeplive.config.ForegroundNotificationClickListener;
import com.hdgq.locationlib.keeplive.config.KeepLiveService;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化网络库
        Suns.init(this).withApiHost("https://apitest.example").configure();
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        // Called only for its side effect with this context; the returned instance is discarded.
        UMShareAPI.get(this);
        // SSL验证
        handleSSLHandshake();
        // 在线更新
        initBugly();
    }

    /**
     * 拉取活
     */
    private void initKeepLive() {

        //定义前台服务的通知栏
        ForegroundNotification foregroundNotification = new ForegroundNotification("测试", "描述", R.mipmap.ic_launcher, new ForegroundNotificationClickListener() {
            // Tapping the foreground notification does nothing; the supplied intent is ignored.
            @Override
            public void foregroundNotificationClick(Context context, Intent intent) {

            }
        });
        // Both callbacks only log, so onStop has nothing registered in onWorking to undo.
        KeepLive.startWork(this, KeepLive.RunMode.ENERGY, foregroundNotification, new KeepLiveService() {
            /**
             * 运行中
             * 由于服务可能会多次自动启动，该方法可能重复调用
             */
            @Override
            public void onWorking() {
                LogUtils.e("进程保活onWorking");
            }

            /**
             * 服务终止
             * 由于服务可能会被多次终止，该方法可能重复调用，需同onWorking配套使用，如注册和注销broadcast
             */
            @Override
            public void onStop() {
                LogUtils.e("进程保活onStop");
            }
        });
    }

    /**
     * SSL验证
     */
    public static void handleSSLHandshake() {
        // Any exception is swallowed. A failure before setDefaultSSLSocketFactory leaves both
        // defaults unchanged. A failure after it changes the socket factory but keeps the old
        // hostname verifier.
        try {
            // 证书校验交给系统默认的信任管理器
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificate
            // authorities.
            factory.init((KeyStore) null);
            // Index 0 is cast to X509TrustManager; if it is another type, the ClassCastException
            // is caught below.
            final X509TrustManager systemTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
            // Every check and the issuer list are delegated to the system manager, so trust
            // decisions match the platform default. A rejected chain surfaces as
            // CertificateException.
            TrustManager[] trustManagers = new TrustManager[]{new X509TrustManager() {
                public X509Certificate[] getAcceptedIssuers() {
                    return systemTrustManager.getAcceptedIssuers();
                }

                @Override
                public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                    systemTrustManager.checkClientTrusted(certs, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                    systemTrustManager.checkServerTrusted(certs, authType);
                }
            }};

            SSLContext sc = SSLContext.getInstance("TLS");
            // The null first argument means no client key managers, so this context presents no
            // client certificate.
            sc.init(null, trustManagers, new SecureRandom());
            // Static default, used by HttpsURLConnection instances created after this call that do
            // not set their own factory.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            // The current default is captured before it is replaced. Reading it inside verify
            // instead would return the new verifier and call itself endlessly.
            final HostnameVerifier systemVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return systemVerifier.verify(hostname, session);
                }
            });

        } catch (Exception ignored) {
        }
    }

    /**
     * 在线更新
     */
    private void initBugly() {
        /***** Beta高级设置 *****/
        /**
         * true表示app启动自动初始化升级模块；
         * false不好自动初始化
         * 开发者如果担心sdk初始化影响app启动速度，可以设置为false，在后面某个时刻手动调用
         */
        Beta.autoInit = true;
        /**
         * true表示初始化时自动检查升级;
         * false表示不会自动检查升级,需要手动调用Beta.checkUpgrade()方法;
         */
        Beta.autoCheckUpgrade = true;
        /**
         * 设置通知栏大图标，largeIconId为项目中的图片资源；
         */
        Beta.largeIconId = R.mipmap.ic_launcher;
        /**
         * 设置状态栏小图标，smallIconId为项目中的图片资源Id;
         */
        Beta.smallIconId = R.mipmap.ic_launcher;
        /**
         * 设置更新弹窗默认展示的banner，defaultBannerId为项目中的图片资源Id;
         * 当后台配置的banner拉取失败时显示此banner，默认不设置则展示“loading“;
         */
        Beta.defaultBannerId = R.mipmap.ic_launcher;
        // Downloaded upgrade packages are stored in the shared public Downloads directory.
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        /**
         * 已经确认过的弹窗在APP下次启动自动检查更新时不再显示;
         */
        Beta.showInterruptedStrategy = false;
        // The custom layout must contain a TextView tagged beta_version, which onCreate below
        // looks up.
        Beta.upgradeDialogLayoutId = R.layout.update_dialog;
        Beta.upgradeDialogLifecycleListener = new UILifecycleListener<UpgradeInfo>() {
            @Override
            public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
                // 查找布局中tag为beta_version的TextView
                TextView version = view.findViewWithTag("beta_version");
                // If no view carries that tag, findViewWithTag returns null and this line throws
                // NullPointerException.
                version.setText(upgradeInfo.versionName);
            }

            @Override
            public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {

            }
        };
        /**
         * 设置升级状态的监听器
         */
        Beta.upgradeStateListener = new UpgradeStateListener() {
            // The success, failure, progress and download-complete callbacks are left empty; only
            // the no-new-version case reacts.
            @Override
            public void onUpgradeSuccess(boolean b) {
            }

            @Override
            public void onUpgradeFailed(boolean b) {
            }

            @Override
            public void onUpgrading(boolean b) {
            }

            @Override
            public void onDownloadCompleted(boolean b) {

            }

            @Override
            public void onUpgradeNoVersion(boolean isManual) {
                // Only a user-triggered check shows the latest-version toast; the automatic
                // startup check finds no update silently.
                if (isManual) {
                    //手动点击 更新
                    SunsToastUtils.showCenterShortToast(getString(R.string.strToastYourAreTheLatestVersion));
                }
            }
        };
        // 调试时将第三个参数改为true
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
