/*
 * Resets a password in two steps: request a verification code, then submit that code with a new
 * password. initView puts the logged-in user's phone number from AppUtil into etPwd1. sendCode
 * calls Api.sendResetCode; on success it turns the response into a 60-second countdown that
 * disables the send button, and isSendSms blocks new requests until the countdown reaches zero.
 * confirm checks both inputs and calls Api.resetPaypwd, and on success finishes this screen and
 * PaymentPasswordActivity.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.MaterialToolbar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends LineBaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_pwd1)
    TextView etPwd1;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.btn_sendsms)
    Button btnSendsms;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.ll_third)
    LinearLayout llThird;
    /**
     * Set to true once a code is sent and back to false only when the countdown emits 0. While it
     * is true, taps on the send button are ignored.
     */
    private Boolean isSendSms = false;


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("重置密码");
        initToolbarNav(toolbar);
        etPwd1.setText(AppUtil.getUserInfo().getTel());
    }


    @Override
    public int setLayout() {
        return R.layout.activity_forget_password;
    }


    @OnClick(R.id.btn_sendsms)
    void sendCode(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        // Stops a second code request from starting while a countdown is running.
        if (isSendSms) return;
        // doOnSubscribe shows the loading indicator as the request starts. The flatMap hides it
        // again once the send succeeds, before the countdown begins.
        Api.sendResetCode().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoading(true);
            }
        }).flatMap(new Function<String, ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> apply(String s) throws Exception {
                SunsToastUtils.showCenterShortToast("发送成功");
                showLoading(false);
                isSendSms = true;

                // countdown of remaining seconds, one tick per second
                return Observable.interval(1, TimeUnit.SECONDS).take(60)
                        .map(new Function<Long, Integer>() {
                            @Override
                            public Integer apply(Long aLong) throws Exception {
                                // interval emits ticks 0, 1, … once per second and take(60) stops
                                // after 60 of them. Tick n maps to 60 - (n + 1): the first second
                                // shows 59, tick 58 shows 1, and the last value is 0.
                                return 60 - (int) (aLong + 1);
                            }
                        });
            }
        }).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).
                subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // 0 is always the final value. It re-enables the button, restores its
                        // label and clears isSendSms; any other value keeps the button disabled
                        // and shows the seconds left.
                        if (integer == 0) {
                            isSendSms = false;
                            btnSendsms.setEnabled(true);
                            btnSendsms.setText("获取验证码");
                        } else {
                            btnSendsms.setEnabled(false);
                            btnSendsms.setText(integer + "秒");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the loading indicator here as well, since a failed send never
                        // reaches the flatMap that would hide it.
                        showLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoading(false);
                    }
                });
    }

    @OnClick(2131296415)
    void confirm(View view) {
        // The new password is checked before the code, and an empty value in either stops with a
        // toast before any request is made.
        if (AntiShakeUtils.isInvalidClick(view)) return;
        String string = etPwd2.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(string)) {
            SunsToastUtils.showCenterShortToast("请输入新密码");
            return;
        }
        if (code.isEmpty()) {
            SunsToastUtils.showCenterShortToast("请输入图形验证码");
            return;
        }


        // getAutoDispose ties the request to the activity's lifecycle. On success both this screen
        // and any open PaymentPasswordActivity are finished, and failure leaves the inputs in
        // place.
        Api.resetPaypwd(code, string).as(getAutoDispose()).subscribe(new LoadingObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                SunsToastUtils.showCenterShortToast("重置密码成功");
                ActivityUtils.finishActivity(ForgetPasswordActivity.class);
                ActivityUtils.finishActivity(PaymentPasswordActivity.class);

            }

            @Override
            public void onFail(boolean isShowLoading, Object o) {

            }
        });


    }


}
