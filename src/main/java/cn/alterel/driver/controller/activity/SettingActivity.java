/*
 * Settings screen that shows the app version and routes taps to profile, feedback, payment
 * password, legal notice, support phone and logout. Most entries simply start another activity.
 * The profile entry picks one of two screens from the stored login type. The payment-password
 * entry first fetches user info from the server so the next screen receives the current
 * has_pay_pwd value. Every handler drops repeated taps through AntiShakeUtils.
 */
package cn.alterel.driver.controller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.app.SunsType;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.MaterialToolbar;

public class SettingActivity extends LineBaseActivity {
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.rl_look_for_info)
    RelativeLayout rlLookForInfo;
    @BindView(R.id.rl_setting_version_control)
    RelativeLayout rlSettingVersionControl;
    @BindView(R.id.rl_opinion_feedback)
    RelativeLayout rlOpinionFeedback;
    @BindView(R.id.rl_call_to_us)
    RelativeLayout rlCallToUs;
    @BindView(R.id.rl_set_pay_pwd)
    RelativeLayout rlSetPayPwd;
    @BindView(R.id.rl_legal_notice)
    RelativeLayout rlLegalNotice;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }

    /**
     * Binds the annotated fields and click handlers to this activity once super.onCreate has
     * returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        // The version name gets a V prefix, so 2.1 is shown as V2.1.
        tvVersionCode.setText("V" + AppUtils.getAppVersionName());
        toolbarTitle.setText("设置");
        initToolbarNav(toolbar);
    }

    @OnClick(R.id.tv_logout)
    void logout(View v) {
        if (AntiShakeUtils.isInvalidClick(v)) {
            return;
        }
        // Logout is handled entirely by AppUtil.logout; nothing else on this screen changes.
        AppUtil.logout();
    }

    @OnClick(R.id.rl_call_to_us)
    void call(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The number comes from the phone_server string resource, not from code.
        PhoneUtils.dial(getString(R.string.phone_server));
    }

    /**
     * Handles four entries in one method, telling them apart by view id; the repeated-tap check
     * applies to all of them.
     */
    @OnClick({R.id.rl_look_for_info, R.id.rl_legal_notice, R.id.rl_set_pay_pwd, R.id.rl_opinion_feedback})
    void clickEvent(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        switch (view.getId()) {
            //个人/企业信息
            case R.id.rl_look_for_info:
                // The login type is read from SPUtils under the LOGIN_TYPE name and defaults to 3
                // when unset. Only 2 opens SpecialInformationActivity; every other value,
                // including the default, opens MyInformationActivity.
                if (SPUtils.getInstance().getInt(SunsType.LOGIN_TYPE.name(), 3) == 2) {
                    startActivity(new Intent(mContext, SpecialInformationActivity.class));
                } else {
                    startActivity(new Intent(mContext, MyInformationActivity.class));
                }
                break;
            //意见反馈
            case R.id.rl_opinion_feedback:
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;

            case R.id.rl_set_pay_pwd:
                // User info is fetched from the server on every tap, and the password screen opens
                // only after the request succeeds.
                Api.getUserInfo()
                        .as(getAutoDispose())
                        .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                            @Override
                            public void onSuccess(String msgResponse) {
                                BasicMsg<UserInfoMsg> basicMsg = JSON.parseObject(msgResponse, new TypeReference<BasicMsg<UserInfoMsg>>() {
                                });
                                UserInfoMsg userInfoMsg = basicMsg.getMsg();

                                // The raw response string is passed to AppUtil.setUserInfo before
                                // navigation.
                                AppUtil.setUserInfo(msgResponse);

                                int hasPayPwd = userInfoMsg.getHas_pay_pwd();

                                Intent intent = new Intent(mContext, PaymentPasswordActivity.class);
                                // The int has_pay_pwd value from the fresh response is passed
                                // under the key has_pay_pwd.
                                intent.putExtra("has_pay_pwd", hasPayPwd);
                                startActivity(intent);

                            }

                            @Override
                            public void onFail(boolean isNetError, Object msgRrror) {

                            }
                        });
                break;

            //法律声明
            case R.id.rl_legal_notice:
                startActivity(new Intent(mContext, LegalNoticeActivity.class));
                break;

            default:
                break;

        }
    }

}
