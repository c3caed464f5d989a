/*
 * Lets the user set a payment password for the first time or change an existing one, with the mode
 * taken from the has_pay_pwd flag of the stored user info. initView shows the input rows for that
 * mode, setPassword reads and checks those fields, and apiSetPassword sends the old, new and
 * repeated values through Api.setPayPassword. On success the cached user info is marked as having
 * a password and stored again, and the screen closes; on failure nothing happens here.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.json.BasicMsg;
import cn.alterel.driver.json.UserInfoMsg;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;
import cn.alterel.driver.util.AppUtil;

import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.SunsToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 支付密码设置与修改界面
 */
public class PaymentPasswordActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_pay_password)
    Button btnPayPassword;
    @BindView(R.id.tv_forgetpassword)
    TextView tvForget;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.ll_third)
    LinearLayout llThird;
    @BindView(R.id.ll_fourth)
    LinearLayout llFourth;
    @BindView(R.id.et_first_input_password)
    EditText etFirstInputPassword;
    @BindView(R.id.et_second_input_password)
    EditText etSecondInputPassword;
    @BindView(R.id.et_third_input_password)
    EditText etThirdInputPassword;
    @BindView(R.id.et_fourth_input_password)
    EditText etFourthInputPassword;

    private int mHasPayPwd; //1已设置支付密码（修改）；2未设置支付密码（设置）

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        initView();
    }

    private void initView() {
        toolbarTitle.setText("支付密码");
        initToolbarNav(toolbar);

        // The mode is read once here and setPassword reuses it, so a flag other than 1 or 2 leaves
        // the rows as the layout defines them and makes the button do nothing.
        mHasPayPwd = AppUtil.getUserInfo().getHas_pay_pwd();
        // Change mode uses rows one, three and four (old, new, repeat) and shows the
        // forgot-password link; set mode below uses rows one and two (new, repeat).
        if (mHasPayPwd == 1) {
            //设置过支付密码  修改
            llFirst.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.GONE);
            llThird.setVisibility(View.VISIBLE);
            llFourth.setVisibility(View.VISIBLE);
            tvForget.setVisibility(View.VISIBLE);
        }
        if (mHasPayPwd == 2) {
            llFirst.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.VISIBLE);
            llThird.setVisibility(View.GONE);
            llFourth.setVisibility(View.GONE);
            tvForget.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_pay_password)
    void setPassword() {

        if (mHasPayPwd == 1) {
            //修改支付密码
            String oldPassword = etFirstInputPassword.getText().toString();
            String newpPassword = etThirdInputPassword.getText().toString();
            String newpPassword1 = etFourthInputPassword.getText().toString();
            // Checks run in this order and stop at the first failure with a toast: old empty, new
            // empty, repeat empty, then mismatch. For example, old "123456", new "654321" and
            // repeat "654320" pass the empty checks and stop at the mismatch.
            if (TextUtils.isEmpty(oldPassword)) {
                SunsToastUtils.showCenterShortToast("请输入旧密码");
                return;
            }
            if (TextUtils.isEmpty(newpPassword)) {
                SunsToastUtils.showCenterShortToast("请输入新密码");
                return;
            }
            if (TextUtils.isEmpty(newpPassword1)) {
                SunsToastUtils.showCenterShortToast("请重复输入新密码");
                return;
            }
            if (!newpPassword.equals(newpPassword1)) {
                SunsToastUtils.showCenterShortToast("两次密码不一致");
                return;
            }
            // Both new values are sent even though they were already found equal here.
            apiSetPassword(oldPassword, newpPassword, newpPassword1);
        }
        if (mHasPayPwd == 2) {
            //设置支付密码
            String newpPassword = etFirstInputPassword.getText().toString();
            String newpPassword1 = etSecondInputPassword.getText().toString();
            if (TextUtils.isEmpty(newpPassword)) {
                SunsToastUtils.showCenterShortToast("请输入密码");
                return;
            }
            if (TextUtils.isEmpty(newpPassword1)) {
                SunsToastUtils.showCenterShortToast("请重复输入新密码");
                return;
            }
            if (!newpPassword.equals(newpPassword1)) {
                SunsToastUtils.showCenterShortToast("两次密码不一致");
                return;
            }
            // In set mode the first row holds the new password rather than an old one, and an
            // empty string is sent in the old-password slot.
            apiSetPassword("", newpPassword, newpPassword1);
        }
    }

    @OnClick(R.id.tv_forgetpassword)
    void gotoForget() {
        ActivityUtils.startActivity(ForgetPasswordActivity.class);
    }


    private void apiSetPassword(String old, String newpwd, String newpwd1) {
        Api.setPayPassword(old, newpwd, newpwd1).as(getAutoDispose())
                .subscribe(new LoadingObserver<String>(((LineBaseActivity) mContext)) {
                    @Override
                    public void onSuccess(String result) {
                        SunsToastUtils.showCenterShortToast("设置支付密码成功～");
                        // The cached user record gets has_pay_pwd = 1 and is handed to
                        // AppUtil.setUserInfo as JSON, wrapped in a BasicMsg with code 0, an empty
                        // error_info and the user as msg.
                        UserInfoMsg userInfoMsg = AppUtil.getUserInfo();
                        userInfoMsg.setHas_pay_pwd(1);
                        BasicMsg basicMsg = new BasicMsg();
                        basicMsg.setCode(0);
                        basicMsg.setError_info("");
                        basicMsg.setMsg(userInfoMsg);
                        AppUtil.setUserInfo(JSONObject.toJSONString(basicMsg));
                        pop();
                        finish();
                    }

                    @Override
                    public void onFail(boolean isBusinessError, Object msg) {

                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_payment_password;
    }
}
