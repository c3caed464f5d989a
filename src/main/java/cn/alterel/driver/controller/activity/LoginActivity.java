/*
 * Runs the driver login screen. The phone and code fields decide which buttons are enabled, and a
 * send-code request starts a 60-second countdown on the code button. Either login button posts the
 * same credentials with a different login type. attemptLogin is the one place that recomputes
 * button state from the inputs, and both login failure paths call it to recover. A successful
 * login saves the response and the login type, signs the user into analytics and replaces this
 * screen with HomeActivity.
 */
package cn.alterel.driver.controller.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;
import cn.alterel.driver.view.dialog.RingUpDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends LineBaseActivity {

    @BindView(R.id.et_input_phone_number)
    EditText etInputPhoneNumber;

    @BindView(R.id.iv_login_password)
    ImageView ivLoginPassword;

    @BindView(R.id.view_login_cut_line)
    View viewLoginCutLine;

    @BindView(R.id.et_input_verification_code)
    EditText etInputVerificationCode;

    @BindView(R.id.tv_get_verification_code_btn)
    TextView tvGetVerificationCodeBtn;

    @BindView(R.id.btn_driver_submit)
    Button btnDriverSubmit;

    @BindView(R.id.btn_special_submit)
    Button btnSpecialSubmit;

    @BindView(R.id.tv_save_trouble_number)
    TextView tvSaveTroubleNumber;

    /**
     * Both fields start false: the chained assignment sets isSendSms to false and copies that into
     * enableSendSms. isSendSms is true while a countdown runs. enableSendSms is the gate sendCode
     * checks, and only attemptLogin recomputes it.
     */
    private Boolean isSendSms ,enableSendSms = isSendSms = false;
    /**
     * True during the three-second window after the first back press on the last activity.
     */
    private boolean isExit = false;

    /**
     * Built on the main thread, so messages are handled there. Any message it receives clears
     * isExit, which closes the double-press window.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true,0.2f)
                .reset()
                .init();
    }

    /**
     * Runs on every text change in either field, whether typed or set in code, and from both login
     * onFail callbacks. Sending needs a phone that passes RegexUtils.isMobileExact and no running
     * countdown. Login needs a valid phone and any non-empty code. Example: a valid number with an
     * empty code enables sending but leaves both login buttons disabled.
     */
    @SuppressWarnings("unused")
    @OnTextChanged({R.id.et_input_phone_number,R.id.et_input_verification_code})
    void attemptLogin() {
        String number = etInputPhoneNumber.getText().toString();
        //是否开启发送验证码按钮
        enableSendSms = RegexUtils.isMobileExact(number) && !isSendSms;
        //是否开启登录
        String vCode = etInputVerificationCode.getText().toString();
        if (RegexUtils.isMobileExact(number) && !TextUtils.isEmpty(vCode)) {
            btnDriverSubmit.setEnabled(true);
            btnSpecialSubmit.setEnabled(true);
        } else {
            btnDriverSubmit.setEnabled(false);
            btnSpecialSubmit.setEnabled(false);
        }
    }

    /**
     * Requests a code for the current number, then turns the same subscription into the countdown
     * shown on the button.
     */
    @OnClick(R.id.tv_get_verification_code_btn)
    void sendCode(View v) {
        if(AntiShakeUtils.isInvalidClick(v))
            return;
        if(!enableSendSms){
            SunsToastUtils.showCenterShortToast("请确保手机号码正确");
            return;
        }
        Api.sendVerifyCode(etInputPhoneNumber.getText().toString())
                .doOnSubscribe(disposable -> showLoading(true))
                .flatMap((Function<String, ObservableSource<Integer>>) response -> {
                    SunsToastUtils.showCenterShortToast("发送成功");
                    showLoading(false);
                    isSendSms = true;
                    // interval emits 0 to 59 on RxJava's computation scheduler and take(60) stops
                    // it after sixty ticks. The map turns tick i into 59-i, so the values run 59
                    // down to 0, and the first arrives one second after the send succeeds.
                    return Observable.interval(1, TimeUnit.SECONDS)
                            .take(60)
                            .map(integer -> 60 - (integer.intValue() + 1));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // 0 is the last value. It ends the countdown and re-enables the button
                        // only if the current number is still valid. Any other value keeps the
                        // button disabled and shows the seconds left, for example 42 becomes
                        // "42秒".
                        if (integer == 0) {
                            isSendSms = false;
                            tvGetVerificationCodeBtn.setEnabled(RegexUtils.isMobileExact(etInputPhoneNumber.getText().toString()) && !isSendSms);
                            tvGetVerificationCodeBtn.setText("获取验证码");
                        } else {
                            tvGetVerificationCodeBtn.setEnabled(false);
                            tvGetVerificationCodeBtn.setText(integer + "秒");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the loading indicator is reset here.
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        // Reached after the 0 tick, once take(60) has ended the stream.
                        showLoading(false);
                    }
                });
    }

    /**
     * 企业登录
     */
    @OnClick(R.id.btn_driver_submit)
    void loginDriver(View v){
        if(AntiShakeUtils.isInvalidClick(v))
            return;
        // Disables both login buttons while this request is in flight. onFail calls attemptLogin
        // to restore them from the current input.
        btnDriverSubmit.setEnabled(false);
        btnSpecialSubmit.setEnabled(false);
        // Login type 3 is sent here, and the same 3 is stored as LOGIN_TYPE on success.
        // loginSpecial uses 2.
        Api.login(etInputPhoneNumber.getText().toString(),etInputVerificationCode.getText().toString(),3)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {

                    @Override
                    public void onSuccess(String s) {
                        // The parsed BasicMsg<UserInfoMsg> is used only for the auth code and user
                        // id. The raw response string is what AppUtil.setUserInfo receives.
                        UserInfoMsg msg = JSON.parseObject(s,new TypeReference<BasicMsg<UserInfoMsg>>(){}).getMsg();
                        AppUtil.setUserInfo(s);
                        // Persisted in SPUtils' default SharedPreferences under the SunsType enum
                        // names.
                        SPUtils.getInstance().put(SunsType.LOGIN_TYPE.name(),3);
                        SPUtils.getInstance().put(SunsType.AUTH_CODE.name(),msg.getAuth_code());
                        // Ties later Umeng analytics events to this user id.
                        MobclickAgent.onProfileSignIn(msg.getId());
                        // finish() takes the login screen off the back stack once HomeActivity is
                        // started.
                        startActivity(new Intent(mContext,HomeActivity.class));
                        finish();
                    }

                    @Override
                    public void onFail(boolean isOneKeyFail, Object value) {
                        attemptLogin();
                    }
                });
    }

    /**
     * 专车登录
     */
    @OnClick(R.id.btn_special_submit)
    void loginSpecial(View v){
        if(AntiShakeUtils.isInvalidClick(v))
            return;
        // This disables its own button; onFail calls attemptLogin to restore it.
        btnSpecialSubmit.setEnabled(false);
        // Same flow as loginDriver, with login type 2.
        Api.login(etInputPhoneNumber.getText().toString(),etInputVerificationCode.getText().toString(),2)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,Lifecycle.Event.ON_DESTROY)))
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        UserInfoMsg msg = JSON.parseObject(s,new TypeReference<BasicMsg<UserInfoMsg>>(){}).getMsg();
                        AppUtil.setUserInfo(s);
                        // Stores 2, matching the type sent in the request.
                        SPUtils.getInstance().put(SunsType.LOGIN_TYPE.name(),2);
                        SPUtils.getInstance().put(SunsType.AUTH_CODE.name(),msg.getAuth_code());
                        MobclickAgent.onProfileSignIn(msg.getId());
                        startActivity(new Intent(mContext,HomeActivity.class));
                        finish();
                    }

                    @Override
                    public void onFail(boolean isOneKeyFail, Object value) {
                        attemptLogin();
                    }
                });
    }

    @SuppressLint("InvalidR2Usage")
    @OnClick({R.id.tv_agreement1,R.id.tv_agreement2,R.id.tv_agreement3})
    void gotoInfo(View v){
        Intent intent = new Intent(mContext, AgreementRuleActivity.class);
        // The clicked view's id picks the title extra for AgreementRuleActivity. Only these three
        // ids are bound to this method, so one case always matches.
        switch (v.getId()){
            case R.id.tv_agreement1:{
                intent.putExtra("title","平台个人信息管理规则（公用）");
                break;
            }
            case R.id.tv_agreement2:{
                intent.putExtra("title","用户授权协议（公用）");
                break;
            }
            case R.id.tv_agreement3:{
                intent.putExtra("title","数字证书使用协议（公用）");
                break;
            }
        }
        startActivity(intent);
    }

    @OnClick({R.id.tv_agreement4,R.id.tv_agreement5})
    void gotoInfo2(View v){
        Intent intent = new Intent(mContext, X5WebActivity.class);
        // Each case passes a title and an image URL to X5WebActivity. Only tv_agreement4 and
        // tv_agreement5 call this method.
        switch (v.getId()){
            case R.id.tv_agreement4:{
                intent.putExtra("title","营业执照信息");
                intent.putExtra("url","https://img.carrier.example/res/img/index_license.jpg");
                break;
            }
            case R.id.tv_agreement5:{
                intent.putExtra("title","行政许可信息");
                intent.putExtra("url","https://img.carrier.example/res/img/road_transportation_permit1.jpg");
                break;
            }
        }
        startActivity(intent);
    }

    @OnClick(R.id.tv_call)
    void call(View v){
        if(AntiShakeUtils.isInvalidClick(v))
            return;
        // Shows a RingUpDialog through XPopup, built with a fixed phone number and link.
        new XPopup.Builder(mContext)
                .asCustom(new RingUpDialog(mContext,"0555-0100100","http://ad.carrier.example/ad_of_server"))
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, back included, returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ActivityUtils.getActivityList().size() == 1) {// 栈中Activity实例数为1，处于当前项目定义的位于Activity栈底的实例
                if (!isExit) {
                    isExit = true;
                    SunsToastUtils.showCenterShortToast("再按一次退出应用");
                    // The handler resets isExit after 3000 ms, so a second back press counts only
                    // within that window.
                    mHandler.sendEmptyMessageDelayed(0,3000);
                } else {
                    finish();
                    // Ends the whole process after finishing this activity.
                    System.exit(0);
                }
            } else {
                // With other activities below this one, back just closes this screen.
                finish();
            }
        }
        return false;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }
}
