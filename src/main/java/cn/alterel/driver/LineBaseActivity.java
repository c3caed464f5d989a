/*
 * Abstract base screen that applies a shared window setup when its view is bound, owns one loading
 * dialog, and reports resume and pause to Umeng analytics. Subclasses call showLoading(true) and
 * showLoading(false) around their work. The dialog is created on the first show and reused after
 * that. onDestroy dismisses it so it does not outlive the screen.
 */
package cn.alterel.driver;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;

import com.basic.lattercore.activities.BaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.vondear.rxui.view.dialog.RxDialogShapeLoading;

public abstract class LineBaseActivity extends BaseActivity {
    /**
     * Stays null until the first showLoading(true), then holds the same instance for the
     * activity's lifetime.
     */
    RxDialogShapeLoading rxDialogShapeLoading;

    @Override
    protected void onBindView(final Bundle savedInstanceState) {
        // Lets the sensor and user settings decide orientation. The soft keyboard starts hidden
        // and resizes the layout when it opens.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ImmersionBar.with(this).statusBarColor(R.color.red).fitsSystemWindows(true).init();
        //打印当前页面类名
        LogUtils.e(getClass().getSimpleName());
    }

    /**
     * 显示提示框
     */
    public void showLoading(final Boolean isShow) {
        // isShow is a boxed Boolean, so passing null throws NullPointerException when it is
        // unboxed here.
        if (isShow) {
            if (rxDialogShapeLoading == null) {
                rxDialogShapeLoading = new RxDialogShapeLoading(this);
                // Non-cancelable, so the back key cannot close it; only showLoading(false) or
                // onDestroy dismisses it.
                rxDialogShapeLoading.setCancelable(false);
                rxDialogShapeLoading.show();
            } else {
                rxDialogShapeLoading.show();
            }
        } else {
            // Hiding before any show is a no-op, because no dialog exists yet.
            if (rxDialogShapeLoading != null) {
                rxDialogShapeLoading.dismiss();
            }
        }
    }

    /**
     * AutoDispose
     */
    public AutoDisposeConverter<String> getAutoDispose() {
        // Streams converted with this are disposed when this activity reaches ON_DESTROY, not
        // earlier on pause or stop.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here closes a dialog that was left showing, so it is not left attached while
        // the activity is torn down.
        if (rxDialogShapeLoading != null) {
            rxDialogShapeLoading.dismiss();
        }
        super.onDestroy();
    }
}
