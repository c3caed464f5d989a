/*
 * A screen with one card-number field; onBindView sets the title and back navigation. A bindCard
 * click passes an anti-shake check, then a trimmed non-empty check, and only then sends the
 * request. The request goes through the activity's AutoDispose converter and a LoadingObserver
 * built on this activity.
 */
package cn.alterel.driver.controller.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alterel.driver.LineBaseActivity;
import cn.alterel.driver.R;
import cn.alterel.driver.net.Api;
import cn.alterel.driver.net.LoadingObserver;

import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.click.AntiShakeUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * 绑定银行卡: the typed card number goes to Api.addBankCard; on success event 3
 * (ON_ADD_BANKCARD_COMPLETED) tells MyBankCardActivity and WithDrawalActivity to reload their cards,
 * and the screen closes.
 */
public class BindCardActivity extends LineBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    MaterialToolbar toolbar;
    @BindView(R.id.et_card_num)
    EditText etCardNum;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText("绑定银行卡");
        initToolbarNav(toolbar);
    }

    @OnClick(R.id.btn_bind_card)
    void bindCard(View view) {
        // When AntiShakeUtils reports the click as invalid, nothing else runs, not even
        // validation.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Trimmed, so input of only spaces counts as empty and gets the 请输入银行卡号 toast instead of a
        // request.
        String cardNum = etCardNum.getText().toString().trim();
        if (cardNum.isEmpty()) {
            SunsToastUtils.showCenterShortToast("请输入银行卡号");
            return;
        }
        // The as(getAutoDispose()) step ties the subscription to the activity, so callbacks are
        // disposed along with the screen.
        Api.addBankCard(cardNum)
                .as(getAutoDispose())
                .subscribe(new LoadingObserver<String>((LineBaseActivity) mContext) {
                    @Override
                    public void onSuccess(String s) {
                        SunsToastUtils.showCenterShortToast("绑定成功");
                        // The toast, event and finish run only on success; a failed request leaves
                        // the screen open with the typed number still in place.
                        EventBusUtils.post(new EventMessage<>(3));
                        finish();
                    }

                    @Override
                    public void onFail(boolean isNetError, Object o) {
                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_bind_card;
    }
}
